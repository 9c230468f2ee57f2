package com.brivitra.docubay.model.subscription;

import ra.b_2;

/**
 * Only the status and amazonTransactionId fields have getters; the other fields are set but never
 * read through this class.
 */
public final class Response {

    @b_2("amazonTransactionId")
    private String amazonTransactionId;

    @b_2("status")
    private String status;
    @b_2("amount")
    private String amount;
    @b_2("currencyCode")
    private String currencyCode;
    @b_2("lookAheadToken")
    private String lookAheadToken;
    @b_2("merchantTransactionId")
    private String merchantTransactionId;
    @b_2("payURL")
    private String payURL;
    @b_2("timeStamp")
    private String timeStamp;

    public final String getAmazonTransactionId() {
        return this.amazonTransactionId;
    }

    public final String getStatus() {
        return this.status;
    }
}
