/*
 * Maps a JSON object with a single "original" string key; other keys are skipped and the field
 * stays null if the key is absent.
 */
package com.brivitra.docubay.model.common;

import com.google.gson.annotations.SerializedName;

public final class TitleImage {

    @SerializedName("original")
    private String original;

    public final String getOriginal() {
        return original;
    }

    public final void setOriginal(String original) {
        this.original = original;
    }
}
