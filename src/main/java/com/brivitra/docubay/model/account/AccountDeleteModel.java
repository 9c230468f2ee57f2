/*
 * Gson binds the response keys "device", "message" and "success" to these fields through
 * @SerializedName. Because of that, the Java field names can change without breaking parsing, but
 * the annotation values cannot.
 */
package com.brivitra.docubay.model.account;

import com.google.gson.annotations.SerializedName;

public final class AccountDeleteModel {
    @SerializedName("device")
    private String device;

    @SerializedName("message")
    private String message;

    /**
     * A boxed Boolean stays null when the key is absent, which is different from false. Callers
     * must check for null before unboxing.
     */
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

    public final Boolean getSuccess() {
        return this.success;
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
    }
}
