/*
 * Wraps a device-management response with five fields, each filled by Gson from its named key: a
 * success flag, a message, a device string, one ExistingDevice object and a list of
 * ManageDeviceSession records.
 */
package com.brivitra.docubay.model.main.profile;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class ManageDeviceModel {
    @SerializedName("device")
    private String device;

    /**
     * This field holds a single object, not a list, so a JSON array under this key would fail to
     * map.
     */
    @SerializedName("existingDevice")
    private ExistingDevice existingDevice;

    /**
     * The JSON key is "sessions" even though the field and its accessors are named
     * manageDeviceSession. The field can be renamed without harm, but changing the key breaks the
     * mapping.
     */
    @SerializedName("sessions")
    private ArrayList<ManageDeviceSession> manageDeviceSession;

    @SerializedName("message")
    private String message;

    /**
     * This is null when the key is missing, so check it before unboxing.
     */
    @SerializedName("success")
    private Boolean success;

    public final String getDevice() {
        return this.device;
    }

    public final ExistingDevice getExistingDevice() {
        return this.existingDevice;
    }

    public final ArrayList<ManageDeviceSession> getManageDeviceSession() {
        return this.manageDeviceSession;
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

    public final void setExistingDevice(ExistingDevice existingDevice) {
        this.existingDevice = existingDevice;
    }

    public final void setManageDeviceSession(ArrayList<ManageDeviceSession> manageDeviceSession) {
        this.manageDeviceSession = manageDeviceSession;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
    }
}
