/*
 * Holds one trending keyword and its id through plain setters and getters; the two static strings
 * hold the key names that match its fields.
 */
package com.brivitra.docubay.models;

/**
 * One trending search keyword from content/search_keywords.
 */
public class TrendingData {

    public static String strid = "_id";
    public static String strsearch_keyword = "search_keyword";

    private String id;
    private String search_keyword;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSearch_keyword() {
        return search_keyword;
    }

    public void setSearch_keyword(String search_keyword) {
        this.search_keyword = search_keyword;
    }
}
