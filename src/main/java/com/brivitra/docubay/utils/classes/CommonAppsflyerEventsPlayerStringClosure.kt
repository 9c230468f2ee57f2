/*
 * Listens for an AppsFlyer request result for a player event with string values; onSuccess
 * serializes them to JSON through Gson.
 */
package com.brivitra.docubay.utils.classes

import com.appsflyer.attribution.AppsFlyerRequestListener
import com.google.gson.Gson

class CommonAppsflyerEventsPlayerStringClosure(
    private val eventValue: HashMap<String, String>,
    private val eventsMessage: String
) : AppsFlyerRequestListener {
    override fun onSuccess() {
        Gson().toJson(eventValue)
    }

    override fun onError(errorCode: Int, errorDesc: String) {
    }

}
