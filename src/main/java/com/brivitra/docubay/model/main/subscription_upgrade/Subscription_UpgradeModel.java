package com.brivitra.docubay.model.main.subscription_upgrade;

import ra.b_2;

/**
 * Response wrapper for the subscription upgrade call; the useful data sits in subscriptionObj,
 * which stays null when that key is missing.
 */
public final class Subscription_UpgradeModel {

    @b_2("device")
    private String device;

    @b_2("message")
    private String message;

    @b_2("subscriptionObj")
    private Subscription_Upgrade subscriptionObj;

    @b_2("success")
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

    /**
     * Null when the key is absent, so compare it with Boolean.TRUE rather than unboxing it.
     */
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
