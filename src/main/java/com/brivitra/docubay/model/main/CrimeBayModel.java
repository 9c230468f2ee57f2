/*
 * Immutable tile value of an int image, crime text and a popularity flag; null text throws
 * NullPointerException from the constructor, and final fields without setters keep the values
 * fixed after construction.
 */
package com.brivitra.docubay.model.main;

import java.util.Objects;

public final class CrimeBayModel {
    private final int image;
    private final boolean isPopular;
    private final String crimeText;

    public CrimeBayModel(int image, String crimeText, boolean isPopular) {
        // Objects.requireNonNull is called with the argument before the fields are set.
        Objects.requireNonNull(crimeText);
        this.image = image;
        this.crimeText = crimeText;
        this.isPopular = isPopular;
    }

    public final String getCrimeText() {
        return crimeText;
    }

    public final int getImage() {
        return image;
    }

    public final boolean isPopular() {
        return isPopular;
    }
}
