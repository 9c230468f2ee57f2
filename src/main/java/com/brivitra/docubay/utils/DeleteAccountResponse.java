package com.brivitra.docubay.utils;

import org.json.JSONObject;

/**
 * Answer of accounts/delete for the old profile screen: success, the message to show, and whether
 * the account is now deactivated (top-level "deactivated", or the one in "user_data").
 */
public class DeleteAccountResponse {

    private boolean success;
    private boolean deactivated;
    private String message;

    public DeleteAccountResponse(JSONObject jsonObject) {
        // A null object leaves success and deactivated false and message null.
        if (jsonObject == null)
            return;
        success = jsonObject.optBoolean("success");
        // optString gives "" for a missing key, so message is non-null whenever the object is.
        message = jsonObject.optString("message");
        JSONObject userData = jsonObject.optJSONObject("user_data");
        // The top-level value wins; user_data is only the fallback.
        // {"deactivated":false,"user_data":{"deactivated":true}} gives false.
        deactivated = jsonObject.optBoolean("deactivated",
                userData != null && userData.optBoolean("deactivated"));
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isDeactivated() {
        return deactivated;
    }

    public String getMessage() {
        return message;
    }
}
