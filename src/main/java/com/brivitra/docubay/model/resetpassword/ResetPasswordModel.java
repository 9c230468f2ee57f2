/*
 * Holds the JSON reply to a password reset request as Gson builds it. Each field is filled from
 * the JSON key named in its annotation, and the getters and setters only read and write those
 * fields.
 */
package com.brivitra.docubay.model.resetpassword;

import com.google.gson.annotations.SerializedName;

public final class ResetPasswordModel {

    @SerializedName("device")
    private String device;
    @SerializedName("message")
    private String message;
    /**
     * This is a boxed Boolean, so it stays null when the reply has no success key, and unboxing it
     * without a null check would throw.
     */
    @SerializedName("success")
    private Boolean success;

    public final String getDevice() {
        return device;
    }

    public final String getMessage() {
        return message;
    }

    public final Boolean getSuccess() {
        return success;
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
