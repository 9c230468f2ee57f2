/*
 * Carries one subscription record from JSON with twenty-three fields, each with a plain getter and
 * setter. Nothing is computed or cross-checked, so remaining_days, validity_days and the two dates
 * are stored just as received, even if they disagree. String, boxed Integer and Boolean, and
 * untyped Object fields each behave differently when a key is missing or holds an unexpected type,
 * as the field comments describe.
 */
package com.brivitra.docubay.model.main.profile;

import com.google.gson.annotations.SerializedName;

public final class SubscriptionsViewprofile {
    @SerializedName("created_at")
    private String createdAt;

    /**
     * The two creation timestamps come from separate keys, created_at and created_date, and
     * neither is derived from the other.
     */
    @SerializedName("created_date")
    private String createdDate;

    /**
     * This field is typed as Object, so Gson picks the Java type from the JSON value. A string
     * gives String, a number gives Double, true or false gives Boolean, an object gives a map and
     * null gives null. Callers must check the type before casting.
     */
    @SerializedName("currency")
    private Object currency;

    @SerializedName("device")
    private String device;

    /**
     * This maps the same way as currency, so a number such as 30 arrives as the Double 30.0, and
     * casting it to Integer throws ClassCastException.
     */
    @SerializedName("extended_to")
    private Object extendedTo;

    /**
     * This is a boxed Boolean, so it is null when the key is missing, and unboxing that null
     * throws NullPointerException.
     */
    @SerializedName("grace_period")
    private Boolean gracePeriod;

    @SerializedName("head")
    private String head;

    /**
     * The key is "_ids", not the "_id" used by the device classes, so a JSON object that carries
     * only "_id" leaves this field null.
     */
    @SerializedName("_ids")
    private String ids;

    @SerializedName("note")
    private Object note;

    /**
     * Like currency, this is an Object field, so a numeric ID such as 12345 is held as the Double
     * 12345.0 and prints with a decimal point.
     */
    @SerializedName("optin_id")
    private Object optinId;

    @SerializedName("order_id")
    private String orderId;

    /**
     * The amount stays a String, so arithmetic needs the caller to parse it, and a value like
     * "99.00" keeps its formatting.
     */
    @SerializedName("plan_amount")
    private String planAmount;

    @SerializedName("plan_id")
    private String planId;

    @SerializedName("plan_name")
    private String planName;

    /**
     * This Integer field needs a whole number in the JSON. For example, 5 maps to 5, but 5.5 makes
     * Gson reject the whole input with a syntax error.
     */
    @SerializedName("remaining_days")
    private Integer remainingDays;

    @SerializedName("_rev")
    private Integer rev;

    @SerializedName("subscription_end_date")
    private String subscriptionEndDate;

    @SerializedName("subscription_start_date")
    private String subscriptionStartDate;

    @SerializedName("title")
    private String title;

    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * userID (an Integer from key "userID") and userId (a String from key "user_id") are separate
     * fields whose names differ only in case. getUserID() and getUserId() read different values,
     * and mixing up the two names still compiles.
     */
    @SerializedName("userID")
    private Integer userID;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("validity_days")
    private Integer validityDays;

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getCreatedDate() {
        return this.createdDate;
    }

    public final Object getCurrency() {
        return this.currency;
    }

    public final String getDevice() {
        return this.device;
    }

    public final Object getExtendedTo() {
        return this.extendedTo;
    }

    public final Boolean getGracePeriod() {
        return this.gracePeriod;
    }

    public final String getHead() {
        return this.head;
    }

    public final String getIds() {
        return this.ids;
    }

    public final Object getNote() {
        return this.note;
    }

    public final Object getOptinId() {
        return this.optinId;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getPlanAmount() {
        return this.planAmount;
    }

    public final String getPlanId() {
        return this.planId;
    }

    public final String getPlanName() {
        return this.planName;
    }

    public final Integer getRemainingDays() {
        return this.remainingDays;
    }

    public final Integer getRev() {
        return this.rev;
    }

    public final String getSubscriptionEndDate() {
        return this.subscriptionEndDate;
    }

    public final String getSubscriptionStartDate() {
        return this.subscriptionStartDate;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final Integer getUserID() {
        return this.userID;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final Integer getValidityDays() {
        return this.validityDays;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public final void setCurrency(Object currency) {
        this.currency = currency;
    }

    public final void setDevice(String device) {
        this.device = device;
    }

    public final void setExtendedTo(Object extendedTo) {
        this.extendedTo = extendedTo;
    }

    public final void setGracePeriod(Boolean gracePeriod) {
        this.gracePeriod = gracePeriod;
    }

    public final void setHead(String head) {
        this.head = head;
    }

    public final void setIds(String ids) {
        this.ids = ids;
    }

    public final void setNote(Object note) {
        this.note = note;
    }

    public final void setOptinId(Object optinId) {
        this.optinId = optinId;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final void setPlanAmount(String planAmount) {
        this.planAmount = planAmount;
    }

    public final void setPlanId(String planId) {
        this.planId = planId;
    }

    public final void setPlanName(String planName) {
        this.planName = planName;
    }

    public final void setRemainingDays(Integer remainingDays) {
        this.remainingDays = remainingDays;
    }

    public final void setRev(Integer rev) {
        this.rev = rev;
    }

    public final void setSubscriptionEndDate(String subscriptionEndDate) {
        this.subscriptionEndDate = subscriptionEndDate;
    }

    public final void setSubscriptionStartDate(String subscriptionStartDate) {
        this.subscriptionStartDate = subscriptionStartDate;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setUserID(Integer userID) {
        this.userID = userID;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setValidityDays(Integer validityDays) {
        this.validityDays = validityDays;
    }
}
