/*
 * Holds a transaction's "_type" and "subscriptionId" values, read from a JSON object and written
 * back to one under the same keys.
 */
package com.brivitra.docubay.activities;

import org.json.JSONException;
import org.json.JSONObject;

class Answer {
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
    private String subscriptionId;
    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    /**
     * A null argument leaves both fields null. optString gives an empty string for a missing key,
     * so an Answer parsed from an object without these keys holds "" rather than null.
     */
    public Answer(JSONObject txnObj) {
        if(txnObj == null) {
            return;
        }
        type = txnObj.optString("_type");
        subscriptionId = txnObj.optString("subscriptionId");
    }

    /**
     * org.json's put drops a key whose value is null, so an Answer built from null serializes to
     * {}, while one parsed from {} writes both keys as empty strings.
     */
    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {

            json.put("_type", type);
            json.put("subscriptionId", subscriptionId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
