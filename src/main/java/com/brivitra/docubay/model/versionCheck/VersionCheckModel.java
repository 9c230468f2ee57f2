package com.brivitra.docubay.model.versioncheck;

import ra.b_2;

/**
 * success is a boxed Boolean, so it can be null; unboxing it straight into a boolean throws
 * NullPointerException.
 */
public final class VersionCheckModel {
    @b_2("data")
    private VersionData data;
    @b_2("device")
    private String device;
    @b_2("message")
    private String message;
    @b_2("success")
    private Boolean success;

    public final VersionData getData() {
        return this.data;
    }

    public final String getDevice() {
        return this.device;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * May return null as well as true or false.
     */
    public final Boolean getSuccess() {
        return this.success;
    }

    public final void setData(VersionData versionData) {
        this.data = versionData;
    }

    public final void setDevice(String str) {
        this.device = str;
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    public final void setSuccess(Boolean bool) {
        this.success = bool;
    }
}
