/*
 * Listener for an AppsFlyer event request; success turns the held properties map into a string,
 * and failure prints the error code and description.
 */
package com.brivitra.docubay.view.activities.signup

import com.appsflyer.attribution.AppsFlyerRequestListener

import java.util.Objects

class ActivityCreateAccount3OnCreateClosure3x1(private val properties: MutableMap<String, Any>) : AppsFlyerRequestListener {

    override fun onSuccess() {
        Objects.toString(properties)
    }

    override fun onError(errorCode: Int, errorDesc: String) {
        println("Event failed to be sent: Error code: $errorCode"
                + " Error description: $errorDesc")
    }
}
