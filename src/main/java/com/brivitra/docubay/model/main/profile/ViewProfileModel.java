/*
 * Wraps a profile response in four fields, each filled by Gson from its named key: a success flag,
 * a message, a device string and a user-data object nested under "user_data".
 */
package com.brivitra.docubay.model.main.profile;

import com.brivitra.docubay.model.signup.SignUpUserData;

import com.google.gson.annotations.SerializedName;

public final class ViewProfileModel {
    @SerializedName("device")
    private String device;

    @SerializedName("message")
    private String message;

    @SerializedName("success")
    private Boolean success;

    /**
     * The nested object reuses SignUpUserData from the signup package, so a change to that class
     * also changes what this response can hold.
     */
    @SerializedName("user_data")
    private SignUpUserData userData;

    public final String getDevice() {
        return this.device;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Boolean getSuccess() {
        return this.success;
    }

    public final SignUpUserData getUserData() {
        return this.userData;
    }

    public final void setDevice(String device) {
        this.device = device;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
    }

    public final void setUserData(SignUpUserData userData) {
        this.userData = userData;
    }
}
