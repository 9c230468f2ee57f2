/*
 * Gson maps a common error response onto these fields: device, error code, a watched flag, a
 * message and a success flag. Every field is a boxed or reference type, so any key the response
 * lacks stays null instead of becoming 0 or false.
 */
package com.brivitra.docubay.model.common;

import com.google.gson.annotations.SerializedName;

public final class CommonErrorModel {
    @SerializedName("device")
    private String device;

    /**
     * The value is null rather than 0 when "errorcode" is absent, so unboxing it without a check
     * would throw.
     */
    @SerializedName("errorcode")
    private Integer errorcode;

    /**
     * The value is null when "iswatched" is absent, which is different from false.
     */
    @SerializedName("iswatched")
    private Boolean iswatched;

    @SerializedName("message")
    private String message;

    /**
     * A missing "success" key leaves this null, not false.
     */
    @SerializedName("success")
    private Boolean success;

    public final String getDevice() {
        return this.device;
    }

    public final void setDevice(String device) {
        this.device = device;
    }

    public final Integer getErrorcode() {
        return this.errorcode;
    }

    public final void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public final Boolean getIswatched() {
        return this.iswatched;
    }

    public final void setIswatched(Boolean iswatched) {
        this.iswatched = iswatched;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final Boolean getSuccess() {
        return this.success;
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
    }
}
