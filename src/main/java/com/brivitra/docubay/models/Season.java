package com.brivitra.docubay.models;

/**
 * One entry of a show's "total_seasons": the season id and its order in the show.
 */
public class Season {

    /**
     * These are the JSON key names of the two fields; the id key is upper-case "ID".
     */
    public static String strId = "ID";
    public static String strcontent_order = "content_order";

    private int id;
    private int content_order;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getContent_order() {
        return content_order;
    }

    public void setContent_order(int content_order) {
        this.content_order = content_order;
    }
}
