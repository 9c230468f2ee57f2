/*
 * Models one purchase record: plan identity, price, currency, status, start and end dates, notes,
 * grace text and day counts. The constructor copies each JSON key into a field, and toJsonObject
 * writes the fields back under the same keys, so a record read and then written keeps its content.
 * Dates and the amount stay as the strings received, and nothing here parses or checks them.
 */
package com.brivitra.docubay.models;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchasesContent {

    private String currency;
    private String device;
    private String orderId;
    /**
     * Kept as text, so a numeric plan_amount such as 199 becomes "199".
     */
    private String planAmount;
    private String planId;
    private String planName;
    private String planStatus;
    private String subscriptionEndDate;
    private String subscriptionStartDate;
    /**
     * Read from and written to the key note1, not note.
     */
    private String note;
    private String note2;
    private String grace_info;
    private int userId;
    private int validityDays;
    /**
     * Taken from remaining_days as sent, not worked out from validityDays or the subscription
     * dates.
     */
    private int remainingDays;
    private String validity_text;

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getDevice() {
        return device;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setPlanAmount(String planAmount) {
        this.planAmount = planAmount;
    }

    public String getPlanAmount() {
        return planAmount;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanStatus(String planStatus) {
        this.planStatus = planStatus;
    }

    public String getPlanStatus() {
        return planStatus;
    }

    public void setSubscriptionEndDate(String subscriptionEndDate) {
        this.subscriptionEndDate = subscriptionEndDate;
    }

    public String getSubscriptionEndDate() {
        return subscriptionEndDate;
    }

    public void setSubscriptionStartDate(String subscriptionStartDate) {
        this.subscriptionStartDate = subscriptionStartDate;
    }

    public String getSubscriptionStartDate() {
        return subscriptionStartDate;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }

    public void setValidityDays(int validityDays) {
        this.validityDays = validityDays;
    }

    public int getValidityDays() {
        return validityDays;
    }


    public int getRemainingDays() {
        return remainingDays;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNote2() {
        return note2;
    }

    public void setNote2(String note2) {
        this.note2 = note2;
    }

    public String getGrace_info() {
        return grace_info;
    }

    public void setGrace_info(String grace_info) {
        this.grace_info = grace_info;
    }

    public void setRemainingDays(int remainingDays) {
        this.remainingDays = remainingDays;
    }

    public String getValidity_text() {
        return validity_text;
    }

    public void setValidity_text(String validity_text) {
        this.validity_text = validity_text;
    }

    public PurchasesContent(JSONObject content){

        // With null input the strings stay null and the ints 0. toJsonObject then drops the null
        // strings, since org.json's put removes null values, and writes only user_id,
        // validity_days and remaining_days, each as 0.
        if(content==null)return;

        // Each missing string key gives an empty string, so a record parsed from JSON serializes
        // with every string key present.
        currency=content.optString("currency");
        device=content.optString("device");
        orderId=content.optString("order_id");
        planAmount=content.optString("plan_amount");
        planId=content.optString("plan_id");
        planName=content.optString("plan_name");
        planStatus=content.optString("plan_status");
        subscriptionEndDate=content.optString("subscription_end_date");
        subscriptionStartDate=content.optString("subscription_start_date");
        note = content.optString("note1");
        note2 = content.optString("note2");
        grace_info = content.optString("grace_info");
        // Missing ints read as 0, so a 0 here cannot be told apart from an absent key.
        userId=content.optInt("user_id");
        validityDays=content.optInt("validity_days");
        remainingDays =content.optInt("remaining_days");
        validity_text=content.optString("validity_text");



    }

    /**
     * Returns a new object on each call. If a put throws, the trace is printed and only the keys
     * put before it are present.
     */
    public JSONObject toJsonObject(){

        JSONObject content=new JSONObject();

        try {

            content.put("currency",currency);
            content.put("device",device);
            content.put("order_id",orderId);
            content.put("plan_amount",planAmount);
            content.put("plan_id",planId);
            content.put("plan_name",planName);
            content.put("plan_status",planStatus);
            content.put("subscription_end_date",subscriptionEndDate);
            content.put("subscription_start_date",subscriptionStartDate);
            content.put("note1",note);
            content.put("note2",note2);
            content.put("grace_info",grace_info);
            content.put("user_id",userId);
            content.put("validity_days",validityDays);
            content.put("remaining_days",remainingDays);
            content.put("validity_text",validity_text);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return content;
    }
}
