/*
 * Holds a currency code, a redeemable amount and a total, all kept as strings exactly as the JSON
 * carried them, with no numeric parsing. toJsonObject writes them back under the same keys.
 */
package com.brivitra.docubay.models;

import org.json.JSONException;
import org.json.JSONObject;

public class AmazonResponse {

	private String currencyCode;

	private String redeemable;

	private String total;

	public void setCurrencyCode(String currencyCode){
		this.currencyCode = currencyCode;
	}

	public String getCurrencyCode(){
		return currencyCode;
	}

	public void setRedeemable(String redeemable){
		this.redeemable = redeemable;
	}

	public String getRedeemable(){
		return redeemable;
	}

	public void setTotal(String total){
		this.total = total;
	}

	public String getTotal(){
		return total;
	}

	/**
	 * With a null object every field stays null; a missing key gives optString's fallback instead.
	 */
	public AmazonResponse(JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		} else {

			this.currencyCode = jsonObject.optString("currencyCode");
			this.redeemable = jsonObject.optString("redeemable");
			this.total = jsonObject.optString("total");

		}
	}

	public JSONObject toJsonObject() {
		JSONObject retObj = new JSONObject();

		try {

			retObj.put("currencyCode", this.currencyCode);
			retObj.put("redeemable", this.redeemable);
			retObj.put("total", this.total);

		}  catch (JSONException e) {
			e.printStackTrace();
		}

		return retObj;
	}
}
