/*
 * Immutable tile value with an int image, a bgColor String, display text and a popularity flag;
 * final fields and getters only keep every value fixed once built.
 */
package com.brivitra.docubay.model.main;

import java.util.Objects;

public final class Most_WatchedBayModel {
    private final String bgColor;
    private final int image;
    private final boolean isPopular;
    private final String mostWatchText;

    public Most_WatchedBayModel(int image, String bgColor, String mostWatchText, boolean isPopular) {
        // Objects.requireNonNull is called for each String argument, in argument order, before any
        // field is set.
        Objects.requireNonNull(bgColor);
        Objects.requireNonNull(mostWatchText);
        // A null in either String throws NullPointerException; since bgColor is checked first, a
        // call with both null fails on bgColor, and because both Strings share a type, swapping
        // them at a call site still compiles.
        this.image = image;
        this.bgColor = bgColor;
        this.mostWatchText = mostWatchText;
        this.isPopular = isPopular;
    }

    public final String getBgColor() {
        return this.bgColor;
    }

    public final int getImage() {
        return this.image;
    }

    public final String getMostWatchText() {
        return this.mostWatchText;
    }

    public final boolean isPopular() {
        return this.isPopular;
    }
}
