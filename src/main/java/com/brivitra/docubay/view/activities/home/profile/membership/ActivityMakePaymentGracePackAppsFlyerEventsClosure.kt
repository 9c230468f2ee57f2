/*
 * AppsFlyer request listener for a grace-pack payment event. A failure logs the code and
 * description; on success the properties are turned into a string, where null becomes "null".
 */
package com.brivitra.docubay.view.activities.home.profile.membership

import com.appsflyer.attribution.AppsFlyerRequestListener
import android.util.Log
import java.util.Objects

class ActivityMakePaymentGracePackAppsFlyerEventsClosure(val properties: MutableMap<String, Any?>?) :
    AppsFlyerRequestListener {
    override fun onError(i: Int, s: String) {
        Log.e(javaClass.simpleName, "Event failed to be sent: Error code: " + i + " Error description: " + s)
    }

    override fun onSuccess() {
        Objects.toString(properties)
    }
}
