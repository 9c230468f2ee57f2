/*
 * Response envelope read by Gson with only device, message and success keys and no content list.
 * success is a boxed Boolean, so a missing key leaves it null and unboxing it in a plain if
 * condition would throw NullPointerException.
 */
package com.brivitra.docubay.model.main;

import com.google.gson.annotations.SerializedName;

public final class DocubytesSeenModel {
    @SerializedName(value = "device")
    private String device;
    @SerializedName(value = "message")
    private String message;
    @SerializedName(value = "success")
    private Boolean success;

    public final String getDevice() {
        return this.device;
    }

    public final String getMessage() {
        return this.message;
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

    public final void setSuccess(Boolean success) {
        this.success = success;
    }

}
