/*
 * Gson model for one subtitle entry. The JSON keys "file" and "lang" map onto these fields, and
 * the list shows lang.
 */
package com.brivitra.docubay.utils.exoplayer;

import com.google.gson.annotations.SerializedName;

public class Subtitle {

    @SerializedName("file")

    private String file;
    @SerializedName("lang")

    private String lang;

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
