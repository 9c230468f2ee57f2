/*
 * Listens for an AppsFlyer request result for an event with string values; onSuccess serializes
 * those values to JSON with Gson.
 */
package com.brivitra.docubay.utils.classes

import com.appsflyer.attribution.AppsFlyerRequestListener
import com.google.gson.Gson

class CommonAppflyerEventsClosure(
    private val eventValue: HashMap<String, String>,
    private val eventsMessage: String
) : AppsFlyerRequestListener {
    override fun onSuccess() {
        Gson().toJson(eventValue)
    }

    override fun onError(errorCode: Int, errorDesc: String) {
    }

}
