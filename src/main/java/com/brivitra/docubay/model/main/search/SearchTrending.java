/*
 * Holds the trending-search block of a search response, using the same JSON keys as SearchData but
 * a list of TopicsGenre items instead of Content. Gson fills it by key, and the getters and
 * setters pass references through unchanged.
 */
package com.brivitra.docubay.model.main.search;

import com.brivitra.docubay.model.signup.TopicsGenre;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class SearchTrending {

    /**
     * Same contents key as in SearchData, but Gson builds TopicsGenre elements here because of the
     * declared element type.
     */
    @SerializedName("contents")
    private List<TopicsGenre> contents;

    @SerializedName("displayTitle")
    private String displayTitle;

    @SerializedName("displayTitleSuffix")
    private String displayTitleSuffix;

    public final List<TopicsGenre> getContents() {
        return this.contents;
    }

    public final String getDisplayTitle() {
        return this.displayTitle;
    }

    public final String getDisplayTitleSuffix() {
        return this.displayTitleSuffix;
    }

    public final void setContents(List<TopicsGenre> contents) {
        this.contents = contents;
    }

    public final void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public final void setDisplayTitleSuffix(String displayTitleSuffix) {
        this.displayTitleSuffix = displayTitleSuffix;
    }
}
