/*
 * Gson fills this from a response with "device", "message", "success" and "msg" keys; any key that
 * is absent leaves its field null.
 */
package com.brivitra.docubay.model.activate_pin;

import com.google.gson.annotations.SerializedName;

public final class ActivatePinModel {
    @SerializedName("device")
    private String device;

    @SerializedName("message")
    private String message;

    @SerializedName("success")
    private Boolean success;

    /**
     * The "msg" key goes into a separate field from "message". A response may carry text in either
     * one, and getMessage never falls back to message1.
     */
    @SerializedName("msg")
    private String message1;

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
     * Boxed, so this is null when the key was missing; unboxing it directly would throw.
     */
    public final Boolean getSuccess() {
        return this.success;
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
    }

    public final String getMessage1() {
        return this.message1;
    }

    public final void setMessage1(String message1) {
        this.message1 = message1;
    }
}
