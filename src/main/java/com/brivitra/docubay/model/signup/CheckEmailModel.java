/*
 * Holds the JSON reply to an email check. Gson fills each field from the key in its annotation,
 * and the accessors only read and write the stored values without changing them.
 */
package com.brivitra.docubay.model.signup;

import com.google.gson.annotations.SerializedName;

public final class CheckEmailModel {

    @SerializedName("device")
    private String device;
    /**
     * This is an Integer rather than an int, so a reply without errorcode leaves it null instead
     * of 0. That lets callers tell "no code" apart from a code of zero.
     */
    @SerializedName("errorcode")
    private Integer errorcode;
    @SerializedName("message")
    private String message;
    @SerializedName("success")
    private Boolean success;

    public final String getDevice() {
        return device;
    }

    public final Integer getErrorcode() {
        return errorcode;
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

    public final void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
    }
}
