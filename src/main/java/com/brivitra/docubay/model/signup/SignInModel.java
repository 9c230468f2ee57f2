/*
 * Holds the JSON reply to a sign-in call, with a session id and a nested user_data object. Gson
 * builds the whole tree at once, including the nested object, and the accessors only read and
 * write the resulting fields.
 */
package com.brivitra.docubay.model.signup;

import com.google.gson.annotations.SerializedName;

public final class SignInModel {

    @SerializedName("device")
    private String device;
    @SerializedName("message")
    private String message;
    /**
     * The Java name differs from the JSON key session_id, so the annotation is what ties the two
     * together. Renaming the field is safe, but changing the annotation string is not.
     */
    @SerializedName("session_id")
    private String sessionId;
    @SerializedName("success")
    private Boolean success;
    /**
     * Gson parses the nested user_data object into a SignUpUserData instance. The field is null
     * when the key is missing or the reply holds JSON null there.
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

    public final void setDevice(String device) {
        this.device = device;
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
