/*
 * Immutable tile value of an int image, watchlist text and a popularity flag; null text makes the
 * constructor throw NullPointerException, and final fields with getters only keep the values
 * fixed.
 */
package com.brivitra.docubay.model.main;

import java.util.Objects;

public final class MyWatchlistModel {
    private final int image;
    private final boolean isPopular;
    private final String myWatchText;

    public MyWatchlistModel(int image, String myWatchText, boolean isPopular) {
        // Objects.requireNonNull receives the text before the fields are assigned.
        Objects.requireNonNull(myWatchText);
        this.image = image;
        this.myWatchText = myWatchText;
        this.isPopular = isPopular;
    }

    public final int getImage() {
        return this.image;
    }

    public final String getMyWatchText() {
        return this.myWatchText;
    }

    public final boolean isPopular() {
        return this.isPopular;
    }
}
