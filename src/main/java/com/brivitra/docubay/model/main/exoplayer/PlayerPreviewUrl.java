/*
 * Holds up to three preview video addresses from the preview_url object. Gson fills each one from
 * its numbered key and leaves any absent one null, so callers check each before use.
 */
package com.brivitra.docubay.model.main.exoplayer;

import com.google.gson.annotations.SerializedName;

public class PlayerPreviewUrl {

    @SerializedName("preview_url1")
    private String previewUrl1;
    @SerializedName("preview_url2")
    private String previewUrl2;
    @SerializedName("preview_url3")
    private String previewUrl3;

    public String getPreviewUrl1() {
        return previewUrl1;
    }

    public String getPreviewUrl2() {
        return previewUrl2;
    }

    public String getPreviewUrl3() {
        return previewUrl3;
    }

    public void setPreviewUrl1(String previewUrl1) {
        this.previewUrl1 = previewUrl1;
    }

    public void setPreviewUrl2(String previewUrl2) {
        this.previewUrl2 = previewUrl2;
    }

    public void setPreviewUrl3(String previewUrl3) {
        this.previewUrl3 = previewUrl3;
    }
}
