/*
 * Reads a track's lang and file from JSON and writes them back under those keys. A missing key
 * reads as an empty string, while fields left null by a null source are dropped by toJsonObject.
 */
package com.brivitra.docubay.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One subtitle track: its language label and the file URL.
 */
public class Subtitle {

    private String lang;
    private String file;

    public Subtitle(JSONObject jsonObject) {
        if (jsonObject == null)
            return;
        lang = jsonObject.optString("lang");
        file = jsonObject.optString("file");
    }

    public String getLang() {
        return lang;
    }

    public String getFile() {
        return file;
    }

    public JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lang", lang);
            jsonObject.put("file", file);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
