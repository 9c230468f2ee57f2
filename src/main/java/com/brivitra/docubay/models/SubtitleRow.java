package com.brivitra.docubay.models;

/**
 * One row of the subtitle picker: the language shown.
 */
public class SubtitleRow {

    /**
     * Set once in the constructor, so a row's language never changes.
     */
    private final String lang;

    public SubtitleRow(String lang) {
        this.lang = lang;
    }

    public String getLang() {
        return lang;
    }
}
