/*
 * Holds a Paytm transaction reply as six strings, read from an org.json object by the constructor
 * and written back under the same keys by toJsonObject. Some accessor names differ from the keys:
 * getSUBSID reads SUBS_ID and getpAYMENTMODE reads PAYMENTMODE.
 */
package com.brivitra.docubay.model.subscription;

import org.json.JSONObject;

public class PaytmResponse {

    /**
     * RESPMSG, status, TXNAMOUNT and TXNID start null, while SUBS_ID and PAYMENTMODE start as
     * empty strings; this only matters when the constructor receives null.
     */
    private String RESPMSG = null;
    private String status = null;
    private String TXNAMOUNT = null;
    private String TXNID = null;
    private String SUBS_ID = "";
    private String PAYMENTMODE = "";

    public PaytmResponse(JSONObject json){

        if(json == null)
            return;

        // After a non-null argument every field is non-null and absent keys read as empty strings,
        // so both starting values are overwritten.
        this.RESPMSG = json.optString("RESPMSG");
        this.status = json.optString("status");
        this.TXNAMOUNT = json.optString("TXNAMOUNT");
        this.TXNID = json.optString("TXNID");
        this.SUBS_ID = json.optString("SUBS_ID");
        this.PAYMENTMODE = json.optString("PAYMENTMODE");
    }

    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {
            // put drops keys whose value is null, so an instance built from null writes only
            // SUBS_ID and PAYMENTMODE, both as empty strings, and omits the other four keys.
            json.put("RESPMSG", this.RESPMSG);
            json.put("status", this.status);
            json.put("TXNAMOUNT", this.TXNAMOUNT);
            json.put("TXNID", this.TXNID);
            json.put("SUBS_ID", this.SUBS_ID);
            json.put("PAYMENTMODE", this.PAYMENTMODE);

        } catch (Exception e){
            // Any exception is printed, and the object built so far is returned.
            e.printStackTrace();
        }
        return json;
    }

    /**
     * @return The RESPMSG
     */
    public String getRESPMSG() {
        return RESPMSG;
    }

    /**
     * @param RESPMSG The RESPMSG
     */
    public void setRESPMSG(String RESPMSG) {
        this.RESPMSG = RESPMSG;
    }

    /**
     * @return The SUBSID
     */
    public String getSUBSID() {
        return SUBS_ID;
    }

    /**
     * @param sUBSID The SUBS_ID
     */
    public void setSUBSID(String sUBSID) {
        this.SUBS_ID = sUBSID;
    }

    /**
     * @return The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @return The TXNAMOUNT
     */
    public String getTXNAMOUNT() {
        return TXNAMOUNT;
    }

    /**
     * @param TXNAMOUNT The TXNAMOUNT
     */
    public void setTXNAMOUNT(String TXNAMOUNT) {
        this.TXNAMOUNT = TXNAMOUNT;
    }

    /**
     * @return The TXNID
     */
    public String getTXNID() {
        return TXNID;
    }

    /**
     * @param TXNID The TXNID
     */
    public void setTXNID(String TXNID) {
        this.TXNID = TXNID;
    }

    /**
     * @return The PAYMENTMODE
     */
    public String getpAYMENTMODE() {
        return PAYMENTMODE;
    }

    /**
     * @param PAYMENTMODE The PAYMENTMODE
     */
    public void setpAYMENTMODE(String PAYMENTMODE) {
        this.PAYMENTMODE = PAYMENTMODE;
    }
}
