package com.brivitra.docubay.activities;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "recurringResponse" object of a PayZen answer. No field of it is read, so it is kept as the
 * server sent it and written back unchanged.
 */
class RecurringResponse {

    private final JSONObject values;

    public RecurringResponse(JSONObject jsonObject) {
        // Starts empty, so null or unparseable input still gives an empty object, never null.
        JSONObject copy = new JSONObject();
        if (jsonObject != null) {
            try {
                // The copy is made through text, so later changes to the caller's object do not
                // reach this one.
                copy = new JSONObject(jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        values = copy;
    }

    public JSONObject toJsonObject() {
        return values;
    }
}
