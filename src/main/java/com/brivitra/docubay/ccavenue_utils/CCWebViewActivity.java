/*
 * Runs a card payment for a subscription order through an external payment gateway inside a
 * WebView and reports the outcome. onCreate reads the order details from the launching Intent and
 * calls get_RSA_key, which posts them to the key URL on a worker thread and stores the reply in
 * vResponse. RenderView then encrypts amount and currency with that key into encVal, installs the
 * page callbacks and form-posts the order to the gateway. When the gateway's response handler page
 * loads, its body text is handed to processHTML, which maps the order status to a result. On
 * success the order is confirmed with the backend before the success screen opens; every other
 * path ends on ResponseAction with a failure flag.
 */
package com.brivitra.docubay.ccavenue_utils;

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

import com.brivitra.docubay.CleverTapManager;
import com.brivitra.docubay.EventName;
import com.brivitra.docubay.R;
import com.brivitra.docubay.activities.MyApplication;
import com.brivitra.docubay.activities.ResponseAction;
import com.brivitra.docubay.models.CCAvenue;
import com.brivitra.docubay.models.OrderData;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.subscription.ActivitySubscriptionSuccessful;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.ccavenue_utils.RSAUtility;
import com.brivitra.docubay.utils.classes.BranchEventTracking;
import com.brivitra.docubay.utils.Global_variables;
import com.google.gson.Gson;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class CCWebViewActivity extends AppCompatActivity {
    WebView webview;
    /**
     * Raw reply from the key URL; RenderView uses it as the RSA public key, and any text
     * containing "ERROR" or empty text means no key was issued.
     */
    String vResponse;
    /**
     * Encrypted amount and currency, written by RenderView.doInBackground and read in
     * onPostExecute; it stays null when the key check fails.
     */
    String encVal;
    String state;
    Intent mainIntent;
    String amount;
    String orderid;
    private boolean isPromoApplied;
    String final_plan_id;
    String coupon_code;
    private OrderData orderData;
    private String plan_name;
    String startdate;
    String validity_days;
    /**
     * Billing frequency in months sent with the INR standing instruction: "3" when validity_days
     * is "90", otherwise "12".
     */
    String si_freq;
    /**
     * Gateway tracking id taken from the parsed response and reused by every analytics event
     * recorded afterwards, including those in ccavenuepaymentcheck.
     */
    private String trackinId = "";
    private float eq_usd_price = 0;
    /**
     * Step number forwarded to the success screen; it defaults to 2 when the Intent carries no
     * "step" extra.
     */
    private int stepC = 2;
    private String amountCharged = "0.0";
    String user_id;
    String loadURL;
    boolean promotion_applied;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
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
        // The step value is read here but used only on the success path, where it is passed to
        // ActivitySubscriptionSuccessful.
        stepC = getIntent().getIntExtra("step", 2);
        if (mainIntent.hasExtra("coupon_code")) {
            coupon_code = mainIntent.getStringExtra("coupon_code");
        }

        promotion_applied = mainIntent.getBooleanExtra("promotion_applied", false);

        startdate = mainIntent.getStringExtra("startdate");
        validity_days = mainIntent.getStringExtra("validity_days");
        String orderData = getIntent().getStringExtra("orderData");
        // The parsed OrderData is shared by all the analytics calls in the result handlers below.
        this.orderData = new Gson().fromJson(orderData, OrderData.class);
        Log.d("CC_AV_orderData:",""+this.orderData.toString());
        Log.e("convertedvalue",mainIntent.getStringExtra("access_code") + mainIntent.getStringExtra("order_id"));
        // The Intent values are passed as arguments, but get_RSA_key also reads "rsa_key_url"
        // straight from mainIntent, so mainIntent must already be set at this point.
        get_RSA_key(mainIntent.getStringExtra("access_code"),mainIntent.getStringExtra("order_id"),mainIntent.getStringExtra("currency"),mainIntent.getStringExtra("amount"),startdate,validity_days);
    }

    @Override
    protected void onPostResume() {
        // Resumes the WebView's own timers and processing before the activity's post-resume work
        // runs.
        webview.onResume();
        super.onPostResume();
    }

    /**
     * Spins the calling thread until ten thousand milliseconds of wall-clock time have passed
     * since the call.
     */
    void method(){
        long futureTime = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() <= futureTime) {}
    }
    /**
     * Second stage of the payment: it encrypts the amount on a background thread, then builds and
     * posts the gateway form on the UI thread. It is only started from get_RSA_key, after
     * vResponse has been set.
     */
    private class RenderView extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!isFinishing()){
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        LoadingDialog.showLoadingDialog(CCWebViewActivity.this,"Loading...");
                    }
                });
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {


            // This check is broader than the "!ERROR!" test in get_RSA_key: any "ERROR" substring
            // or empty reply skips encryption and leaves encVal null.
            if (ServiceUtility.chkNull(vResponse).equals("") || ServiceUtility.chkNull(vResponse).toString().contains("ERROR")) {
                Log.e("ENCERROR",""+ !ServiceUtility.chkNull(vResponse).equals("") + !ServiceUtility.chkNull(vResponse).toString().contains("ERROR"));
            } else {
                Log.e("vResponse",vResponse);
                StringBuffer vEncVal = new StringBuffer("");
                vEncVal.append(ServiceUtility.addToPostParams("amount", mainIntent.getStringExtra("amount")));
                vEncVal.append(ServiceUtility.addToPostParams("currency", mainIntent.getStringExtra("currency")));
                // The buffer's last character is cut off before encryption, so only the joined
                // amount and currency pairs are encrypted with the key text in vResponse.
                encVal = RSAUtility.encrypt(vEncVal.substring(0, vEncVal.length() - 1), vResponse);  //encrypt amount and currency
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (!isFinishing()){
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialog.cancelLoading();
                    }
                });
            }
            webview.getSettings().setJavaScriptEnabled(true);
            webview.getSettings().setSaveFormData(false);
            webview.clearFormData();

            @SuppressWarnings("unused")
            class MyJavaScriptInterface {

                @JavascriptInterface
                public void processHTML(String html) {
                    // process the html as needed by the app
                    if (!isFinishing()){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // Hides the gateway page and shows the loader while the result is
                                // processed, because the callback is not on the UI thread.
                                webview.setVisibility(View.GONE);

                                LoadingDialog.showLoadingDialog(CCWebViewActivity.this,"Loading...");
                            }
                        });
                    }

                    // The unescaped text is used only for the log; the JSON parse below uses the
                    // raw string.
                    Log.d("responsehtml", StringEscapeUtils.unescapeHtml4(html));


                    String status = "";
                    String bank_ref_no = "";
                    String card_name = "";
                    String siRefNo = "";

                    try{
                        // If the body is not valid JSON, the catch leaves status as "", which
                        // matches no branch below and so falls into the generic error branch.
                        JSONObject ccAvenueObject = new JSONObject(html);


                        CCAvenue ccAvenue = new CCAvenue(ccAvenueObject);

                        trackinId = ccAvenue.getTrackingId();
                        bank_ref_no = ccAvenue.getBankRefNo();
                        card_name = ccAvenue.getCardName();
                        siRefNo = ccAvenue.getSiRefNo();
                        Log.d("OrderStatus", ""+ccAvenue.getOrderStatus());

                        // "Awaited" counts as success alongside "Success". Case is ignored, so
                        // "FAILURE" and "failure" both map to declined.
                        if (ccAvenue.getOrderStatus().equalsIgnoreCase("Failure"))
                            status = "TransactionDeclined!";
                        else if (ccAvenue.getOrderStatus().equalsIgnoreCase("Success") || ccAvenue.getOrderStatus().equalsIgnoreCase("Awaited"))
                            status = "TransactionSuccessful!";
                        else if (ccAvenue.getOrderStatus().equalsIgnoreCase("Aborted"))
                            status = "TransactionCancelled!";
                        else
                            status = "Status Not Known!";


                    }catch (JSONException e){
                        e.printStackTrace();
                    }



                    Log.d("responsehtml", "control is here");

                    // Success is confirmed with the backend before any success screen appears. The
                    // loader stays visible until the backend responds.
                    if (status.equals("TransactionSuccessful!")) {



                        // The amount extra must parse as a float here; a missing or non-numeric
                        // amount throws inside this callback.
                        CleverTapManager.getInstance().recordEvent(EventName.SubscriptionCharged, CleverTapManager.getInstance().getSubscriptionData(orderData, trackinId, "charged", plan_name, CCWebViewActivity.this, "ccavenue", Float.parseFloat(mainIntent.getStringExtra("amount"))));

                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("user_id", Global_variables.userId);
                            jsonObject.put("session_id", Global_variables.sessionId);
                            jsonObject.put("order_id", orderid);
                            jsonObject.put("order_status", "complete");
                            jsonObject.put("transaction_id", trackinId);
                            jsonObject.put("payment_gateway", "CCAVENUE");
                            jsonObject.put("bank_ref_no", bank_ref_no);
                            jsonObject.put("payment_mode", card_name);
                            jsonObject.put("subscriptionId", siRefNo);
                            // The coupon is sent only when it was present in the Intent and is
                            // non-empty.
                            if(coupon_code!=null&&!coupon_code.equals("")) {
                                jsonObject.put("coupon_applied", coupon_code);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        // Marks the order complete on the backend with the gateway's transaction,
                        // bank reference and payment mode. The result is handled in the callbacks
                        // that follow.
                        new ApiSession().postRequest("subscriptions/updateorder", jsonObject.toString(), "1020", new ApiSession.ApiCallbacks() {
                            @Override
                            public void onResponse(String responseData) {
                                try {
                                    JSONObject jsonObject = new JSONObject(responseData);
                                    RootClass rootClass = new RootClass(jsonObject);
                                    // If the backend does not report success, or the reply lacks
                                    // subscription_data, nothing further happens and the loader
                                    // stays up.
                                    if (rootClass.isSuccess()) {
                                        String subscriptionData = jsonObject.getString("subscription_data");

                                        JSONObject subscription_data_object = new JSONObject(subscriptionData);
                                        // fails when plan_id is missing
                                        subscription_data_object.getString("plan_id");
                                        // The plan name from the backend, not the one from the
                                        // Intent, is what ccavenuepaymentcheck uses to choose the
                                        // purchase-tracking event.
                                        final String plan_name = subscription_data_object.getString("plan_name");

                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {

                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {

                                                        LoadingDialog.cancelLoading();


                                                        // rootClass.isSuccess() is always true at this
                                                        // point, so this always takes the success path.
                                                        ccavenuepaymentcheck(rootClass.isSuccess(), final_plan_id, plan_name);

                                                    }
                                                });
                                            }
                                        });

                                    }

                                } catch (Exception e) {
                                    // Any JSON failure while reading the reply, including a
                                    // missing plan_id, ends here without navigating or cancelling
                                    // the loader.
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(final String message, int requestCode) {


                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        LoadingDialog.cancelLoading();
                                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();

                                        ccavenuepaymentcheck(false, final_plan_id, "");

                                    }
                                });

                            }
                        }, CCWebViewActivity.this);


                    } else if (status.equals("TransactionDeclined!")) {
                        // failed
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                LoadingDialog.cancelLoading();
                                Toast.makeText(getApplicationContext(), "Your Payment Didn't Go through. Please Try Again.", Toast.LENGTH_SHORT).show();

                                CleverTapManager.getInstance().recordEvent(EventName.SubscriptionFailed, CleverTapManager.getInstance().getSubscriptionData(orderData, trackinId, "failed", plan_name, CCWebViewActivity.this, "ccavenue", Float.parseFloat(mainIntent.getStringExtra("amount"))));
                                MyApplication.getInstance().trackEvent("Subscription Failure", "Declined", "CCAVAENUE-TransactionDeclined");

                                Intent intent = new Intent(CCWebViewActivity.this, ResponseAction.class);
                                intent.putExtra("check_response", "susbcription_failed");
                                startActivity(intent);
                                finish();
                            }
                        });
                    } else if (status.equals("TransactionCancelled!")) {


                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                LoadingDialog.cancelLoading();
                                Toast.makeText(getApplicationContext(), "You Have Cancelled the Transaction. Please Try Again.", Toast.LENGTH_SHORT).show();

                                CleverTapManager.getInstance().recordEvent(EventName.SubscriptionFailed, CleverTapManager.getInstance().getSubscriptionData(orderData, trackinId, "failed", plan_name, CCWebViewActivity.this, "ccavenue", Float.parseFloat(mainIntent.getStringExtra("amount"))));
                                MyApplication.getInstance().trackEvent("Subscription Failure", "Cancelled", "CCAVAENUE-TransactionCancelled");

                                Intent intent = new Intent(CCWebViewActivity.this, ResponseAction.class);
                                intent.putExtra("check_response", "susbcription_failed");
                                startActivity(intent);
                                finish();
                            }
                        });

                    } else {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                LoadingDialog.cancelLoading();
                                Toast.makeText(getApplicationContext(), "Error Occured!. Please try again", Toast.LENGTH_SHORT).show();

                                CleverTapManager.getInstance().recordEvent(EventName.SubscriptionFailed, CleverTapManager.getInstance().getSubscriptionData(orderData, trackinId, "failed", plan_name, CCWebViewActivity.this, "ccavenue", Float.parseFloat(mainIntent.getStringExtra("amount"))));
                                MyApplication.getInstance().trackEvent("Subscription Failure", "Error", "CCAVAENUE-Failure");

                                Intent intent = new Intent(CCWebViewActivity.this, ResponseAction.class);
                                intent.putExtra("check_response", "susbcription_failed");
                                startActivity(intent);
                                finish();
                            }
                        });
                    }
                }
            }


            // The name "HTMLOUT" must match the object used in the script injected in
            // onPageFinished.
            webview.addJavascriptInterface(new MyJavaScriptInterface(), "HTMLOUT");
            webview.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(webview, url);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialog.cancelLoading();
                        }
                    });



                    // A substring match, so any URL containing this path, with or without a query
                    // string, counts as the result page.
                    if (url.contains("/ccavResponseHandler")) {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                webview.setVisibility(View.GONE);
                            }
                        });

                        // Injects script that passes the first body element's inner HTML to
                        // processHTML through the bridge registered above.
                        webview.loadUrl("javascript:window.HTMLOUT.processHTML(document.getElementsByTagName('body')[0].innerHTML);");
                    }
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

                    if (!isFinishing() && request.isForMainFrame()) {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                Toast.makeText(getApplicationContext(), "Some Error occurred  " + String.valueOf(error), Toast.LENGTH_LONG).show();
                                finish();
                            }
                        });
                    }

                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);

                    if (!isFinishing()){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                LoadingDialog.showLoadingDialog(CCWebViewActivity.this,"Loading...");
                            }
                        });
                    }
                }
            });

            // Everything below shares one catch: a bad start date, a missing extra or a null
            // encVal makes URLEncoder or the parser throw, so nothing is posted and the WebView
            // stays blank.
            try {

                Calendar calendar = Calendar.getInstance();
                String dateInString = mainIntent.getStringExtra("startdate");
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                // The start date must be in year-month-day form; the standing-instruction start is
                // that date moved forward by validity_days. For example, validity "90" moves it 90
                // days ahead, and it is then formatted day-month-year.
                calendar.setTime(formatter.parse(dateInString));
                try {
                    calendar.add(Calendar.DATE,  Integer.parseInt(validity_days));
                }catch (Exception e){
                    e.printStackTrace();
                  // A non-numeric validity_days stops the method here, before any form is posted.
                  return;
                }


                Date futureDate = calendar.getTime();

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
                String finalDate = simpleDateFormat.format(futureDate);
                // Worked case: validity "90" gives si_freq "3" with frequency type MONTH, a charge
                // every three months; any other validity, such as "365", gives "12".
                if(validity_days.equals("90")){
                    si_freq = "3";
                }else{
                    si_freq = "12";
                }
                Log.e("finalDate", "onPostExecute: "+finalDate);
                String postData = "";
                // Only INR orders carry the standing-instruction fields (fixed type, setup amount,
                // start date, amount, frequency and bill cycle); other currencies send just the
                // basic order and billing fields.
                if (mainIntent.getStringExtra("currency").equalsIgnoreCase("INR") ) {
                    postData = "access_code=" + URLEncoder.encode(mainIntent.getStringExtra("access_code"), "UTF-8") + "&merchant_id=" + URLEncoder.encode(mainIntent.getStringExtra("merchant_id"), "UTF-8") + "&order_id=" + URLEncoder.encode(mainIntent.getStringExtra("order_id"), "UTF-8") + "&redirect_url=" + URLEncoder.encode(mainIntent.getStringExtra("redirect_url"), "UTF-8") + "&cancel_url=" + URLEncoder.encode(mainIntent.getStringExtra("cancel_url"), "UTF-8") + "&enc_val=" + URLEncoder.encode(encVal, "UTF-8") + "&si_type" + "=" + URLEncoder.encode("FIXED", "UTF-8") + "&si_is_setup_amt" + "=" + URLEncoder.encode("Y", "UTF-8")
                            + "&si_start_date" + "=" + URLEncoder.encode(finalDate, "UTF-8")
                            + "&si_amount" + "=" + URLEncoder.encode(mainIntent.getStringExtra("amount"), "UTF-8")
                            + "&si_frequency" + "=" + URLEncoder.encode(si_freq, "UTF-8") + "&si_frequency_type" + "=" + URLEncoder.encode("MONTH", "UTF-8") + "&si_bill_cycle" + "=" + URLEncoder.encode("99", "UTF-8")
                            + "&billing_email" + "=" + URLEncoder.encode(Global_variables.userId, "UTF-8")
                            + "&billing_country" + "=" + URLEncoder.encode(Global_variables.counryCode, "UTF-8")
                            + "&billing_tel" + "=" + URLEncoder.encode("", "UTF-8");
                } else {
                    // Every value is URL-encoded as UTF-8, so each extra must be non-null; a null
                    // extra throws and lands in the catch below.
                    postData = "access_code=" + URLEncoder.encode(mainIntent.getStringExtra("access_code"), "UTF-8") + "&merchant_id=" + URLEncoder.encode(mainIntent.getStringExtra("merchant_id"), "UTF-8") + "&order_id=" + URLEncoder.encode(mainIntent.getStringExtra("order_id"), "UTF-8") + "&redirect_url=" + URLEncoder.encode(mainIntent.getStringExtra("redirect_url"), "UTF-8") + "&cancel_url=" + URLEncoder.encode(mainIntent.getStringExtra("cancel_url"), "UTF-8") + "&enc_val=" + URLEncoder.encode(encVal, "UTF-8")
                            + "&billing_email" + "=" + URLEncoder.encode(Global_variables.userId, "UTF-8")
                            + "&billing_country" + "=" + URLEncoder.encode(Global_variables.counryCode, "UTF-8")
                            + "&billing_tel" + "=" + URLEncoder.encode("", "UTF-8");
                }


                Log.e("postData", postData);
                // Submits the form as the body of a POST, so the gateway page loads with these
                // fields as its request parameters.
                webview.postUrl("https://secure.ccavenue.com/transaction/initTrans", postData.getBytes());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Final step on both outcomes of the backend update. It records analytics and opens the next
     * screen. The plan_name parameter hides the field of the same name.
     */
    private void ccavenuepaymentcheck(final Boolean isSuccess, final String final_plan_id, final String plan_name) {
        if (isSuccess) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // finish() only marks the activity for closing; the rest of this runnable
                    // still runs and starts the success screen.
                    finish();
                    MyApplication.getInstance().trackEvent("Subscription Success", "Completed", "CCAVAENUE-Success " + final_plan_id);

                    CleverTapManager.getInstance().recordEvent(EventName.Charged, CleverTapManager.getInstance().getSubscriptionData(orderData, trackinId, "complete", plan_name, CCWebViewActivity.this, "ccavenue", Float.parseFloat(mainIntent.getStringExtra("amount"))));
                    CleverTapManager.getInstance().recordEvent(EventName.SubscriptionSuccess, CleverTapManager.getInstance().getSubscriptionData(orderData, trackinId, "complete", plan_name, CCWebViewActivity.this, "ccavenue", Float.parseFloat(mainIntent.getStringExtra("amount"))));


                    //Track purchase event
                    BranchEventTracking branchEventTracking = new BranchEventTracking();
                    branchEventTracking.trackPurchase(orderid, mainIntent.getStringExtra("currency"), Double.parseDouble(mainIntent.getStringExtra("amount")), getApplicationContext());
                    // The plan name decides which extra purchase event is sent: "Yearly" or
                    // "Annually", "quarterly", or "Monthly", all ignoring case. Any other name, or
                    // null, sends only the generic purchase event.
                    if (plan_name != null && (plan_name.equalsIgnoreCase("Yearly") || plan_name.equalsIgnoreCase("Annually"))) {
                        branchEventTracking.trackYearlyPurchase(orderid, mainIntent.getStringExtra("currency"), Double.parseDouble(mainIntent.getStringExtra("amount")), Global_variables.userId, getApplicationContext());
                    } else if (plan_name != null && plan_name.equalsIgnoreCase("quarterly")) {
                        branchEventTracking.trackQuarterlyPurchase(orderid, mainIntent.getStringExtra("currency"), Double.parseDouble(mainIntent.getStringExtra("amount")), Global_variables.userId, getApplicationContext());
                    } else if (plan_name != null && plan_name.equalsIgnoreCase("Monthly")) {
                        branchEventTracking.trackMonthlyPurchase(orderid, mainIntent.getStringExtra("currency"), Double.parseDouble(mainIntent.getStringExtra("amount")), Global_variables.userId, getApplicationContext());
                    }
                    Intent intent = new Intent(CCWebViewActivity.this, ActivitySubscriptionSuccessful.class);
                    intent.putExtra("check_response", "susbcription_success");
                    intent.putExtra("step", stepC);
                    startActivity(intent);
                    finish();
                }
            });

        } else {
            // The failure Intent is built off the UI thread and started inside the runnable, after
            // the failure event is recorded.
            final Intent intent = new Intent(CCWebViewActivity.this, ResponseAction.class);
            intent.putExtra("check_response", "susbcription_failed");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                    CleverTapManager.getInstance().recordEvent(EventName.SubscriptionFailed, CleverTapManager.getInstance().getSubscriptionData(orderData, trackinId, "failed", plan_name, CCWebViewActivity.this, "ccavenue", Float.parseFloat(mainIntent.getStringExtra("amount"))));
                    MyApplication.getInstance().trackEvent("Subscription Aborted", "Cancelled", "CCAVAENUE-Aborted");
                    startActivity(intent);
                }
            });
        }
    }


    /**
     * First stage of the payment. It posts the order fields as JSON to the "rsa_key_url" extra
     * and, on a usable reply, starts RenderView. An empty reply, a missing body or a reply
     * containing "!ERROR!" shows an alert instead.
     */
    public void get_RSA_key(final String access_code,final String order_id,final String currency,final String amount,final String start_date, final String valdity_days) {
        final OkHttpClient client = new OkHttpClient();
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // A failure while filling the JSON is only printed, and the request is still sent with
        // whatever fields were added.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_code", access_code);
            jsonObject.put("order_id", order_id);
            jsonObject.put("currency", currency);
            jsonObject.put("amount", amount);
            jsonObject.put("start_date", start_date);
            jsonObject.put("validity", valdity_days);

        } catch (Exception e) {
            e.printStackTrace();
        }
        final RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
        Log.d("OTPResponseserver", "" + jsonObject.toString());
        final Request otprequest = new Request.Builder().url(mainIntent.getStringExtra("rsa_key_url")).post(body).build();


        // OkHttp's execute() blocks, so the call runs on a new thread. Results go back to the UI
        // thread because RenderView must be started there.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            LoadingDialog.cancelLoading();
                        }
                    });
                    // A network exception here lands in the catch below and is only printed, so no
                    // alert appears and the screen stays open.
                    Response response = client.newCall(otprequest).execute();
                    if(response.body()!=null) {
                        // The body can be read only once; the string is captured in a final
                        // variable so the UI-thread runnable can use it.
                        final String serverResponse = response.body().string();
                        Log.d("showrsaresponse", "" + serverResponse);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (serverResponse != null && !serverResponse.equals("")) {
                                    // vResponse is assigned on the UI thread before RenderView
                                    // starts, so doInBackground sees the key.
                                    vResponse = serverResponse;
                                    if (vResponse.contains("!ERROR!")) {
                                        Log.d("errormsg", "" + serverResponse);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                show_alert(vResponse);
                                            }
                                        });
                                    } else {
                                        new RenderView().execute();

                                    }
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            show_alert("No response");
                                        }
                                    });

                                }
                            }
                        });
                    }else{
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                show_alert("No response");
                            }
                        });

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }
    /**
     * Every error alert ends the payment screen: the message has its newlines removed, and
     * pressing OK calls finish().
     */
    public void show_alert(String msg){
        final AlertDialog alert = new AlertDialog.Builder(this).create();
        alert.setTitle("Error!!!");
        alert.setMessage(msg.contains("\n") ? msg.replaceAll("\\\n","") : msg);
        alert.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        alert.show();


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records a screen view each time the activity comes back to the foreground, not just on
        // first creation.
        MyApplication.getInstance().trackScreenView("CC Avenue Web Activity");
    }

    @Override
    protected void onDestroy() {
        // Closes any loading dialog when the activity is destroyed without finishing, such as on a
        // configuration change.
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

    /**
     * Marks the whole window, including all its child views, as not important for autofill, so the
     * system autofill service ignores the form fields.
     */
    private void disableAutoFill() {
        // Disable Autofill for the whole window
        getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }
}
