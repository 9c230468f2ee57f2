/*
 * AppsFlyer request listener for a payment event. A failure is logged with its error code and
 * description, and a success only turns the event values into a string.
 */
package com.brivitra.docubay.view.activities.home.profile.membership

import com.appsflyer.attribution.AppsFlyerRequestListener
import android.util.Log
import java.util.Objects

class ActivityMakePaymentAppFlyerClickClosure(
    val message: String,
    val eventValue: Map<String, Any?>?
) :
    AppsFlyerRequestListener {
    override fun onError(i: Int, s: String) {
        Log.e(javaClass.simpleName, "Event failed to be sent: Error code: " + i + " Error description: " + s)
    }

    override fun onSuccess() {
        Objects.toString(eventValue)
    }
}
