/*
 * Runs a payment gateway's checkout page inside a WebView, reads the gateway's JSON result from
 * the page it lands on, and reports the outcome before opening the next screen. onCreate copies
 * the order details from the intent extras into fields, turns on JavaScript, registers a bridge
 * named HTMLOUT and loads the redirect URL. When a page whose URL contains the response path
 * finishes loading, injected script hides the page and passes its body HTML to processHTML, which
 * picks a branch from the transaction status. On success it posts an order update to the backend,
 * and the backend's reply decides whether paytmpaymentcheck opens the success screen or the
 * checkout screen. The other statuses close the activity with a toast or open the failure screen,
 * and each outcome records analytics events built from the same fields.
 */
package com.brivitra.docubay.atom_utils;

import android.annotation.SuppressLint;
import android.content.Context;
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.brivitra.docubay.CleverTapManager;
import com.brivitra.docubay.EventName;
import com.brivitra.docubay.R;
import com.brivitra.docubay.activities.MyApplication;
import com.brivitra.docubay.activities.ResponseAction;
import com.brivitra.docubay.models.OrderData;
import com.brivitra.docubay.models.PaytmResponse;
import com.brivitra.docubay.subscription.ActivitySubscriptionSuccessful;
import com.brivitra.docubay.subscription.SubscriptionCheckout;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.classes.BranchEventTracking;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.ccavenue_utils.LoadingDialog;
import com.brivitra.docubay.utils.Utils;
import com.google.gson.Gson;

import org.json.JSONObject;

public class PaytmWebActivity extends AppCompatActivity {
    private WebView webView = null;

    /**
     * Order id from the intent; it is sent as order_id in the update request and used as the
     * purchase id in tracking.
     */
    String orderid;
    /**
     * Defaults to 0 when the extra is absent; it is only used as the purchase amount in tracking,
     * always in "INR".
     */
    double amount;
    String state;
    SharedPreferences acc_data;
    boolean promotion_applied;
    String loadURL,final_plan_id,coupon_code;
    private String plan_name;

    /**
     * Stays 0 unless the extra is present; every analytics call turns it into a float through
     * String.valueOf and Float.parseFloat, so 4.99 becomes "4.99" and then 4.99f.
     */
    double eq_usd_price = 0;

    /**
     * Overwritten in onCreate by the "step" extra, which also defaults to 2, and forwarded
     * unchanged to the success screen.
     */
    private int stepC = 2;

    /**
     * Built from the JSON in the "orderData" extra and passed into every subscription analytics
     * payload.
     */
    private OrderData orderData;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        webView = findViewById(R.id.webview);

        orderid = getIntent().getStringExtra("orderid");
        amount = getIntent().getDoubleExtra("amount",0);
        loadURL = getIntent().getStringExtra("redirecturl");
        final_plan_id = getIntent().getStringExtra("final_plan_id");
        plan_name = getIntent().getStringExtra("name");
        stepC = getIntent().getIntExtra("step",2);
        // coupon_code stays null when the extra is missing, and the update request adds
        // coupon_applied only for a non-empty value.
        if (getIntent().hasExtra("coupon_code")){
            coupon_code = getIntent().getStringExtra("coupon_code");
        }
        if (getIntent().hasExtra("eq_usd_price")){
            eq_usd_price = getIntent().getDoubleExtra("eq_usd_price",0);
        }
        promotion_applied = getIntent().getBooleanExtra("promotion_applied", false);

        String order = getIntent().getStringExtra("orderData");
        Gson gson = new Gson();
        orderData = gson.fromJson(order, OrderData.class);

        //B. WebViewClient, this time with overriding callback methods
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for both the gateway page and the script injected in
        // onPageFinished; the bridge registered under HTMLOUT is the object that script calls as
        // window.HTMLOUT.processHTML.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.addJavascriptInterface(new MyJavaScriptInterface(this), "HTMLOUT");
        webView.setWebViewClient(new WebViewClient() {
            //C. On Receiving Errors override in WebViewClient to handle Activity Interactions in UI Thread
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, final WebResourceError error) {
                // Only a failure of the main document closes the activity, so a failing image or
                // script inside the page does not end the payment; the isFinishing check keeps a
                // second error from finishing again.
                if(!isFinishing() && request.isForMainFrame()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                            Log.d("paytmerror", error + "");
                            Utils.showToast(getApplicationContext(), "Some Error occurred");

                        }
                    });
                }
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Dismisses the loading dialog as soon as any page starts loading, so the user
                // sees the gateway page while it fills in.
                if(!isFinishing()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialog.cancelLoading();
                        }
                    });
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(webView, url);
                if(!isFinishing()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialog.cancelLoading();
                        }
                    });
                }
                Log.d("iamcalled", url);
                // This is a substring match, so any URL that contains the response path triggers
                // extraction, whatever its host or query string.
                if (url.contains("paytm/payloadresponseandroid")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.setVisibility(View.GONE);
                        }
                    });
                    // this is the url that is loaded when the response is sent by paytm's server
                    // now we load javascript to get the response from server
                    webView.loadUrl("javascript:document.getElementsByTagName('body')[0].style.display='none';window.HTMLOUT.processHTML(document.getElementsByTagName('body')[0].innerHTML);");

                }
            }
        });
        webView.loadUrl(loadURL);
    }

    // D. JavaScript Interface using HTML OUT
    public class MyJavaScriptInterface {
        private Context ctx;

        MyJavaScriptInterface(Context ctx) {
            this.ctx = ctx;
        }


        @JavascriptInterface
        public void processHTML(String html) {
            // process the html as needed by the app
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.setVisibility(View.GONE);
                }
            });

            // Empty defaults let the comparisons below run even when parsing fails before any
            // value is read.
            String success = "";
            String transactionid = "";
            String paymentMode="";
            String subId="";



            PaytmResponse paytm_response=null;
            try {
                final JSONObject jsonObj = new JSONObject(html);
                paytm_response = new PaytmResponse(jsonObj);
                success = paytm_response.getStatus();//SUCCESS HAI ISME
                transactionid = paytm_response.getTXNID();
                paymentMode = paytm_response.getpAYMENTMODE();
                subId = paytm_response.getSUBSID();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // TXN_SUCCESS is matched ignoring case, "PENDING!" is matched ignoring case but must
            // include the exclamation mark, and TXN_FAILURE must match exactly. So "txn_success"
            // takes the first branch, while "txn_failure" falls to the last one.
            if(success.equalsIgnoreCase("TXN_SUCCESS")){

                // The charged event is recorded before the backend confirms the order, tagged with
                // the intent's plan id.
                CleverTapManager.getInstance().recordEvent(EventName.SubscriptionCharged, CleverTapManager.getInstance().getSubscriptionData(orderData, "", "charged", final_plan_id,PaytmWebActivity.this,"Paytm",Float.parseFloat(String.valueOf(eq_usd_price))));

                //API CALL
                JSONObject postdata = new JSONObject();
                // A failed put is only logged, and the request is still sent with whatever keys
                // were added before the failure.
                try {
                    postdata.put("user_id", Global_variables.userId);
                    postdata.put("session_id", Global_variables.sessionId);
                    postdata.put("order_id", orderid);
                    postdata.put("order_status","complete");
                    postdata.put("transaction_id", transactionid);
                    postdata.put("payment_gateway", "PAYTM");
                    // payment_mode, subscriptionId and coupon_applied are sent only when they hold
                    // text, so the backend sees no empty values.
                    if (paymentMode!=null&&!paymentMode.equals("")){
                        postdata.put("payment_mode",paymentMode);
                    }
                    if (subId!=null&&!subId.equals("")){
                        postdata.put("subscriptionId",subId);
                    }

                    if (coupon_code != null && !coupon_code.equals("")){
                        postdata.put("coupon_applied", coupon_code);
                    }

                } catch (Exception e){
                    e.printStackTrace();
                }


                ApiSession apiSession = new ApiSession();
                // The third argument is passed through as it stands. The reply arrives in the
                // callback, and every UI change there goes through runOnUiThread.
                apiSession.postRequest("subscriptions/updateorder", postdata.toString(), "2894034", new ApiSession.ApiCallbacks() {
                    @Override
                    public void onResponse(String response) {
                        // Only a non-null response is parsed, and any JSON error inside is caught
                        // and logged.
                        if(response != null) {
                            try {
                                Log.d("otpresponse", "i am printed" + response);
                                JSONObject jsonObject = new JSONObject(response);


                                // getBoolean throws if "success" is missing, which lands in the
                                // catch below. subscription_data is read as a string and then
                                // parsed again as its own JSON object.
                                final Boolean otp_success = jsonObject.getBoolean("success");
                                if (otp_success){
                                    String subscription_data = jsonObject.getString("subscription_data");

                                    JSONObject key_data = new JSONObject(subscription_data);
                                    final String plan_id = key_data.getString("plan_id");
                                    // This local plan_name hides the field of the same name, so
                                    // the plan name from the backend, not the one from the intent,
                                    // decides which plan-length purchase gets tracked.
                                    final String plan_name = key_data.getString("plan_name");
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            LoadingDialog.cancelLoading();
                                            paytmpaymentcheck(otp_success, plan_id, plan_name);

                                        }
                                    });
                                } else {
                                    // When the backend reports failure, the activity finishes
                                    // first, and a posted runnable then records the abort and
                                    // reopens the checkout screen.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            LoadingDialog.cancelLoading();
                                            finish();
                                            new Handler().post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    MyApplication.getInstance().trackEvent("Subscription Aborted", "Cancelled", "PAYTM-Aborted");
                                                    startActivity(new Intent(PaytmWebActivity.this, SubscriptionCheckout.class));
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
                    public void onError(final String error, int val) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadingDialog.cancelLoading();
                                Utils.showToast(getApplicationContext(),error);
                            }
                        });
                    }
                },getApplicationContext());
            }else if(success.equalsIgnoreCase("PENDING!")){
                // A pending result is reported as an error and the activity closes, with no
                // backend call.
                LoadingDialog.cancelLoading();
                Utils.showToast(getApplicationContext(), "Error occurred!! Please try again");
                finish();
                MyApplication.getInstance().trackEvent("Subscription Failure", "Declined", "Paytm-TransactionCancelled");
            } else if(success.equals("TXN_FAILURE")) {
                // An exact TXN_FAILURE is reported as a cancellation by the user.
                LoadingDialog.cancelLoading();
                Utils.showToast(getApplicationContext(), "You Have Cancelled The Transaction. Try Again");
                finish();
                MyApplication.getInstance().trackEvent("Subscription Failure", "Cancelled", "Paytm-TransactionFailed");
            } else {
                // Any other status, including the empty one left by a parse failure, goes to the
                // failure screen with an empty plan id.
                LoadingDialog.cancelLoading();
                paytmpaymentcheck(false,"", "");
                MyApplication.getInstance().trackEvent("Subscription Failure", "Error", "PAYTM-Failure");

            }
        }

        /**
         * Both branches finish the activity first and then post the remaining work to a Handler,
         * so the events and the next screen run after the finish request is queued. Both branches
         * call finish again inside the runnable.
         */
        private void paytmpaymentcheck(Boolean success, final String plan_id, final String plan_name) {
            if(success) {
                finish();
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        MyApplication.getInstance().trackEvent("Subscription Success", "Completed", "PAYTM-Success " + final_plan_id);
                        // The charged event is tagged with the backend's plan name, while the
                        // success event below uses the intent's final_plan_id.
                        CleverTapManager.getInstance().recordEvent(EventName.Charged,CleverTapManager.getInstance().getSubscriptionData(orderData, "", "complete", plan_name,PaytmWebActivity.this,"Paytm",Float.parseFloat(String.valueOf(eq_usd_price))));
                        CleverTapManager.getInstance().recordEvent(EventName.SubscriptionSuccess,CleverTapManager.getInstance().getSubscriptionData(orderData, "", "complete", final_plan_id,PaytmWebActivity.this,"Paytm",Float.parseFloat(String.valueOf(eq_usd_price))));

                        BranchEventTracking branchEventTracking = new BranchEventTracking();
                        branchEventTracking.trackPurchase(orderid, "INR", amount,getApplicationContext());

                        // Plan names are compared ignoring case. "ANNUALLY" or "Yearly" give a
                        // yearly purchase, "Quarterly" a quarterly one and "monthly" a monthly
                        // one; any other name, or null, records only the generic purchase above.
                        if (plan_name!=null&&(plan_name.equalsIgnoreCase("Yearly")||plan_name.equalsIgnoreCase("Annually"))) {
                            branchEventTracking.trackYearlyPurchase(orderid,"INR", amount, Global_variables.userId,getApplicationContext());
                        }else if (plan_name!=null&&(plan_name.equalsIgnoreCase("quarterly"))){
                            branchEventTracking.trackQuarterlyPurchase(orderid,"INR", amount, Global_variables.userId,getApplicationContext());
                        } else if (plan_name!=null&&plan_name.equalsIgnoreCase("Monthly")) {
                            branchEventTracking.trackMonthlyPurchase(orderid,"INR", amount, Global_variables.userId,getApplicationContext());
                        }

                        Intent intent = new Intent(PaytmWebActivity.this, ActivitySubscriptionSuccessful.class);
                        // The receiving screen reads these extras; the check_response value must
                        // stay spelled exactly as it is here.
                        intent.putExtra("check_response", "susbcription_success");
                        intent.putExtra("step",stepC);
                        startActivity(intent);
                        finish();
                    }
                });
            }
            else {
                // Failure path: the failed-subscription event carries the plan_id passed in, which
                // is empty when reached from the fallback branch.
                PaytmWebActivity.this.finish();

                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        CleverTapManager.getInstance().recordEvent(EventName.SubscriptionFailed,CleverTapManager.getInstance().getSubscriptionData(orderData,"", "failed", plan_id,PaytmWebActivity.this,"Paytm",Float.parseFloat(String.valueOf(eq_usd_price))));
                        MyApplication.getInstance().trackEvent("Subscription Aborted", "Cancelled", "PAYTM-Aborted");
                        Intent intent = new Intent(PaytmWebActivity.this, ResponseAction.class);
                        intent.putExtra("check_response", "susbcription_failed");
                        startActivity(intent);
                        finish();
                    }
                });
            }
        }
    }

    /*override back button intent of webview  by calling the  onKeyDown event directly */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView's own history, such as gateway pages; only when
        // there is none does the key reach the default handling and onBackPressed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        // Otherwise defer to system default behavior.
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    @Override
    protected void onDestroy() {
        // The dialog is dismissed here only when the activity is destroyed without finishing, such
        // as during a configuration change.
        if(!isFinishing()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LoadingDialog.cancelLoading();
                }
            });
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A screen view is recorded on every resume, so returning to this screen counts again.
        MyApplication.getInstance().trackScreenView("Paytm Web Activity");
    }
}
