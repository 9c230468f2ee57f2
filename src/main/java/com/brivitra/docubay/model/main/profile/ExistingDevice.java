/*
 * Describes one device record from JSON with nine String fields and plain accessors. Its fields
 * and keys match ManageDeviceSession one for one, but the two are separate types and neither
 * converts into the other.
 */
package com.brivitra.docubay.model.main.profile;

import com.google.gson.annotations.SerializedName;

public final class ExistingDevice {
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("device")
    private String device;

    @SerializedName("device_name")
    private String deviceName;

    /**
     * The "_id" key fills id and the "id" key fills ids, and each is read on its own. If both keys
     * are present, getId() and getIds() can return different values; if one key is missing, its
     * getter returns null.
     */
    @SerializedName("_id")
    private String id;

    @SerializedName("id")
    private String ids;

    @SerializedName("model")
    private String model;

    /**
     * The version is kept as text, so "13" and "13.1" are never compared as numbers here.
     */
    @SerializedName("os_version")
    private String osVersion;

    @SerializedName("type")
    private String type;

    @SerializedName("user_id")
    private String userId;

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getDevice() {
        return this.device;
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final String getId() {
        return this.id;
    }

    public final String getIds() {
        return this.ids;
    }

    public final String getModel() {
        return this.model;
    }

    public final String getOsVersion() {
        return this.osVersion;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setDevice(String device) {
        this.device = device;
    }

    public final void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setIds(String ids) {
        this.ids = ids;
    }

    public final void setModel(String model) {
        this.model = model;
    }

    public final void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
