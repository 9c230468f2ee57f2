/*
 * Has the same response shape as ContentMoreLikeModel, but the contents key is read into an
 * ArrayList of Content alongside device, message, success and utc. Gson fills each field from its
 * @SerializedName key, and keys that are missing leave their fields null.
 */
package com.brivitra.docubay.model.content_page;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class ContentWatchlistModel {

    /**
     * The Java name contentsList differs from the JSON key "contents"; parsing depends only on the
     * annotation string, not on the field name.
     */
    @SerializedName("contents")
    private ArrayList<Content> contentsList;

    @SerializedName("device")
    private String device;

    @SerializedName("message")
    private String message;

    @SerializedName("success")
    private Boolean success;

    @SerializedName("utc")
    private String utc;

    /**
     * Returns the concrete ArrayList that is stored, not a copy, so changes a caller makes alter
     * this model.
     */
    public final ArrayList<Content> getContentsList() {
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

    public final String getUtc() {
        return this.utc;
    }

    /**
     * Stores the caller's ArrayList directly, so later edits to it are visible through
     * getContentsList.
     */
    public final void setContentsList(ArrayList<Content> contentsList) {
        this.contentsList = contentsList;
    }

    public final void setDevice(String device) {
        this.device = device;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    /**
     * Accepts null, which matches how Gson leaves this field when the success key is absent.
     */
    public final void setSuccess(Boolean success) {
        this.success = success;
    }

    public final void setUtc(String utc) {
        this.utc = utc;
    }
}
