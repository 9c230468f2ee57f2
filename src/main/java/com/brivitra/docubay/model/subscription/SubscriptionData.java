/*
 * Holds one subscription record as Gson reads it from JSON: ids, plan details, start and end
 * dates, remaining and validity days, a grace flag and created and updated timestamps. Each field
 * has a plain getter and setter with no logic, so any rule about how the dates and day counts
 * relate is not enforced here.
 */
package com.brivitra.docubay.model.subscription;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

public final class SubscriptionData {
    @SerializedName("_id")
    private String _id;
    /**
     * Primitive int, so a missing _rev key gives 0.
     */
    @SerializedName("_rev")
    private int _rev;
    /**
     * Gson turns the JSON string into a Date using the date handling of the Gson instance in use;
     * a string it cannot parse makes the whole deserialization fail rather than leaving this field
     * null.
     */
    @SerializedName("created_at")
    private Date created_at;
    @SerializedName("created_date")
    private Date created_date;
    /**
     * Typed as Object, so Gson fills it with whatever the JSON holds: a String, a Double for any
     * number, a Boolean, a map for a JSON object, a list for an array, or null. Callers must check
     * the runtime type before casting.
     */
    @SerializedName("currency")
    private Object currency;
    @SerializedName("device")
    private String device;
    /**
     * Same untyped Object handling as currency.
     */
    @SerializedName("extended_to")
    private Object extended_to;
    /**
     * False when the key is absent.
     */
    @SerializedName("grace_period")
    private boolean grace_period;
    /**
     * Same untyped Object handling as currency.
     */
    @SerializedName("note")
    private Object note;
    /**
     * Same untyped Object handling as currency.
     */
    @SerializedName("optin_id")
    private Object optin_id;
    @SerializedName("order_id")
    private String order_id;
    /**
     * Raw string as in Plans, not a number.
     */
    @SerializedName("plan_amount")
    private String plan_amount;
    @SerializedName("plan_id")
    private String plan_id;
    @SerializedName("plan_name")
    private String plan_name;
    /**
     * Primitive int: a missing key and zero days left both read as 0.
     */
    @SerializedName("remaining_days")
    private int remaining_days;
    @SerializedName("subscription_end_date")
    private Date subscription_end_date;
    @SerializedName("subscription_start_date")
    private Date subscription_start_date;
    @SerializedName("updated_at")
    private Date updated_at;
    /**
     * The int userID and the String user_id below come from separate JSON keys and are filled
     * independently; neither is derived from the other.
     */
    @SerializedName("userID")
    private int userID;
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("validity_days")
    private int validity_days;

    /**
     * Returns the stored Date instance itself, so changing it changes this record.
     */
    public final Date getCreated_at() {
        return this.created_at;
    }

    public final Date getCreated_date() {
        return this.created_date;
    }

    /**
     * Returns the raw Gson value; see the field for the types it can hold.
     */
    public final Object getCurrency() {
        return this.currency;
    }

    public final String getDevice() {
        return this.device;
    }

    public final Object getExtended_to() {
        return this.extended_to;
    }

    public final boolean getGrace_period() {
        return this.grace_period;
    }

    public final Object getNote() {
        return this.note;
    }

    public final Object getOptin_id() {
        return this.optin_id;
    }

    public final String getOrder_id() {
        return this.order_id;
    }

    public final String getPlan_amount() {
        return this.plan_amount;
    }

    public final String getPlan_id() {
        return this.plan_id;
    }

    public final String getPlan_name() {
        return this.plan_name;
    }

    public final int getRemaining_days() {
        return this.remaining_days;
    }

    public final Date getSubscription_end_date() {
        return this.subscription_end_date;
    }

    public final Date getSubscription_start_date() {
        return this.subscription_start_date;
    }

    public final Date getUpdated_at() {
        return this.updated_at;
    }

    public final int getUserID() {
        return this.userID;
    }

    public final String getUser_id() {
        return this.user_id;
    }

    public final int getValidity_days() {
        return this.validity_days;
    }

    public final String get_id() {
        return this._id;
    }

    public final int get_rev() {
        return this._rev;
    }

    /**
     * Stores the caller's Date reference as is, so later changes to that object show up here.
     */
    public final void setCreated_at(Date date) {
        this.created_at = date;
    }

    public final void setCreated_date(Date date) {
        this.created_date = date;
    }

    public final void setCurrency(Object obj) {
        this.currency = obj;
    }

    public final void setDevice(String str) {
        this.device = str;
    }

    public final void setExtended_to(Object obj) {
        this.extended_to = obj;
    }

    public final void setGrace_period(boolean gracePeriod) {
        this.grace_period = gracePeriod;
    }

    public final void setNote(Object obj) {
        this.note = obj;
    }

    public final void setOptin_id(Object obj) {
        this.optin_id = obj;
    }

    public final void setOrder_id(String str) {
        this.order_id = str;
    }

    public final void setPlan_amount(String str) {
        this.plan_amount = str;
    }

    public final void setPlan_id(String str) {
        this.plan_id = str;
    }

    public final void setPlan_name(String str) {
        this.plan_name = str;
    }

    public final void setRemaining_days(int remainingDays) {
        this.remaining_days = remainingDays;
    }

    public final void setSubscription_end_date(Date date) {
        this.subscription_end_date = date;
    }

    public final void setSubscription_start_date(Date date) {
        this.subscription_start_date = date;
    }

    public final void setUpdated_at(Date date) {
        this.updated_at = date;
    }

    public final void setUserID(int userID) {
        this.userID = userID;
    }

    public final void setUser_id(String str) {
        this.user_id = str;
    }

    public final void setValidity_days(int validityDays) {
        this.validity_days = validityDays;
    }

    public final void set_id(String str) {
        this._id = str;
    }

    public final void set_rev(int rev) {
        this._rev = rev;
    }
}
