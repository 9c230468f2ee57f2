// Stand-in for the Amazon Pay silent-pay SDK's initializer (no registry serves the SDK): keeps the
// application context once.
package amazonpay.silentpay;

import android.content.Context;

final class SdkInitializer {
    static Context applicationContext;

    private SdkInitializer() {
    }

    static synchronized void initialize(Context context) {
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext();
        }
    }
}
