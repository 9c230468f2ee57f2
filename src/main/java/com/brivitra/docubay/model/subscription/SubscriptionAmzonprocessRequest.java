/*
 * Wraps a Gson-parsed reply holding a nested AmazonProcessResponseModel plus success flag, error
 * code and message.
 */
package com.brivitra.docubay.model.subscription;

import com.google.gson.annotations.SerializedName;

public final class SubscriptionAmzonprocessRequest {
    @SerializedName("amazonResponse")
    private AmazonProcessResponseModel amazonResponse;
    @SerializedName("errorcode")
    private int errorcode;
    @SerializedName("message")
    private String message;
    /**
     * Primitive boolean, so a reply without this key reads as false, the same as a failure.
     */
    @SerializedName("success")
    private boolean success;

    public final AmazonProcessResponseModel getAmazonResponse$app_release() {
        return this.amazonResponse;
    }

    public final boolean getSuccess$app_release() {
        return this.success;
    }
}
