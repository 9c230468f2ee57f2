/*
 * Response envelope read by Gson whose topic list arrives under the capitalised key "Keywords" and
 * becomes a list of TopicsGenre, beside device, message and success.
 */
package com.brivitra.docubay.model.main;

import com.brivitra.docubay.model.signup.TopicsGenre;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class StartExploreModel {
    @SerializedName(value = "device")
    private String device;
    /**
     * Gson matches keys by exact case, so only "Keywords" fills this list; a lowercase "keywords"
     * key would leave it null, as would a missing one.
     */
    @SerializedName(value = "Keywords")
    private List<TopicsGenre> keywordsList;
    @SerializedName(value = "message")
    private String message;
    @SerializedName(value = "success")
    private Boolean success;

    public final String getDevice() {
        return this.device;
    }

    public final List<TopicsGenre> getKeywordsList() {
        return this.keywordsList;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Boolean getSuccess() {
        return this.success;
    }

    public final void setDevice(String device) {
        this.device = device;
    }

    public final void setKeywordsList(List<TopicsGenre> keywordsList) {
        this.keywordsList = keywordsList;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
    }

}
