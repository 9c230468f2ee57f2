/*
 * Holds a request id, a nested Response and a signature; the constructor reads them from JSON, and
 * toJsonObject writes them back under the same keys.
 */
package com.brivitra.docubay.models;

import org.json.JSONException;
import org.json.JSONObject;

public class AmazonProcessResponse {

	private String requestId;

	private Response response;

	private String signature;

	public void setRequestId(String requestId){
		this.requestId = requestId;
	}

	public String getRequestId(){
		return requestId;
	}

	public void setResponse(Response response){
		this.response = response;
	}

	public Response getResponse(){
		return response;
	}

	public void setSignature(String signature){
		this.signature = signature;
	}

	public String getSignature(){
		return signature;
	}

	/**
	 * A null object leaves all fields null; otherwise response is built even when its key is
	 * missing, so toJsonObject can call it.
	 */
	public AmazonProcessResponse(JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		} else {

			this.requestId = jsonObject.optString("requestId");
			this.response = new Response(jsonObject.optJSONObject("response"));
			this.signature = jsonObject.optString("signature");

		}
	}

	public JSONObject toJsonObject() {
		JSONObject retObj = new JSONObject();

		try {

			retObj.put("requestId", this.requestId);
			retObj.put("response", this.response.toJsonObject());
			retObj.put("signature", this.signature);

		}  catch (JSONException e) {
			e.printStackTrace();
		}

		return retObj;
	}
}
