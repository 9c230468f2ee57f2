/*
 * Describes one subtitle track as a file address and a language code, filled either by Gson or
 * from a JSONObject.
 */
package com.brivitra.docubay.model.main.exoplayer;

import org.json.JSONObject;

import com.google.gson.annotations.SerializedName;

public class Subtitle {

    @SerializedName("file")
    private String file;
    @SerializedName("lang")
    private String lang;

    public Subtitle(JSONObject jsonMap) {
        // A null map leaves both fields null, while a map that lacks a key gives an empty string
        // through optString.
        if (jsonMap == null)
            return;

        this.file = jsonMap.optString("file");
        this.lang = jsonMap.optString("lang");
    }

    public String getFile() {
        return file;
    }

    public String getLang() {
        return lang;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
}
