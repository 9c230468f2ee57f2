/*
 * Parses a purchases listing response, with status fields plus a content array whose entries each
 * become a PurchasesContent. toJsonObject rebuilds that JSON by asking each entry for its own
 * object.
 */
package com.brivitra.docubay.models;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseRootClass {


    private int errorcode;
    private String message;
    private boolean success;
    private PurchasesContent[] purchasesContents;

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

    public PurchasesContent[] getContent() {
        return purchasesContents;
    }

    public void setContent(PurchasesContent[] content) {
        purchasesContents = content;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public PurchaseRootClass(JSONObject rootClass){

        if (rootClass==null)return;

        errorcode=rootClass.optInt("errorcode");
        message=rootClass.optString("message");
        success=rootClass.optBoolean("success");

        // Without a content array the field stays null, so getContent returns null rather than an
        // empty array and callers must check for it.
        JSONArray array=rootClass.optJSONArray("content");

        if (array!=null) {

            ArrayList<PurchasesContent> arrayList = new ArrayList<>();

            for (int i = 0; i < array.length(); i++) {

                // optJSONObject gives null for an entry that is not an object, and
                // PurchasesContent accepts null. So a three-item array with a string in the middle
                // still yields three entries, the middle one holding only defaults.
                JSONObject content = array.optJSONObject(i);

                arrayList.add(new PurchasesContent(content));
            }

            purchasesContents =arrayList.toArray(new PurchasesContent[arrayList.size()]);
        }

    }

    public JSONObject toJsonObject(){

        JSONObject rootClass=new JSONObject();

        try {

            rootClass.put("errorcode",errorcode);
            rootClass.put("message",message);
            rootClass.put("success",success);

            // An empty array is written as no content key at all, so it reads back as null.
            if (purchasesContents!=null&&purchasesContents.length>0) {

                JSONArray contentArray = new JSONArray();

                for (PurchasesContent content : purchasesContents) {

                    contentArray.put(content.toJsonObject());
                }

                rootClass.put("content", contentArray);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return rootClass;
    }
}
