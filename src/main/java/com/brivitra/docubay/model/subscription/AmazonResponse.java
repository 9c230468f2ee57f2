/*
 * Carries the total, redeemable and currencyCode strings that Gson reads through the
 * SerializedName keys.
 */
package com.brivitra.docubay.model.subscription;

import com.google.gson.annotations.SerializedName;

public final class AmazonResponse {
    /**
     * Amounts stay strings as they arrive, so no parsing or rounding happens here, and a key
     * absent from the JSON leaves its field null.
     */
    @SerializedName(value = "total")
    private String total;
    @SerializedName(value = "redeemable")
    private String redeemable;
    @SerializedName(value = "currencyCode")
    private String currencyCode;

    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    public final String getRedeemable() {
        return this.redeemable;
    }

    public final String getTotal() {
        return this.total;
    }

    public final void setCurrencyCode(String s) {
        this.currencyCode = s;
    }

    public final void setRedeemable(String s) {
        this.redeemable = s;
    }

    public final void setTotal(String s) {
        this.total = s;
    }
}
