/*
 * Gson target for the FAQ response envelope. It carries a FAQData payload with the device string,
 * a message and a success flag. Any field whose key is missing from the JSON stays null.
 */
package com.brivitra.docubay.model.faq;

import com.google.gson.annotations.SerializedName;

public final class FAQExpandableModel {
    @SerializedName("data")
    private FAQData data;
    @SerializedName("device")
    private String device;
    @SerializedName("message")
    private String message;
    @SerializedName("success")
    private Boolean success;

    public final FAQData getData() {
        return this.data;
    }

    public final String getDevice() {
        return this.device;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * A boxed Boolean, so it is null when "success" is missing; unboxing it without a null check
     * throws.
     */
    public final Boolean getSuccess() {
        return this.success;
    }

    public final void setData(FAQData data) {
        this.data = data;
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
