/*
 * Holds a payment-process reply that Gson fills by reflection, mapping the JSON keys response,
 * signature and requestId onto private fields; of these only requestId has a setter.
 */
package com.brivitra.docubay.model.subscription;

import com.google.gson.annotations.SerializedName;

public final class AmazonProcessResponseModel {
    @SerializedName(value = "response")
    private com.brivitra.docubay.model.subscription.Response response;
    @SerializedName(value = "signature")
    private String signature;
    @SerializedName(value = "requestId")
    private String requestId;

    public final String getRequestId() {
        return this.requestId;
    }

    public final com.brivitra.docubay.model.subscription.Response getResponse() {
        return this.response;
    }

    public final void setRequestId(String s) {
        this.requestId = s;
    }
}
