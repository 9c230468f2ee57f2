package com.brivitra.docubay.model.main;

/**
 * The only tile model here with no text, so there is no Objects.requireNonNull call.
 */
public final class MusicBayModel {
    private final int image;
    private final boolean isPopular;

    public MusicBayModel(int image, boolean isPopular) {
        this.image = image;
        this.isPopular = isPopular;
    }

    public final int getImage() {
        return this.image;
    }

    public final boolean isPopular() {
        return this.isPopular;
    }
}
