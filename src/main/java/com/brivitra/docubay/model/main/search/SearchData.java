/*
 * Holds one group of search results read from JSON: Gson fills a list of Content items and two
 * title strings by their annotated keys, and the getters hand back the stored references
 * unchanged.
 */
package com.brivitra.docubay.model.main.search;

import com.brivitra.docubay.view.activities.home.Content;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class SearchData {

    /**
     * Left null when the key is absent; getContents returns this same list object, so edits made
     * through it change this instance.
     */
    @SerializedName("contents")
    private List<Content> contents;

    @SerializedName("displayTitle")
    private String displayTitle;

    @SerializedName("displayTitleSuffix")
    private String displayTitleSuffix;

    public final List<Content> getContents() {
        return this.contents;
    }

    public final String getDisplayTitle() {
        return this.displayTitle;
    }

    public final String getDisplayTitleSuffix() {
        return this.displayTitleSuffix;
    }

    public final void setContents(List<Content> contents) {
        this.contents = contents;
    }

    public final void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public final void setDisplayTitleSuffix(String displayTitleSuffix) {
        this.displayTitleSuffix = displayTitleSuffix;
    }
}
