// Stand-in for the Amazon Pay silent-pay SDK's query parser (no registry serves the SDK): splits a
// URI query into decoded name/value pairs.
package amazonpay.silentpay;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

final class QueryParser {
    private QueryParser() {
    }

    static Map<String, String> parse(String query) {
        if (query == null) {
            return null;
        }
        Map<String, String> values = new HashMap<>();
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = Uri.decode(eq < 0 ? pair : pair.substring(0, eq));
            values.put(name, eq < 0 ? "" : Uri.decode(pair.substring(eq + 1)));
        }
        return values;
    }
}
