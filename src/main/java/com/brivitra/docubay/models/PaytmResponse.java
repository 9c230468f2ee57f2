/*
 * Holds the fields of a payment response, all kept as strings: message, status, amount,
 * transaction id, subscription id and payment mode. They are read from a JSON object and written
 * back under the same upper-case keys.
 */
package com.brivitra.docubay.models;

import org.json.JSONObject;

public class PaytmResponse {
	/**
	 * The empty-string defaults on the last two fields last only for null input. Otherwise
	 * optString replaces every field and gives an empty string for any missing key.
	 */
	private String rESPMSG, status, tXNAMOUNT, tXNID,sUBSID="",pAYMENTMODE="";

	public PaytmResponse(JSONObject data) {
		super();
		if (data == null)
			return;
		rESPMSG = data.optString("RESPMSG");
		status = data.optString("status");
		tXNAMOUNT = data.optString("TXNAMOUNT");
		tXNID = data.optString("TXNID");
		sUBSID = data.optString("SUBS_ID");
		pAYMENTMODE = data.optString("PAYMENTMODE");
	}

	public void setRESPMSG(String value) {
		this.rESPMSG = value;
	}

	public String getRESPMSG() {
		return this.rESPMSG;
	}

	public void setStatus(String value) {
		this.status = value;
	}

	public String getStatus() {
		return this.status;
	}

	public void setTXNAMOUNT(String value) {
		this.tXNAMOUNT = value;
	}

	public String getTXNAMOUNT() {
		return this.tXNAMOUNT;
	}

	public void setTXNID(String value) {
		this.tXNID = value;
	}

	public String getTXNID() {
		return this.tXNID;
	}

	public String getSUBSID() {
		return sUBSID;
	}

	public void setSUBSID(String sUBSID) {
		this.sUBSID = sUBSID;
	}
	
	

	public String getpAYMENTMODE() {
		return pAYMENTMODE;
	}

	public void setpAYMENTMODE(String pAYMENTMODE) {
		this.pAYMENTMODE = pAYMENTMODE;
	}

	public JSONObject toJsonObject() {
		JSONObject data = new JSONObject();
		try {
			data.put("RESPMSG", rESPMSG);
			data.put("status", status);
			data.put("TXNAMOUNT", tXNAMOUNT);
			data.put("TXNID", tXNID);
			data.put("SUBS_ID", sUBSID);
			data.put("PAYMENTMODE", pAYMENTMODE);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return data;
	}
}
