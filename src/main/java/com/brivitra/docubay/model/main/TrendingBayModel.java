package com.brivitra.docubay.model.main;

import java.util.Objects;

/**
 * Immutable. Like Most_WatchedBayModel it takes image, bgColor, text, flag, with two Strings next
 * to each other.
 */
public final class TrendingBayModel {
    private final String bgColor;
    private final int image;
    private final boolean isPopular;
    private final String trendText;

    public TrendingBayModel(int image, String bgColor, String trendText, boolean isPopular) {
        // Both Strings go through Objects.requireNonNull before assignment. Because they are
        // adjacent, swapping bgColor and trendText at a call site still compiles.
        Objects.requireNonNull(bgColor);
        Objects.requireNonNull(trendText);
        this.image = image;
        this.bgColor = bgColor;
        this.trendText = trendText;
        this.isPopular = isPopular;
    }

    public final String getBgColor() {
        return this.bgColor;
    }

    public final int getImage() {
        return this.image;
    }

    public final String getTrendText() {
        return this.trendText;
    }

    public final boolean isPopular() {
        return this.isPopular;
    }

}
