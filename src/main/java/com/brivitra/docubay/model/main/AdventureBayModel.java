/*
 * Immutable tile value holding an int image, adventure text and a popularity flag; a null text
 * throws NullPointerException in the constructor, and with final fields and no setters the values
 * cannot change afterwards.
 */
package com.brivitra.docubay.model.main;

import java.util.Objects;

public final class AdventureBayModel {
    private final int image;
    private final String adventure;
    private final boolean isPopular;

    public AdventureBayModel(int image, String adventure, boolean isPopular) {
        // Objects.requireNonNull receives the argument before any field is assigned.
        Objects.requireNonNull(adventure);
        this.image = image;
        this.adventure = adventure;
        this.isPopular = isPopular;
    }

    public final String getAdventure() {
        return this.adventure;
    }

    public final int getImage() {
        return this.image;
    }

    public final boolean isPopular() {
        return this.isPopular;
    }
}
