/*
 * Holds four size variants of a banner image as strings. Gson fills each one from the key with the
 * same name.
 */
package com.brivitra.docubay.model.common;

import com.google.gson.annotations.SerializedName;

public final class BannerImage {
    @SerializedName("large")
    private String large;

    @SerializedName("medium")
    private String medium;

    @SerializedName("original")
    private String original;

    @SerializedName("small")
    private String small;

    /**
     * Each getter returns only its own size, with no fallback to another variant. The result is
     * null when that size was missing from the response.
     */
    public final String getLarge() {
        return this.large;
    }

    public final void setLarge(String large) {
        this.large = large;
    }

    public final String getMedium() {
        return this.medium;
    }

    public final void setMedium(String medium) {
        this.medium = medium;
    }

    public final String getOriginal() {
        return this.original;
    }

    public final void setOriginal(String original) {
        this.original = original;
    }

    public final String getSmall() {
        return this.small;
    }

    public final void setSmall(String small) {
        this.small = small;
    }
}
