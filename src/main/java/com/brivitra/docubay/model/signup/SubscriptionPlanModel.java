/*
 * Top-level shape of a plan list response: Gson fills the banner object, the device and message
 * strings, the plans array as SubscriptionPlan entries and the success flag, each from the key
 * named on its field.
 */
package com.brivitra.docubay.model.signup;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class SubscriptionPlanModel {
    @SerializedName("banner_data")
    private SubscriptionBannerData bannerData;

    @SerializedName("device")
    private String device;

    @SerializedName("message")
    private String message;

    /**
     * A missing or null plans key leaves this null rather than an empty list.
     */
    @SerializedName("plans")
    private List<SubscriptionPlan> plans;

    @SerializedName("success")
    private Boolean success;

    public final SubscriptionBannerData getBannerData() {
        return this.bannerData;
    }

    public final void setBannerData(SubscriptionBannerData bannerData) {
        this.bannerData = bannerData;
    }

    public final String getDevice() {
        return this.device;
    }

    public final void setDevice(String device) {
        this.device = device;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    /**
     * Hands back the stored list without copying, so changes made through it affect this model.
     */
    public final List<SubscriptionPlan> getPlans() {
        return this.plans;
    }

    public final void setPlans(List<SubscriptionPlan> plans) {
        this.plans = plans;
    }

    /**
     * Null when the payload omits success, so test it with Boolean.TRUE.equals before treating the
     * response as good.
     */
    public final Boolean getSuccess() {
        return this.success;
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
    }
}
