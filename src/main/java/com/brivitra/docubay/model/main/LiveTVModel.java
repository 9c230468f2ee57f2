/*
 * Response envelope read by Gson: "live_tv" maps to one LiveTv object and "contents" to a list of
 * ContentLiveTV entries, beside device, message and success. Keys left out of the JSON leave their
 * fields null, including the boxed success flag and the list.
 */
package com.brivitra.docubay.model.main;

import com.brivitra.docubay.model.livetv.ContentLiveTV;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class LiveTVModel {
    @SerializedName(value = "contents")
    private List<ContentLiveTV> contents;
    @SerializedName(value = "device")
    private String device;
    /**
     * The single "live_tv" object is a LiveTv, a type separate from the ContentLiveTV1 nested
     * inside each list entry, even though both map the same core keys.
     */
    @SerializedName(value = "live_tv")
    private LiveTv liveTv;
    @SerializedName(value = "message")
    private String message;
    @SerializedName(value = "success")
    private Boolean success;

    public final List<ContentLiveTV> getContents() {
        return this.contents;
    }

    public final String getDevice() {
        return this.device;
    }

    public final LiveTv getLiveTv() {
        return this.liveTv;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Boolean getSuccess() {
        return this.success;
    }

    public final void setContents(List<ContentLiveTV> contents) {
        this.contents = contents;
    }

    public final void setDevice(String device) {
        this.device = device;
    }

    public final void setLiveTv(LiveTv liveTv) {
        this.liveTv = liveTv;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
    }

}
