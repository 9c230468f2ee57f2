/*
 * Response envelope read by Gson, with a success flag, message, device string and a list of
 * Content entries under the "contents" key. success is a boxed Boolean, so it is null when the key
 * is missing and unboxing it into a boolean would then throw NullPointerException; the list
 * likewise stays null rather than empty.
 */
package com.brivitra.docubay.model.main;

import com.brivitra.docubay.model.content_page.Content;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class DocubytesModel {
    @SerializedName(value = "contents")
    private List<Content> contentsList;
    @SerializedName(value = "device")
    private String device;
    @SerializedName(value = "message")
    private String message;
    @SerializedName(value = "success")
    private Boolean success;

    public final List<Content> getContentsList() {
        return this.contentsList;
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

    public final void setContentsList(List<Content> contentsList) {
        this.contentsList = contentsList;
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
