package com.brivitra.docubay.model.subscription;

import ra.b_2;

/**
 * Unlike VersionCheckModel, success here is a primitive boolean, so an absent value reads as
 * false.
 */
public final class SubscriptionGetAmzonBalanceModel {
    @b_2("amazon_response")
    private AmazonResponse amazon_response;
    @b_2("device")
    private String device;
    @b_2("message")
    private String message;
    @b_2("success")
    private boolean success;

    /**
     * May return null when no response was assigned.
     */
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
