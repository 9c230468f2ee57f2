package com.brivitra.docubay.model.common;

import ra.b_2;

/**
 * Only the "original" key is mapped; other size keys in the payload are ignored.
 */
public final class TitleImage {

    @b_2("original")
    private String original;

    public final String getOriginal() {
        return original;
    }

    public final void setOriginal(String original) {
        this.original = original;
    }
}
