/*
 * Models a Gson-parsed version-check reply: nested VersionData under data, plus device, message
 * and a success flag, each with a plain getter and setter.
 */
package com.brivitra.docubay.model.versioncheck;

import com.google.gson.annotations.SerializedName;

public final class VersionCheckModel {
    /**
     * Null when the reply has no data key or sends JSON null.
     */
    @SerializedName("data")
    private VersionData data;
    @SerializedName("device")
    private String device;
    @SerializedName("message")
    private String message;
    /**
     * Boxed Boolean, so it is null when the key is absent; unboxing it directly in a condition
     * would then throw NullPointerException, so compare with Boolean.TRUE.equals instead.
     */
    @SerializedName("success")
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

    public final Boolean getSuccess() {
        return this.success;
    }

    public final void setData(VersionData versionData) {
        this.data = versionData;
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
