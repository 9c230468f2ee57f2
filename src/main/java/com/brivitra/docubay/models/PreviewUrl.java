/*
 * Carries preview URLs read from a JSON object and writes them back out under the same keys. The
 * constructor and toJsonObject touch only the keys preview_url1 to preview_url3. The three
 * vertical fields are reachable only through their setters and getters and take no part in either
 * conversion.
 */
package com.brivitra.docubay.models;

import org.json.JSONException;
import org.json.JSONObject;

public class PreviewUrl {

    private String previewUrl1;
    private String previewUrl2;
    private String previewUrl3;
    private String previewUrl_vertical1;
    private String previewUrl_vertical2;
    private String previewUrl_vertical3;
    public void setPreviewUrl1(String previewUrl1) {
        this.previewUrl1 = previewUrl1;
    }
    public String getPreviewUrl1() {
        return previewUrl1;
    }
    public void setPreviewUrl2(String previewUrl2) {
        this.previewUrl2 = previewUrl2;
    }
    public String getPreviewUrl2() {
        return previewUrl2;
    }
    public void setPreviewUrl3(String previewUrl3) {
        this.previewUrl3 = previewUrl3;
    }
    public String getPreviewUrl3() {
        return previewUrl3;
    }

    public String getPreviewUrl_vertical1() {
        return previewUrl_vertical1;
    }

    public void setPreviewUrl_vertical1(String previewUrl_vertical1) {
        this.previewUrl_vertical1 = previewUrl_vertical1;
    }

    public String getPreviewUrl_vertical2() {
        return previewUrl_vertical2;
    }

    public void setPreviewUrl_vertical2(String previewUrl_vertical2) {
        this.previewUrl_vertical2 = previewUrl_vertical2;
    }

    public String getPreviewUrl_vertical3() {
        return previewUrl_vertical3;
    }

    public void setPreviewUrl_vertical3(String previewUrl_vertical3) {
        this.previewUrl_vertical3 = previewUrl_vertical3;
    }

    public PreviewUrl(JSONObject previewUrl)
    {

        // With no JSON all six fields stay null, and toJsonObject then returns an empty object
        // because org.json's put drops null values.
        if (previewUrl==null)return;

        // A missing key gives an empty string rather than null, so a parsed object writes back
        // with all three keys present.
        previewUrl1=previewUrl.optString("preview_url1");
        previewUrl2=previewUrl.optString("preview_url2");
        previewUrl3=previewUrl.optString("preview_url3");

    }

    public JSONObject toJsonObject(){

        JSONObject previewUrl=new JSONObject();

        try {
            previewUrl.put("preview_url1",previewUrl1);
            previewUrl.put("preview_url2",previewUrl2);
            previewUrl.put("preview_url3",previewUrl3);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return previewUrl;
    }
}
