/*
 * Carries the reply to a PIN generation request: a status message, the device, the generated PIN,
 * a success flag and the user's sign-up data. Gson fills each from its annotated key.
 */
package com.brivitra.docubay.model.main.generate_pin;

import com.brivitra.docubay.model.signup.SignUpUserData;

import com.google.gson.annotations.SerializedName;

public final class GeneratePINModel {
    @SerializedName("message")
    private String message;

    @SerializedName("device")
    private String device;

    /**
     * Stored as a boxed Integer, so an absent key gives null. A numeric value keeps no leading
     * zeros, so any fixed-width display has to pad it.
     */
    @SerializedName("pin")
    private Integer pin;

    @SerializedName("success")
    private Boolean success;

    @SerializedName("user_data")
    private SignUpUserData userData;

    public final String getDevice() {
        return this.device;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Integer getPin() {
        return this.pin;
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

    public final void setPin(Integer pin) {
        this.pin = pin;
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
    }

    public final void setUserData(SignUpUserData userData) {
        this.userData = userData;
    }
}
