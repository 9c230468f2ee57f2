/*
 * Wraps one response read by Gson: a contents list of ContentMoreLike items plus device, message,
 * success and utc, each filled from the JSON key named in its @SerializedName. No constructor or
 * checks exist, so any missing key leaves its field null.
 */
package com.brivitra.docubay.model.content_page;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ContentMoreLikeModel {
    @SerializedName("contents")
    private List<ContentMoreLike> contents;

    @SerializedName("device")
    private String device;

    @SerializedName("message")
    private String message;

    /**
     * A Boolean, so an absent success key gives null, and unboxing it in a condition throws
     * NullPointerException.
     */
    @SerializedName("success")
    private Boolean success;

    @SerializedName("utc")
    private String utc;

    /**
     * Returns the stored list itself, possibly null, so callers that iterate it need a null check
     * first.
     */
    public final List<ContentMoreLike> getContents() {
        return this.contents;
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

    public final void setContents(List<ContentMoreLike> contents) {
        this.contents = contents;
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

    public final void setUtc(String utc) {
        this.utc = utc;
    }
}
