/*
 * Immutable tile value of an int image, tech text and a popularity flag; null text throws
 * NullPointerException from the constructor, and final fields without setters keep the values
 * fixed.
 */
package com.brivitra.docubay.model.main;

import java.util.Objects;

public final class TechBayModel {
    private final int image;
    private final boolean isPopular;
    private final String techText;

    public TechBayModel(int image, String techText, boolean isPopular) {
        // Objects.requireNonNull runs on the text first.
        Objects.requireNonNull(techText);
        this.image = image;
        this.techText = techText;
        this.isPopular = isPopular;
    }

    public final int getImage() {
        return this.image;
    }

    public final String getTechText() {
        return this.techText;
    }

    public final boolean isPopular() {
        return this.isPopular;
    }
}
