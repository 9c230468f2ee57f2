package com.brivitra.docubay.model.signup;

import ra.b_2;

/**
 * Sign-in response. Its user_data is read as SignUpUserData, not SignInUserData, so sign-in and
 * sign-up share one user shape.
 */
public final class SignInModel {

    @b_2("device")
    private String device;
    @b_2("message")
    private String message;
    @b_2("session_id")
    private String sessionId;
    @b_2("success")
    private Boolean success;
    /**
     * Typed as SignUpUserData, whose is_subscribed is a Boolean; changing the type changes how
     * that key must be encoded.
     */
    @b_2("user_data")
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
