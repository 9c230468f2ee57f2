/*
 * Holds one order's ids, plan and dates as strings, read from a JSON object and turned back into
 * one under the same ten keys. The constructor and toJsonObject mirror each other, so feeding
 * toJsonObject's result to the constructor gives equal values. The exception is a field left null
 * by a null source object: it is dropped on output and comes back as an empty string. toString is
 * that JSON as text.
 */
package com.brivitra.docubay.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "order_data" object of an order answer. The field names are the JSON keys, so Gson writes
 * and reads the same shape when the order travels in an Intent extra.
 */
public class OrderData {

    private String _id;
    private String user_id;
    private String order_id;
    private String plan_id;
    private String created_date;
    /**
     * Kept as text: optString reads a numeric 30 in the JSON as "30", and no arithmetic is done on
     * it here.
     */
    private String validity_days;
    private String device;
    private String plan_name;
    /**
     * Start and end dates stay as the server's strings; nothing here parses or compares them.
     */
    private String subscription_start_date;
    private String subscription_end_date;

    /**
     * A null object returns at once and leaves all ten fields null. Otherwise optString reads a
     * missing key as an empty string, never null.
     */
    public OrderData(JSONObject jsonObject) {
        if (jsonObject == null)
            return;
        _id = jsonObject.optString("_id");
        user_id = jsonObject.optString("user_id");
        order_id = jsonObject.optString("order_id");
        plan_id = jsonObject.optString("plan_id");
        created_date = jsonObject.optString("created_date");
        validity_days = jsonObject.optString("validity_days");
        device = jsonObject.optString("device");
        plan_name = jsonObject.optString("plan_name");
        subscription_start_date = jsonObject.optString("subscription_start_date");
        subscription_end_date = jsonObject.optString("subscription_end_date");
    }

    public String getId() {
        return _id;
    }

    public String getUserId() {
        return user_id;
    }

    public String getOrderId() {
        return order_id;
    }

    public String getPlanId() {
        return plan_id;
    }

    public String getCreatedDate() {
        return created_date;
    }

    public String getValidity() {
        return validity_days;
    }

    public String getDevice() {
        return device;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public String getSubscription_start_date() {
        return subscription_start_date;
    }

    public String getSubscription_end_date() {
        return subscription_end_date;
    }

    /**
     * A null field is left out, since JSONObject.put removes the key for a null value. If put
     * throws, the trace is printed and the object built so far is returned.
     */
    public JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("_id", _id);
            jsonObject.put("user_id", user_id);
            jsonObject.put("order_id", order_id);
            jsonObject.put("plan_id", plan_id);
            jsonObject.put("created_date", created_date);
            jsonObject.put("validity_days", validity_days);
            jsonObject.put("device", device);
            jsonObject.put("plan_name", plan_name);
            jsonObject.put("subscription_start_date", subscription_start_date);
            jsonObject.put("subscription_end_date", subscription_end_date);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Gives the compact JSON text of toJsonObject, so logging an order or joining it into a string
     * shows every non-null field.
     */
    @Override
    public String toString() {
        return toJsonObject().toString();
    }
}
