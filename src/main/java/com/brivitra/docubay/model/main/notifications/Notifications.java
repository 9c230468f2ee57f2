/*
 * Represents a single notification entry as Gson parses it from the notifications array, with a
 * title, description, image, link, target content and audit fields. Each field is filled from the
 * JSON key in its annotation, and the accessors do no conversion. Every timestamp stays a raw
 * string, and every boxed number or flag is null when its key is absent.
 */
package com.brivitra.docubay.model.main.notifications;

import com.google.gson.annotations.SerializedName;

public final class Notifications {
    /**
     * content_id and content_slug keep underscore names in Java, while most other fields use camel
     * case. The getter names follow the field names.
     */
    @SerializedName("content_id")
    private String content_id;

    @SerializedName("content_slug")
    private String content_slug;

    /**
     * Kept as received text, so parse it with the format the server sends before comparing or
     * sorting.
     */
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("created_by")
    private Integer createdBy;

    @SerializedName("description")
    private String description;

    /**
     * There are two separate identifiers. The upper-case ID key maps to this Integer, while the
     * _id key maps to the String field below, so getIDs and getId return different values.
     */
    @SerializedName("ID")
    private Integer iDs;

    @SerializedName("_id")
    private String id;

    /**
     * The image and the notification link are stored as given, with no check that they are valid
     * addresses.
     */
    @SerializedName("image")
    private String image;

    @SerializedName("modified_by")
    private Integer modifiedBy;

    @SerializedName("modified_on")
    private String modifiedOn;

    /**
     * The notification type, target audience and status are free strings, and this class enforces
     * no fixed set of values for them.
     */
    @SerializedName("notification_for")
    private String notificationFor;

    @SerializedName("notification_link")
    private String notificationLink;

    @SerializedName("notification_type")
    private String notificationType;

    /**
     * A boxed Boolean that is null when read_flag is absent, so test it with Boolean.TRUE.equals
     * rather than by unboxing.
     */
    @SerializedName("read_flag")
    private Boolean read_flag;

    @SerializedName("status")
    private String status;

    @SerializedName("title")
    private String title;

    public final String getContent_id() {
        return this.content_id;
    }

    public final String getContent_slug() {
        return this.content_slug;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final Integer getCreatedBy() {
        return this.createdBy;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Integer getIDs() {
        return this.iDs;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final Integer getModifiedBy() {
        return this.modifiedBy;
    }

    public final String getModifiedOn() {
        return this.modifiedOn;
    }

    public final String getNotificationFor() {
        return this.notificationFor;
    }

    public final String getNotificationLink() {
        return this.notificationLink;
    }

    public final String getNotificationType() {
        return this.notificationType;
    }

    public final Boolean getRead_flag() {
        return this.read_flag;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public final void setContent_slug(String content_slug) {
        this.content_slug = content_slug;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setIDs(Integer iDs) {
        this.iDs = iDs;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setModifiedBy(Integer modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public final void setModifiedOn(String modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public final void setNotificationFor(String notificationFor) {
        this.notificationFor = notificationFor;
    }

    public final void setNotificationLink(String notificationLink) {
        this.notificationLink = notificationLink;
    }

    public final void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public final void setRead_flag(Boolean read_flag) {
        this.read_flag = read_flag;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
