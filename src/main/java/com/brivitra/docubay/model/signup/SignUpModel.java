/*
 * Holds the JSON reply to a sign-up call. Besides session and user data, it carries an is_exist
 * flag alongside success and message. Gson fills each field from its annotated key, and the
 * accessors return and store the values as they are.
 */
package com.brivitra.docubay.model.signup;

import com.google.gson.annotations.SerializedName;

public final class SignUpModel {

    @SerializedName("device")
    private String device;
    /**
     * This is boxed, so it is null when the reply omits is_exist. It is read through isExist() and
     * written through setExist().
     */
    @SerializedName("is_exist")
    private Boolean isExist;
    @SerializedName("message")
    private String message;
    @SerializedName("session_id")
    private String sessionId;
    @SerializedName("success")
    private Boolean success;
    /**
     * The nested user_data object is parsed into a SignUpUserData instance, and the field is null
     * when the key is absent.
     */
    @SerializedName("user_data")
    private SignUpUserData userData;

    public final String getDevice() {
        return device;
    }

    public final String getMessage() {
        return message;
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final Boolean getSuccess() {
        return success;
    }

    public final SignUpUserData getUserData() {
        return userData;
    }

    /**
     * This returns the boxed value, which may be null. Callers should check for null before
     * treating it as true or false.
     */
    public final Boolean isExist() {
        return isExist;
    }

    public final void setDevice(String device) {
        this.device = device;
    }

    public final void setExist(Boolean isExist) {
        this.isExist = isExist;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
    }

    public final void setUserData(SignUpUserData userData) {
        this.userData = userData;
    }
}
