package com.brivitra.docubay.utils.classes

import com.appsflyer.attribution.AppsFlyerRequestListener
import qa.DebugLogger

class CommonAppsflyerEventsClosure(
    private val eventValue: HashMap<String, Any>,
    private val eventsMessage: String
) : AppsFlyerRequestListener {
    override fun onSuccess() {
        // Logs the event map locally only after the SDK confirms the request succeeded.
        DebugLogger().logEvent(eventValue)
    }

    override fun onError(errorCode: Int, errorDesc: String) {
    }

}
