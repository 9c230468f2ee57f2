package com.brivitra.docubay.model.main;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable pair of an int image and a text.
 */
public final class AwardWinningModel {
    private final String awardWinningText;
    private final int image;

    public AwardWinningModel(int image, String awardWinningText) {
        // b0_2.i runs on the text with its parameter name before the fields are set.
        Intrinsics.checkNotNullParameter(awardWinningText, "awardWinningText");
        this.image = image;
        this.awardWinningText = awardWinningText;
    }

    public final String getAwardWinningText() {
        return this.awardWinningText;
    }

    public final int getImage() {
        return this.image;
    }
}
