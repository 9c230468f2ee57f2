/*
 * Immutable tile value of an int image, inspirational text and a popularity flag; a null text
 * throws NullPointerException from the constructor, and final fields with getters only keep every
 * value fixed once built.
 */
package com.brivitra.docubay.model.main;

import java.util.Objects;

public final class InspirationalBayModel {
    private final int image;
    private final String inspirationalText;
    private final boolean isPopular;

    public InspirationalBayModel(int image, String inspirationalText, boolean isPopular) {
        // Objects.requireNonNull is invoked on the text before assignment.
        Objects.requireNonNull(inspirationalText);
        this.image = image;
        this.inspirationalText = inspirationalText;
        this.isPopular = isPopular;
    }

    public final int getImage() {
        return this.image;
    }

    public final String getInspirationalText() {
        return this.inspirationalText;
    }

    public final boolean isPopular() {
        return this.isPopular;
    }
}
