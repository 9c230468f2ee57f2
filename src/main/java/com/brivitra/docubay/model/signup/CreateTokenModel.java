/*
 * Holds the JSON reply that carries a token, a refresh token and a key, along with the usual
 * device, message and success fields. Gson fills each field by the key in its annotation, and the
 * getters and setters expose the values unchanged.
 */
package com.brivitra.docubay.model.signup;

import com.google.gson.annotations.SerializedName;

public final class CreateTokenModel {

    @SerializedName("device")
    private String device;
    @SerializedName("key")
    private String key;
    @SerializedName("message")
    private String message;
    /**
     * This key is camelCase while other replies use snake_case keys such as session_id. The
     * annotation string must match the JSON exactly, or Gson leaves the field null.
     */
    @SerializedName("refreshToken")
    private String refreshToken;
    @SerializedName("success")
    private Boolean success;
    @SerializedName("token")
    private String token;

    public final String getDevice() {
        return device;
    }

    public final String getKey() {
        return key;
    }

    public final String getMessage() {
        return message;
    }

    public final String getRefreshToken() {
        return refreshToken;
    }

    public final Boolean getSuccess() {
        return success;
    }

    public final String getToken() {
        return token;
    }

    public final void setDevice(String device) {
        this.device = device;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
    }

    public final void setToken(String token) {
        this.token = token;
    }
}
