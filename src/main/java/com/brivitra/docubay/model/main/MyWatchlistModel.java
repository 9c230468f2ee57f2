package com.brivitra.docubay.model.main;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable. The constructor order is image, text, flag.
 */
public final class MyWatchlistModel {
    private final int image;
    private final boolean isPopular;
    private final String myWatchText;

    public MyWatchlistModel(int image, String myWatchText, boolean isPopular) {
        // b0_2.i receives the text and its parameter name before the fields are assigned.
        Intrinsics.checkNotNullParameter(myWatchText, "myWatchText");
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
