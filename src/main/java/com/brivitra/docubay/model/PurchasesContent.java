/*
 * Holds one purchase record parsed from a JSONObject using snake_case keys, and can write it back
 * with toJsonObject under the same keys. PurchaseRootClass builds one of these for each element of
 * its "content" array and serializes them the same way. The setters change only what the getters
 * and toJsonObject later report; nothing checks the values.
 */
package com.brivitra.docubay.model;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchasesContent {

   private String currency;
    private String device;
    private String grace_info;
    /**
     * Filled from the "note1" key, not from a key named "note".
     */
    private String note;
    private String note2;
    private String orderId;
    /**
     * Kept as the string received; it is never parsed as a number.
     */
    private String  planAmount;
    private String planId;
    private String planName;
    private String planStatus;
    /**
     * This field and the other two int fields are 0 when their key is absent or not numeric, so 0
     * cannot be told apart from a missing value.
     */
    private int remainingDays;
    private String subscriptionEndDate;
    private String subscriptionStartDate;
    private int userId;
    private int validityDays;
    private String validity_text;
    public PurchasesContent(JSONObject jsonObjectWrapper){
        // A null source leaves every String field null and every int 0. This happens when the
        // parent array element was not an object.
        if(jsonObjectWrapper == null){
            return;
        }
        // optString returns an empty string for an absent key, so after a non-null source these
        // fields are not null for missing keys.
        currency = jsonObjectWrapper.optString("currency");
        device = jsonObjectWrapper.optString("device");
        orderId = jsonObjectWrapper.optString("order_id");
        planAmount = jsonObjectWrapper.optString("plan_amount");
        planId = jsonObjectWrapper.optString("plan_id");
        planName = jsonObjectWrapper.optString("plan_name");
        planStatus = jsonObjectWrapper.optString("plan_status");
        subscriptionEndDate = jsonObjectWrapper.optString("subscription_end_date");
        subscriptionStartDate = jsonObjectWrapper.optString("subscription_start_date");
        // The key is "note1", which toJsonObject writes back; the getter and setter are just named
        // getNote and setNote.
        note = jsonObjectWrapper.optString("note1");
        note2 = jsonObjectWrapper.optString("note2");
        grace_info = jsonObjectWrapper.optString("grace_info");
        // A fallback of 0 is used when the value is missing or cannot be read as an int.
        userId = jsonObjectWrapper.optInt("user_id",0);
        validityDays = jsonObjectWrapper.optInt("validity_days",0);
        remainingDays = jsonObjectWrapper.optInt("remaining_days",0);
        validity_text = jsonObjectWrapper.optString("validity_text");

    }
    /**
     * Round trips through the constructor keep every value except null strings. put with null
     * removes the key, and reading it back yields an empty string. For example, a blank record
     * gives only the three int keys, each 0.
     */
    public JSONObject toJsonObject(){
        JSONObject jsonObjectWrapper = new JSONObject();
        try {

            jsonObjectWrapper.put("currency",currency);
            jsonObjectWrapper.put("device",device);
            jsonObjectWrapper.put("order_id",orderId);
            jsonObjectWrapper.put("plan_amount",planAmount);
            jsonObjectWrapper.put("plan_id",planId);
            jsonObjectWrapper.put("plan_name",planName);
            jsonObjectWrapper.put("plan_status",planStatus);
            jsonObjectWrapper.put("subscription_end_date",subscriptionEndDate);
            jsonObjectWrapper.put("subscription_start_date",subscriptionStartDate);
            jsonObjectWrapper.put("note1",note);
            jsonObjectWrapper.put("note2",note2);
            jsonObjectWrapper.put("grace_info",grace_info);
            // The int fields are always written, even when 0.
            jsonObjectWrapper.put("user_id",userId);
            jsonObjectWrapper.put("validity_days",validityDays);
            jsonObjectWrapper.put("remaining_days",remainingDays);
            jsonObjectWrapper.put("validity_text",validity_text);


        } catch (JSONException e) {
            // The failure is printed and the partly filled object is returned; the caller gets no
            // signal.
            e.printStackTrace();
        }
        return jsonObjectWrapper;
    }


    public String getCurrency() {
        return currency;
    }

    public String getDevice() {
        return device;
    }

    public String getGrace_info() {
        return grace_info;
    }

    public String getNote() {
        return note;
    }

    public String getNote2() {
        return note2;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Returns the amount as text, exactly as received.
     */
    public String getPlanAmount() {
        return planAmount;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPlanStatus() {
        return planStatus;
    }

    /**
     * A value of 0 may also mean the key was missing.
     */
    public int getRemainingDays() {
        return remainingDays;
    }

    public String getSubscriptionEndDate() {
        return subscriptionEndDate;
    }

    public String getSubscriptionStartDate() {
        return subscriptionStartDate;
    }

    public int getUserId() {
        return userId;
    }

    public int getValidityDays() {
        return validityDays;
    }

    public String getValidity_text() {
        return validity_text;
    }



    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setGrace_info(String grace_info) {
        this.grace_info = grace_info;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNote2(String note2) {
        this.note2 = note2;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPlanAmount(String planAmount) {
        this.planAmount = planAmount;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPlanStatus(String planStatus) {
        this.planStatus = planStatus;
    }

    public void setRemainingDays(int remainingDays) {
        this.remainingDays = remainingDays;
    }

    public void setSubscriptionEndDate(String subscriptionEndDate) {
        this.subscriptionEndDate = subscriptionEndDate;
    }

    public void setSubscriptionStartDate(String subscriptionStartDate) {
        this.subscriptionStartDate = subscriptionStartDate;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setValidityDays(int validityDays) {
        this.validityDays = validityDays;
    }

    public void setValidity_text(String validity_text) {
        this.validity_text = validity_text;
    }
}
