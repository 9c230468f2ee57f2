/*
 * Holds a payment transaction record: identifiers for both sides, amount, currency code, pay URL,
 * status and time stamp, read from JSON and written back out. Unlike the other models here, its
 * keys are camelCase and match the field names one to one. Every value is kept as a string, so
 * amounts and times are neither parsed nor checked.
 */
package com.brivitra.docubay.models;

import org.json.JSONException;
import org.json.JSONObject;

public class Response {

    private String amazonTransactionId;
    private String amount;
    private String currencyCode;
    private String merchantTransactionId;
    private String payURL;
    private String status;
    private String timeStamp;

    public void setAmazonTransactionId(String amazonTransactionId) {
        this.amazonTransactionId = amazonTransactionId;
    }

    public String getAmazonTransactionId() {
        return amazonTransactionId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setMerchantTransactionId(String merchantTransactionId) {
        this.merchantTransactionId = merchantTransactionId;
    }

    public String getMerchantTransactionId() {
        return merchantTransactionId;
    }

    public void setPayURL(String payURL) {
        this.payURL = payURL;
    }

    public String getPayURL() {
        return payURL;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public Response(JSONObject response){
        // Null input leaves every field null, and toJsonObject then returns an empty object
        // because org.json's put removes null values.
        if(response==null)return;

        amazonTransactionId=response.optString("amazonTransactionId");
        // optString stores a numeric amount such as 250.5 as the text "250.5", and a missing key
        // gives an empty string.
        amount=response.optString("amount");
        currencyCode=response.optString("currencyCode");
        merchantTransactionId=response.optString("merchantTransactionId");
        payURL=response.optString("payURL");
        status=response.optString("status");
        timeStamp=response.optString("timeStamp");

    }

    /**
     * Builds a new object from the current fields, so setter changes show up. A failing put prints
     * its trace and leaves the later keys out.
     */
    public JSONObject toJsonObject(){

        JSONObject response=new JSONObject();

        try {

            response.put("amazonTransactionId",amazonTransactionId);
            response.put("amount",amount);
            response.put("currencyCode",currencyCode);
            response.put("merchantTransactionId",merchantTransactionId);
            response.put("payURL",payURL);
            response.put("status",status);
            response.put("timeStamp",timeStamp);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return response;
    }
}
