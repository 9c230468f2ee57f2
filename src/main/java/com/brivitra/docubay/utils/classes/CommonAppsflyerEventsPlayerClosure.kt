/*
 * Listens for an AppsFlyer request result for a player event with values of any type; onSuccess
 * serializes them to JSON through Gson.
 */
package com.brivitra.docubay.utils.classes

import com.appsflyer.attribution.AppsFlyerRequestListener
import com.google.gson.Gson

class CommonAppsflyerEventsPlayerClosure(
    private val eventValue: HashMap<String, Any>,
    private val eventsMessage: String
) : AppsFlyerRequestListener {
    override fun onSuccess() {
        Gson().toJson(eventValue)
    }

    override fun onError(errorCode: Int, errorDesc: String) {
    }

}
