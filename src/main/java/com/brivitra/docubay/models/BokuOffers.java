/*
 * One plan offer, made of a plan id, a text and a whole-number price, read from JSON and written
 * back under the same keys.
 */
package com.brivitra.docubay.models;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class BokuOffers implements Serializable {

	private String plan_id;

	private String offer_text;

	private int offer_price;

	public void setPlan_id(String plan_id){
		this.plan_id = plan_id;
	}

	public String getPlan_id(){
		return plan_id;
	}

	public void setOffer_text(String offerText){
		this.offer_text = offerText;
	}

	public String getOffer_text(){
		return offer_text;
	}

	public void setOffer_price(int offer_price){
		this.offer_price = offer_price;
	}

	public int getOffer_price(){
		return offer_price;
	}

	/**
	 * A null object leaves the defaults. offer_price goes through optInt, so a missing or
	 * non-numeric value becomes 0, and a decimal such as 49.9 is cut down to 49.
	 */
	public BokuOffers(JSONObject jsonObject) {
		if (jsonObject== null) {
			return;
		} else {

			this.plan_id = jsonObject.optString("plan_id");
			this.offer_text = jsonObject.optString("offer_text");
			this.offer_price = jsonObject.optInt("offer_price");
		}
	}

	public JSONObject toJsonObject() {
		JSONObject retObj = new JSONObject();

		try {

			retObj.put("plan_id", this.plan_id);
			retObj.put("offer_text", this.offer_text);
			retObj.put("offer_price", this.offer_price);

		}  catch (JSONException e) {
			e.printStackTrace();
		}

		return retObj;
	}
}
