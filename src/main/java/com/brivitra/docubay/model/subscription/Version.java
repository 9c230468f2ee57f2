/*
 * Holds a max and min string read from an org.json JSONObject, and toJsonObject writes them back
 * into a new JSONObject. The rest are plain getters and setters.
 */
package com.brivitra.docubay.model.subscription;

import org.json.JSONException;
import org.json.JSONObject;

public class Version {
    private String max;
    private String min;

    public Version(JSONObject object) {
        // A null object leaves both fields null.
        if (object == null) return;
        // optString returns an empty string rather than null when the key is missing, so after
        // this constructor only the setters can make either field null.
        this.max = object.optString("max");
        this.min = object.optString("min");
    }

    public JSONObject toJsonObject() {
        JSONObject object = new JSONObject();
        try {
            // org.json drops a key whose value is null, so a null max or min is left out of the
            // output instead of written as JSON null.
            object.put("max", this.max);
            object.put("min", this.min);

        } catch (JSONException e) {
            // The exception is checked, so it must be caught; it is only printed, and whatever was
            // put so far is still returned.
            e.printStackTrace();
        }
        return object;
    }

    public String getMax() {
        return this.max;
    }

    public String getMin() {
        return this.min;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setMin(String min) {
        this.min = min;
    }
}
