/*
 * Wraps one content-details response. Gson fills each field from its JSON key: the nested Content
 * holds the item itself, and the other fields describe its show, its seasons and the content that
 * follows it. The class does no parsing or checking of its own, so any getter returns null for a
 * key the payload left out, and a caller must handle null before unboxing success or
 * currentSeason.
 */
package com.brivitra.docubay.model.content_page;

import com.brivitra.docubay.model.common.NextContent;
import com.brivitra.docubay.model.common.ShowDetails;
import com.brivitra.docubay.model.common.TotalSeason;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ContentDetailsModel {

    /**
     * The wrapper itself does not implement Parcelable, but the Content it holds does.
     */
    @SerializedName("content")
    private Content content;

    /**
     * Boxed, so an absent current_season stays null instead of defaulting to 0.
     */
    @SerializedName("current_season")
    private Integer currentSeason;

    @SerializedName("device")
    private String device;

    @SerializedName("message")
    private String message;

    @SerializedName("next_content")
    private NextContent nextContent;

    @SerializedName("show_details")
    private ShowDetails showDetails;

    @SerializedName("show_title")
    private String showTitle;

    /**
     * Null when the reply has no success key; check for null before using it as a boolean.
     */
    @SerializedName("success")
    private Boolean success;

    /**
     * Gson leaves this null when total_seasons is absent, and gives an empty list when the JSON
     * array is empty.
     */
    @SerializedName("total_seasons")
    private List<TotalSeason> totalSeasons;
    public final Content getContent() {
        return this.content;
    }

    public final Integer getCurrentSeason() {
        return this.currentSeason;
    }

    public final String getDevice() {
        return this.device;
    }

    public final String getMessage() {
        return this.message;
    }

    public final NextContent getNextContent() {
        return this.nextContent;
    }

    public final ShowDetails getShowDetails() {
        return this.showDetails;
    }

    public final String getShowTitle() {
        return this.showTitle;
    }

    public final Boolean getSuccess() {
        return this.success;
    }

    public final List<TotalSeason> getTotalSeasons() {
        return this.totalSeasons;
    }

    public final void setContent(Content content) {
        this.content = content;
    }

    public final void setCurrentSeason(Integer currentSeason) {
        this.currentSeason = currentSeason;
    }

    public final void setDevice(String device) {
        this.device = device;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setNextContent(NextContent nextContent) {
        this.nextContent = nextContent;
    }

    public final void setShowDetails(ShowDetails showDetails) {
        this.showDetails = showDetails;
    }

    public final void setShowTitle(String showTitle) {
        this.showTitle = showTitle;
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
    }

    public final void setTotalSeasons(List<TotalSeason> totalSeasons) {
        this.totalSeasons = totalSeasons;
    }
}
