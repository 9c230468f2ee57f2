package com.brivitra.docubay.model.main;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable. The constructor order is image, text, flag.
 */
public final class TechBayModel {
    private final int image;
    private final boolean isPopular;
    private final String techText;

    public TechBayModel(int image, String techText, boolean isPopular) {
        // b0_2.i runs on the text with its parameter name first.
        Intrinsics.checkNotNullParameter(techText, "techText");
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
