/*
 * Immutable tile value of an int image, continue-watching text and a popularity flag; null text
 * throws NullPointerException from the constructor, and final fields with getters only keep all
 * three values fixed.
 */
package com.brivitra.docubay.model.main;

import java.util.Objects;

public final class ContinueWatchingModel {
    private final int image;
    private final boolean isPopular;
    private final String continueWatchText;

    public ContinueWatchingModel(int image, String continueWatchText, boolean isPopular) {
        // Objects.requireNonNull gets the text before any assignment.
        Objects.requireNonNull(continueWatchText);
        this.image = image;
        this.continueWatchText = continueWatchText;
        this.isPopular = isPopular;
    }

    public final String getContinueWatchText() {
        return continueWatchText;
    }

    public final int getImage() {
        return image;
    }

    public final boolean isPopular() {
        return isPopular;
    }
}
