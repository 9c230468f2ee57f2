/*
 * Sends favourite, watch-later and play-URL requests to the API and reports each result through a
 * callback. The user and session come from the shared Global_variables. Each method builds a JSON
 * body, posts it, and parses the reply into a RootClass. Results arrive asynchronously through
 * onResponse or onError, except for a missing login, which fails at once.
 */
package com.brivitra.docubay.utils;

import android.content.Context;

import com.brivitra.docubay.R;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.models.RootClass;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserUpdater {

    /**
     * isAdded is the item's current state; a successful call reports the opposite state back
     * through onSuccess.
     */
    public static void favourites(boolean isAdded, Content content, UserUpdaterInterface uuInterface, Context context) {
        // Both the user id and the session id must be non-empty before any request is sent.
        if (!Global_variables.userId.equals("") && !Global_variables.sessionId.equals("")) {
            JSONObject params = new JSONObject();
            try {
                params.put("user_id", Global_variables.userId);
                params.put("session_id", Global_variables.sessionId);
                // Removal sends content_id as a one-element JSON array, while adding sends the
                // bare id.
                if(isAdded){
                    JSONArray jsonArray = new JSONArray();
                    jsonArray.put(content.getID());
                    params.put("action","delete");
                    params.put("content_id",jsonArray);
                }else{
                    params.put("action","add");
                    params.put("content_id",content.getID());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Each call creates its own ApiSession, unlike getPlayUrl, which uses the shared one.
            new ApiSession().postRequest("contents/favourites", params.toString(), "1011", new ApiSession.ApiCallbacks() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject object = new JSONObject(response);
                        RootClass rc = new RootClass(object);
                        String message = rc.getMessage();
                        if (rc.isSuccess()) {
                            // Example: removing an item (isAdded true) reports onSuccess(false,
                            // message).
                            uuInterface.onSuccess(!isAdded, message);
                        } else {
                            int errorcode = rc.getErrorcode();
                            // Error code 1017 is reported as success with state true rather than
                            // as a failure.
                            if (errorcode == 1017) {
                                uuInterface.onSuccess(true, message);
                            }else {
                                uuInterface.onFailure(errorcode, message);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String message, int errorCode) {
                    // Transport errors always report code -1, and the errorCode received is not
                    // passed on.
                    uuInterface.onFailure(-1, message);
                }
            }, context);
        } else {
            // With no stored login, failure code 1008 is reported on the calling thread and
            // nothing is posted.
            uuInterface.onFailure(1008, String.valueOf(R.string.continuelogin));
        }
    }

    /**
     * Works like favourites, but posts to contents/watchlater and treats error code 1020 as
     * success with state true.
     */
    public static void watchlater(boolean isAdded, Content content, UserUpdaterInterface uuInterface, Context context) {
        if (!Global_variables.userId.equals("") && !Global_variables.sessionId.equals("")) {
            JSONObject params = new JSONObject();
            try {
                params.put("user_id", Global_variables.userId);
                params.put("session_id", Global_variables.sessionId);
                if(isAdded){
                    JSONArray jsonArray = new JSONArray();
                    jsonArray.put(content.getID());
                    params.put("action","delete");
                    params.put("content_id",jsonArray);
                }else{
                    params.put("action","add");
                    params.put("content_id",content.getID());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            new ApiSession().postRequest("contents/watchlater", params.toString(), "1011", new ApiSession.ApiCallbacks() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject object = new JSONObject(response);
                        RootClass rc = new RootClass(object);
                        String message = rc.getMessage();
                        if (rc.isSuccess()) {
                            uuInterface.onSuccess(!isAdded, message);
                        } else {
                            int errorcode = rc.getErrorcode();
                            if (errorcode == 1020) {
                                uuInterface.onSuccess(true, message);
                            }else {
                                uuInterface.onFailure(errorcode, message);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String message, int errorCode) {
                    uuInterface.onFailure(-1, message);
                }
            }, context);
        } else {
            uuInterface.onFailure(1008, String.valueOf(R.string.continuelogin));
        }
    }

    /**
     * A guest can also fetch a URL, because credentials are optional here.
     */
    public static void getPlayUrl(Content content, String codetype, ContentUrlInterface uuInterface, Context context) {
        JSONObject params = new JSONObject();
        try {
            // Only the session id is checked, so the user id is sent even if it is empty when a
            // session exists.
            if (!Global_variables.sessionId.equals("")) {
                params.put("user_id", Global_variables.userId);
                params.put("session_id", Global_variables.sessionId);
            }
            params.put("type",codetype);
            params.put("content_id", content.getID());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Global_variables.apiSession.postRequest("contents/playurl", params.toString(), "1234", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    RootClass rc = new RootClass(object);
                    // onSuccess is called with true whatever the server's success flag, so the
                    // receiver must check the RootClass itself.
                    uuInterface.onSuccess(true, rc);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message, int errorCode) {
                // Transport failures report code -1 with the session's message.
                uuInterface.onFailure(-1, message);
            }
        }, context);
    }

    /**
     * Receives the raw parsed reply for a play-URL request.
     */
    public interface ContentUrlInterface{
        void onSuccess(boolean success, RootClass root);
        void onFailure(int errorcode, String message);
    }

    /**
     * Receives the resulting added state on success, or an error code with a message on failure.
     */
    public interface UserUpdaterInterface {
        void onSuccess(boolean sucess, String message);

        void onFailure(int errorcode, String message);
    }
}
