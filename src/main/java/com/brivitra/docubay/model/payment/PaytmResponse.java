/*
 * Holds the result of a payment call: the constructor reads six keys from a JSON object and
 * toJsonObject writes them back under the same keys. The constructor uses optString, so on a
 * non-null object an absent key becomes an empty string rather than null. The setters let callers
 * change fields between reading and writing. A null argument leaves the field defaults in place.
 */
package com.brivitra.docubay.model.payment;

import org.json.JSONObject;

public class PaytmResponse {

    /**
     * Only sUBSID and pAYMENTMODE start as empty strings; the other four start null and stay null
     * when the constructor gets null.
     */
    private String rESPMSG, status, tXNAMOUNT, tXNID, sUBSID = "", pAYMENTMODE = "";

    public PaytmResponse(JSONObject jsonObject) {
        // A null object returns early instead of throwing, so the defaults above remain.
        if (jsonObject == null) {
            return;
        }
        this.rESPMSG = jsonObject.optString("RESPMSG");
        this.status = jsonObject.optString("status");
        this.tXNAMOUNT = jsonObject.optString("TXNAMOUNT");
        this.tXNID = jsonObject.optString("TXNID");
        this.sUBSID = jsonObject.optString("SUBS_ID");
        this.pAYMENTMODE = jsonObject.optString("PAYMENTMODE");
    }

    public void setRESPMSG(String rESPMSG) {
        this.rESPMSG = rESPMSG;
    }

    public String getRESPMSG() {
        return rESPMSG;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setTXNAMOUNT(String tXNAMOUNT) {
        this.tXNAMOUNT = tXNAMOUNT;
    }

    public String getTXNAMOUNT() {
        return tXNAMOUNT;
    }

    public void setTXNID(String tXNID) {
        this.tXNID = tXNID;
    }

    public String getTXNID() {
        return tXNID;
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
        JSONObject jsonObject = new JSONObject();
        try {
            // put with a null value removes or skips the key. An instance built from null
            // therefore serializes to just SUBS_ID and PAYMENTMODE, both empty.
            jsonObject.put("RESPMSG", rESPMSG);
            jsonObject.put("status", status);
            jsonObject.put("TXNAMOUNT", tXNAMOUNT);
            jsonObject.put("TXNID", tXNID);
            jsonObject.put("SUBS_ID", sUBSID);
            jsonObject.put("PAYMENTMODE", pAYMENTMODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
