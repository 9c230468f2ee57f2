package com.brivitra.docubay.model.signup;

import java.util.List;

import ra.b_2;

/**
 * Response wrapping the genre list. The key is capitalised "Genres", so a payload using lowercase
 * "genres" would leave the list null.
 */
public final class TopicsGenreModel {
    @b_2("Genres")
    private List<TopicsGenre> genres;

    @b_2("device")
    private String device;

    @b_2("message")
    private String message;

    @b_2("success")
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
     * Returns the stored list reference or null; no copy is made and order comes from the payload.
     */
    public final List<TopicsGenre> getGenres() {
        return this.genres;
    }

    public final void setGenres(List<TopicsGenre> genres) {
        this.genres = genres;
    }
}
