// Stand-in for the Amazon Pay silent-pay SDK's browser activity (no registry serves the SDK). There
// is no Amazon Pay service here, so it reports the flow as cancelled: nothing is authorised or charged.
package amazonpay.silentpay;

import android.app.Activity;
import android.app.PendingIntent;
import android.os.Bundle;

public class APayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PendingIntent cancelIntent = getIntent().getParcelableExtra("CANCEL_INTENT");
        if (cancelIntent != null) {
            try {
                cancelIntent.send();
            } catch (PendingIntent.CanceledException ignored) {
            }
        }
        setResult(RESULT_CANCELED);
        finish();
    }
}
