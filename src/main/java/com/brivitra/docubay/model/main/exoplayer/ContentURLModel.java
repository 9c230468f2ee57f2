/*
 * Models the whole response that carries playback details for one media item: status fields, the
 * nested ContentURL, subtitle tracks and timed cautionary messages. Gson maps each annotated key
 * onto its field. A key absent from the JSON leaves that field null, including the lists, so
 * callers check before iterating.
 */
package com.brivitra.docubay.model.main.exoplayer;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ContentURLModel {
    @SerializedName("message")
    private String message;
    @SerializedName("device")
    private String device;
    @SerializedName("utc")
    private String utc;
    /**
     * Boxed Boolean and Integer stay null when the key is absent, so unboxing them directly, as in
     * if (getSuccess()), throws a NullPointerException.
     */
    @SerializedName("success")
    private Boolean success;
    @SerializedName("errorcode")
    private Integer errorcode;
    @SerializedName("media_id")
    private String mediaId;
    /**
     * The surround sound flag and the genres arrive as strings, not as a boolean or a list, so any
     * test or split happens in the caller.
     */
    @SerializedName("isSurroundSound")
    private String isSurroundSound;
    @SerializedName("genres")
    private String genres;
    @SerializedName("url")
    private ContentURL url;
    @SerializedName("subtitles")
    private List<Subtitle> subtitles = null;
    /**
     * Gson fills each element through NoSmokingTimer's annotated fields, so its start_time,
     * end_time and text keys are read without using that class's JSONObject constructor.
     */
    @SerializedName("cautionary_messages")
    private List<NoSmokingTimer> cautionaryMessages = null;

    public List<NoSmokingTimer> getCautionaryMessages() {
        return cautionaryMessages;
    }

    public String getDevice() {
        return device;
    }

    public Integer getErrorcode() {
        return errorcode;
    }

    public String getGenres() {
        return genres;
    }

    public String getIsSurroundSound() {
        return isSurroundSound;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMessage() {
        return message;
    }

    public List<Subtitle> getSubtitles() {
        return subtitles;
    }

    public Boolean getSuccess() {
        return success;
    }

    public ContentURL getUrl() {
        return url;
    }

    public String getUtc() {
        return utc;
    }

    public void setCautionaryMessages(List<NoSmokingTimer> cautionaryMessages) {
        this.cautionaryMessages = cautionaryMessages;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public void setGenres(String genres) {
        this.genres = genres;
    }

    public void setIsSurroundSound(String isSurroundSound) {
        this.isSurroundSound = isSurroundSound;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSubtitles(List<Subtitle> subtitles) {
        this.subtitles = subtitles;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setUrl(ContentURL url) {
        this.url = url;
    }

    public void setUtc(String utc) {
        this.utc = utc;
    }
}
