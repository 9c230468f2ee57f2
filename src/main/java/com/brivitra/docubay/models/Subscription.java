package com.brivitra.docubay.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "subscriptions" object of user_data. Without that object, or without a key, the value
 * stays null, which is how callers tell a user without a plan.
 */
public class Subscription {

    private String planName;
    private String subscriptionStartDate;

    public Subscription(JSONObject jsonObject) {
        if (jsonObject == null)
            return;
        // The null fallback keeps a missing key null. Without it, optString would return "" and
        // hide the missing plan.
        planName = jsonObject.optString("plan_name", null);
        subscriptionStartDate = jsonObject.optString("subscription_start_date", null);
    }

    public String getPlanName() {
        return planName;
    }

    public String getSubscriptionStartDate() {
        return subscriptionStartDate;
    }

    /**
     * put drops null values, so a user without a plan writes an empty object.
     */
    public JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("plan_name", planName);
            jsonObject.put("subscription_start_date", subscriptionStartDate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
