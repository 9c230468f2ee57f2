/*
 * Gson fills the cast, content writer and director strings from the response keys named in the
 * annotations. A missing key leaves its field null.
 */
package com.brivitra.docubay.model.common;

import com.google.gson.annotations.SerializedName;

public final class Castncrew {
    @SerializedName("cast")
    private String cast;

    /**
     * The JSON key "content_writer" differs from the field name, so this annotation is what binds
     * the two.
     */
    @SerializedName("content_writer")
    private String contentWriter;

    @SerializedName("director")
    private String director;

    public final String getCast() {
        return this.cast;
    }

    public final void setCast(String cast) {
        this.cast = cast;
    }

    public final String getContentWriter() {
        return this.contentWriter;
    }

    public final void setContentWriter(String contentWriter) {
        this.contentWriter = contentWriter;
    }

    public final String getDirector() {
        return this.director;
    }

    public final void setDirector(String director) {
        this.director = director;
    }
}
