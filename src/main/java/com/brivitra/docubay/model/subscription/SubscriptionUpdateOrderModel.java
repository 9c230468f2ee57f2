/*
 * Models a Gson-parsed reply to an order update: device, message, success flag and a nested
 * OrderData. Getters and setters only, with no checks.
 */
package com.brivitra.docubay.model.subscription;

import com.google.gson.annotations.SerializedName;

public final class SubscriptionUpdateOrderModel {
    @SerializedName("device")
    private String device;
    @SerializedName("message")
    private String message;
    /**
     * Bound to the JSON key subscription_data, not order_data, despite the field and accessor
     * names; a reply that only sends order_data leaves this null.
     */
    @SerializedName("subscription_data")
    private OrderData order_data;
    /**
     * False when the key is absent.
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
