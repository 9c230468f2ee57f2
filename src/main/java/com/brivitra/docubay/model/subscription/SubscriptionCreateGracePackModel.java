/*
 * Models a Gson-parsed reply carrying a success flag, a message, a device string and a nested
 * OrderData read from the key order_data. Getters and setters pass values straight through.
 */
package com.brivitra.docubay.model.subscription;

import com.google.gson.annotations.SerializedName;

public final class SubscriptionCreateGracePackModel {
    @SerializedName("device")
    private String device;
    @SerializedName("message")
    private String message;
    /**
     * Null when the reply has no order_data key or sends JSON null; check before reading its
     * fields.
     */
    @SerializedName("order_data")
    private OrderData order_data;
    /**
     * Defaults to false when the key is absent, which looks the same as an explicit failure.
     */
    @SerializedName("success")
    private boolean success;

    public final String getDevice() {
        return this.device;
    }

    public final String getMessage() {
        return this.message;
    }

    public final OrderData getOrder_data() {
        return this.order_data;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final void setDevice(String str) {
        this.device = str;
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    public final void setOrder_data(OrderData orderData) {
        this.order_data = orderData;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }
}
