/*
 * Wraps a single nested error object that Gson fills from the error key; it stays null when the
 * JSON has no error.
 */
package com.brivitra.docubay.model.subscription;

import com.google.gson.annotations.SerializedName;

public final class NameValuePairs {
    @SerializedName(value = "error")
    private NameValuePairs_RazorPay error;

    public final NameValuePairs_RazorPay getError() {
        return this.error;
    }

    public final void setError(NameValuePairs_RazorPay nameValuePairs_RazorPay) {
        this.error = nameValuePairs_RazorPay;
    }
}
