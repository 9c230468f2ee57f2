/*
 * Wraps a payment-processing result, made up of a success flag, an error code, a message and a
 * nested Amazon response, read from and written back to JSON under the same keys.
 */
package com.brivitra.docubay.models;

import org.json.JSONException;
import org.json.JSONObject;

public class ProcessCharge {

    private AmazonProcessResponse amazonResponse;
    private boolean success;
    private int errorcode;
    private String message;


    public void setAmazonResponse(AmazonProcessResponse amazonResponse) {
        this.amazonResponse = amazonResponse;
    }

    public AmazonProcessResponse getAmazonResponse() {
        return amazonResponse;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(int errorcode) {
        this.errorcode = errorcode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ProcessCharge(JSONObject clazz){

        if(clazz==null)return;

        // The nested wrapper is built even when amazon_response is missing, with null passed to
        // its constructor, so after a non-null clazz this field is never null.
        amazonResponse=new AmazonProcessResponse(clazz.optJSONObject("amazon_response"));
        success=clazz.optBoolean("success");
        // A missing errorcode reads as 0, just as a missing success reads as false.
        errorcode=clazz.optInt("errorcode");
        message=clazz.optString("message");

    }


    public JSONObject toJsonObject(){

        JSONObject clazz=new JSONObject();

        try {

            clazz.put("amazon_response",amazonResponse.toJsonObject());
            clazz.put("success",success);
            clazz.put("errorcode",errorcode);
            clazz.put("message",message);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return clazz;
    }

}
