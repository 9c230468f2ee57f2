/*
 * Vertical counterpart of PlayerPreviewUrl: three preview addresses that Gson reads from
 * preview_url_vertical, using keys that carry a _vertical suffix.
 */
package com.brivitra.docubay.model.main.exoplayer;

import com.google.gson.annotations.SerializedName;

public class PlayerPreviewUrlVertical {

    /**
     * These keys differ from the horizontal class only by the suffix. Annotations copied from that
     * class without the suffix would leave these fields null.
     */
    @SerializedName("preview_url1_vertical")
    private String previewUrl1Vertical;
    @SerializedName("preview_url2_vertical")
    private String previewUrl2Vertical;
    @SerializedName("preview_url3_vertical")
    private String previewUrl3Vertical;

    public String getPreviewUrl1Vertical() {
        return previewUrl1Vertical;
    }

    public String getPreviewUrl2Vertical() {
        return previewUrl2Vertical;
    }

    public String getPreviewUrl3Vertical() {
        return previewUrl3Vertical;
    }

    public void setPreviewUrl1Vertical(String previewUrl1Vertical) {
        this.previewUrl1Vertical = previewUrl1Vertical;
    }

    public void setPreviewUrl2Vertical(String previewUrl2Vertical) {
        this.previewUrl2Vertical = previewUrl2Vertical;
    }

    public void setPreviewUrl3Vertical(String previewUrl3Vertical) {
        this.previewUrl3Vertical = previewUrl3Vertical;
    }
}
