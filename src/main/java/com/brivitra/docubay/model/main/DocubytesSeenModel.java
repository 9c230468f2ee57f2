package com.brivitra.docubay.model.main;

import ra.b_2;

/**
 * Same shape as DocubytesModel but with no content list. success is a nullable Boolean.
 */
public final class DocubytesSeenModel {
    @b_2(value = "device")
    private String device;
    @b_2(value = "message")
    private String message;
    @b_2(value = "success")
    private Boolean success;

    public final String getDevice() {
        return this.device;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * Null is possible, so compare with Boolean.TRUE rather than unboxing.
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

    public final void setSuccess(Boolean success) {
        this.success = success;
    }

}
