package com.brivitra.docubay.model.common;

import ra.b_2;

/**
 * One image address per size key; any size missing from the payload stays null, so callers
 * choosing a size must fall back themselves.
 */
public final class PreviewImage {

    @b_2("large")
    private String large;
    @b_2("medium")
    private String medium;
    @b_2("original")
    private String original;
    @b_2("small")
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
