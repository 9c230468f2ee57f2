/*
 * Carries a payment reply that Gson fills from JSON. All eight fields are Strings, so amount and
 * timeStamp arrive as text rather than numbers or dates.
 */
package com.brivitra.docubay.model.subscription;

import com.google.gson.annotations.SerializedName;

public final class Response {

    /**
     * Gson matches this key exactly, case included, so a differently spelled key leaves the field
     * null.
     */
    @SerializedName("amazonTransactionId")
    private String amazonTransactionId;

    @SerializedName("status")
    private String status;
    @SerializedName("amount")
    private String amount;
    @SerializedName("currencyCode")
    private String currencyCode;
    @SerializedName("lookAheadToken")
    private String lookAheadToken;
    @SerializedName("merchantTransactionId")
    private String merchantTransactionId;
    @SerializedName("payURL")
    private String payURL;
    @SerializedName("timeStamp")
    private String timeStamp;

    public final String getAmazonTransactionId() {
        return this.amazonTransactionId;
    }

    public final String getStatus() {
        return this.status;
    }
}
