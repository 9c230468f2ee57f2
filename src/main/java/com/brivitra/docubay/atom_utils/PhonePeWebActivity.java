/*
 * Runs a web payment page inside a WebView and turns the gateway's final response page into an
 * order update and a result screen. onCreate reads the order details from the launching intent
 * into fields, installs the page clients and a JavaScript bridge, and only then loads the redirect
 * URL. When a page whose URL contains the response-handler path finishes loading, injected script
 * passes the page body to processHTML. processHTML parses that body as JSON, checks the checksum
 * flag and the status code, and for accepted codes posts the order to the backend. The backend
 * reply decides whether phonepepaymentcheck shows the success or failure screen, or checkout
 * reopens.
 */
package com.brivitra.docubay.atom_utils;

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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brivitra.docubay.CleverTapManager;
import com.brivitra.docubay.EventName;
import com.brivitra.docubay.R;
import com.brivitra.docubay.activities.MyApplication;
import com.brivitra.docubay.activities.ResponseAction;
import com.brivitra.docubay.models.OrderData;
import com.brivitra.docubay.models.PhonePeResponse;
import com.brivitra.docubay.subscription.SubscriptionCheckout;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.classes.BranchEventTracking;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.ccavenue_utils.LoadingDialog;
import com.brivitra.docubay.utils.Utils;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Fields set in onCreate are read later by the bridge and the server callbacks, so they must be
 * filled before the page loads.
 */
public class PhonePeWebActivity extends AppCompatActivity {

    private WebView webView = null;
    String orderid;
    double amount;
    SharedPreferences acc_data;
    String loadURL;
    String final_plan_id,coupon_code;
    boolean promotion_applied;
    double eq_usd_price = 0.0;
    private OrderData orderData;
    String state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        webView = (WebView) findViewById(R.id.webview);
        // amount falls back to 0 when the extra is missing, and that value is then sent in the
        // purchase tracking calls.
        orderid = getIntent().getStringExtra("orderid");
        amount = getIntent().getDoubleExtra("amount", 0);

        loadURL = getIntent().getStringExtra("redirecturl");
        final_plan_id = getIntent().getStringExtra("final_plan_id");
        // Optional extras are read only when present, so coupon_code stays null and eq_usd_price
        // keeps 0.0 otherwise.
        if (getIntent().hasExtra("coupon_code")) {
            coupon_code = getIntent().getStringExtra("coupon_code");
        }
        if (getIntent().hasExtra("eq_usd_price")) {
            eq_usd_price = getIntent().getDoubleExtra("eq_usd_price", 0);
        }
        promotion_applied = getIntent().getBooleanExtra("promotion_applied", false);
        String orderDataL=getIntent().getStringExtra("orderData");
        Gson gson = new Gson();
        // The order travels as a JSON string extra and is deserialized once here; every analytics
        // payload below reuses this object.
        orderData = gson.fromJson(orderDataL, OrderData.class);

        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on both for the gateway page and for the javascript: URL that calls
        // the bridge; DOM storage is enabled for the page's own scripts.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        // The bridge is exposed to page scripts as window.HTMLOUT, and that name must match the
        // one used in the injected javascript: URL.
        webView.addJavascriptInterface(new MyJavaScriptInterface(this), "HTMLOUT");
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, final String url) {
                super.onPageFinished(webView, url);
                // Each page finish hides the loading dialog unless the activity is already
                // finishing.
                if (!isFinishing()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialog.cancelLoading();
                        }
                    });
                }

                Log.d("iamcalled", url);
                // This is a substring match, so the handler URL triggers extraction even with a
                // query string on it. The WebView is hidden first so the raw response body is not
                // shown to the user.
                if (url.contains("phonepe/androidPhonepeResponseHandler")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.setVisibility(View.GONE);
                        }
                    });
                    // hand the response page body over to processHTML
                    webView.loadUrl("javascript:document.getElementsByTagName('body')[0].style.display='none';window.HTMLOUT.processHTML(document.getElementsByTagName('body')[0].innerHTML);");
                }
            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, final WebResourceError error) {
                // Failures of subresources such as images or scripts are ignored; only a failed
                // main-frame load closes the activity and shows a toast.
                if (!request.isForMainFrame()) {
                    return;
                }
                if (!isFinishing()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                            Log.d("phonpeerror", "" + String.valueOf(error));
                            Utils.showToast(getApplicationContext(), "Some Error occurred");
                        }
                    });
                }
            }


            // The dialog is also cancelled when each navigation starts, so it goes away as soon as
            // the gateway page begins loading rather than waiting for it to finish.
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (!isFinishing()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialog.cancelLoading();
                        }
                    });
                }
            }
        });

        // Loading happens last so the clients and the bridge are already in place for the first
        // page's callbacks.
        webView.loadUrl(loadURL);


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView's history first; the default behaviour runs only when
        // there is no page to go back to.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public class MyJavaScriptInterface {

        private Context context;

        MyJavaScriptInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void processHTML(final String html) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.setVisibility(View.GONE);
                }
            });

            String code="";
            String providerReferenceId="";
            String transactionId ="";

            try {
                JSONObject object = new JSONObject(html);
                JSONObject data = null;

                // optJSONObject gives null when "data" is absent or is not an object; that case
                // opens the failure screen and stops before any status check.
                data = object.optJSONObject("data");

                if(data!= null&&!data.equals("[]")){
                    LoadingDialog.cancelLoading();
                }else {
                    LoadingDialog.cancelLoading();
                    Intent intent = new Intent(PhonePeWebActivity.this, ResponseAction.class);
                    intent.putExtra("check_response", "susbcription_failed");
                    startActivity(intent);
                    finish();
                    MyApplication.getInstance().trackEvent("Subscription Failure", "Error", "PHONEPE-Failure");
                    return;
                    //payment status not returned here
                }

                // The checksum value must equal "true", case ignored; any other value goes
                // straight to the failure path without an order update on the server.
                PhonePeResponse phonePeResponse = new PhonePeResponse(object, true);
                code = phonePeResponse.getCode();
                providerReferenceId =phonePeResponse.getProviderReferenceId();
                transactionId = phonePeResponse.getTransactionId();
                if (!phonePeResponse.getChecksum().equalsIgnoreCase("true")) {
                    LoadingDialog.cancelLoading();
                    phonepepaymentcheck(false,"","");
                    MyApplication.getInstance().trackEvent("Subscription Failure", "Error", "PHONEPE-Failure");
                    return;
                }

                // Success, pending and internal server error all continue to the order update,
                // while declined, error and any other code finish with a toast and a failure
                // event. Example: "payment_pending" matches case-insensitively and continues.
                if (code.equalsIgnoreCase("PAYMENT_SUCCESS") || code.equalsIgnoreCase("PAYMENT_PENDING") || code.equalsIgnoreCase("INTERNAL_SERVER_ERROR")) {
                    // continue with the order update below
                } else if (code.equalsIgnoreCase("PAYMENT_DECLINED")) {
                    LoadingDialog.cancelLoading();
                    Utils.showToast(getApplicationContext(), "You Have Cancelled The Transaction. Try Again");
                    finish();
                    MyApplication.getInstance().trackEvent("Subscription Failure", "Declined", "PHONEPE-PAYMENT_DECLINED");
                    return;
                } else if (code.equalsIgnoreCase("PAYMENT_ERROR")) {
                    LoadingDialog.cancelLoading();
                    Utils.showToast(getApplicationContext(), "Something went wrong. Please try again");
                    finish();
                    MyApplication.getInstance().trackEvent("Subscription Failure", "Payment_Error", "PHONEPE-PAYMENT_ERROR");
                    return;
                }else{
                    LoadingDialog.cancelLoading();
                    Utils.showToast(getApplicationContext(), "Error Occured. Try Again");
                    finish();
                    MyApplication.getInstance().trackEvent("Subscription Failure", "Error", "PHONEPE-Failure");
                    return;
                }

            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // If a put throws, the error is only logged and the request below is still sent with
            // the fields added so far.
            JSONObject order_data = new JSONObject();
            try {
                order_data.put("user_id", Global_variables.userId);
                order_data.put("session_id", Global_variables.sessionId);
                order_data.put("order_id", orderid);
                // Only PAYMENT_SUCCESS marks the order complete; the pending and
                // internal-server-error codes send the other status value.
                if(code.equalsIgnoreCase("PAYMENT_SUCCESS")){
                    order_data.put("order_status", "complete");
                }else{
                    order_data.put("order_status", "5r");
                }

                // The response's provider reference id is sent as transaction_id, and its
                // transaction id is sent as bank_ref_no.
                order_data.put("transaction_id", providerReferenceId);
                order_data.put("payment_gateway", "PHONEPE");
                order_data.put("bank_ref_no", transactionId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The charged event is recorded before the server confirms the order. eq_usd_price
                // is turned into a float by going through String.valueOf and then
                // Float.parseFloat.
                CleverTapManager.getInstance().recordEvent(EventName.SubscriptionCharged, CleverTapManager.getInstance().getSubscriptionData(orderData, "", "charged", final_plan_id, PhonePeWebActivity.this, "phonpe", Float.parseFloat(String.valueOf(eq_usd_price))));

                // Each callback branch posts its UI work with runOnUiThread, so it works on
                // whichever thread ApiSession calls back on.
                new ApiSession().postRequest("subscriptions/updateorder", order_data.toString(), "2894034", new ApiSession.ApiCallbacks() {
                    @Override
                    public void onResponse(String res) {
                        // A null reply is ignored, which leaves the user on this activity with the
                        // WebView hidden.
                        if (res != null) {
                            try {
                                Log.d("otpresponse", "i am printed" + res);
                                JSONObject response = new JSONObject(res);
                                final Boolean otp_success = response.getBoolean("success");
                                // A true success flag requires subscription_data to be a
                                // JSON-encoded string holding plan_id and plan_name; if either key
                                // is missing, getString throws and the catch only logs it.
                                if (otp_success) {
                                    String data = response.getString("subscription_data");
                                    JSONObject jobject_sub_data = new JSONObject(data);
                                    final String plan_id = jobject_sub_data.getString("plan_id");
                                    final String plan_name = jobject_sub_data.getString("plan_name");

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            LoadingDialog.cancelLoading();
                                            phonepepaymentcheck(otp_success, plan_id, plan_name);
                                        }
                                    });

                                } else {
                                    // When success is false, the activity finishes and a posted
                                    // task, which runs after the current UI task, reopens checkout
                                    // and records the aborted event.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            LoadingDialog.cancelLoading();
                                            finish();
                                            new Handler().post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    MyApplication.getInstance().trackEvent("Subscription Aborted", "Cancelled", "PHONEPE-Aborted");
                                                    Intent intent = new Intent(PhonePeWebActivity.this, SubscriptionCheckout.class);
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

                    // On a network or server error, the message is shown in a long toast, but the
                    // activity is not finished.
                    @Override
                    public void onError(final String error, int errorCode) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadingDialog.cancelLoading();
                                Toast.makeText(PhonePeWebActivity.this.getApplicationContext(), error, Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                }, getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Sends the user to the result screen. finish() is called first and the tracking plus
     * startActivity are posted to a Handler, so they run after the current task while the activity
     * can still start intents. The success path tags events with final_plan_id from the intent,
     * and plan_id is used only in the failure payload.
     */
    private void phonepepaymentcheck(Boolean success, final String plan_id, final String plan_name) {
        if (success) {
            finish();
            //finish this activity
            //goto phonpe response action
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    MyApplication.getInstance().trackEvent("Subscription Success", "Completed", "phonpe-Success"+" "+final_plan_id);
                    CleverTapManager.getInstance().recordEvent(EventName.Charged, CleverTapManager.getInstance().getSubscriptionData(orderData, "", "complete", final_plan_id, PhonePeWebActivity.this, "phonpe", Float.parseFloat(String.valueOf(eq_usd_price))));
                    CleverTapManager.getInstance().recordEvent(EventName.SubscriptionSuccess, CleverTapManager.getInstance().getSubscriptionData(orderData, "", "complete", final_plan_id, PhonePeWebActivity.this, "phonpe", Float.parseFloat(String.valueOf(eq_usd_price))));

                    BranchEventTracking branchEventTracking = new BranchEventTracking();
                    branchEventTracking.trackPurchase(orderid, "INR", amount, getApplicationContext());
                    // The plan name picks at most one extra purchase event: Yearly or Annually,
                    // quarterly, or Monthly, with case ignored. Any other or null name records
                    // only the generic purchase. Example: "ANNUALLY" triggers the yearly event,
                    // with amount reported in INR.
                    if(plan_name!= null && (plan_name.equalsIgnoreCase("Yearly") || plan_name.equalsIgnoreCase("Annually"))){
                        branchEventTracking.trackYearlyPurchase(orderid, "INR", amount, Global_variables.userId, getApplicationContext());
                    }else if(plan_name!= null && plan_name.equalsIgnoreCase("quarterly")){
                        branchEventTracking.trackQuarterlyPurchase(orderid, "INR", amount, Global_variables.userId, getApplicationContext());
                    }else if(plan_name!= null && plan_name.equalsIgnoreCase("Monthly")){
                        branchEventTracking.trackMonthlyPurchase(orderid, "INR", amount, Global_variables.userId, getApplicationContext());
                    }
                    Intent intent = new Intent(PhonePeWebActivity.this, ResponseAction.class);
                    intent.putExtra("check_response", "susbcription_success");
                    startActivity(intent);
                    finish();
                }
            });
        } else {
            finish();
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    CleverTapManager.getInstance().recordEvent(EventName.SubscriptionFailed, CleverTapManager.getInstance().getSubscriptionData(orderData, "", "failed", plan_id, PhonePeWebActivity.this, "phonpe", Float.parseFloat(String.valueOf(eq_usd_price))));
                    MyApplication.getInstance().trackEvent("Subscription Aborted", "Cancelled", "PAYTM-Aborted");
                    Intent intent = new Intent(PhonePeWebActivity.this, ResponseAction.class);
                    intent.putExtra("check_response", "susbcription_failed");
                    startActivity(intent);
                    finish();
                }
            });

        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is cancelled here only when the activity is being destroyed without finish(),
        // such as during a configuration change.
        if (!isFinishing()) {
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
        // A screen view is recorded on every resume, including returns from other apps or screens,
        // not just the first show.
        MyApplication.getInstance().trackScreenView("phonpe Web Activity");
    }
}
