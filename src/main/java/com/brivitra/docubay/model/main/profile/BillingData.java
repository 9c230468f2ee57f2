/*
 * Carries one billing entry as nine String fields, each with a plain getter and setter and no
 * parsing or checks, so dates, status and IDs keep the raw JSON text. When Gson fills an instance,
 * any key missing from the JSON leaves its field null, and the matching getter then returns null.
 */
package com.brivitra.docubay.model.main.profile;

import com.google.gson.annotations.SerializedName;

/**
 * Holds one billing record; each field is bound by the @SerializedName annotation to the JSON key it names, so
 * renaming a field keeps the mapping but changing an annotation value breaks it.
 */
public final class BillingData {
    @SerializedName("created_at")
    private String createdAt;

    /**
     * This key is camelCase while the other keys in this class are snake_case; the JSON must match
     * it exactly, because Gson matches key names case by case.
     */
    @SerializedName("membershipType")
    private String membershipType;

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("payment_gateway")
    private String paymentGateway;

    @SerializedName("status")
    private String status;

    /**
     * The start and end dates are plain strings, so comparing them or working out a duration needs
     * the caller to parse them first.
     */
    @SerializedName("subscription_end_date")
    private String subscriptionEndDate;

    @SerializedName("subscription_start_date")
    private String subscriptionStartDate;

    @SerializedName("transaction_id")
    private String transactionId;

    /**
     * The key is "Type" with a capital T, unlike the lowercase "type" in the device classes of
     * this package; a lowercase "type" key in the billing JSON would leave this field null.
     */
    @SerializedName("Type")
    private String type;

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getMembershipType() {
        return this.membershipType;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getPaymentGateway() {
        return this.paymentGateway;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getSubscriptionEndDate() {
        return this.subscriptionEndDate;
    }

    public final String getSubscriptionStartDate() {
        return this.subscriptionStartDate;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final String getType() {
        return this.type;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setMembershipType(String membershipType) {
        this.membershipType = membershipType;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final void setPaymentGateway(String paymentGateway) {
        this.paymentGateway = paymentGateway;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setSubscriptionEndDate(String subscriptionEndDate) {
        this.subscriptionEndDate = subscriptionEndDate;
    }

    public final void setSubscriptionStartDate(String subscriptionStartDate) {
        this.subscriptionStartDate = subscriptionStartDate;
    }

    public final void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
