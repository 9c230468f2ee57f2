/*
 * Gson binds the response keys through the annotations. Here "message" is read as a nested Message
 * object rather than a string.
 */
package com.brivitra.docubay.model.common;

import com.google.gson.annotations.SerializedName;

public final class CommonNotificationErrorModel {
    @SerializedName("device")
    private String device;

    @SerializedName("errorcode")
    private Integer errorcode;

    @SerializedName("message")
    private Message message;

    @SerializedName("success")
    private Boolean success;

    /**
     * Only message has a getter and setter. device, errorcode and success are filled but have no
     * accessors.
     */
    public final Message getMessage() {
        return message;
    }
    public final void setMessage(Message message) {
        this.message = message;
    }
}
