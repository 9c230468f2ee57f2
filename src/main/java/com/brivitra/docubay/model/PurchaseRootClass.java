/*
 * Converts a purchase-list response between org.json objects and fields: error code, message,
 * success flag and an array of PurchasesContent. The constructor passes each element of "content"
 * to the PurchasesContent constructor. toJsonObject works the other way, calling each element's
 * own toJsonObject and writing the results back under the same keys.
 */
package com.brivitra.docubay.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a purchase list response; built by hand from a JSONObject rather than by Gson, so
 * keys are read explicitly in the constructor.
 */
public class PurchaseRootClass {
    /**
     * Stays null when the source was null or had no "content" array; setContent can also set it.
     */
    private PurchasesContent [] purchasesContents;
    private int errorcode;
    private String message;
    private boolean success;
    public PurchaseRootClass(JSONObject jsonObjectWrapper){
        // With null input every field keeps its default: errorcode 0, message null, success false,
        // content null.
        if(jsonObjectWrapper == null){
            return;
        }
        // A missing key gives the fallback: errorcode 0, success false. A missing message becomes
        // an empty string, not null.
        errorcode = jsonObjectWrapper.optInt("errorcode",0);
        message = jsonObjectWrapper.optString("message");
        success = jsonObjectWrapper.optBoolean("success",false);
       JSONArray jsonArrayWrapper = jsonObjectWrapper.optJSONArray("content");
        if (jsonArrayWrapper != null) {
            List<PurchasesContent> purchasesContents = new ArrayList<>();
            for (int item = 0 ; item < jsonArrayWrapper.length() ; item++) {
                // optJSONObject yields null for an element that is not an object, and
                // PurchasesContent then stays blank. The entry is still added, so content [{...},
                // 5] gives two entries.
                JSONObject obj = jsonArrayWrapper.optJSONObject(item);
                PurchasesContent temp = new PurchasesContent(obj);
                purchasesContents.add(temp);
            }
            // An empty "content" array gives a zero-length array here rather than null.
            this.purchasesContents = purchasesContents.toArray(new PurchasesContent[purchasesContents.size()]);
        }

    }

    public JSONObject toJsonObject(){
        JSONObject jsonObjectWrapper = new JSONObject();
        try {

            jsonObjectWrapper.put("errorcode",errorcode);
            jsonObjectWrapper.put("message",message);
            // In org.json, putting a null value removes the key, so a null message is left out of
            // the output.
            jsonObjectWrapper.put("success",success);
            // A null or empty array omits "content" entirely, so reading the output back gives
            // null content instead of an empty array.
            if (purchasesContents != null && purchasesContents.length > 0) {
                JSONArray jsonArrayWrapper = new JSONArray();
                for (PurchasesContent item : purchasesContents) {
                    jsonArrayWrapper.put(item.toJsonObject());
                }
                jsonObjectWrapper.put("content",jsonArrayWrapper);
            }
        } catch (JSONException e) {
            // The exception is only printed, and the object is returned with whatever keys were
            // put before the failure.
            e.printStackTrace();
        }
        return jsonObjectWrapper;
    }

    public PurchasesContent[] getContent() {
        return purchasesContents;
    }

    public int getErrorcode() {
        return errorcode;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }






    public void setContent(PurchasesContent[] content) {
        purchasesContents = content;
    }

    public void setErrorcode(int errorcode) {
        this.errorcode = errorcode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
