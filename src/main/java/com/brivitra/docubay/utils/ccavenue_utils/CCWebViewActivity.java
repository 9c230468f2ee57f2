/*
 * Runs a payment inside a WebView against the gateway endpoint in TRANS_URL and turns the
 * gateway's reply into analytics events and a move to the result screen. onCreate copies the
 * order, amount, currency, plan and date extras into fields. It then calls get_RSA_key, which
 * posts them as JSON on a background thread to the URL in the rsa_key_url extra and keeps the
 * reply in vResponse. A usable reply starts RenderView, which passes amount and currency with that
 * reply to RSAUtility.encrypt, wires the WebView's JavaScript bridge and client, and posts the
 * form, adding standing-instruction fields only for INR. When a page whose URL contains
 * /ccavResponseHandler finishes, its body text comes back through the HTMLOUT bridge and is parsed
 * as JSON, and the order status picks the outcome.
 */
package com.brivitra.docubay.utils.ccavenue_utils;

import org.json.JSONException;
import org.json.JSONObject;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.brivitra.docubay.R;
import com.brivitra.docubay.model.subscription.CCAvenue;
import com.brivitra.docubay.ccavenue_utils.LoadingDialog;
import com.brivitra.docubay.ccavenue_utils.ServiceUtility;
import com.brivitra.docubay.utils.classes.PrefManager;
import com.brivitra.docubay.activities.ResponseAction;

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

import com.google.gson.Gson;

public class CCWebViewActivity extends AppCompatActivity {
    /**
     * Both the INR form and the plain form built in RenderView.onPostExecute are posted to this
     * address.
     */
    public static final String TRANS_URL = "https://secure.ccavenue.com/transaction/initTrans";

    public WebView webview;
    /**
     * Raw body of the key request. get_RSA_key sets it on the UI thread before RenderView starts,
     * and doInBackground reads it as the second argument to RSAUtility.encrypt.
     */
    public String vResponse;
    /**
     * encVal is written only by RenderView.doInBackground and stays null when vResponse is empty
     * or contains ERROR. orderid and final_plan_id are copied from intent extras in onCreate.
     */
    public String encVal, orderid, final_plan_id;
    /**
     * Set from the parsed gateway response inside processHTML, on the JavaScript bridge thread.
     * The failure event reports it as PlanID, so it is still empty when no response was parsed.
     */
    private String trackinId = "";
    public String loadURL;
    public Intent mainIntent;
    /**
     * Stays null when the intent has no coupon_code extra. The order parameters include it only
     * when it is neither null nor empty.
     */
    public String coupon_code;
    public boolean promotion_applied;
    public String user_id;
    public String state;
    /**
     * validity_days is day-count text that must parse as an int for the form to be posted. Exactly
     * "90" selects a frequency of 3 months.
     */
    public String validity_days, startdate;
    private boolean isPromoApplied;
    private String plan_name;
    /**
     * A final zero, so the SubscriptionFailed event always logs Amount as 0.0.
     */
    private final float eq_usd_price = 0;
    /**
     * Replaced in onCreate by the step extra, which also defaults to 2. Only the success screen
     * receives it.
     */
    private int stepC = 2;
    /**
     * Null until onCreate assigns it. Every path that reads the user id, session or country code
     * runs after that.
     */
    public PrefManager prefManager = null;
    private final String amountCharged = "0.0";
    /**
     * Assigned in onPostExecute just before the INR form is built, from validity_days.
     */
    public String si_freq;

    /**
     * Logs a "Subscription Success" event with order, currency, user, plan type, receipt and
     * gateway. Both listener callbacks are empty, so a failed delivery is not reported anywhere.
     */
    private void appFlyerClick(String orderID, String af_currency, double af_revenue, String userId, String planType, String Recipt, String Paymentgateway) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("orderID", orderID);
        eventValue.put("currency", af_currency);
        eventValue.put("userId", userId);
        eventValue.put("PlanType", planType);
        eventValue.put("Recipt", Recipt);
        eventValue.put("Paymentgateway", Paymentgateway);

        AppsFlyerLib.getInstance().logEvent(getApplicationContext(),"Subscription Success", eventValue, new AppsFlyerRequestListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int i, String s) {
            }
        });

    }

    /**
     * A true status logs plan-specific purchase events and opens ResponseAction with a success
     * flag and the step. A false status logs a SubscriptionFailed event and opens ResponseAction
     * with a failure flag.
     */
    private void ccavenuepaymentcheck(Boolean ccaPayment_status, String recipt_id, String planName) {
       if (ccaPayment_status) {
            // Both branches hand their work to the UI thread, because starting activities and
            // finishing must happen there whatever thread calls this.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();

                    // Matching ignores case, so "yearly" and "ANNUALLY" both land here. A null or
                    // unrecognised planName logs none of the plan events but still reaches the
                    // success screen below.
                    if (planName != null && planName.equalsIgnoreCase("Yearly") || (planName != null && planName.equalsIgnoreCase("Annually"))) {

                        // The amount extra must hold a decimal number such as "499.00". Otherwise
                        // Double.parseDouble throws, and the rest of this runnable, including the
                        // navigation below, does not run.
                        appFlyerClick(orderid,mainIntent.getStringExtra("currency"), Double.parseDouble(mainIntent.getStringExtra("amount")),prefManager.getUserId().toString(),"Yearly",planName,"CCAVENUE");

                        Map<String, Object> eventValues = new HashMap<String, Object>();
                        eventValues.put("orderID", orderid);
                        eventValues.put("userId", prefManager.getUserId());
                        eventValues.put("PlanType", "yearly");
                        eventValues.put("Recipt", recipt_id);
                        eventValues.put("Paymentgateway", "CCAVENUE");

                        AppsFlyerLib.getInstance().logEvent(getApplicationContext(), "Purchase_yearly_Android", eventValues, new AppsFlyerRequestListener() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError(int i, String s) {
                            }
                        });
                        // This second event carries revenue parsed from the amount extra. Its
                        // af_currency is fixed to INR, whatever the currency extra holds.
                        Map<String, Object> prperty = new HashMap<String, Object>();
                        prperty.put("orderID", orderid);
                        prperty.put("af_currency", "INR");
                        prperty.put("af_revenue", Double.parseDouble(mainIntent.getStringExtra("amount")));
                        prperty.put("userId", prefManager.getUserId());
                        prperty.put("PlanType", "yearly");
                        prperty.put("Recipt", recipt_id);
                        prperty.put("Paymentgateway", "CCAVENUE");


                        AppsFlyerLib.getInstance().logEvent(getApplicationContext(), "Purchase_yearly", prperty, new AppsFlyerRequestListener() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError(int i, String s) {
                            }
                        });

                    } else if (planName != null && planName.equalsIgnoreCase("quarterly")) {

                        // Same pattern as the yearly branch: one generic event, one revenue event,
                        // and one "_Android" event without revenue, tagged Quarterly.
                        appFlyerClick(orderid, mainIntent.getStringExtra("currency"), Double.parseDouble(mainIntent.getStringExtra("amount")),prefManager.getUserId().toString(),"Quarterly",planName,"CCAVENUE");

                        Map<String, Object> property = new HashMap<String, Object>();
                        property.put("orderID", orderid);
                        property.put("af_currency", "INR");
                        property.put("af_revenue", Double.parseDouble(mainIntent.getStringExtra("amount")));
                        property.put("userId", prefManager.getUserId());
                        property.put("PlanType", "Quarterly");
                        property.put("Recipt", recipt_id);
                        property.put("Paymentgateway", "CCAVENUE");
                        AppsFlyerLib.getInstance().logEvent(getApplicationContext(), "Purchase_Quarterly", property, new AppsFlyerRequestListener() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError(int i, String s) {
                            }
                        });

                        Map<String, Object> eventValues = new HashMap<String, Object>();
                        eventValues.put("orderID", orderid);
                        eventValues.put("userId", prefManager.getUserId());
                        eventValues.put("PlanType", "Quarterly");
                        eventValues.put("Recipt", recipt_id);
                        eventValues.put("Paymentgateway", "CCAVENUE");

                        AppsFlyerLib.getInstance().logEvent(getApplicationContext(), "Purchase_Quarterly_Android", eventValues, new AppsFlyerRequestListener() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError(int i, String s) {
                            }
                        });

                    } else if (planName != null && planName.equalsIgnoreCase("Monthly")) {
                        // Monthly plans log the same three events. Here the "_Android" event is
                        // sent before the revenue event.
                        appFlyerClick(orderid,mainIntent.getStringExtra("currency"), Double.parseDouble(mainIntent.getStringExtra("amount")),prefManager.getUserId().toString(),"Monthly",planName,"CCAVENUE");

                        Map<String, Object> eventValues = new HashMap<String, Object>();
                        eventValues.put("orderID", orderid);
                        eventValues.put("userId", prefManager.getUserId());
                        eventValues.put("PlanType", "Monthly");
                        eventValues.put("Recipt", recipt_id);
                        eventValues.put("Paymentgateway", "CCAVENUE");
                        AppsFlyerLib.getInstance().logEvent(getApplicationContext(), "Purchase_Monthly_Android", eventValues, new AppsFlyerRequestListener() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError(int i, String s) {
                            }
                        });

                        Map<String, Object> property = new HashMap<String, Object>();
                        property.put("orderID", orderid);
                        property.put("af_currency", "INR");
                        property.put("af_revenue", Double.parseDouble(mainIntent.getStringExtra("amount")));
                        property.put("userId", prefManager.getUserId());
                        property.put("PlanType", "Monthly");
                        property.put("Recipt", recipt_id);
                        property.put("Paymentgateway", "CCAVENUE");
                        AppsFlyerLib.getInstance().logEvent(getApplicationContext(), "Purchase_Monthly", property, new AppsFlyerRequestListener() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError(int i, String s) {
                            }
                        });

                    }

                    // The success screen learns the outcome from check_response and receives stepC
                    // as its step extra.
                    Intent intent1 = new Intent(CCWebViewActivity.this, ResponseAction.class);
                    intent1.putExtra("check_response", "susbcription_success");
                    intent1.putExtra("step", stepC);
                    startActivity(intent1);
                    finish();

                }
            });

        } else {
            // Failure path. It skips all purchase events and sends the failure screen no step
            // extra.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("Failed", "failed");
                    eventValue.put("PlanID", trackinId);
                    eventValue.put("PlanName", planName);
                    eventValue.put("ccavenue", "ccavenue");
                    // eq_usd_price is 0, so this parses "0.0" and logs 0.0f.
                    eventValue.put("Amount", Float.parseFloat(String.valueOf(eq_usd_price)));
                    AppsFlyerLib.getInstance().logEvent(getApplicationContext(),"SubscriptionFailed", eventValue, new AppsFlyerRequestListener() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(int i, String s) {
                        }
                    });
                    Intent failIntent = new Intent(CCWebViewActivity.this, ResponseAction.class);
                    failIntent.putExtra("check_response", "susbcription_failed");
                    startActivity(failIntent);
                }
            });

        }
    }


    /**
     * Inner class, so it reads and writes the activity's fields directly. get_RSA_key starts it
     * from the UI thread, where AsyncTask.execute has to be called, once per usable key reply.
     */
    @SuppressLint("StaticFieldLeak")
    public class RenderView extends AsyncTask<Void, Void, Void> {
        private RenderView() {
        }

        /**
         * Runs on the UI thread before doInBackground and shows the loading dialog unless the
         * activity is already finishing.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (!isFinishing()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialog.showLoadingDialog(CCWebViewActivity.this, "Loading...");
                    }
                });
            }
        }

        /**
         * Runs on a worker thread. It does no network I/O, only builds and transforms the amount
         * and currency parameters.
         */
        @Override
        public Void doInBackground(Void... voids) {
            // Only a non-empty reply without the text ERROR gets past this check. Otherwise encVal
            // stays null, and the later encoding of enc_val throws into the outer catch, so no
            // form is posted.
            if (!(ServiceUtility.chkNull(vResponse).equals("")) && !(ServiceUtility.chkNull(vResponse).toString().contains("ERROR"))) {
                StringBuffer vEncVal = new StringBuffer("");
                vEncVal.append(ServiceUtility.addToPostParams("amount", mainIntent.getStringExtra("amount")));
                vEncVal.append(ServiceUtility.addToPostParams("currency", mainIntent.getStringExtra("currency")));
                // The substring drops the buffer's final character before the text is passed on. A
                // 20-character buffer sends its first 19 characters.
                encVal = RSAUtility.encrypt(vEncVal.substring(0, vEncVal.length() - 1), vResponse);
            }
            return null;
        }


        /**
         * Runs on the UI thread after doInBackground. It prepares the WebView, installs the bridge
         * and client, and then posts the payment form. The order matters, because the client must
         * be in place before the first page loads.
         */
        @SuppressLint("SetJavaScriptEnabled")
        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (!isFinishing()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialog.cancelLoading();
                    }
                });
            }

            webview.getSettings().setJavaScriptEnabled(true);
            // Form saving is turned off and stored form data is cleared, so entries typed on the
            // payment pages are not kept or offered again.
            webview.getSettings().setSaveFormData(false);
            webview.clearFormData();
            // Only methods marked @JavascriptInterface can be reached from page script, so
            // processHTML is the sole entry point for the response page.
            class MyJavaScriptInterface {
                MyJavaScriptInterface() {
                }

                @JavascriptInterface
                public void processHTML(String html) {
                    // The WebView calls bridge methods on its own background thread, not the UI
                    // thread. Hiding the view and showing the dialog are therefore posted with
                    // runOnUiThread.
                    if (!isFinishing()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                webview.setVisibility(View.GONE);
                                LoadingDialog.showLoadingDialog(CCWebViewActivity.this, "Loading...");
                            }
                        });
                    }
                    // If JSON parsing fails, status stays empty and the final else branch reports
                    // an error.
                    String status = "";
                    String bank_ref_no = "" , card_name = "", si_ref_no = "";
                    try {
                        // The page body's inner HTML must be the text of a JSON object. Any other
                        // markup throws JSONException.
                        JSONObject jsonObject = new JSONObject(html);
                        CCAvenue ccAvenue = new CCAvenue(jsonObject);

                        trackinId = ccAvenue.getTrackingId();
                        bank_ref_no = ccAvenue.getBankRefNo();
                        card_name = ccAvenue.getCardName();
                        si_ref_no = ccAvenue.getSiRefNo();

                        // Awaited is treated as a success, the same as Success. Failure, Aborted
                        // and any other value each map to their own status text.
                        if (ccAvenue.getOrderStatus().equalsIgnoreCase("Failure")) {
                            status = "TransactionDeclined!";
                        } else if (ccAvenue.getOrderStatus().equalsIgnoreCase("Success") || ccAvenue.getOrderStatus().equalsIgnoreCase("Awaited")) {
                            status = "TransactionSuccessful!";
                        } else if (ccAvenue.getOrderStatus().equalsIgnoreCase("Aborted")) {
                            status = "TransactionCancelled!";
                        } else {
                            status = "Status Not Known!";
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (status.equals("TransactionSuccessful!")) {

                        // Builds the completed-order parameters from the stored user id and
                        // session plus the reference numbers, payment mode and subscription id
                        // read above.
                        JSONObject createOrderParams = new JSONObject();
                        try {
                            createOrderParams.put("user_id", prefManager.getUserId());
                            createOrderParams.put("session_id", prefManager.getSessionId());
                            createOrderParams.put("order_id", orderid);
                            createOrderParams.put("order_status", "complete");
                            createOrderParams.put("transaction_id", trackinId);
                            createOrderParams.put("payment_gateway", "CCAVENUE");
                            createOrderParams.put("bank_ref_no", bank_ref_no);
                            createOrderParams.put("payment_mode", card_name);
                            createOrderParams.put("subscriptionId", si_ref_no);
                            // The coupon key is added only for a non-empty code, so orders without
                            // a coupon carry no coupon_applied field.
                            if (coupon_code != null && !coupon_code.equals("")) {
                                createOrderParams.put("coupon_applied", coupon_code);
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (status.equals("TransactionDeclined!")) {

                        // Declined, cancelled and unknown results all close the dialog, show a
                        // toast and open ResponseAction flagged as failed before finishing.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadingDialog.cancelLoading();
                                Toast.makeText(getApplicationContext(), "Your Payment Didn't Go through. Please Try Again.", Toast.LENGTH_SHORT).show();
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
                                Intent intent = new Intent(CCWebViewActivity.this, ResponseAction.class);
                                intent.putExtra("check_response", "susbcription_failed");
                                startActivity(intent);
                                finish();
                            }
                        });


                    } else {
                        // Covers unknown gateway statuses as well as a response that failed to
                        // parse.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadingDialog.cancelLoading();
                                Toast.makeText(getApplicationContext(), "Error Occured!. Please try again", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(CCWebViewActivity.this, ResponseAction.class);
                                intent.putExtra("check_response", "susbcription_failed");
                                startActivity(intent);
                                finish();

                            }
                        });

                    }

                }
            }

            // The name HTMLOUT must match window.HTMLOUT in the script injected in onPageFinished.
            webview.addJavascriptInterface(new MyJavaScriptInterface(), "HTMLOUT");
            webview.setWebViewClient(new WebViewClient() {
                // Called for each finished page. It closes the loading dialog that onPageStarted
                // opened for that navigation.
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(webview, url);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialog.cancelLoading();
                        }
                    });

                    // Plain substring match, so any URL containing the handler path, including a
                    // query string, triggers response extraction.
                    if (url.contains("/ccavResponseHandler")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                webview.setVisibility(View.GONE);
                            }
                        });

                        // A javascript: URL runs the script in the current page. That script
                        // passes the first body element's inner HTML to processHTML.
                        webview.loadUrl("javascript:window.HTMLOUT.processHTML(document.getElementsByTagName('body')[0].innerHTML);");

                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    if (!isFinishing()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadingDialog.showLoadingDialog(CCWebViewActivity.this, "Loading...");
                            }
                        });
                    }
                }

                // Only main-frame failures show the toast and close the activity. Failed images,
                // scripts or frames are ignored. The WebView calls this overload from API 23.
                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    if (!isFinishing() && request.isForMainFrame()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getApplicationContext(), "Some Error occurred  " + error, Toast.LENGTH_LONG).show();
                                finish();
                            }
                        });
                    }
                }
            });

            try {
                final Calendar calendar_start_date = Calendar.getInstance();
                String startdate_val = mainIntent.getStringExtra("startdate");
                SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd");
                // The startdate extra must be yyyy-MM-dd. A null or differently formatted value
                // throws into the outer catch, and nothing is posted.
                calendar_start_date.setTime(simpledateformat.parse(startdate_val));

                try {
                    // A null or non-numeric validity_days returns from onPostExecute before any
                    // form is built, leaving the WebView empty.
                    calendar_start_date.add(Calendar.DATE, Integer.parseInt(validity_days));
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                Date result = calendar_start_date.getTime();
                // The shifted date is rendered day-month-year for si_start_date, so the standing
                // instruction starts validity_days after the start date.
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

                String render_start_date = sdf.format(result);

                // Example: validity "90" gives si_freq "3". Any other value, such as "30" or
                // "365", gives "12", in units of MONTH.
                if (validity_days.equals("90")) {
                    si_freq = "3";
                } else {
                    si_freq = "12";
                }


                // Only INR orders send the si_ standing-instruction fields. The amount is charged
                // at setup and repeated for 99 cycles. A null currency extra throws here into the
                // outer catch.
                if (mainIntent.getStringExtra("currency").equalsIgnoreCase("INR")) {
                    // Every value is URL-encoded so that & or = inside a value cannot split the
                    // form. A missing extra makes URLEncoder.encode throw, which lands in the
                    // outer catch.
                    String postData = "access_code=" + URLEncoder.encode(mainIntent.getStringExtra("access_code"), "UTF-8") + "&" +
                            "merchant_id=" + URLEncoder.encode(mainIntent.getStringExtra("merchant_id"), "UTF-8") + "&" +
                            "order_id=" + URLEncoder.encode(mainIntent.getStringExtra("order_id"), "UTF-8") + "&" +
                            "redirect_url=" + URLEncoder.encode(mainIntent.getStringExtra("redirect_url"), "UTF-8") + "&" +
                            "cancel_url=" + URLEncoder.encode(mainIntent.getStringExtra("cancel_url"), "UTF-8") + "&" +
                            "enc_val=" + URLEncoder.encode(encVal, "UTF-8") + "&" +
                            "si_type=" + URLEncoder.encode("FIXED", "UTF-8") + "&" +
                            "si_is_setup_amt=" + URLEncoder.encode("Y", "UTF-8") + "&" +
                            "si_start_date=" + URLEncoder.encode(render_start_date, "UTF-8") + "&" +
                            "si_amount=" + URLEncoder.encode(mainIntent.getStringExtra("amount"), "UTF-8") + "&" +
                            "si_frequency=" + URLEncoder.encode(si_freq, "UTF-8") + "&" +
                            "si_frequency_type=" + URLEncoder.encode("MONTH", "UTF-8") + "&" +
                            "si_bill_cycle=" + URLEncoder.encode("99", "UTF-8") + "&" +
                            "billing_email=" + URLEncoder.encode(prefManager.getUserId().toString(), "UTF-8") + "&" +
                            "billing_country=" + URLEncoder.encode(prefManager.getCountryCode(), "UTF-8") + "&" +
                            "billing_tel=" + URLEncoder.encode("", "UTF-8");

                    // postUrl loads TRANS_URL with the bytes as a form POST body. The default
                    // charset is enough because URL encoding leaves only ASCII.
                    webview.postUrl(TRANS_URL, postData.getBytes());
                } else {
                    // Non-INR orders send the same access, order, redirect and encrypted fields
                    // plus billing details, without any standing-instruction fields.
                    String postData = "access_code=" + URLEncoder.encode(mainIntent.getStringExtra("access_code"), "UTF-8") + "&" +
                            "merchant_id=" + URLEncoder.encode(mainIntent.getStringExtra("merchant_id"), "UTF-8") + "&" +
                            "order_id=" + URLEncoder.encode(mainIntent.getStringExtra("order_id"), "UTF-8") + "&" +
                            "redirect_url=" + URLEncoder.encode(mainIntent.getStringExtra("redirect_url"), "UTF-8") + "&" +
                            "cancel_url=" + URLEncoder.encode(mainIntent.getStringExtra("cancel_url"), "UTF-8") + "&" +
                            "enc_val=" + URLEncoder.encode(encVal, "UTF-8") + "&" +
                            "billing_email=" + URLEncoder.encode(prefManager.getUserId().toString(), "UTF-8") + "&" +
                            "billing_country=" + URLEncoder.encode(prefManager.getCountryCode(), "UTF-8") + "&" +
                            "billing_tel=" + URLEncoder.encode("", "UTF-8");

                    webview.postUrl(TRANS_URL, postData.getBytes());
                }

            } catch (Exception e) {
                // Any failure while building the form is only printed, so the WebView stays blank
                // and the user leaves with Back.
                e.printStackTrace();
            }

        }
    }

    /**
     * Sends access code, order id, currency, amount, start date and validity as JSON to the
     * rsa_key_url extra. The reply decides between an error alert and starting RenderView.
     */
    public void get_RSA_key(String ac, String od, String rt, String ca, String startdate_val, String validity_days) {
        OkHttpClient generateotp = new OkHttpClient();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("access_code", ac);
            jsonObj.put("order_id", od);
            jsonObj.put("currency", rt);
            jsonObj.put("amount", ca);
            jsonObj.put("start_date",startdate_val);
            jsonObj.put("validity",validity_days);

        } catch (Exception e) {

            e.printStackTrace();
        }

        // Uses the OkHttp 3 argument order, media type first and content second.
        RequestBody body = RequestBody.create(JSON, jsonObj.toString());

        String jsonString = jsonObj.toString();

        // The URL is read here on the calling thread, so a missing or malformed rsa_key_url extra
        // fails before the worker thread starts.
        Request otprequest = new Request.Builder()
                .url(mainIntent.getStringExtra("rsa_key_url"))
                .post(body)
                .build();

        // execute() blocks until the reply arrives, and Android forbids network calls on the main
        // thread, so the request runs on its own thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    CCWebViewActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The loading dialog is closed before the request is sent. The screen
                            // stays empty until RenderView shows its own dialog.
                            LoadingDialog.cancelLoading();
                        }
                    });


                    Response response = generateotp.newCall(otprequest).execute();
                    if (response.body() != null) {
                        // The body can be read only once, and it is read here on the worker
                        // thread, not inside the UI runnable.
                        String serverResponse = response.body().string();
                        // Back on the UI thread, because RenderView.execute and the alert dialog
                        // must both start there.
                        CCWebViewActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (serverResponse != null && !serverResponse.equals("")) {
                                    vResponse = serverResponse;         //save retrieved rsa key
                                    // Only the exact marker !ERROR! opens the alert. A reply
                                    // containing ERROR without the marker still starts RenderView,
                                    // whose own check then leaves encVal null.
                                    if (vResponse.contains("!ERROR!")) {
                                        CCWebViewActivity.this.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                show_alert(vResponse);
                                            }
                                        });

                                    } else {
                                        new RenderView().execute();
                                    }
                                } else {
                                    CCWebViewActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            show_alert("No response");
                                        }
                                    });

                                }
                            }
                        });

                    } else {
                        // A reply with no body is reported with the same "No response" alert as an
                        // empty body.
                        CCWebViewActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                show_alert("No response");
                            }
                        });

                    }
                } catch (Exception e) {
                    // Network and I/O failures are only printed. No alert appears and the activity
                    // stays open with a blank WebView.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public void method() {
        // Spins the calling thread for ten seconds by polling the clock. Run on the UI thread, it
        // freezes input and drawing for that whole time.
        long endTime = System.currentTimeMillis() + 10 * 1000;
        while (System.currentTimeMillis() <= endTime) {
        }
    }

    @Override
    public void onBackPressed() {
        // The activity closes on Back, and the finish call keeps it closed even while the WebView
        // is showing gateway pages.
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WebView is configured with JavaScript on, and with wide-viewport, overview-mode and
        // built-in zoom settings for gateway pages.
        setContentView(R.layout.activity_webview);

        prefManager = new PrefManager(getApplicationContext());

        webview = (WebView) findViewById(R.id.webview);

        webview.getSettings().setJavaScriptEnabled(true);

        webview.getSettings().setLoadWithOverviewMode(true);

        webview.getSettings().setUseWideViewPort(true);

        webview.getSettings().setLoadWithOverviewMode(true);

        webview.getSettings().setUseWideViewPort(true);

        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        // mainIntent must be set before get_RSA_key, because that method reads rsa_key_url from
        // it, and RenderView later reads amount, currency and the form extras from it too.
        mainIntent = getIntent();
        orderid = mainIntent.getStringExtra("order_id");
        final_plan_id = mainIntent.getStringExtra("final_plan_id");
        plan_name = mainIntent.getStringExtra("name");
        // The step defaults to 2 when the launching intent does not supply one.
        stepC = getIntent().getIntExtra("step", 2);

        if (mainIntent.hasExtra("coupon_code")) {
            coupon_code = mainIntent.getStringExtra("coupon_code");
        }
        promotion_applied = mainIntent.getBooleanExtra("promotion_applied", false);

        startdate = mainIntent.getStringExtra("startdate");
        validity_days = mainIntent.getStringExtra("validity_days");
        Gson dbLogger = new Gson();

        String acc_code = mainIntent.getStringExtra("access_code");
        String order_id = mainIntent.getStringExtra("order_id");
        String ccurrency = mainIntent.getStringExtra("currency");
        String cprice = mainIntent.getStringExtra("amount");

        // Starts the whole flow. The key request, RenderView and the WebView callbacks follow from
        // this one call.
        get_RSA_key(acc_code, order_id, ccurrency, cprice,startdate,validity_days);

    }

    @Override
    public void onDestroy() {
        // Closes the loading dialog only when the activity is destroyed without finishing, such as
        // on a configuration change.
        if (!CCWebViewActivity.this.isFinishing()) {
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
    public void onPostResume() {
        // Resumes the WebView's paused processing once the activity has fully resumed.
        webview.onResume();
        super.onPostResume();

    }

    // Alertbox
    public void show_alert(String message) {
        // Error dialog for key-request failures. Its single OK button closes the activity.
        AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
        AlertDialog alert = alt_bld.create();
        // Setting Dialog Title
        alert.setTitle("Error!!!");

        // The pattern is a backslash followed by a newline, which matches a literal newline, so
        // "bad\nkey" is shown as "badkey".
        if (message.contains("\n")) {
            message = message.replaceAll("\\\n", "");
        }
        // Setting Dialog Message
        alert.setMessage(message);

        // OK finishes the activity, because without a usable key no payment form can be posted.
        alert.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();

            }
        });
        alert.show();
    }

    @TargetApi(31)
    private void disableAutoFill() {
        // Excludes the window's whole view tree, including all descendants, from autofill.
        this.getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
