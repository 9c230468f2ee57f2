package com.brivitra.docubay.model.main;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable. The constructor order is image, text, flag.
 */
public final class CrimeBayModel {
    private final int image;
    private final boolean isPopular;
    private final String crimeText;

    public CrimeBayModel(int image, String crimeText, boolean isPopular) {
        // b0_2.i is called with the argument and its name before the fields are set.
        Intrinsics.checkNotNullParameter(crimeText, "crimeText");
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
