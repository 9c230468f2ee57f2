/*
 * Maps the server's reply to a contact-us submission. Gson fills the five fields from their JSON
 * keys: the submitted record sits under data, and the outcome is in success and message. Every
 * field is an object type, so any key missing from the reply leaves its getter returning null.
 */
package com.brivitra.docubay.model.contactus;

import com.google.gson.annotations.SerializedName;

public final class ContactUSModel {

    @SerializedName("data")
    private DataContactUsModel data;

    @SerializedName("description")
    private String description;

    @SerializedName("device")
    private String device;

    @SerializedName("message")
    private String message;

    /**
     * This is a boxed Boolean, so it is null when the reply has no success key, and unboxing it
     * straight into a boolean would throw.
     */
    @SerializedName("success")
    private Boolean success;
    public final DataContactUsModel getData() {
        return this.data;
    }

    public final String getDescription() {
        return this.description;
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

    public final void setData(DataContactUsModel dataContactUsModel) {
        this.data = dataContactUsModel;
    }

    public final void setDescription(String description) {
        this.description = description;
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
