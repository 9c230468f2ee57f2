/*
 * Hosts a payment checkout page in a WebView, waits for the gateway's response-handler page, and
 * turns that page's body into a subscription outcome. onCreate reads the order details from the
 * launching Intent and loads the redirect URL. The WebViewClient sets the shared
 * responsePageLoaded flag when the response page finishes, then injects script that passes the
 * page body to MyJavaScriptInterface.processHTML. An ACTIVE or APPROVED status is posted to
 * subscriptions/updateorder, and the server's reply either leads through payzenpaymentcheck to
 * ResponseAction or sends the user back to SubscriptionCheckout.
 */
package com.brivitra.docubay.atom_utils;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brivitra.docubay.CleverTapManager;
import com.brivitra.docubay.EventName;
import com.brivitra.docubay.R;
import com.brivitra.docubay.activities.MyApplication;
import com.brivitra.docubay.activities.ResponseAction;
import com.brivitra.docubay.ccavenue_utils.LoadingDialog;
import com.brivitra.docubay.models.OrderData;
import com.brivitra.docubay.subscription.SubscriptionCheckout;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.classes.BranchEventTracking;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.Utils;
import com.google.gson.Gson;

import org.json.JSONObject;

public class PaypalWebActivity extends Activity {
    private WebView webView = null;
    /**
     * Stays 0 when the Intent has no "eq_usd_price" extra; it is converted to float for every
     * analytics payload.
     */
    double eq_usd_price = 0;
    /**
     * coupon_code stays null unless the Intent carries "coupon_code"; the update request includes
     * it only when it is non-empty.
     */
    String orderid,coupon_code,loadURL,state,final_plan_id;
    /**
     * Read with a default of 0 and passed to the purchase tracking calls with the currency "INR".
     */
    float amount;
    boolean promotion_applied;
    /**
     * Deserialized from the "orderData" JSON extra and handed to every getSubscriptionData call.
     */
    private OrderData orderData;
    SharedPreferences acc_data;
    private int count=0;
    /**
     * Volatile because the WebViewClient callbacks write it and processHTML reads it on the
     * WebView's JavaScript bridge thread, not the UI thread. It is true only between the response
     * page finishing and the first accepted processHTML call.
     */
    private volatile boolean responsePageLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        webView        = findViewById(R.id.webview);
        orderid        = getIntent().getStringExtra("orderid");
        // A missing extra gives 0 instead of throwing.
        amount         = getIntent().getFloatExtra("amount", 0);
        loadURL        = getIntent().getStringExtra("redirecturl");
        final_plan_id  = getIntent().getStringExtra("final_plan_id");
        if (getIntent().hasExtra("coupon_code")) {
            coupon_code = getIntent().getStringExtra("coupon_code");
        }
        if (getIntent().hasExtra("eq_usd_price")) {
            eq_usd_price = getIntent().getDoubleExtra("eq_usd_price", 0);
        }
        promotion_applied = getIntent().getBooleanExtra("promotion_applied", false);

        // Gson returns null for a null string, so orderData is null when the extra is absent.
        orderData = new Gson().fromJson(getIntent().getStringExtra("orderData"), OrderData.class);

        // JavaScript must be enabled for the injected javascript: URL and the HTMLOUT bridge to
        // run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());

        /* An instance of this class will be registered as a JavaScript interface */
        webView.addJavascriptInterface(new PaypalWebActivity.MyJavaScriptInterface(), "HTMLOUT");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(webView, url);
                // Skipped once the activity is finishing, so the dialog is not touched after
                // teardown has begun.
                if (!PaypalWebActivity.this.isFinishing()) {
                    PaypalWebActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialog.cancelLoading();
                        }
                    });
                }
                Log.d("iamcalled", url);
                // Only the response-handler URL prefix starts result extraction. Every other page
                // only clears the loading dialog.
                if (url != null && url.startsWith("https://dev.payments.example/paypal/androidPaypalResponseHandler")) {
                    count++;
                    // Set before the script is injected so that processHTML accepts the callback
                    // that follows.
                    responsePageLoaded = true;
                    PaypalWebActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.setVisibility(View.GONE);
                        }
                    });
                    // Hides the body, then calls processHTML on the object registered as
                    // "HTMLOUT", passing the body's innerHTML. processHTML treats the text as JSON
                    // only when it starts with "{".
                    webView.loadUrl("javascript:document.getElementsByTagName('body')[0].style.display='none';"+"window.HTMLOUT.processHTML(document.getElementsByTagName('body')[0].innerHTML);");
                    
               }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // This overload also fires for failed subresources, so any failed load closes the
                // checkout and shows the error toast.
                if (!PaypalWebActivity.this.isFinishing()) {
                    PaypalWebActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PaypalWebActivity.this.finish();
                            Utils.showToast(PaypalWebActivity.this, PaypalWebActivity.this.getResources().getString(R.string.erroroccured));
                        }
                    });
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Cleared on every navigation, so a processHTML call that arrives after another
                // page has started is ignored.
                responsePageLoaded = false;
                super.onPageStarted(view, url, favicon);
                if (!PaypalWebActivity.this.isFinishing()) {
                    PaypalWebActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialog.showLoadingDialog(PaypalWebActivity.this, "Loading...");
                        }
                    });
                }
            }
        });
        webView.loadUrl(loadURL);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView's history. The activity handles the key only when
        // that history is empty.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Receives the outcome of the order update: true after the server confirms the order, false
     * for a non-approved gateway status. The success path tags events with final_plan_id, and the
     * failure path uses the plan_id argument.
     */
    private void payzenpaymentcheck(Boolean success, String plan_id, String plan_name) {
        if (success) {
            finish();
            // finish() runs first, and the posted runnable executes on the same looper afterwards,
            // still using this activity as the Context for tracking and startActivity.
            Handler handmessage = new Handler();
            handmessage.post(new Runnable() {
                @Override
                public void run() {
                    MyApplication.getInstance().trackEvent("Subscription Success", "Completed", "PAYPAL-Success " + final_plan_id);

                    // Charged and SubscriptionSuccess are recorded with identical payloads built
                    // from orderData, final_plan_id and eq_usd_price.
                    CleverTapManager.getInstance().recordEvent(EventName.Charged,
                            CleverTapManager.getInstance().getSubscriptionData(orderData, "", "complete", final_plan_id, PaypalWebActivity.this, "paypal", Float.parseFloat(String.valueOf(eq_usd_price))));

                    CleverTapManager.getInstance().recordEvent(EventName.SubscriptionSuccess,
                            CleverTapManager.getInstance().getSubscriptionData(orderData, "", "complete", final_plan_id, PaypalWebActivity.this, "paypal", Float.parseFloat(String.valueOf(eq_usd_price))));

                    BranchEventTracking branchEventTracking=new BranchEventTracking();

                    branchEventTracking.trackPurchase(orderid,"INR",amount,getApplicationContext());
                    // The plan name is matched case-insensitively: "Yearly" and "Annually" both
                    // count as yearly, and "quarterly" and "Monthly" have their own calls. A null
                    // or other name gets only the generic trackPurchase.
                    if (plan_name!=null && (plan_name.equalsIgnoreCase("Yearly") ||plan_name.equalsIgnoreCase("Annually"))   ) {
                        branchEventTracking.trackYearlyPurchase(orderid, "INR", amount, Global_variables.userId, getApplicationContext());
                    }
                    else if (plan_name!=null && plan_name.equalsIgnoreCase("quarterly")   ) {
                        branchEventTracking.trackQuarterlyPurchase(orderid, "INR", amount, Global_variables.userId, getApplicationContext());
                    }

                    else if (plan_name!=null && plan_name.equalsIgnoreCase("Monthly")   ) {
                        branchEventTracking.trackMonthlyPurchase(orderid, "INR", amount, Global_variables.userId, getApplicationContext());
                    }


                    // ResponseAction receives the outcome through the "check_response" extra.
                    Intent intent = new Intent(PaypalWebActivity.this, ResponseAction.class);
                    intent.putExtra("check_response", "susbcription_success");
                    startActivity(intent);
                    finish();
                }
            });
        } else {
            finish();
            Handler handmessage = new Handler();
            handmessage.post(new Runnable() {
                @Override
                public void run() {
                    // plan_id here is whatever the caller passed, which is "" when the gateway
                    // status was not approved.
                    CleverTapManager.getInstance().recordEvent(EventName.SubscriptionFailed,
                            CleverTapManager.getInstance().getSubscriptionData(orderData, "", "failed", plan_id, PaypalWebActivity.this, "paypal", Float.parseFloat(String.valueOf(eq_usd_price))));
                    MyApplication.getInstance().trackEvent("Subscription Aborted", "Cancelled", "PAYPAL-Aborted");
                    Intent intent = new Intent(PaypalWebActivity.this, ResponseAction.class);
                    intent.putExtra("check_response", "susbcription_failed");
                    startActivity(intent);
                    finish();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels the dialog only when the activity is not finishing, for example when the system
        // destroys it for a configuration change.
        if (!this.isFinishing()) {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LoadingDialog.cancelLoading();
                }
            });
        }
        super.onDestroy();
    }

    class MyJavaScriptInterface {
        @JavascriptInterface
        public void processHTML(String html) {
            // Drops calls that arrive before the response page has finished, after it has already
            // been handled, or with no body.
            if (!responsePageLoaded || html == null) {
                return;
            }
            // Cleared at once so that a repeated bridge call for the same page is ignored.
            responsePageLoaded = false;
            PaypalWebActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.setVisibility(View.GONE);
                    LoadingDialog.showLoadingDialog(PaypalWebActivity.this, "Loading...");
                }
            });
            Log.d("HTMLRES", "" + html);

            // Only a body that looks like a JSON object is parsed. Any other body produces no
            // result.
            if (html.startsWith("{") ) {
                String status="";
                String subscriptionId="";
                try{
                    JSONObject  jsonObject = new JSONObject(html);
                     // optString returns "" for missing keys, and malformed JSON leaves both
                     // values empty. Example: {"status":"APPROVED","id":"abc"} gives status
                     // APPROVED and subscriptionId "abc", while "{oops" ends in the failure
                     // branch.
                     status=jsonObject.optString("status");
                     subscriptionId=jsonObject.optString("id");


                }catch (Exception e){
                    e.printStackTrace();

                }

                // Case-insensitive, so "active" or "approved" also count as success.
                if (status.equalsIgnoreCase("ACTIVE") || status.equalsIgnoreCase("APPROVED")) {

                    // SubscriptionCharged is recorded as soon as the gateway approves, before the
                    // server confirms the order.
                    CleverTapManager.getInstance().recordEvent(EventName.SubscriptionCharged,
                            CleverTapManager.getInstance().getSubscriptionData(orderData, "", "charged", final_plan_id, PaypalWebActivity.this, "atom", Float.parseFloat(String.valueOf(eq_usd_price))));

                    // Reports the order as complete for the current user and session.
                    // coupon_applied and subscriptionId are added only when they are non-empty.
                    JSONObject requestJson = new JSONObject();
                    try {
                        requestJson.put("user_id", Global_variables.userId);
                        requestJson.put("session_id", Global_variables.sessionId);
                        requestJson.put("order_id", orderid);
                        requestJson.put("order_status", "complete");
                        requestJson.put("payment_gateway", "PAYPAL");
                        if(coupon_code!=null && !coupon_code.equals("")){
                            requestJson.put("coupon_applied", coupon_code);
                        }
                        if(subscriptionId!=null && !subscriptionId.equals("")){
                            requestJson.put("subscriptionId", subscriptionId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The callbacks arrive off the UI thread, so each branch returns to it before
                    // touching the dialog or the activity.
                    new ApiSession().postRequest("subscriptions/updateorder", requestJson.toString(), "2894034", new ApiSession.ApiCallbacks() {
                        @Override
                        public void onResponse(String response) {
                            if (response != null) {
                                try {
                                    Log.d("otpresponse", "i am printed" + response);
                                    JSONObject jsonObject = new JSONObject(response);
                                    // getBoolean throws if "success" is missing or not a boolean,
                                    // and the catch below absorbs that.
                                    final Boolean success = jsonObject.getBoolean("success");
                                    if (success) {
                                        // subscription_data arrives as a JSON string nested inside
                                        // the response, so it is parsed a second time to read
                                        // plan_id and plan_name.
                                        final String subscriptionDataString = jsonObject.getString("subscription_data");
                                        JSONObject subscriptionData = new JSONObject(subscriptionDataString);
                                        final String plan_id = subscriptionData.getString("plan_id");
                                        final String plan_name = subscriptionData.getString("plan_name");
                                        // payzenpaymentcheck finishes the activity, creates a
                                        // Handler and starts activities, so it is called on the UI
                                        // thread after the dialog is dismissed.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                LoadingDialog.cancelLoading();
                                                payzenpaymentcheck(success, plan_id, plan_name);
                                            }
                                        });
                                    } else {
                                        // The server rejected the order: an abort is recorded and
                                        // SubscriptionCheckout is opened instead of
                                        // ResponseAction.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                LoadingDialog.cancelLoading();
                                                finish();
                                                Handler handmessage = new Handler();
                                                handmessage.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        MyApplication.getInstance().trackEvent("Subscription Aborted", "Cancelled", "PAYPAL-Aborted");
                                                        Intent intent = new Intent(PaypalWebActivity.this, SubscriptionCheckout.class);
                                                        startActivity(intent);
                                                    }
                                                });
                                            }
                                        });
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(String error, int errorcode) {
                            // A request error dismisses the dialog and shows the error text, and
                            // the activity stays open.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LoadingDialog.cancelLoading();
                                    Utils.showToast(PaypalWebActivity.this, error);
                                }
                            });
                        }
                    }, getApplicationContext());
                } else {
                    // A non-approved or unparsable status takes the failure path and also records
                    // a "Subscription Failure" event.
                    LoadingDialog.cancelLoading();
                    payzenpaymentcheck(false, "", "");
                    MyApplication.getInstance().trackEvent("Subscription Failure", "Error", "PAYPAL-Failure");
                }
            } else {
                try {
                    Thread.sleep(100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recorded on every resume, including returns from other screens, not just on first
        // display.
        MyApplication.getInstance().trackScreenView("Paypal Web Activity");
    }

}
