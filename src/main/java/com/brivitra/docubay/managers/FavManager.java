/*
 * Keeps an in-memory list of the user's favourite content in step with the contents/favourites
 * endpoint. Each request posts the user and session IDs with an action of view, add or delete.
 * Successful replies update dataList, so isAdded and isPresent can answer without a network call.
 * Results reach callers through UserFaWlCallbacks, with Error carrying the server or transport
 * code and message.
 */
package com.brivitra.docubay.managers;

import android.content.Context;

import com.brivitra.docubay.activities.MyApplication;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.Global_variables;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FavManager {

    /**
     * Single shared instance; the private constructor makes every caller see the same dataList.
     */
    public static FavManager shared = new FavManager();
    /**
     * Local cache of favourites, replaced by getAllData and edited by addContents and
     * deleteContent.
     */
    public ArrayList<Content> dataList;

    private FavManager() {
        dataList = new ArrayList<>();
    }

    /**
     * Fetches the full favourites list and replaces the cache with it; a null response, or one
     * that fails to parse, never reaches the callback.
     */
    public void getAllData(Context context, final UserFaWlCallbacks events) {
        JSONObject request = new JSONObject();
        try {
            request.put("user_id", Global_variables.userId);
            request.put("session_id", Global_variables.sessionId);
            request.put("action", "view");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiSession apiSession = new ApiSession();
        apiSession.postRequest("contents/favourites", request.toString(), "097654", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    try {
                        JSONObject root = new JSONObject(response);
                        RootClass rc = new RootClass(root);
                        if (rc.isSuccess()) {
                            // Copied into a new ArrayList because Arrays.asList returns a
                            // fixed-size list, and addContents and deleteContent must change it.
                            dataList = new ArrayList<>(Arrays.asList(rc.getContents()));
                            events.getData(true, rc.getContents(), null);
                        } else {
                            Error e = new Error(rc.getErrorcode(), rc.getMessage());
                            events.getData(false, null, e);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String message, int dataId) {
                Error e = new Error(dataId, message);
                events.getData(false, null, e);
            }
        }, context);
    }

    /**
     * Answers from the cache only; an empty cache reports false, so the answer holds only after
     * getAllData has filled it.
     */
    public void isAdded(Context context, Content content, UserFavWL events) {
        if (dataList.isEmpty()) {
            events.isAdded(false);
        } else {
            events.isAdded(isPresent(content.getID()));
        }
    }

    /**
     * On success the content is appended to the cache, and the callback gets an Error holding the
     * server's code and message even then. No duplicate check is made, so adding an item twice
     * stores two entries.
     */
    public void addFavourite(Context context, final Content content, final UserFaWlCallbacks events) {
        JSONObject request = new JSONObject();
        try {
            request.put("user_id", Global_variables.userId);
            request.put("session_id", Global_variables.sessionId);
            request.put("action", "add");
            request.put("content_id", content.getID());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiSession apiSession = new ApiSession();
        apiSession.postRequest("contents/favourites", request.toString(), "1011", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject root = new JSONObject(response);
                    RootClass rc = new RootClass(root);
                    if (rc.isSuccess()) {
                        addContents(content);
                        Error e = new Error(rc.getErrorcode(), rc.getMessage());
                        events.getData(true, null, e);
                    } else {
                        Error e = new Error(rc.getErrorcode(), rc.getMessage());
                        events.getData(false, null, e);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message, int dataId) {
                Error e = new Error(dataId, message);
                events.getData(false, null, e);
            }
        }, context);
    }

    public void deleteFavourite(Context context, final Content content, final UserFaWlCallbacks events) {
        JSONObject request = new JSONObject();
        try {
            // Unlike addFavourite, the ID is sent here as a one-element JSON array.
            request.put("content_id", new JSONArray(new ArrayList<Integer>() {{
                add(content.getID());
            }}));
            request.put("user_id", Global_variables.userId);
            request.put("session_id", Global_variables.sessionId);
            request.put("action", "delete");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiSession apiSession = new ApiSession();
        apiSession.postRequest("contents/favourites", request.toString(), "097654", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject root = new JSONObject(response);
                    RootClass rc = new RootClass(root);
                    if (rc.isSuccess()) {
                        deleteContent(content);
                        Error e = new Error(rc.getErrorcode(), rc.getMessage());
                        events.getData(true, null, e);
                    } else {
                        Error e = new Error(rc.getErrorcode(), rc.getMessage());
                        events.getData(false, null, e);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message, int dataId) {
                Error e = new Error(dataId, message);
                events.getData(false, null, e);
            }
        }, context);
    }

    /**
     * Linear scan of the cache by content ID.
     */
    public boolean isPresent(int contentId) {
        boolean isPresent = false;
        for (Content content : dataList) {
            if (content.getID() == contentId) {
                isPresent = true;
                break;
            }
        }
        return isPresent;
    }

    /**
     * Records an analytics event titled with the content before caching it.
     */
    private void addContents(Content content) {
        MyApplication.getInstance().trackEvent("Favourites", "Click", "" + content.getTitle() + " Added");
        dataList.add(content);
    }

    private void deleteContent(Content content) {
        MyApplication.getInstance().trackEvent("Favourites", "Click", "" + content.getTitle() + " Deleted");
        // Removes only the first entry with a matching ID; the break also ends the for-each right
        // after removal, which an ArrayList needs to avoid a ConcurrentModificationException.
        for (Content mContent : dataList) {
            if (mContent.getID() == content.getID()) {
                dataList.remove(mContent);
                break;
            }
        }
    }
}
