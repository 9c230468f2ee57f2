/*
 * Checks the signed-in user's purchases on the server and opens either the subscription success
 * screen or the checkout screen. The check starts in the constructor, so creating the handler is
 * enough to start it. The result arrives through ApiSession callbacks, which start an activity
 * from the given Activity. An optional intermiles flag is carried to the checkout screen.
 */
package com.brivitra.docubay.activities;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.brivitra.docubay.models.PurchaseRootClass;
import com.brivitra.docubay.models.PurchasesContent;
import com.brivitra.docubay.subscription.SubscriptionCheckout;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.Global_variables;

import org.json.JSONException;
import org.json.JSONObject;

public class SubscriptionHandler {

    private Activity activity;
    private boolean containsIntermiles = false;

    /**
     * activity must still be usable as an Intent context when the response arrives, since every
     * screen-opening outcome starts from it.
     */
    public SubscriptionHandler(Activity activity, boolean fromIntermiles) {
        this.activity = activity;
        this.containsIntermiles = fromIntermiles;
        isSubscribed();
    }


    /**
     * Sends user_id and session_id from Global_variables as a JSON body to accounts/purchases; the
     * callbacks below choose the next screen.
     */
    public void isSubscribed() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", Global_variables.userId);
            jsonObject.put("session_id", Global_variables.sessionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiSession.ApiCallbacks apiCallbacks = new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                // A null response starts no screen at all.
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        PurchaseRootClass request = new PurchaseRootClass(jsonObject);
                        // Only the first purchase is checked. Example: content whose first entry
                        // has planStatus "current" opens SubscriptionSuccess, and any other first
                        // status opens checkout. An empty array opens nothing, and a response
                        // without success opens checkout.
                        if (request.isSuccess()) {
                            PurchasesContent[] purchasesContents = request.getContent();
                            if (purchasesContents.length > 0) {
                                if (purchasesContents[0].getPlanStatus().equals("current")) {
                                    Intent loginIntent = new Intent(activity, SubscriptionSuccess.class);
                                    activity.startActivity(loginIntent);
                                } else {
                                    Intent loginIntent = new Intent(activity, SubscriptionCheckout.class);
                                    // The intermiles extra is added only when the flag is true, so
                                    // the checkout screen otherwise gets no extra rather than
                                    // false.
                                    if (containsIntermiles) {
                                        Log.e("bhoukal", "bhoukal");
                                        loginIntent.putExtra("intermiles", containsIntermiles);
                                    }
                                    activity.startActivity(loginIntent);
                                }
                            }
                        } else {
                            Intent loginIntent = new Intent(activity, SubscriptionCheckout.class);
                            if (containsIntermiles) {
                                Log.e("bhoukal", "bhoukal");
                                loginIntent.putExtra("intermiles", containsIntermiles);
                            }
                            activity.startActivity(loginIntent);
                        }

                    } catch (Exception e) {
                        Intent loginIntent = new Intent(activity, SubscriptionCheckout.class);
                        if (containsIntermiles) {
                            Log.e("bhoukal", "bhoukal");
                            loginIntent.putExtra("intermiles", containsIntermiles);
                        }
                        activity.startActivity(loginIntent);
                        e.printStackTrace();
                    }
                }
            }


            @Override
            public void onError(String who, int errorCode) {
                // The error path posts to the UI thread before starting checkout, carrying the
                // same optional intermiles extra.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent loginIntent = new Intent(activity, SubscriptionCheckout.class);
                        if (containsIntermiles) {
                            Log.e("bhoukal", "bhoukal");
                            loginIntent.putExtra("intermiles", containsIntermiles);
                        }
                        activity.startActivity(loginIntent);
                    }
                });
            }
        };
        ApiSession apiSession = new ApiSession();
        apiSession.postRequest("accounts/purchases", jsonObject.toString(), "8888", apiCallbacks, activity);

    }


}
