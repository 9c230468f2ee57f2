/*
 * Keeps one cache of the user's watch-later list and keeps it in step with the server. Each of the
 * three request methods posts JSON to the same contents/watchlater endpoint, differing only in the
 * action field. Each reports back through UserFaWlCallbacks.getData with a success flag, optional
 * contents and an Error. Only a successful server reply changes dataList: getAllData replaces it,
 * an add appends one entry and a delete removes one. isAdded and isPresent answer from the cache
 * alone, so they match the server only after getAllData has finished, plus any adds and deletes
 * made through this instance.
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

public class WatchlistManager {

    /**
     * Single shared instance; the constructor is private, so every caller reads and changes the
     * same dataList.
     */
    public static WatchlistManager shared = new WatchlistManager();

    /**
     * Local copy of the watch-later contents; it is public and is changed from response callbacks,
     * so readers see the state left by the latest successful call.
     */
    public ArrayList<Content> dataList;

    private WatchlistManager() {

        dataList = new ArrayList<>();
    }

    /**
     * Requests the whole list with the view action; on success the cache is replaced by a copy of
     * the returned array, and the same array is passed to the caller.
     */
    public void getAllData(Context mContext, final UserFaWlCallbacks events) {

        JSONObject params = new JSONObject();
        try {

            // User and session ids are read from Global_variables each time a request is built,
            // not when the manager is created.
            params.put("user_id", Global_variables.userId);
            params.put("session_id", Global_variables.sessionId);

            params.put("action", "view");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiSession session = new ApiSession();

        session.postRequest("contents/watchlater",
                params.toString(),
                "097654",
                new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String result) {

                if (result != null) {

                    try {
                        JSONObject res = new JSONObject(result);

                        RootClass rootClass = new RootClass(res);
                        if (rootClass.isSuccess()) {

                            // A new ArrayList is needed because Arrays.asList alone is fixed-size,
                            // and the later add and remove calls on dataList would throw.
                            dataList = new ArrayList<>(Arrays.asList(rootClass.getContents()));

                            events.getData(true, rootClass.getContents(), null);

                        } else {

                            // When the server reports failure, the caller gets the server's code
                            // and message, and the cache stays as it was.
                            Error error = new Error(rootClass.getErrorcode(), rootClass.getMessage());

                            events.getData(false, null, error);
                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String result, int errorCode) {
                Error error = new Error(errorCode, result);

                events.getData(false, null, error);
            }
        }, mContext);
    }

    /**
     * Answers from the cache without any request; an empty cache always gives false, for example
     * before getAllData has finished.
     */
    public void isAdded(Context mContext, Content content, final UserFavWL events) {

        if (!dataList.isEmpty()) {

            events.isAdded(isPresent(content.getID()));
        } else {

            events.isAdded(false);
        }
    }


    /**
     * Adds one item with the add action and a single content_id; the cache is appended only after
     * the server reports success.
     */
    public void addtoWatchlist(Context mContext, final Content content, final UserFaWlCallbacks events) {

        JSONObject params = new JSONObject();
        try {

            params.put("user_id", Global_variables.userId);
            params.put("session_id", Global_variables.sessionId);

            params.put("action", "add");

            params.put("content_id", content.getID());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiSession session = new ApiSession();

        session.postRequest("contents/watchlater",
                params.toString(),
                "1011",
                new ApiSession.ApiCallbacks() {
                    @Override
                    public void onResponse(String result) {
                        try {
                            JSONObject res = new JSONObject(result);

                            RootClass rootClass = new RootClass(res);
                            if (rootClass.isSuccess() ) {

                                // Appends without checking isPresent, so adding an id that is
                                // already cached leaves two entries for it.
                                addContents(content);

                                // An Error is passed even on success, so the caller can show the
                                // server's message.
                                Error error = new Error(rootClass.getErrorcode(), rootClass.getMessage());

                                events.getData(true, null, error);

                            } else {
                                Error error = new Error(rootClass.getErrorcode(), rootClass.getMessage());

                                events.getData(false, null, error);
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String result, int errorCode) {
                        Error error = new Error(errorCode, result);

                        events.getData(false, null, error);
                    }
                }, mContext);
    }

    /**
     * Removes one item with the delete action; the cached entry is dropped only after the server
     * reports success.
     */
    public void deleteWatchlist(Context mContext, final Content content, final UserFaWlCallbacks events) {

        JSONObject params = new JSONObject();
        try {

            // the delete action takes a list of content ids
            params.put("content_id", new JSONArray(new ArrayList<Integer>() {{add(content.getID());}}));
            params.put("user_id", Global_variables.userId);

            params.put("session_id", Global_variables.sessionId);

            params.put("action", "delete");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiSession session = new ApiSession();

        session.postRequest("contents/watchlater",
                params.toString(),
                "097654",
                new ApiSession.ApiCallbacks() {
                    @Override
                    public void onResponse(String result) {
                        try {
                            JSONObject res = new JSONObject(result);

                            RootClass rootClass = new RootClass(res);
                            if (rootClass.isSuccess()) {

                                deleteContent(content);

                                Error error = new Error(rootClass.getErrorcode(), rootClass.getMessage());

                                events.getData(true, null, error);

                            } else {

                                Error error = new Error(rootClass.getErrorcode(), rootClass.getMessage());

                                events.getData(false, null, error);
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String result, int errorCode) {
                        Error error = new Error(errorCode, result);

                        events.getData(false, null, error);
                    }
                }, mContext);
    }

    /**
     * Linear scan by id; for example, with cached ids 5 and 9, isPresent(9) is true and
     * isPresent(7) is false.
     */
    public boolean isPresent(int id) {
        for (Content content : dataList){

            if (content.getID() == id){

                return true;
            }
        }
        return false;
    }

    private void addContents(Content content) {
        // The analytics label is the title plus " Added", for example "Oceans Added".
        MyApplication.getInstance().trackEvent("Favourites", "Click", content.getTitle() + " Added");

        dataList.add(content);
    }

    /**
     * Removes only the first cached entry whose id matches; if an id was cached twice, isPresent
     * still returns true afterwards.
     */
    private void deleteContent(Content content) {

        MyApplication.getInstance().trackEvent("Favourites", "Click", content.getTitle() + " Deleted");

        for (Content videoContent : dataList){

            if (videoContent.getID() == content.getID()){

                dataList.remove(videoContent);

                // Leaving right after the removal stops the for-each loop from going on over a
                // list it has just changed.
                break;
            }
        }
    }
}
