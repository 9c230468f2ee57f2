/*
 * Wraps a genre list response: the array under the capitalised key Genres becomes TopicsGenre
 * entries, stored alongside the device, message and success values.
 */
package com.brivitra.docubay.model.signup;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class TopicsGenreModel {
    /**
     * Key matching is case-sensitive, so a payload that spells the key genres in lower case leaves
     * this field null.
     */
    @SerializedName("Genres")
    private List<TopicsGenre> genres;

    @SerializedName("device")
    private String device;

    @SerializedName("message")
    private String message;

    @SerializedName("success")
    private Boolean success;

    public final String getDevice() {
        return this.device;
    }

    public final void setDevice(String device) {
        this.device = device;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final Boolean getSuccess() {
        return this.success;
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * Returns the stored list without copying. It is null when the Genres key was absent.
     */
    public final List<TopicsGenre> getGenres() {
        return this.genres;
    }

    public final void setGenres(List<TopicsGenre> genres) {
        this.genres = genres;
    }
}
