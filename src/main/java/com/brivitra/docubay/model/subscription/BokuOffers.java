/*
 * Holds one offer with plan_id, offer_text and offer_price, read from an org.json object and
 * written back under the same keys by toJsonObject.
 */
package com.brivitra.docubay.model.subscription;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

public class BokuOffers implements Serializable {

    private String plan_id;
    private String offer_text;
    private int offer_price;

    /**
     * A missing plan_id or offer_text becomes an empty string, and a missing or non-numeric
     * offer_price becomes 0; a null argument leaves the strings null and the price 0.
     */
    public BokuOffers(JSONObject json) {
        if (json == null)
            return;

        this.plan_id = json.optString("plan_id");
        this.offer_text = json.optString("offer_text");
        this.offer_price = json.optInt("offer_price",0);

    }


    /**
     * Null strings are left out of the output, because put with a null value removes the key.
     */
    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {

            json.put("plan_id", this.plan_id);
            json.put("offer_text", this.offer_text);
            json.put("offer_price", this.offer_price);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return json;
    }

    public int getOffer_price() {
        return offer_price;
    }

    public String getOffer_text() {
        return offer_text;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setOffer_price(int offer_price) {
        this.offer_price = offer_price;
    }

    public void setOffer_text(String offer_text) {
        this.offer_text = offer_text;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

}
