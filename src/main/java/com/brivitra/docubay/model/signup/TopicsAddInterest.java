/*
 * Plain status response: Gson fills the device, message and msg strings and a success flag from
 * keys of the same names, and the accessors only read or replace them.
 */
package com.brivitra.docubay.model.signup;

import com.google.gson.annotations.SerializedName;

public final class TopicsAddInterest {
    @SerializedName("device")
    private String device;

    @SerializedName("message")
    private String message;

    /**
     * Message and msg are separate keys held in separate fields. A response may fill either, both
     * or neither, so a caller looking for text should check both.
     */
    @SerializedName("msg")
    private String msg;

    @SerializedName("success")
    private Boolean success;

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

    public final String getMsg() {
        return this.msg;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Null when the key is absent, so unboxing the result directly can throw.
     */
    public final Boolean getSuccess() {
        return this.success;
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
    }
}
