/*
 * Same four-key shape as PreviewImage but a distinct type, so a thumbnail field cannot hold a
 * PreviewImage; Gson fills each field from its matching key and leaves it null otherwise.
 */
package com.brivitra.docubay.model.common;

import com.google.gson.annotations.SerializedName;

public final class ThumbnailImage {

    /**
     * A nested object or array under one of these keys makes Gson fail the whole parse, since each
     * field expects a string.
     */
    @SerializedName("large")
    private String large;
    @SerializedName("medium")
    private String medium;
    @SerializedName("original")
    private String original;
    @SerializedName("small")
    private String small;

    public final String getLarge() {
        return large;
    }

    public final String getMedium() {
        return medium;
    }

    public final String getOriginal() {
        return original;
    }

    public final String getSmall() {
        return small;
    }

    public final void setLarge(String large) {
        this.large = large;
    }

    public final void setMedium(String medium) {
        this.medium = medium;
    }

    public final void setOriginal(String original) {
        this.original = original;
    }

    public final void setSmall(String small) {
        this.small = small;
    }
}
