/*
 * Holds an authorization reply: a nested AmazonResponse plus a success flag, an error code and a
 * message. The constructor reads them from JSON, and toJsonObject writes them back under the same
 * keys.
 */
package com.brivitra.docubay.models;

import org.json.JSONException;
import org.json.JSONObject;

public class AmazonAuthResponse {

	private AmazonResponse amazonResponse;

	private boolean success;

	private int errorcode;

	private String message;

	public void setAmazonResponse(AmazonResponse amazonResponse){
		this.amazonResponse = amazonResponse;
	}

	public AmazonResponse getAmazonResponse(){
		return amazonResponse;
	}

	public void setSuccess(boolean success){
		this.success = success;
	}

	public boolean isSuccess(){
		return success;
	}

	public int getErrorcode() {
		return errorcode;
	}

	public void setErrorcode(int errorcode) {
		this.errorcode = errorcode;
	}

	public String getMessage(){
		return message;
	}

	public void setMessage(String message){
		this.message = message;
	}

	/**
	 * A null object leaves every field at its Java default; otherwise missing keys fall back to
	 * the opt* defaults. The nested AmazonResponse is created even when its key is missing.
	 */
	public AmazonAuthResponse(JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		} else {

			this.amazonResponse = new AmazonResponse(jsonObject.optJSONObject("amazon_response"));
			this.success = jsonObject.optBoolean("success");
			this.errorcode = jsonObject.optInt("errorcode");
			this.message = jsonObject.optString("message");

		}
	}

	public JSONObject toJsonObject() {
		JSONObject retObj = new JSONObject();

		try {
			// Needs amazonResponse to be set, which the non-null constructor path ensures; a null
			// message is left out of the output, because put with null removes the key.
			retObj.put("amazon_response", this.amazonResponse.toJsonObject());
			retObj.put("success", this.success);
			retObj.put("errorcode", this.errorcode);
			retObj.put("message", this.message);
		}  catch (JSONException e) {
			e.printStackTrace();
		}

		return retObj;
	}
}
