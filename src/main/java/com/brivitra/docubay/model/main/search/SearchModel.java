package com.brivitra.docubay.model.main.search;

import java.util.ArrayList;

import ra.b_2;

/**
 * Top-level search response. Every field is a boxed or reference type, so any key missing from the
 * payload leaves null rather than a default.
 */
public final class SearchModel {

    @b_2("device")
    private String device;

    @b_2("message")
    private String message;

    /**
     * Declared as ArrayList rather than List, so callers and the setter are tied to that concrete
     * type.
     */
    @b_2("searchData")
    private ArrayList<SearchData> searchData;

    @b_2("success")
    private Boolean success;

    @b_2("trendingSearch")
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

    /**
     * Boxed Boolean: three states, with null when the key is absent; unboxing it directly throws
     * on null.
     */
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
