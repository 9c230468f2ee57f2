// Stand-in for the Amazon Pay silent-pay SDK's logger (no registry serves the SDK): writes to logcat.
package amazonpay.silentpay;

import android.util.Log;

final class Logger {
    private Logger() {
    }

    static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
