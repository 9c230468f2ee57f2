/*
 * Immutable pair of an int image and award text; a null text makes the constructor throw
 * NullPointerException, and final fields without setters keep both values fixed once built.
 */
package com.brivitra.docubay.model.main;

import java.util.Objects;

public final class AwardWinningModel {
    private final String awardWinningText;
    private final int image;

    public AwardWinningModel(int image, String awardWinningText) {
        // Objects.requireNonNull runs on the text before the fields are set.
        Objects.requireNonNull(awardWinningText);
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
