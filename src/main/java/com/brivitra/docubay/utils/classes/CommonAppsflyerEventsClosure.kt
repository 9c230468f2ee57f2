/*
 * Listens for an AppsFlyer request result for an event whose values may be of any type; onSuccess
 * serializes them to JSON with Gson.
 */
package com.brivitra.docubay.utils.classes

import com.appsflyer.attribution.AppsFlyerRequestListener
import com.google.gson.Gson

class CommonAppsflyerEventsClosure(
    private val eventValue: HashMap<String, Any>,
    private val eventsMessage: String
) : AppsFlyerRequestListener {
    override fun onSuccess() {
        Gson().toJson(eventValue)
    }

    override fun onError(errorCode: Int, errorDesc: String) {
    }

}
