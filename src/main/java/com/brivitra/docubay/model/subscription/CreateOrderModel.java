/*
 * Carries an order-creation reply that Gson fills from the keys plans, message, success and
 * device.
 */
package com.brivitra.docubay.model.subscription;

import com.google.gson.annotations.SerializedName;

public final class CreateOrderModel {
    /**
     * The field is named order_data, but Gson reads and writes it under the key plans, so the
     * getter name does not match the JSON.
     */
    @SerializedName(value = "plans")
    private Plans order_data;
    @SerializedName(value = "message")
    private String message;
    /**
     * success is false when the key is absent, since Gson leaves the primitive at its default.
     */
    @SerializedName(value = "success")
    private boolean success;
    @SerializedName(value = "device")
    private String device;

    public final String getDevice() {
        return this.device;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Plans getOrder_data() {
        return this.order_data;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final void setDevice(String s) {
        this.device = s;
    }

    public final void setMessage(String s) {
        this.message = s;
    }

    public final void setOrder_data(Plans plans) {
        this.order_data = plans;
    }

    public final void setSuccess(boolean b) {
        this.success = b;
    }
}
