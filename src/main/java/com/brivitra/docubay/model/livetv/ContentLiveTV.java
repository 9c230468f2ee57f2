/*
 * Holds one entry of a JSON payload as read by Gson, each @SerializedName key filling the field
 * below it and the nested "contents" object becoming a ContentLiveTV1. Getters and setters read
 * and replace fields directly with no checks, so any key missing from the JSON leaves its field
 * null.
 */
package com.brivitra.docubay.model.livetv;

import com.google.gson.annotations.SerializedName;

public final class ContentLiveTV {
    @SerializedName(value = "c_id")
    private Integer cId;
    @SerializedName(value = "contents")
    private ContentLiveTV1 contentslivetv1;
    @SerializedName(value = "date")
    private String date;
    @SerializedName(value = "duration")
    private Integer duration;
    /**
     * "_id" and "ID" are separate keys because Gson matches names exactly, case included; the
     * String id and the Integer iD are filled independently, and getId and getID differ only in
     * case.
     */
    @SerializedName(value = "_id")
    private String id;
    @SerializedName(value = "ID")
    private Integer iD;
    @SerializedName(value = "title")
    private String title;

    public final ContentLiveTV1 getContentslivetv1() {
        return this.contentslivetv1;
    }

    public final String getDate() {
        return this.date;
    }

    public final Integer getDuration() {
        return this.duration;
    }

    public final Integer getID() {
        return this.iD;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getcId() {
        return this.cId;
    }

    public final void setContentslivetv1(ContentLiveTV1 contentslivetv1) {
        this.contentslivetv1 = contentslivetv1;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setDuration(Integer duration) {
        this.duration = duration;
    }

    public final void setID(Integer iD) {
        this.iD = iD;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setcId(Integer cId) {
        this.cId = cId;
    }

}
