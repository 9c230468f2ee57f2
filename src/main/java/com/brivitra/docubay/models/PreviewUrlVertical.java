/*
 * Holds three vertical preview URLs, reading and writing them under keys ending in _vertical. The
 * constructor fills the fields from a JSON object, the setters may change them, and toJsonObject
 * rebuilds an object from whatever the fields then hold.
 */
package com.brivitra.docubay.models;

import org.json.JSONException;
import org.json.JSONObject;

public class PreviewUrlVertical {

    private String previewUrl1Vertical;
    private String previewUrl2Vertical;
    private String previewUrl3Vertical;



    public PreviewUrlVertical(JSONObject previewUrl_vertical){
        // Null input leaves all three URLs null, while an absent key yields an empty string, so a
        // null URL here means no JSON was given.
        if(previewUrl_vertical==null)return;

        previewUrl1Vertical=previewUrl_vertical.optString("preview_url1_vertical");
        previewUrl2Vertical=previewUrl_vertical.optString("preview_url2_vertical");
        previewUrl3Vertical=previewUrl_vertical.optString("preview_url3_vertical");

    }

    public String getPreviewUrl1Vertical() {
        return previewUrl1Vertical;
    }

    public void setPreviewUrl1Vertical(String previewUrl1Vertical) {
        this.previewUrl1Vertical = previewUrl1Vertical;
    }

    public String getPreviewUrl2Vertical() {
        return previewUrl2Vertical;
    }

    public void setPreviewUrl2Vertical(String previewUrl2Vertical) {
        this.previewUrl2Vertical = previewUrl2Vertical;
    }

    public String getPreviewUrl3Vertical() {
        return previewUrl3Vertical;
    }

    public void setPreviewUrl3Vertical(String previewUrl3Vertical) {
        this.previewUrl3Vertical = previewUrl3Vertical;
    }

    public JSONObject toJsonObject(){

        JSONObject previewUrl_vertical=new JSONObject();

        try {

            previewUrl_vertical.put("preview_url1_vertical",previewUrl1Vertical);
            previewUrl_vertical.put("preview_url2_vertical",previewUrl2Vertical);
            previewUrl_vertical.put("preview_url3_vertical",previewUrl3Vertical);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return previewUrl_vertical;

    }

}
