/*
 * Models a Gson-parsed balance reply: a nested AmazonResponse under the key amazon_response, plus
 * device, message and a success flag. Getters and setters only.
 */
package com.brivitra.docubay.model.subscription;

import com.google.gson.annotations.SerializedName;

public final class SubscriptionGetAmzonBalanceModel {
    /**
     * Null when the reply has no amazon_response key.
     */
    @SerializedName("amazon_response")
    private AmazonResponse amazon_response;
    @SerializedName("device")
    private String device;
    @SerializedName("message")
    private String message;
    /**
     * False when the key is absent, the same as a reported failure.
     */
    @SerializedName("success")
    private boolean success;

    public final AmazonResponse getAmazon_response() {
        return this.amazon_response;
    }

    public final String getDevice() {
        return this.device;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final void setAmazon_response(AmazonResponse amazonResponse) {
        this.amazon_response = amazonResponse;
    }

    public final void setDevice(String str) {
        this.device = str;
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }
}
