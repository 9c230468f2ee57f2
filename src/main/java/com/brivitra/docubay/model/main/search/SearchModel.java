/*
 * Top-level search response: Gson maps a status flag, a message, a device string, a list of
 * SearchData groups and one SearchTrending block onto these fields. Nothing is checked or
 * defaulted, so any key missing from the JSON stays null.
 */
package com.brivitra.docubay.model.main.search;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class SearchModel {

    @SerializedName("device")
    private String device;

    @SerializedName("message")
    private String message;

    @SerializedName("searchData")
    private ArrayList<SearchData> searchData;

    /**
     * Boxed Boolean, so it is null when the key is missing, and unboxing it in an if statement
     * then throws NullPointerException; compare with Boolean.TRUE.equals instead.
     */
    @SerializedName("success")
    private Boolean success;

    @SerializedName("trendingSearch")
    private SearchTrending trendingSearch;

    public final String getDevice() {
        return this.device;
    }

    public final String getMessage() {
        return this.message;
    }

    public final ArrayList<SearchData> getSearchData() {
        return this.searchData;
    }

    public final Boolean getSuccess() {
        return this.success;
    }

    public final SearchTrending getTrendingSearch() {
        return this.trendingSearch;
    }

    public final void setDevice(String device) {
        this.device = device;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setSearchData(ArrayList<SearchData> searchData) {
        this.searchData = searchData;
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
    }

    public final void setTrendingSearch(SearchTrending trendingSearch) {
        this.trendingSearch = trendingSearch;
    }
}
