package com.brivitra.docubay.model.subscription;

import ra.b_2;

/**
 * The order_data field is annotated with "subscription_data", not "order_data", so the field name
 * and the annotation string differ.
 */
public final class SubscriptionUpdateOrderModel {
    @b_2("device")
    private String device;
    @b_2("message")
    private String message;
    @b_2("subscription_data")
    private OrderData order_data;
    @b_2("success")
    private boolean success;

    public final String getDevice() {
        return this.device;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * Returns the field annotated "subscription_data"; may be null.
     */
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
