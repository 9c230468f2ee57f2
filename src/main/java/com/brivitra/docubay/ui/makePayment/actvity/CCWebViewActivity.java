/*
 * Runs a card payment inside a WebView. onCreate copies order details from the launching Intent
 * into fields and calls get_RSA_key, which posts them as JSON on a background thread to a URL
 * taken from the Intent. A non-empty reply without an error marker is stored in vResponse and
 * starts RenderView, which encrypts amount and currency with it into encVal, then builds a form
 * body and posts it to TRANS_URL in the WebView. When a loaded page's URL contains
 * /ccavResponseHandler, injected JavaScript passes the page body to processHTML, which reads the
 * order status as JSON and, for decline, cancel or unknown, opens ResponseAction with a failure
 * extra and finishes. The fields vResponse, encVal, trackinId and orderid carry state between
 * these steps, so the order onCreate, get_RSA_key, RenderView, page load, processHTML must hold.
 */
package com.brivitra.docubay.ui.makePayment.actvity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brivitra.docubay.R;
import com.brivitra.docubay.model.subscription.CCAvenue;
import com.brivitra.docubay.activities.ResponseAction;
import com.brivitra.docubay.ccavenue_utils.LoadingDialog;
import com.brivitra.docubay.utils.ccavenue_utils.RSAUtility;
import com.brivitra.docubay.ccavenue_utils.ServiceUtility;
import com.brivitra.docubay.utils.constant.ConstantFunctions;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Expects the extras order_id, access_code, currency, amount, merchant_id, redirect_url,
 * cancel_url, rsa_key_url, startdate and validity_days; most are read again from mainIntent at
 * later steps rather than from the fields.
 */
public class CCWebViewActivity extends AppCompatActivity {

    private final String amountCharged = "0.0";
    /**
     * Its only read is the Amount entry of the failure map in ccavenuepaymentcheck, where
     * Float.parseFloat(String.valueOf(0.00f)) yields 0.0.
     */
    private final float eq_usd_price = 0.00f;
    /**
     * validity_days is both parsed as a day count added to startdate and compared as the text "90"
     * to choose si_freq.
     */
    String startdate, validity_days;
    /**
     * Starts empty, so a failure map built before any gateway reply records ""; processHTML
     * overwrites it with the parsed tracking id.
     */
    private String trackinId = "";
    String orderid, coupon_code;
    /**
     * The default 2 matches the fallback used when the step extra is absent.
     */
    private int stepC = 2;
    WebView webview;
    /**
     * Raw body of the key-server reply; written on the UI thread before RenderView starts and read
     * in its doInBackground.
     */
    String vResponse;
    /**
     * Set in onPostExecute to "3" when validity_days is "90", otherwise "12"; sent as si_frequency
     * with frequency type MONTH.
     */
    String user_id, si_freq;
    String amount, final_plan_id, state;
    /**
     * Written by doInBackground and read by onPostExecute; if the key check failed it stays null,
     * URLEncoder.encode then throws inside the try, and no form is posted.
     */
    String encVal;
    String loadURL;
    /**
     * Cached so the AsyncTask and WebView callbacks can read extras long after onCreate returns.
     */
    Intent mainIntent;
    private boolean isPromoApplied;
    private String plan_name;
    boolean promotion_applied;

    public static final String TRANS_URL = "https://secure.ccavenue.com/transaction/initTrans";

    /**
     * JavaScript must stay enabled because onPageFinished injects a javascript: URL that calls the
     * HTMLOUT bridge; the WebView loads nothing until RenderView posts the form.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_ccweb_view);
        webview = findViewById(R.id.webview);

        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setPluginState(WebSettings.PluginState.ON);

        mainIntent = getIntent();
        orderid = mainIntent.getStringExtra("order_id");
        final_plan_id = mainIntent.getStringExtra("final_plan_id");
        plan_name = mainIntent.getStringExtra("name");
        // getIntent() returns the same Intent already held in mainIntent.
        stepC = getIntent().getIntExtra("step",2);

        // When the extra is absent coupon_code stays null; processHTML checks for null or empty
        // before adding coupon_applied.
        if (mainIntent.hasExtra("coupon_code")) {
            coupon_code = mainIntent.getStringExtra("coupon_code");
        }
        promotion_applied = mainIntent.getBooleanExtra("promotion_applied", false);
        startdate = mainIntent.getStringExtra("startdate");
        validity_days = mainIntent.getStringExtra("validity_days");
        Gson gson = new Gson();
        Log.e("convertedvalue", mainIntent.getStringExtra("access_code") + mainIntent.getStringExtra("order_id"));

        // These values only form the key request; RenderView rereads amount, currency and
        // access_code from mainIntent, so both steps see the same extras.
        get_RSA_key(
                mainIntent.getStringExtra("access_code"),
                mainIntent.getStringExtra("order_id"),
                mainIntent.getStringExtra("currency"),
                mainIntent.getStringExtra("amount"),
                startdate,
                validity_days
        );

    }

    @Override
    protected void onPostResume() {
        // Resumes a WebView that was paused, before the superclass finishes its own resume work.
        webview.onResume();

        super.onPostResume();
    }

    /**
     * Busy-waits on the calling thread until the clock passes the start time plus 10000 ms,
     * returning only then.
     */
    void method() {
        long me = System.currentTimeMillis();
        me = me + 10000;
        while (System.currentTimeMillis() <= me) {
            ;
        }
    }

    /**
     * When check is true, the plan name, compared case-insensitively, picks a plan type for
     * appFlyerClick and the local maps; when false, a failure map is built and ResponseAction
     * opens with the failure extra. Both paths run on the UI thread.
     */
    private void ccavenuepaymentcheck(Boolean check, String final_plan_id, String name) {

        if (check) {
            runOnUiThread(() -> {
                // finish only schedules closing, so the rest of the lambda still runs after it.
                finish();
                // Example: name "ANNUALLY" matches this branch through equalsIgnoreCase; a name
                // such as "Weekly" matches no branch, so only finish runs.
                if (name != null && (name.equalsIgnoreCase("Yearly") || name.equalsIgnoreCase("Annually"))) {

                    // The amount extra is parsed with Double.parseDouble, which throws on null or
                    // non-numeric text, such as "12,00".
                    appFlyerClick(orderid, mainIntent.getStringExtra("currency"), Double.parseDouble(mainIntent.getStringExtra("amount")), String.valueOf(ConstantFunctions.getUserId()), "Yearly", name, "CCAVENUE");
                    Map<String, Object> sendMap = new HashMap<>();
                    sendMap.put("orderID", orderid);
                    sendMap.put("userId", ConstantFunctions.getUserId());
                    sendMap.put("PlanType", "yearly");
                    sendMap.put("Recipt", final_plan_id);
                    sendMap.put("Paymentgateway", "CCAVENUE");

                    Map<String, Object> eventValues = new HashMap<>();
                    eventValues.put("orderID", orderid);
                    // af_currency is fixed to "INR" here, while appFlyerClick receives the
                    // currency extra.
                    eventValues.put("af_currency", "INR");
                    eventValues.put("af_revenue", Double.parseDouble(mainIntent.getStringExtra("amount")));
                    eventValues.put("userId", ConstantFunctions.getUserId());
                    eventValues.put("PlanType", "yearly");
                    eventValues.put("Recipt", final_plan_id);
                    eventValues.put("Paymentgateway", "CCAVENUE");

                } else if (name != null && name.equalsIgnoreCase("quarterly")) {

                    appFlyerClick(orderid, mainIntent.getStringExtra("currency"), Double.parseDouble(mainIntent.getStringExtra("amount")), String.valueOf(ConstantFunctions.getUserId()), "Quarterly", name, "CCAVENUE");

                    Map<String, Object> eventValues = new HashMap<>();
                    eventValues.put("orderID", orderid);
                    eventValues.put("af_currency", "INR");
                    eventValues.put("af_revenue", Double.parseDouble(mainIntent.getStringExtra("amount")));
                    eventValues.put("userId", ConstantFunctions.getUserId());
                    eventValues.put("PlanType", "Quarterly");
                    eventValues.put("Recipt", final_plan_id);
                    eventValues.put("Paymentgateway", "CCAVENUE");

                    Map<String, Object> sendMap = new HashMap<>();
                    sendMap.put("orderID", orderid);
                    sendMap.put("userId", ConstantFunctions.getUserId());
                    sendMap.put("PlanType", "Quarterly");
                    sendMap.put("Recipt", final_plan_id);
                    sendMap.put("Paymentgateway", "CCAVENUE");

                } else if (name != null && name.equalsIgnoreCase("Monthly")) {
                    appFlyerClick(orderid, mainIntent.getStringExtra("currency"), Double.parseDouble(mainIntent.getStringExtra("amount")), String.valueOf(ConstantFunctions.getUserId()), "Monthly", name, "CCAVENUE");

                    Map<String, Object> sendMap = new HashMap<>();
                    sendMap.put("orderID", orderid);
                    sendMap.put("userId", ConstantFunctions.getUserId());
                    sendMap.put("PlanType", "Monthly");
                    sendMap.put("Recipt", final_plan_id);
                    sendMap.put("Paymentgateway", "CCAVENUE");

                    Map<String, Object> eventValues = new HashMap<>();
                    eventValues.put("orderID", orderid);
                    eventValues.put("af_currency", "INR");
                    eventValues.put("af_revenue", Double.parseDouble(mainIntent.getStringExtra("amount")));
                    eventValues.put("userId", ConstantFunctions.getUserId());
                    eventValues.put("PlanType", "Monthly");
                    eventValues.put("Recipt", final_plan_id);
                    eventValues.put("Paymentgateway", "CCAVENUE");
                }
            });
        } else {
            runOnUiThread(() -> {
                finish();
                Map<String, Object> failedEvent = new HashMap<>();
                failedEvent.put("Failed", "failed");
                failedEvent.put("PlanID", trackinId);
                failedEvent.put("PlanName", name);
                failedEvent.put("ccavenue", "ccavenue");
                failedEvent.put("Amount", Float.parseFloat(String.valueOf(eq_usd_price)));
                Intent failedActivity = new Intent(CCWebViewActivity.this, ResponseAction.class);
                // Same extra key and value as the failure branches of processHTML; keep them
                // identical if either changes.
                failedActivity.putExtra("check_response", "susbcription_failed");
                startActivity(failedActivity);
            });
        }
    }

    /**
     * The startdate, validity_days and amount parameters shadow the fields of the same names. The
     * blocking call runs on a new thread because Android rejects network access on the main
     * thread.
     */
    public void get_RSA_key(String access_code, String order_id, String currency, String amount, String startdate, String validity_days) {
        final String generateotp = CCWebViewActivity.this.mainIntent.getStringExtra("rsa_key_url");
        OkHttpClient mClient = new OkHttpClient();

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObj = new JSONObject();
        // Android's JSONObject.put drops a key whose value is null, so missing extras are left out
        // of the body rather than sent as null.
        try {
            jsonObj.put("access_code", access_code);
            jsonObj.put("order_id", order_id);
            jsonObj.put("currency", currency);
            jsonObj.put("amount", amount);
            jsonObj.put("start_date", startdate);
            jsonObj.put("validity", validity_days);

        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(mediaType, jsonObj.toString());

        Log.d("OTPResponseserver", "" + jsonObj);


        Request otprequest = new Request.Builder()
                .url(generateotp)
                .post(body)
                .build();
        new Thread(new Runnable() {
            public void run() {
                try {
                    // Dismisses any loading dialog still showing before the request goes out.
                    runOnUiThread(() -> {
                        LoadingDialog.cancelLoading();
                    });
                    // FirebasePerfOkHttpClient.execute runs the call synchronously and records its
                    // timing, returning the OkHttp Response.
                    final Response response = FirebasePerfOkHttpClient.execute(mClient.newCall(otprequest));
                    if (response.body() != null) {
                        // string() consumes the body, so the reply is read exactly once and kept
                        // in serverResponse.
                        final String serverResponse = response.body().string();
                        Log.d("showrsaresponse", "" + serverResponse);
                        // Moves to the UI thread so vResponse is written and the AsyncTask is
                        // started there, where AsyncTask.execute must be called.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (serverResponse != null && !serverResponse.equals("")) {
                                    vResponse = serverResponse;
                                    // A reply containing !ERROR! ends in an alert whose OK closes
                                    // the activity. RenderView also rejects any reply containing
                                    // the broader text ERROR.
                                    if (vResponse.contains("!ERROR!")) {
                                        Log.d("errormsg", "" + serverResponse);
                                        // Already on the UI thread here, so runOnUiThread runs the
                                        // alert at once rather than queuing it.
                                        runOnUiThread(() -> show_alert(vResponse));
                                    } else {

                                        // vResponse holds the RSA key used to encrypt the payment parameters
                                        new RenderView().execute();
                                    }
                                } else {
                                    runOnUiThread(() -> show_alert("No response"));
                                }
                            }
                        });
                    } else {
                        runOnUiThread(() -> show_alert("No response"));
                    }
                } catch (Exception exception) {
                    // Network and I/O failures end here: the stack trace is printed and neither an
                    // alert nor a page is shown.
                    exception.printStackTrace();
                }
            }
        }).start();

    }

    // Shows an error alert; closes the activity on OK.
    public void show_alert(String msg) {
        AlertDialog alertDialog = new AlertDialog.Builder(CCWebViewActivity.this).create();
        alertDialog.setTitle("Error!!!");
        // The Java literal "\\\n" is a backslash then a newline, which as a regex matches a
        // literal newline. Example: "Bad\nkey" becomes "Badkey".
        if (msg.contains("\n")) {
            msg = msg.replaceAll("\\\n", "");
        }
        alertDialog.setMessage(msg);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });
        alertDialog.show();
    }

    /**
     * Leaving by Back sends no result and opens no failure screen.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // isFinishing is false when the system destroys the activity without a finish call, such
        // as on a configuration change; only then is the shared LoadingDialog dismissed here.
        if (!isFinishing())
            runOnUiThread(new Runnable() {
                public void run() {

                    LoadingDialog.cancelLoading();
                }
            });
        super.onDestroy();
    }

    /**
     * Marks the whole window and all its children as excluded from autofill; this View API needs
     * Android 8.0 or later.
     */
    private void disableAutoFill() {
        getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }

    /**
     * Collects order, currency, user, plan type, the plan name (passed as planReceipt by
     * ccavenuepaymentcheck) and gateway under the same keys used in ccavenuepaymentcheck's maps.
     */
    private void appFlyerClick(String orderID, String currency, double plan, String userId, String planType, String planReceipt, String paymentGateway) {
        Map<String, Object> sendMap = new HashMap<>();
        sendMap.put("orderID", orderID);
        sendMap.put("currency", currency);
        sendMap.put("userId", userId);
        sendMap.put("PlanType", planType);
        sendMap.put("Recipt", planReceipt);
        sendMap.put("Paymentgateway", paymentGateway);
    }

    // Async Task
    private class RenderView extends AsyncTask<Void, Void, Void> {

        /**
         * Runs on the UI thread before doInBackground; the loader is skipped when the activity is
         * already closing.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (isFinishing()) return;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    LoadingDialog.showLoadingDialog(CCWebViewActivity.this, "Loading...");
                }
            });

        }

        /**
         * Runs off the UI thread. Only a reply that is non-empty after ServiceUtility.chkNull and
         * lacks the text ERROR is used as the encryption key.
         */
        @Override
        protected Void doInBackground(Void... params) {

            if (!ServiceUtility.chkNull(vResponse).equals("")
                    && !ServiceUtility.chkNull(vResponse).toString().contains("ERROR"))
            {
                Log.e("vResponse", vResponse);
                // Only the amount and currency pairs are encrypted; substring drops the buffer's
                // final character before encryption, and the result goes to encVal for
                // onPostExecute.
                StringBuffer vEncryptBuffer = new StringBuffer();
                vEncryptBuffer.append(ServiceUtility.addToPostParams("amount", mainIntent.getStringExtra("amount")));
                vEncryptBuffer.append(ServiceUtility.addToPostParams("currency", mainIntent.getStringExtra("currency")));
                encVal = RSAUtility.encrypt(vEncryptBuffer.substring(0, vEncryptBuffer.length() - 1),vResponse );

            } else {
                // Concatenates the two booleans. Example: an empty reply logs "falsetrue", because
                // the first check is false and the second is true.
                Log.e("ENCERROR", "" + !ServiceUtility.chkNull(vResponse).equals("")
                        + !ServiceUtility.chkNull(vResponse).toString().contains("ERROR"));
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Back on the UI thread. From here on, the method sets up the WebView, installs the
            // bridge and client, computes the standing-instruction start date and posts the form.
            super.onPostExecute(result);
            if (!isFinishing())
                runOnUiThread(new Runnable() {
                    public void run() {

                        LoadingDialog.cancelLoading();
                    }
                });


            webview.getSettings().setJavaScriptEnabled(true);
            // Form-data saving is turned off and existing entries cleared, so details typed into
            // the payment pages are not kept for suggestions.
            webview.getSettings().setSaveFormData(false);
            webview.clearFormData();

            // Android calls a JavascriptInterface method on a background WebView thread, not the
            // UI thread, so every view or dialog change inside processHTML goes through
            // runOnUiThread.
            class MyJavaScriptInterface {

                @JavascriptInterface
                public void processHTML(String html) {
                    if (!isFinishing()) {
                        runOnUiThread(() -> {
                            webview.setVisibility(View.GONE);
                            LoadingDialog.showLoadingDialog(CCWebViewActivity.this, "Loading...");
                        });
                    }

                    // process the html as needed by the app
                    String status = "";
                    String bank_ref_no = "";
                    String payment_mode = "";
                    String subscriptionId = "";
                    // If the body is not valid JSON, the catch leaves status as "", which falls
                    // through to the final error branch.
                    try {
                        JSONObject jObject = new JSONObject(html);
                        CCAvenue ccAvenue = new CCAvenue(jObject);
                        trackinId = ccAvenue.getTrackingId();
                        bank_ref_no = ccAvenue.getBankRefNo();
                        payment_mode = ccAvenue.getCardName();
                        subscriptionId = ccAvenue.getSiRefNo();
                        Log.d("OrderStatus", "" + ccAvenue.getOrderStatus());
                        // "Awaited" is treated the same as "Success". Example: status "SUCCESS"
                        // matches through equalsIgnoreCase and yields TransactionSuccessful!.
                        if (ccAvenue.getOrderStatus().equalsIgnoreCase("Failure"))
                            status = "TransactionDeclined!";
                        else if (ccAvenue.getOrderStatus().equalsIgnoreCase("Success") || ccAvenue.getOrderStatus().equalsIgnoreCase("Awaited"))
                            status = "TransactionSuccessful!";
                        else if (ccAvenue.getOrderStatus().equalsIgnoreCase("Aborted"))
                            status = "TransactionCancelled!";
                        else {
                            status = "Status Not Known!";
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    Log.d("responsehtml", "control is here");


                    // On success, jsonParam collects user, session, order, tracking id, bank
                    // reference, card name and subscription id, with order_status fixed to
                    // "complete".
                    if (status.equals("TransactionSuccessful!")) {
                        JSONObject jsonParam = new JSONObject();
                        try {
                            jsonParam.put("user_id", ConstantFunctions.getUserId());
                            jsonParam.put("session_id", ConstantFunctions.getSessionId());
                            jsonParam.put("order_id", orderid);
                            jsonParam.put("order_status", "complete");
                            jsonParam.put("transaction_id", trackinId);
                            jsonParam.put("payment_gateway", "CCAVENUE");
                            jsonParam.put("bank_ref_no", bank_ref_no);
                            jsonParam.put("payment_mode", payment_mode);
                            jsonParam.put("subscriptionId", subscriptionId);
                            // coupon_applied is added only for a non-null, non-empty coupon code.
                            if (coupon_code != null && !coupon_code.equals("")) {
                                jsonParam.put("coupon_applied", coupon_code);
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }

                    } else if (status.equals("TransactionDeclined!")) {
                        // Each failure branch dismisses the loader, shows a toast, opens
                        // ResponseAction with the failure extra, and then finishes.
                        runOnUiThread(new Runnable() {
                            public void run() {

                                LoadingDialog.cancelLoading();
                                Toast.makeText(getApplicationContext(), "Your Payment Didn't Go through. Please Try Again.", Toast.LENGTH_SHORT).show();
                                Intent failedActivity = new Intent(CCWebViewActivity.this, ResponseAction.class);
                                failedActivity.putExtra("check_response", "susbcription_failed");
                                startActivity(failedActivity);
                                finish();
                            }
                        });
                    } else if (status.equals("TransactionCancelled!")) {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                LoadingDialog.cancelLoading();
                                Toast.makeText(getApplicationContext(), "You Have Cancelled the Transaction. Please Try Again.", Toast.LENGTH_SHORT).show();
                                Intent failedActivity = new Intent(CCWebViewActivity.this, ResponseAction.class);
                                failedActivity.putExtra("check_response", "susbcription_failed");
                                startActivity(failedActivity);
                                finish();
                            }
                        });
                    } else {
                        // Covers "Status Not Known!" and the empty status left by a JSON parse
                        // failure.
                        runOnUiThread(new Runnable() {
                            public void run() {

                                LoadingDialog.cancelLoading();
                                Toast.makeText(getApplicationContext(), "Error Occured!. Please try again", Toast.LENGTH_SHORT).show();
                                Intent failedActivity = new Intent(CCWebViewActivity.this, ResponseAction.class);
                                failedActivity.putExtra("check_response", "susbcription_failed");
                                startActivity(failedActivity);
                                finish();
                            }
                        });
                    }

                }

            }


            // The name HTMLOUT must match window.HTMLOUT in the script injected by onPageFinished,
            // or the call reaches no Java method.
            webview.addJavascriptInterface(new MyJavaScriptInterface(), "HTMLOUT");

            webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // Passes the field webview rather than view; both refer to the same WebView
                    // here.
                    super.onPageFinished(webview, url);
                    runOnUiThread(new Runnable() {
                        public void run() {

                            LoadingDialog.cancelLoading();
                        }
                    });
                    // Only the response-handler page triggers extraction; bank and gateway pages
                    // in between only show and hide the loader.
                    if (url.contains("/ccavResponseHandler")) {
                        runOnUiThread(new Runnable() {
                            public void run() {

                                webview.setVisibility(View.GONE);

                            }
                        });
                        // Runs script in the loaded page that passes the body's innerHTML to
                        // processHTML, which parses it as JSON, so that page's body must be a bare
                        // JSON object.
                        webview.loadUrl("javascript:window.HTMLOUT.processHTML(document.getElementsByTagName('body')[0].innerHTML);");
                    }

                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    // Only main-frame failures close the activity; errors on sub-resources such as
                    // images or scripts are ignored.
                    if (!isFinishing() && request.isForMainFrame()) {
                        runOnUiThread(() -> {
                            Toast.makeText(getApplicationContext(), "Some Error occurred  " + error, Toast.LENGTH_LONG).show();
                            finish();
                        });
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {

                    super.onPageStarted(view, url, favicon);


                    // Each new page shows the loader again; onPageFinished dismisses it.
                    if (!isFinishing()) {
                        runOnUiThread(new Runnable() {
                            public void run() {

                                LoadingDialog.showLoadingDialog(CCWebViewActivity.this, "Loading...");
                            }
                        });
                    }
                }
            });


            try {
                // The start date must be in yyyy-MM-dd form; a ParseException or a null extra is
                // caught by the outer catch, and nothing is posted.
                String dateInString = mainIntent.getStringExtra("startdate");//get from plans start date
                Calendar c = Calendar.getInstance();

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                Date parsedDate = sdf.parse(dateInString);

                c.setTime(parsedDate);

                try {
                    // A non-numeric validity_days returns early, so no form is posted. Example:
                    // "90" moves the date 90 days later, and Calendar rolls across month and year
                    // ends.
                    c.add(Calendar.DATE, Integer.parseInt(validity_days));
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                // c now represents the start date + validity days
                Date finalDate = c.getTime();
                // Output uses dd-MM-yyyy, unlike the yyyy-MM-dd input format.
                SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy");
                String finalDateString = sdf1.format(finalDate);
                // String comparison: "90" gives a frequency of 3 months, while "30", "365" or
                // "090" give 12.
                if (validity_days.equals("90")) {
                    si_freq = "3";
                } else {
                    si_freq = "12";
                }


                Log.e("finalDate", "onPostExecute: " + finalDateString);
                String requestString = "";
                // INR orders add the standing-instruction si_* fields; other currencies post only
                // the basic order fields. A null currency extra throws here and is caught below.
                if (mainIntent.getStringExtra("currency").equalsIgnoreCase("INR"))
                    requestString = "access_code=" + URLEncoder.encode(mainIntent.getStringExtra("access_code"), "UTF-8") +
                            "&merchant_id=" + URLEncoder.encode(mainIntent.getStringExtra("merchant_id"), "UTF-8") +
                            "&order_id=" + URLEncoder.encode(mainIntent.getStringExtra("order_id"), "UTF-8") +
                            "&redirect_url=" + URLEncoder.encode(mainIntent.getStringExtra("redirect_url"), "UTF-8") +
                            "&cancel_url=" + URLEncoder.encode(mainIntent.getStringExtra("cancel_url"), "UTF-8") +
                            "&enc_val=" + URLEncoder.encode(encVal, "UTF-8") +
                            "&si_type=" + URLEncoder.encode("FIXED", "UTF-8") +
                            "&si_is_setup_amt=" + URLEncoder.encode("Y", "UTF-8") +
                            "&si_start_date=" + URLEncoder.encode(finalDateString, "UTF-8") +
                            "&si_amount=" + URLEncoder.encode(mainIntent.getStringExtra("amount"), "UTF-8") +
                            "&si_frequency=" + URLEncoder.encode(si_freq, "UTF-8") +  //set according to validity days
                            "&si_frequency_type=" + URLEncoder.encode("MONTH", "UTF-8") +
                            "&si_bill_cycle=" + URLEncoder.encode("99", "UTF-8") +
                            "&billing_email=" + URLEncoder.encode(String.valueOf(ConstantFunctions.getUserId()), "UTF-8") +
                            "&billing_country=" + URLEncoder.encode(ConstantFunctions.getUserData().getCountry_code(), "UTF-8") +
                            "&billing_tel=" + URLEncoder.encode("", "UTF-8");
                else
                    requestString = "access_code=" + URLEncoder.encode(mainIntent.getStringExtra("access_code"), "UTF-8") +
                            "&merchant_id=" + URLEncoder.encode(mainIntent.getStringExtra("merchant_id"), "UTF-8") +
                            "&order_id=" + URLEncoder.encode(mainIntent.getStringExtra("order_id"), "UTF-8") +
                            "&redirect_url=" + URLEncoder.encode(mainIntent.getStringExtra("redirect_url"), "UTF-8") +
                            "&cancel_url=" + URLEncoder.encode(mainIntent.getStringExtra("cancel_url"), "UTF-8") +
                            "&enc_val=" + URLEncoder.encode(encVal, "UTF-8") +
                            "&billing_email=" + URLEncoder.encode(String.valueOf(ConstantFunctions.getUserId()), "UTF-8") +
                            "&billing_country=" + URLEncoder.encode(ConstantFunctions.getUserData().getCountry_code(), "UTF-8") +
                            "&billing_tel=" + URLEncoder.encode("", "UTF-8");


                Log.e("postData", requestString);
                // After URLEncoder every character is ASCII, so the platform-default charset of
                // getBytes does not change the posted bytes.
                webview.postUrl(TRANS_URL, requestString.getBytes());


            } catch (Exception e) {
                // UTF-8 is always supported, so failures here come from null extras, a null encVal
                // or date errors; they are printed, and the WebView stays empty.
                e.printStackTrace();
            }
        }

    }

}
