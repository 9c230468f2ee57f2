/*
 * Gson model whose "error" JSON field maps to a NameValuePairs_RazorPay object, staying null when
 * absent.
 */
package com.brivitra.docubay.ui.makePayment.utils

import com.brivitra.docubay.model.subscription.NameValuePairs_RazorPay
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NameValuePairs {

    @Expose
    @SerializedName("error")
    var error: NameValuePairs_RazorPay? = null
}
