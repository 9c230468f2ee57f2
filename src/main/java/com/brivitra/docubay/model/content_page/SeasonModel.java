/*
 * Wraps one season response: season_data is parsed into a SeasonData alongside success, message
 * and device. Success is a boxed Boolean that stays null when absent, so test it with
 * Boolean.TRUE.equals, and treat getSeasonData as possibly null.
 */
package com.brivitra.docubay.model.content_page;

import com.google.gson.annotations.SerializedName;

public final class SeasonModel {
    @SerializedName("device")
    private String device;
    @SerializedName("message")
    private String message;
    @SerializedName("season_data")
    private SeasonData seasonData;
    @SerializedName("success")
    private Boolean success;
    public String getDevice() {
        return device;
    }

    public String getMessage() {
        return message;
    }
    public SeasonData getSeasonData() {
        return seasonData;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSeasonData(SeasonData seasonData) {
        this.seasonData = seasonData;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
