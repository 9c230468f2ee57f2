/*
 * Gson target for a download response. It carries the device string, a message, a success flag, a
 * utc string, the list of mp4 file entries and the subtitle list. Any field whose JSON key is
 * missing stays null, including both lists, so callers must check for null before reading.
 */
package com.brivitra.docubay.model.download;

import com.brivitra.docubay.model.main.exoplayer.Subtitle;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class DownloadModel {
    @SerializedName("device")
    private String device;
    @SerializedName("message")
    private String message;
    @SerializedName("mp4_files")
    private List<DownloadMp4File> mp4Files;
    /**
     * Declared with a wildcard so that a list of any Subtitle subtype can be assigned through
     * setSubtitles.
     */
    @SerializedName("subtitles")
    private List<? extends Subtitle> subtitles;
    @SerializedName("success")
    private Boolean success;
    @SerializedName("utc")
    private String utc;

    public final String getDevice() {
        return this.device;
    }

    public final String getMessage() {
        return this.message;
    }

    public final List<DownloadMp4File> getMp4Files() {
        return this.mp4Files;
    }

    /**
     * Returns the same list object under an unchecked cast. Reading elements as Subtitle is sound
     * because every element is a Subtitle or a subtype of it.
     */
    public final List<Subtitle> getSubtitles() {
        return (List<Subtitle>) this.subtitles;
    }

    public final Boolean getSuccess() {
        return this.success;
    }

    public final String getUtc() {
        return this.utc;
    }

    public final void setDevice(String device) {
        this.device = device;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setMp4Files(List<DownloadMp4File> mp4Files) {
        this.mp4Files = mp4Files;
    }

    public final void setSubtitles(List<? extends Subtitle> subtitles) {
        this.subtitles = subtitles;
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
    }

    public final void setUtc(String utc) {
        this.utc = utc;

    }
}
