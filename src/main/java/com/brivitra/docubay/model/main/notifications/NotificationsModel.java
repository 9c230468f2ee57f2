/*
 * Wraps the notification list response: the device and message text, a success flag, and the list
 * of Notifications entries that Gson builds from the notifications array.
 */
package com.brivitra.docubay.model.main.notifications;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class NotificationsModel {

    @SerializedName("device")
    private String device;

    @SerializedName("message")
    private String message;

    /**
     * Declared as an ArrayList, so Gson creates that type directly. The getter returns the held
     * list itself, so changes made through it alter this model. The field is null when the key is
     * absent.
     */
    @SerializedName("notifications")
    private ArrayList<Notifications> notifications;

    @SerializedName("success")
    private Boolean success;

    public final String getDevice() {
        return this.device;
    }

    public final String getMessage() {
        return this.message;
    }

    public final ArrayList<Notifications> getNotifications() {
        return this.notifications;
    }

    public final Boolean getSuccess() {
        return this.success;
    }

    public final void setDevice(String device) {
        this.device = device;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setNotifications(ArrayList<Notifications> notifications) {
        this.notifications = notifications;
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
    }
}
