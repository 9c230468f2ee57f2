/*
 * Gson target for one subtitle entry, pairing the JSON "file" value with its "lang" value; either
 * stays null when its key is missing.
 */
package com.brivitra.docubay.model.download;

import com.google.gson.annotations.SerializedName;

public final class DownloadSubtitle {

    @SerializedName("file")
    private String file;
    @SerializedName("lang")
    private String lang;

    public final String getFile() {
        return this.file;
    }

    public final String getLang() {
        return this.lang;
    }

    public final void setFile(String file) {
        this.file = file;
    }

    public final void setLang(String lang) {
        this.lang = lang;
    }
}
