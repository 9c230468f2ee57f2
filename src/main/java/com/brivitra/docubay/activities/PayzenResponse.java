/*
 * Holds a payment result built from a JSON object: three strings for event tracking and status, a
 * message, and two nested response objects. The JSON constructor fills every field, and
 * toJsonObject writes them back under the same keys, nesting each sub-object's own toJsonObject
 * output. The setters let fields be replaced after construction.
 */
package com.brivitra.docubay.activities;

import com.brivitra.docubay.models.Currentpaymentresponse;

import org.json.JSONException;
import org.json.JSONObject;

class PayzenResponse {

    private String authEventTrack;

    private Currentpaymentresponse currentpaymentresponse;

    private String eventCat;

    private String message;

    private String paymentstatus;

    private RecurringResponse recurringResponse;

    public void setAuthEventTrack(String authEventTrack) {
        this.authEventTrack = authEventTrack;
    }

    public String getAuthEventTrack() {
        return authEventTrack;
    }

    public void setCurrentpaymentresponse(Currentpaymentresponse currentpaymentresponse) {
        this.currentpaymentresponse = currentpaymentresponse;
    }

    public Currentpaymentresponse getCurrentpaymentresponse() {
        return currentpaymentresponse;
    }

    public void setEventCat(String eventCat) {
        this.eventCat = eventCat;
    }

    public String getEventCat() {
        return eventCat;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setPaymentstatus(String paymentstatus) {
        this.paymentstatus = paymentstatus;
    }

    public String getPaymentstatus() {
        return paymentstatus;
    }

    public void setRecurringResponse(RecurringResponse recurringResponse) {
        this.recurringResponse = recurringResponse;
    }

    public RecurringResponse getRecurringResponse() {
        return recurringResponse;
    }

    /**
     * A null object returns at once and leaves every field null. Otherwise optString gives "" for
     * a missing string key, and each nested object is built from optJSONObject, which yields null
     * when its key is absent or not an object.
     */
    public PayzenResponse(JSONObject jsonObject){
        if(jsonObject==null){
            return;
        }
        authEventTrack = jsonObject.optString("authEventTrack");
        currentpaymentresponse = new Currentpaymentresponse(jsonObject.optJSONObject("currentpaymentresponse"));
        eventCat = jsonObject.optString("eventCat");
        message = jsonObject.optString("message");
        paymentstatus = jsonObject.optString("paymentstatus");
        recurringResponse = new RecurringResponse(jsonObject.optJSONObject("recurringResponse"));
    }

    /**
     * Writes all six keys in a fixed order. Each nested object is serialised through its own
     * toJsonObject call, and any JSONException is printed while the partly filled object is still
     * returned.
     */
    public JSONObject toJsonObject(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("authEventTrack",authEventTrack);
            jsonObject.put("currentpaymentresponse",currentpaymentresponse.toJsonObject());
            jsonObject.put("eventCat",eventCat);
            jsonObject.put("message",message);
            jsonObject.put("paymentstatus",paymentstatus);
            jsonObject.put("recurringResponse",recurringResponse.toJsonObject());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

}
