package com.brivitra.docubay.model.signup;

import ra.b_2;

/**
 * Response of an email-availability check. Fields stay null when the key is absent, so callers
 * must null-check success and errorcode before unboxing.
 */
public final class CheckEmailModel {

    @b_2("device")
    private String device;
    @b_2("errorcode")
    private Integer errorcode;
    @b_2("message")
    private String message;
    @b_2("success")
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
