/*
 * Holds the playback details of one media item: its id, main video and promo address strings, a
 * horizontal and a vertical preview, and two int arrays for opening and end credits. It is read
 * from and written back to org.json objects. The constructor reads the id, address and preview
 * keys, so the credit arrays are filled only through their setters. toJsonObject writes the
 * credits, id, horizontal preview and the two address strings.
 */
package com.brivitra.docubay.models;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoUrl {
    private int[] endCredits;
    private String mediaId;
    private int[] openingCredits;
    private PreviewUrl previewUrl;
    private PreviewUrlVertical previewUrlVertical;
    private String promoUrl;
    private String videoUrl;

    public void setEndCredits(int[] endCredits) {
        this.endCredits = endCredits;
    }

    public int[] getEndCredits() {
        return this.endCredits;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaId() {
        return this.mediaId;
    }

    public void setOpeningCredits(int[] openingCredits) {
        this.openingCredits = openingCredits;
    }

    public int[] getOpeningCredits() {
        return this.openingCredits;
    }

    public void setPreviewUrl(PreviewUrl previewUrl) {
        this.previewUrl = previewUrl;
    }

    public PreviewUrl getPreviewUrl() {
        return this.previewUrl;
    }

    public void setPromoUrl(String promoUrl) {
        this.promoUrl = promoUrl;
    }

    public String getPromoUrl() {
        return this.promoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public PreviewUrlVertical getPreviewUrlVertical() {
        return previewUrlVertical;
    }

    public void setPreviewUrlVertical(PreviewUrlVertical previewUrlVertical) {
        this.previewUrlVertical = previewUrlVertical;
    }

    public VideoUrl(JSONObject jObj) {
        // A null source leaves every field null, including previewUrl, so toJsonObject on such an
        // instance omits preview_url.
        if(jObj == null) return;

        // optString gives an empty string, not null, when a key is absent, so mediaId, promoUrl
        // and videoUrl are never null once a non-null source has been read.
        mediaId = jObj.optString("media_id");
        // optJSONObject returns null for a missing or non-object value, and that null is passed
        // straight to the preview constructors, so both preview fields are always assigned here.
        previewUrl = new PreviewUrl(jObj.optJSONObject("preview_url"));
        previewUrlVertical = new PreviewUrlVertical(jObj.optJSONObject("preview_url_vertical"));
        promoUrl = jObj.optString("promo_url");
        videoUrl = jObj.optString("video_url");
    }

    public JSONObject toJsonObject(){
        JSONObject Obj = new JSONObject();
        try {
            // All puts share one try, so a JSONException on any key skips the keys after it and
            // the partly filled object is still returned.
            Obj.put("end_credits", endCredits);
            // put with a null value removes the key instead of writing JSON null, so unset fields
            // are simply absent from the result.
            Obj.put("media_id", mediaId);
            Obj.put("opening_credits", openingCredits);
            Obj.put("preview_url", previewUrl != null ? previewUrl.toJsonObject() : null);
            Obj.put("promo_url", promoUrl);
            Obj.put("video_url", videoUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return Obj;
    }
}
