/*
 * AppsFlyer request listener for a membership event. An error is logged with its code and
 * description, and a success only converts the non-null properties map to a string.
 */
package com.brivitra.docubay.view.activities.home.profile.membership

import com.appsflyer.attribution.AppsFlyerRequestListener
import android.util.Log
import java.util.Objects

class ActivityManageMembershipOnCreateClosure2x1(val properties: Map<String, Any?>) :
    AppsFlyerRequestListener {

    override fun onError(i: Int, s: String) {
        Log.e(javaClass.simpleName, "Event failed to be sent: Error code: " + i + " Error description: " + s)
    }

    override fun onSuccess() {
        Objects.toString(properties)
    }
}
