package com.brivitra.docubay.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "versions" object of the menu answer: the lowest and highest app versions the server
 * accepts, as dotted strings ("1.8.0").
 */
public class Version {

    private String min;
    private String max;

    public Version(JSONObject jsonObject) {
        // A null object leaves min and max null, and toJsonObject then writes neither key.
        if (jsonObject == null)
            return;
        // A missing key gives an empty string, not null.
        min = jsonObject.optString("min");
        max = jsonObject.optString("max");
    }

    public String getMin() {
        return min;
    }

    public String getMax() {
        return max;
    }

    public JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("min", min);
            jsonObject.put("max", max);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public String toString() {
        return toJsonObject().toString();
    }
}
