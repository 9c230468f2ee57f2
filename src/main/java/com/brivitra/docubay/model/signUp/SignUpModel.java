package com.brivitra.docubay.model.signup;

import ra.b_2;

/**
 * Sign-up response. isExist comes from is_exist and is nullable, so an absent key reads as null
 * rather than false.
 */
public final class SignUpModel {

    @b_2("device")
    private String device;
    @b_2("is_exist")
    private Boolean isExist;
    @b_2("message")
    private String message;
    @b_2("session_id")
    private String sessionId;
    @b_2("success")
    private Boolean success;
    /**
     * Same SignUpUserData type that SignInModel uses for user_data.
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

    /**
     * Getter for is_exist; the matching setter is setExist.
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
