// Stand-in for the Amazon Pay silent-pay SDK's session store (no registry serves the SDK): one
// private preferences file per app.
package amazonpay.silentpay;

import android.content.Context;
import android.content.SharedPreferences;

final class SessionStore {
    private static SessionStore instance;
    private final SharedPreferences preferences;

    private SessionStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("amazonpay.silentpay", Context.MODE_PRIVATE);
    }

    static synchronized SessionStore getInstance(Context context) {
        if (instance == null) {
            instance = new SessionStore(context);
        }
        return instance;
    }

    SharedPreferences getPreferences() {
        return preferences;
    }
}
