// Stand-in for the Amazon Pay silent-pay SDK's error result (no registry serves the SDK): read from
// the "APAY_ERROR" extra of a result intent.
package amazonpay.silentpay;

import android.content.Intent;

public class APayError extends Exception {
    static final String EXTRA = "APAY_ERROR";

    public APayError(String message) {
        super(message);
    }

    public static APayError fromIntent(Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA)) {
            return null;
        }
        return new APayError(intent.getStringExtra(EXTRA));
    }
}
