package com.brivitra.docubay.model.contactus;

import ra.b_2;

/**
 * Response envelope for a contact-us call; every field is a boxed type or reference, so a key
 * absent from the payload leaves it null rather than false or empty.
 */
public final class ContactUSModel {

    @b_2("data")
    private DataContactUsModel data;

    @b_2("description")
    private String description;

    @b_2("device")
    private String device;

    @b_2("message")
    private String message;

    @b_2("success")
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
