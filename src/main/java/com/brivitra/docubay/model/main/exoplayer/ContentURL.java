/*
 * Holds the playback addresses parsed from the url object of a content response: the main video, a
 * promo, two sets of preview links and the credit lists. Gson fills each field from the JSON key
 * named in its annotation, and the getters and setters only read and write those fields.
 */
package com.brivitra.docubay.model.main.exoplayer;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ContentURL {

    @SerializedName("preview_url")
    private PlayerPreviewUrl previewUrl;
    @SerializedName("preview_url_vertical")
    private PlayerPreviewUrlVertical previewUrlVertical;

    @SerializedName("video_url")
    private String videoUrl;

    /**
     * Credit entries are kept as untyped objects, so Gson builds generic maps, lists, numbers or
     * strings for them. A key absent from the JSON leaves the list null, not empty.
     */
    @SerializedName("opening_credits")
    private List<Object> openingCredits = null;

    @SerializedName("end_credits")
    private List<Object> endCredits = null;

    @SerializedName("promo_url")
    private String promoUrl;

    public List<Object> getEndCredits() {
        return endCredits;
    }

    public List<Object> getOpeningCredits() {
        return openingCredits;
    }

    public PlayerPreviewUrl getPreviewUrl() {
        return previewUrl;
    }

    public PlayerPreviewUrlVertical getPreviewUrlVertical() {
        return previewUrlVertical;
    }

    public String getPromoUrl() {
        return promoUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setEndCredits(List<Object> endCredits) {
        this.endCredits = endCredits;
    }

    public void setOpeningCredits(List<Object> openingCredits) {
        this.openingCredits = openingCredits;
    }

    public void setPreviewUrl(PlayerPreviewUrl previewUrl) {
        this.previewUrl = previewUrl;
    }

    public void setPreviewUrlVertical(PlayerPreviewUrlVertical previewUrlVertical) {
        this.previewUrlVertical = previewUrlVertical;
    }

    public void setPromoUrl(String promoUrl) {
        this.promoUrl = promoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
