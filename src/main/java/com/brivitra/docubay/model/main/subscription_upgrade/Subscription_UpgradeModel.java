/*
 * Top-level upgrade response: Gson maps a success flag, a message and a device string, and nests
 * one Subscription_Upgrade under the subscriptionObj key. Fields stay null for missing keys.
 */
package com.brivitra.docubay.model.main.subscription_upgrade;

import com.google.gson.annotations.SerializedName;

public final class Subscription_UpgradeModel {

    @SerializedName("device")
    private String device;

    @SerializedName("message")
    private String message;

    /**
     * Null when the response carries no subscriptionObj, so check it before reaching the plans.
     */
    @SerializedName("subscriptionObj")
    private Subscription_Upgrade subscriptionObj;

    /**
     * Boxed Boolean, so a missing key gives null rather than false; unboxing it directly throws
     * NullPointerException.
     */
    @SerializedName("success")
    private Boolean success;

    public final String getDevice() {
        return this.device;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Subscription_Upgrade getSubscriptionObj() {
        return this.subscriptionObj;
    }

    public final Boolean getSuccess() {
        return this.success;
    }

    public final void setDevice(String device) {
        this.device = device;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setSubscriptionObj(Subscription_Upgrade subscriptionObj) {
        this.subscriptionObj = subscriptionObj;
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
    }
}
