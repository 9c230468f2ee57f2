package com.brivitra.docubay.model.main.exoplayer;

import ae.c_2;

import ra.b_2;

/**
 * One subtitle track, given as a file and a language.
 */
public class Subtitle {

    @b_2("file")
    private String file;
    @b_2("lang")
    private String lang;

    /**
     * A null map leaves both fields null instead of throwing.
     */
    public Subtitle(c_2 jsonMap) {
        if (jsonMap == null)
            return;

        this.file = jsonMap.x("file");
        this.lang = jsonMap.x("lang");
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
