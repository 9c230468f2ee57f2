/*
 * Wraps a billing response in four fields filled from named JSON keys: a success flag, a message,
 * a device string and the list of BillingData entries.
 */
package com.brivitra.docubay.model.main.profile;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class BillingDetailsModel {
    @SerializedName("billingData")
    private ArrayList<BillingData> billingData;

    @SerializedName("device")
    private String device;

    @SerializedName("message")
    private String message;

    /**
     * This is a boxed Boolean, so a missing key leaves it null, and unboxing getSuccess() into a
     * boolean without a null check throws NullPointerException.
     */
    @SerializedName("success")
    private Boolean success;

    /**
     * Returns the stored list itself rather than a copy, so any change the caller makes alters
     * this object's data.
     */
    public final ArrayList<BillingData> getBillingData() {
        return this.billingData;
    }

    public final String getDevice() {
        return this.device;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Boolean getSuccess() {
        return this.success;
    }

    public final void setBillingData(ArrayList<BillingData> billingData) {
        this.billingData = billingData;
    }

    public final void setDevice(String device) {
        this.device = device;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
    }
}
