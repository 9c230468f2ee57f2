/*
 * Reads an image's four size URLs from JSON and writes them back under the same keys. Inside a
 * present object, optString turns a missing key into an empty string, not null.
 */
package com.brivitra.docubay.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One image in its four sizes. A missing image object leaves every size null.
 */
public class ImageModel {

    private String original;
    private String large;
    private String medium;
    private String small;

    public ImageModel(JSONObject jsonObject) {
        if (jsonObject == null)
            return;
        original = jsonObject.optString("original");
        large = jsonObject.optString("large");
        medium = jsonObject.optString("medium");
        small = jsonObject.optString("small");
    }

    public String getOriginal() {
        return original;
    }

    public String getLarge() {
        return large;
    }

    public String getMedium() {
        return medium;
    }

    public String getSmall() {
        return small;
    }

    /**
     * Null sizes are left out, because JSONObject.put drops a key whose value is null, so an
     * ImageModel built from null yields {}.
     */
    public JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("original", original);
            jsonObject.put("large", large);
            jsonObject.put("medium", medium);
            jsonObject.put("small", small);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
