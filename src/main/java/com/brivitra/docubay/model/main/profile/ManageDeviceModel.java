package com.brivitra.docubay.model.main.profile;

import java.util.ArrayList;

import ra.b_2;

/**
 * Response for the device list; the current device and the session list come from different keys.
 */
public final class ManageDeviceModel {
    @b_2("device")
    private String device;

    @b_2("existingDevice")
    private ExistingDevice existingDevice;

    /**
     * Field name differs from its JSON key "sessions"; the annotation, not the field name, decides
     * the mapping.
     */
    @b_2("sessions")
    private ArrayList<ManageDeviceSession> manageDeviceSession;

    @b_2("message")
    private String message;

    /**
     * Null when the key is missing, so treat null separately from false.
     */
    @b_2("success")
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
