/*
 * Listener for an AppsFlyer event request; success turns the held event value map into a string,
 * and failure prints the error code and description.
 */
package com.brivitra.docubay.view.activities.signup

import com.appsflyer.attribution.AppsFlyerRequestListener

import java.util.Objects

class ActivityCreateAccount3RedeemAppsFlyerEventsClosure(private val message: String, private val eventValue : Map<String, Any>) : AppsFlyerRequestListener {

    override fun onSuccess() {
        Objects.toString(eventValue)
    }

    override fun onError(errorCode: Int, errorDesc: String) {
        println("Event failed to be sent: Error code: $errorCode"
                + " Error description: $errorDesc")
    }
}
