/*
 * Runs one subscription checkout. onCreate reads the payment mode, coupon state, step and price
 * from the launching intent, takes the selected plan from the application object, connects a Play
 * BillingClient and asks the backend to create an order. When the order returns, a zero-priced
 * plan is completed at once through updateRestoreOrder; any other plan gets a grace-pack request
 * and is handed by proceedToPayment to the matching gateway screen or to the Play billing flow.
 * Play purchase results come back through the listener built in setupBilling, and that connection
 * also replays matching past subscriptions as restore orders. The fields orderid, orderData,
 * purchase_token and mode_pay are shared by all these callbacks, so each update call sends
 * whatever the latest order or purchase response stored there.
 */
package com.brivitra.docubay.subscription;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.brivitra.docubay.CleverTapManager;
import com.brivitra.docubay.EventName;
import com.brivitra.docubay.PropertyNames;
import com.brivitra.docubay.R;
import com.brivitra.docubay.activities.BokuWebActivity;
import com.brivitra.docubay.activities.LoginNew;
import com.brivitra.docubay.activities.MyApplication;
import com.brivitra.docubay.activities.PayZenWebActivity;
import com.brivitra.docubay.activities.ResponseAction;
import com.brivitra.docubay.atom_utils.PaytmWebActivity;
import com.brivitra.docubay.ccavenue_utils.CCWebViewActivity;
import com.brivitra.docubay.ccavenue_utils.ServiceUtility;
import com.brivitra.docubay.managers.SessionManager;
import com.brivitra.docubay.models.OrderData;
import com.brivitra.docubay.models.Plan;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.classes.BranchEventTracking;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.InternetHandler;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityPayment extends AppCompatActivity {

    /**
     * Non-null only while the progress dialog is on screen; loadingView uses it as the "already
     * showing" marker, so a second show request does nothing.
     */
    ProgressDialog dialog = null;
    /**
     * Gateway key taken from the launching intent. It picks the branch in proceedToPayment, is
     * sent as payment_gateway, and is added to every analytics map by toMap.
     */
    private String mode_pay = "";
    /**
     * Built in setupBilling. Used both to launch the subscription flow in proceedToPayment and to
     * query purchase history for restores.
     */
    BillingClient mBillingClient;
    /**
     * When true, createOrder sends the plan's discounted price as the promo price, and coupon_code
     * is forwarded to the gateway screens.
     */
    private boolean isValidCoupon = false;
    /**
     * Only read in proceedToPayment. While it is false, the tracked amount is always the plan's
     * discounted price.
     */
    private boolean isAmazonPay = false;
    /**
     * Used only to mark the session as a member once the grace pack request succeeds.
     */
    SessionManager session;
    /**
     * Order returned by the server, overwritten by both createOrder and createRestoreOrder. It is
     * serialized with Gson into gateway intents and passed into subscription analytics data.
     */
    private OrderData orderData;

    /**
     * Price text from the launching intent. It is parsed to a double only for the BokuWebActivity
     * amount.
     */
    private String priceValue;
    /**
     * Token of the latest Play purchase. It is set either by the purchase listener or by the
     * purchase-history scan, and sent as android_receipt.
     */
    private String purchase_token;
    /**
     * Shown and hidden together with the progress dialog.
     */
    private TextView tvProcessing;
    private View step_bar_two;
    private View step_bar_three;


    /**
     * Copied into every map built by toMap, as network type and provider properties.
     */
    public String networkType, networkProviderName;


    /**
     * Replaced by the plan name in onCreate. It is compared with "yearly" when choosing the
     * tracked amount and sent as the plan name in events.
     */
    private String selected_plan = "yearly";


    /**
     * Order id from the latest order-creation response. Gateway intents and updateorder requests
     * read it.
     */
    String orderid;

    /**
     * Compared with BillingResponseCode.OK in the purchase-history callback to choose between that
     * callback's two loops.
     */
    int responseCode;
    /**
     * Both come from the created order. created_date is cut down to its date part, and validity is
     * forwarded to the ccavenue and paytm screens.
     */
    String created_date, validity;
    String coupon_code = "";
    /**
     * Step indicator, 2 when the intent has no "step" extra. The value 3 shows the third step bar,
     * and the value is forwarded to every next screen.
     */
    private int stepC = 2;
    /**
     * Plan chosen on earlier screens, read from MyApplication. Price, currency, app id and name
     * all come from it.
     */
    Plan plan_details;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);

        session = new SessionManager(getApplicationContext());

        // Extras are optional. Without them mode_pay stays "", coupon_code stays "", the coupon
        // flag is false and stepC is 2.
        Intent intent1 = getIntent();
        if (intent1 != null) {
            if (intent1.getExtras() != null) {
                Bundle params = intent1.getExtras();
                mode_pay = params.getString("mode_pay");
                coupon_code = params.getString("coupon_code");
                isValidCoupon = params.getBoolean("isValidCoupon");
                stepC = params.getInt("step", 2);
                priceValue = params.getString("priceValue");
            }
        }
        Log.e("TAG", "onCreate: BOKU MODE_PAY : " + mode_pay);
        // The page view is recorded before the plan check, so it is logged even when the screen
        // stops early.
        CleverTapManager.getInstance().recordUserEvent(EventName.PaymentPageView, Global_variables.userData, null, getApplicationContext());

        plan_details = ((MyApplication) getApplication()).getPlan_details();

        // Without a plan in the application object, onCreate stops here. No views are looked up,
        // no billing is set up and no order is created, so the screen stays empty.
        if (plan_details == null) {
            return;
        }

        // Must be found before createOrder runs, because loadingView toggles this view together
        // with the dialog.
        tvProcessing = findViewById(R.id.tvProcessing);

        step_bar_two = findViewById(R.id.step_bar_two);
        step_bar_three = findViewById(R.id.step_bar_three);

        selected_plan = plan_details.getName();

        // Only stepC equal to 3 shows the third bar; any other value shows the second.
        if (stepC == 3)
            step_bar_three.setVisibility(View.VISIBLE);
        else
            step_bar_two.setVisibility(View.VISIBLE);

        // setupBilling runs before createOrder, so mBillingClient exists before the order response
        // can reach proceedToPayment.
        setupBilling();

        createOrder(mode_pay);
    }

    /**
     * Shows the dialog once and hides it only if it is showing. Setting dialog back to null on
     * hide lets a later call, such as the one in googlepaysuccess, show a new dialog.
     */
    private void loadingView(Boolean show) {
        if (show) {
            if (dialog == null) {
                tvProcessing.setVisibility(View.VISIBLE);
                dialog = new ProgressDialog(ActivityPayment.this, R.style.MyProgressDialogTheme);
                dialog.show();
            }
        } else {
            if (dialog != null && dialog.isShowing()) {
                tvProcessing.setVisibility(View.GONE);
                dialog.dismiss();
                dialog = null;
            }
        }
    }

    /**
     * Asks the backend for a new order for the current plan and gateway. On success it stores the
     * order in the shared fields and routes either to the free completion path or to payment. On
     * failure it shows the server message or an internet dialog.
     */
    private void createOrder(String paymentGateway) {

        loadingView(true);

        // If building the body throws, the exception is only logged and the partly filled object
        // is still posted.
        final JSONObject jObj = new JSONObject();
        try {
            if (plan_details != null) {

                jObj.put("user_id", Global_variables.userId);
                jObj.put("session_id", Global_variables.sessionId);
                jObj.put("plan_id", plan_details.getId());
                jObj.put("payment_gateway", paymentGateway);


                // The promo price is sent only when the previous screen marked the coupon as
                // valid; otherwise the server gets no discount field.
                if (isValidCoupon) {
                    jObj.put("promo_discount_price", plan_details.getDiscountedPrice());
                }

                if (mode_pay.equals("Credit/Debit Card") || mode_pay.equals("paytm") || mode_pay.equals("ccavenue")) {
                } else if (mode_pay.equals("GOOGLEPLAY")) {
                }
            }
        } catch (Exception e) {
            //eat exception
            e.printStackTrace();
        }
        ApiSession api = new ApiSession();
        // The same endpoint and tag are used by createRestoreOrder, which builds its body the same
        // way but fixes the gateway to GOOGLEPLAY.
        api.postRequest("subscriptions/createordersubscription", jObj.toString(), "45368970", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {

                Log.e("TAG", "onClick: TAG 5 : " + response);

                // A null response leaves the loading dialog visible, because nothing else
                // dismisses it.
                if (response != null) {
                    try {
                        Log.e("TAG", "onClick: TAG 6");
                        JSONObject jsonObject = new JSONObject(response);
                        // RootClass wraps the success flag, message, error code and order data
                        // read from the response.
                        RootClass rc = new RootClass(jsonObject);
                        if (rc.isSuccess()) {
                            Log.e("TAG", "onClick: TAG 7");
                            orderid = rc.getOrderData().getOrderId();
                            orderData = rc.getOrderData();
                            created_date = rc.getOrderData().getCreatedDate();
                            validity = rc.getOrderData().getValidity();
                            // Keeps the text before the last "T", so a value of the form dateTtime
                            // gives just the date part. Without a "T", lastIndexOf returns -1,
                            // substring throws, and the catch below dismisses the dialog.
                            String converted_start_date = created_date.substring(0, created_date.lastIndexOf("T"));

                            // toMap is called with isSubs true, so the event also carries the plan
                            // name next to the order fields.
                            CleverTapManager.getInstance().recordEvent(EventName.SubscriptionInitiated, toMap(rc.getOrderData().toJsonObject(), true));
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A discounted price of exactly 0.0 skips every gateway.
                                    // updateRestoreOrder sends status complete with an empty
                                    // receipt, and its success handler opens
                                    // ActivitySubscriptionSuccessful because the price is still
                                    // 0.0.
                                    if (plan_details.getDiscountedPrice() == 0.0) {
                                        loadingView(false);
                                        updateRestoreOrder(orderid, plan_details.getAppId(), "", plan_details);
                                    } else {
                                        loadingView(false);
                                        // The grace-pack request is sent without waiting for its
                                        // result, so payment starts regardless of whether the pack
                                        // is granted.
                                        createGracePeriod(mode_pay, orderid);
                                        proceedToPayment(orderid, plan_details.getAppId(), validity, converted_start_date, plan_details);
                                    }

                                }
                            });

                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingView(false);
                                    Toast.makeText(ActivityPayment.this, "" + rc.getMessage(), Toast.LENGTH_LONG).show();
                                    // Only error code 1008 also opens LoginNew; this screen is not
                                    // finished and stays behind it.
                                    if(rc.getErrorcode() == 1008){
                                        Intent intent = new Intent(ActivityPayment.this, LoginNew.class);
                                        startActivity(intent);
                                    }
                                }
                            });

                        }

                    } catch (Exception e) {
                        loadingView(false);
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String error, int responseCode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingView(false);
                        // A response code of 0 opens the internet dialog; any other code shows the
                        // error text.
                        if (responseCode == 0) {
                            InternetHandler.openInternetDialog(ActivityPayment.this);
                        } else {
                            Toast.makeText(ActivityPayment.this, "" + error, Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        }, getApplicationContext());
    }

    /**
     * Posts the plan, order id and gateway to the grace-pack endpoint. On success it marks the
     * session as a member and records a GracePack event from subscription_data. A failed or
     * rejected request is not shown to the user.
     */
    private void createGracePeriod(String paymentGateway, String orderId) {

        final JSONObject jObj = new JSONObject();
        try {
            if (plan_details != null) {

                jObj.put("user_id", Global_variables.userId);
                jObj.put("session_id", Global_variables.sessionId);
                jObj.put("plan_id", plan_details.getId());
                jObj.put("order_id", orderId);
                jObj.put("remark", "Grace period pack");
                jObj.put("payment_gateway", paymentGateway);

            }
        } catch (Exception e) {
            //eat exception
            e.printStackTrace();
        }
        ApiSession api = new ApiSession();
        api.postRequest("subscriptions/creategracepack", jObj.toString(), "4539586", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {

                Log.e("GRACE", "onClick: TAG 5 : " + response);

                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        RootClass rc = new RootClass(jsonObject);
                        if (rc.isSuccess()) {
                            String subscription_data = jsonObject.getString("subscription_data");
                            // Membership is set as soon as the grace pack is accepted, before any
                            // gateway reports a payment.
                            session.setMembership(true);
                            JSONObject jObj = new JSONObject(subscription_data);
                            // toMap receives the parsed subscription data with isSubs true, so the
                            // plan name is added as well.
                            CleverTapManager.getInstance().recordEvent(EventName.GracePack, toMap(jObj, true));
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onError(String error, int responseCode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });

            }
        }, getApplicationContext());

    }

    /**
     * Records the purchase start with BranchEventTracking, then hands the order to the gateway
     * named by mode_pay. The match is an exact, case-sensitive string comparison. GOOGLEPLAY stays
     * on this screen, and its result returns through the listener from setupBilling; the other
     * branches open a web screen.
     */
    private void proceedToPayment(String orderid, String final_plan_id, String validity, String conv_date, Plan plan_details) {

        Log.e("TAG", "onClick: TAG 8");
        String redirecturl;
        String webUrl = getResources().getString(R.string.web_url);

        double currentamount;
        // The amount from getAmazon_actual_price is used only when all three conditions hold; a
        // null value there counts as 0.0. Every other case tracks the discounted price.
        if (isAmazonPay && selected_plan.equalsIgnoreCase("yearly") && plan_details.getAmazonBanner() != null) {
            currentamount = plan_details.getAmazon_actual_price() != null ? plan_details.getAmazon_actual_price() : 0.0;
        } else {
            currentamount = plan_details.getDiscountedPrice();
        }
        BranchEventTracking branchEventTracking = new BranchEventTracking();

        branchEventTracking.trackInitiatePurchase(orderid, plan_details.getCurrency(), currentamount, ActivityPayment.this);

        switch (mode_pay) {
            case "GOOGLEPLAY":
                MyApplication.getInstance().trackEvent("Subscription Attempt", "Initiated", "GOOGLEPLAY");

                List<String> skuList = new ArrayList<>();

                // A single SKU, the plan's app id, is queried as a subscription. A null or empty
                // result list launches nothing and leaves the user on this screen.
                skuList.add(plan_details.getAppId());
                SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
                mBillingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {

                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                        if (skuDetailsList != null) {
                            if (skuDetailsList.size() > 0) {
                                SkuDetails skuDetails = skuDetailsList.get(0);
                                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                        .setSkuDetails(skuDetails)
                                        .build();
                                // The purchase outcome is not returned here. It arrives at
                                // purchaseUpdateListener in setupBilling.
                                mBillingClient.launchBillingFlow(ActivityPayment.this, flowParams);

                            }
                        }
                    }

                });

                break;
            case "ccavenue":
                MyApplication.getInstance().trackEvent("Subscription Attempt", "Initiated", "CCAVAENUE");

                Intent intent = new Intent(ActivityPayment.this, CCWebViewActivity.class);
                intent.putExtra("access_code", ServiceUtility.chkNull("YOUR_CCAVENUE_ACCESS_CODE").toString().trim());
                intent.putExtra("merchant_id", ServiceUtility.chkNull("YOUR_CCAVENUE_MERCHANT_ID").toString().trim());
                intent.putExtra("order_id", ServiceUtility.chkNull(orderid).toString().trim());

                // INR, GBP and EUR plans send the discounted price in their own currency. Any
                // other currency is sent as USD with getEq_usd_price; for example, a plan in AED
                // goes out with currency USD and the USD-equivalent amount.
                if (plan_details.getCurrency().equals("INR")) {
                    intent.putExtra("currency", ServiceUtility.chkNull("INR").toString().trim());
                    intent.putExtra("amount", ServiceUtility.chkNull(plan_details.getDiscountedPrice()).toString().trim());
                } else if (plan_details.getCurrency().equals("GBP")) {
                    intent.putExtra("currency", ServiceUtility.chkNull("GBP").toString().trim());
                    intent.putExtra("amount", ServiceUtility.chkNull(plan_details.getDiscountedPrice()).toString().trim());
                } else if (plan_details.getCurrency().equals("EUR")) {
                    intent.putExtra("currency", ServiceUtility.chkNull("EUR").toString().trim());
                    intent.putExtra("amount", ServiceUtility.chkNull(plan_details.getDiscountedPrice()).toString().trim());
                } else {
                    intent.putExtra("currency", ServiceUtility.chkNull("USD").toString().trim());
                    intent.putExtra("amount", ServiceUtility.chkNull(plan_details.getEq_usd_price()).toString().trim());
                }

                intent.putExtra("redirect_url", ServiceUtility.chkNull("http://cms.example/ccavep/ccavResponseHandler").toString().trim());
                intent.putExtra("cancel_url", ServiceUtility.chkNull("http://cms.example/ccavep/ccavResponseHandler").toString().trim());
                intent.putExtra("rsa_key_url", ServiceUtility.chkNull("https://cms.example/ccavep/GetRSA").toString().trim());
                // Order details, the start date and the validity days go along so the next screen
                // can finish the order without asking the server again.
                intent.putExtra("final_plan_id", final_plan_id);
                intent.putExtra("eq_usd_price", plan_details.getEq_usd_price());
                intent.putExtra("startdate", conv_date);
                intent.putExtra("validity_days", validity);
                intent.putExtra("step", stepC);

                if (isValidCoupon) {
                    intent.putExtra("coupon_code", coupon_code);
                }
                intent.putExtra("name", plan_details.getName());
                Gson gson = new Gson();
                // The whole order is passed as a Gson JSON string. finish() afterwards keeps Back
                // on the next screen from returning here.
                intent.putExtra("orderData", gson.toJson(orderData));
                startActivity(intent);
                finish();
                break;
            case "Credit/Debit Card":
                MyApplication.getInstance().trackEvent("Subscription Attempt", "Initiated", "PAYZEN");


                // The amount is sent in minor units: price times 100 formatted with "#". For 4.99
                // this gives 499.00000000000006, which formats to "499". The transaction date uses
                // yyyyMMddHHmmss and the effect date uses yyyyMMdd, both in local time.
                redirecturl = webUrl + "ccavep/payzen?vads_amount=" + new DecimalFormat("#").format(plan_details.getDiscountedPrice() * 100) + "&vads_trans_id=" + orderid + "&vads_currency=" + plan_details.getCurrency() + "&vads_trans_date=" + getCurrentDate() + "&plan_validatiy=" + plan_details.getValidityDays() + "&vads_cust_email=" + Global_variables.userId + "&vads_sub_effect_date=" + getCurrentD() + "&session_id=" + Global_variables.sessionId;
                Intent payIntent = new Intent(ActivityPayment.this, PayZenWebActivity.class);
                payIntent.putExtra("userid", Global_variables.userId);
                payIntent.putExtra("orderid", orderid);
                payIntent.putExtra("amount", plan_details.getDiscountedPrice());
                payIntent.putExtra("redirecturl", redirecturl);
                payIntent.putExtra("final_plan_id", final_plan_id);
                payIntent.putExtra("promotion_applied", true);
                if (isValidCoupon)
                    payIntent.putExtra("coupon_code", coupon_code);
                // This branch does not call finish, so returning from PayZenWebActivity comes back
                // to this screen.
                startActivity(payIntent);
                break;
            case "paytm":
                Log.e("TAG", "onClick: TAG 9");
                MyApplication.getInstance().trackEvent("Subscription Attempt", "Initiated", "PAYTM");
                DecimalFormat for_paytm_amnt = new DecimalFormat("#");
                // Unlike the card branch, the amount is not multiplied by 100. The "#" format
                // rounds to a whole number, so 4.99 becomes "5" in order_value.
                redirecturl=webUrl+"paytmpay/paytm?order_value="+for_paytm_amnt.format(plan_details.getDiscountedPrice())+"&order_id="+orderid+"&user_id="+Global_variables.userId+"&subscription_start_date="+conv_date+"&validity="+validity;
                Log.e("redirecturl",redirecturl);
                Log.e("Payment","userid=="+Global_variables.userId+"orderid=="+orderid+"redirecturl=="+redirecturl+"finalplanid=="+final_plan_id);
                Intent paytm_pay = new Intent(ActivityPayment.this, PaytmWebActivity.class);
                paytm_pay.putExtra("userid", Global_variables.userId);
                paytm_pay.putExtra("orderid", orderid);
                paytm_pay.putExtra("amount", plan_details.getDiscountedPrice());
                paytm_pay.putExtra("redirecturl", redirecturl);
                paytm_pay.putExtra("final_plan_id", final_plan_id);
                paytm_pay.putExtra("name", plan_details.getName());
                paytm_pay.putExtra("eq_usd_price", plan_details.getEq_usd_price());
                paytm_pay.putExtra("promotion_applied", true);
                paytm_pay.putExtra("step", stepC);
                if (isValidCoupon) {
                    Log.e("TAG", "onClick: TAG 10");
                    paytm_pay.putExtra("coupon_code", coupon_code);
                }
                Gson gson1 = new Gson();
                paytm_pay.putExtra("orderData", gson1.toJson(orderData));
                startActivity(paytm_pay);
                finish();
                break;
            default:
                // any other gateway goes through the Boku opt-in
                if (!Global_variables.sessionId.equals("")) {
                    try {
                        JSONObject bokuOptinJSON = new JSONObject();
                        bokuOptinJSON.put("user_id", Global_variables.userId);
                        bokuOptinJSON.put("session_id", Global_variables.sessionId);
                        bokuOptinJSON.put("country", Global_variables.counryCode);
                        bokuOptinJSON.put("order_id", orderid);
                        // Uses the shared Global_variables.apiSession instead of a new ApiSession,
                        // and sends the country code and order id for the opt-in.
                        Global_variables.apiSession.postRequest("boku_optin", bokuOptinJSON.toString(), "1013", new ApiSession.ApiCallbacks() {
                            @Override
                            public void onResponse(String response) {
                                try {
                                    Log.e("TAG", "onResponse: Response on boku optin : " + response);
                                    JSONObject jsonObject = new JSONObject(response);
                                    // getString throws when "URL" is missing, which the catch
                                    // below logs. An empty URL also opens nothing and leaves this
                                    // screen open.
                                    if (jsonObject.getString("URL") != null && !jsonObject.getString("URL").isEmpty()) {
                                        String URL = jsonObject.getString("URL");
                                        MyApplication.getInstance().trackEvent("Subscription Attempt", "Initiated", mode_pay);
                                        Intent mainIntent = new Intent(ActivityPayment.this, BokuWebActivity.class);
                                        mainIntent.putExtra("userid", Global_variables.userId);
                                        mainIntent.putExtra("orderid", orderid);
                                        // priceValue from the launching intent must hold decimal
                                        // text here. Double.parseDouble throws on null or
                                        // non-numeric input, and only JSONException is caught.
                                        mainIntent.putExtra("amount", Double.parseDouble(priceValue));
                                        mainIntent.putExtra("redirecturl", URL);
                                        mainIntent.putExtra("final_plan_id", final_plan_id);
                                        mainIntent.putExtra("name", plan_details.getName());
                                        mainIntent.putExtra("eq_usd_price", plan_details.getEq_usd_price());
                                        mainIntent.putExtra("promotion_applied", true);
                                        mainIntent.putExtra("step", stepC);
                                        mainIntent.putExtra("mode_pay", mode_pay);
                                        if (isValidCoupon) {
                                            mainIntent.putExtra("coupon_code", coupon_code);
                                        }
                                        mainIntent.putExtra("orderData", new Gson().toJson(orderData));
                                        startActivity(mainIntent);
                                        finish();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(String response, int errorCode) {

                            }
                        }, getApplicationContext());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }


    }

    /**
     * Current local time as yyyyMMddHHmmss, used as the card transaction date. It returns "" only
     * if formatting throws.
     */
    private String getCurrentDate() {
        String date = "";
        try {
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
            date = sdf.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Current local date as yyyyMMdd, used as the card subscription effect date.
     */
    private String getCurrentD() {
        String date = "";
        try {
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            date = sdf.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Creates the BillingClient with a purchase listener and connects it. Once connected, it scans
     * the user's subscription history for the current plan's app id and starts a restore order for
     * any match. New purchases are reported to the backend through googlepaysuccess.
     */
    private void setupBilling() {

        PurchasesUpdatedListener purchaseUpdateListener = new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

                Log.d("PURCHASE", "" + billingResult.getResponseCode());

                // Each purchase in the list calls googlepaysuccess with the same current orderid.
                // A null list finishes the activity without telling the server anything.
                if (purchases != null) {
                    for (Purchase purchase : purchases) {

                        // Storing the token in the field lets googlepayaymentcheck send it in its
                        // analytics events later.
                        purchase_token = purchase.getPurchaseToken();

                        googlepaysuccess(orderid, plan_details.getAppId(), purchase_token, plan_details);
                    }

                } else {

                    finish();

                }

            }
        };

        // The application context keeps the client from holding this activity. The billing library
        // refuses to build a client unless enablePendingPurchases is called.
        mBillingClient = BillingClient.newBuilder(MyApplication.getContext())
                .setListener(purchaseUpdateListener).enablePendingPurchases()
                .build();

        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                    // History is queried only after the connection reports OK; any other setup
                    // result skips the restore scan.
                    mBillingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS, new PurchaseHistoryResponseListener() {
                        @Override
                        public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> list) {
                            
                            // In this branch only the first record whose first product equals the
                            // plan's app id is restored, because the loop breaks after it.
                            if (responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                                for (PurchaseHistoryRecord purchase : list) {
                                    // Only the first product id of each record is compared, so a
                                    // record listing the plan second is not matched.
                                    if (purchase.getProducts().get(0).equals(plan_details.getAppId())) {

                                        Log.e("PURCHASE----->", purchase.getProducts().get(0));
                                        Log.e("PURCHASE----->", "" + purchase.getPurchaseTime());

                                        purchase_token = purchase.getPurchaseToken();


                                        createRestoreOrder(purchase.getProducts().get(0), plan_details);

                                        break;
                                    }
                                }
                            } else if (list != null) {
                                // This loop has no break, so every matching record starts its own
                                // createRestoreOrder; two matches give two restore orders, and
                                // purchase_token ends up holding the last match's token.
                                for (PurchaseHistoryRecord purchase : list) {
                                    if (purchase.getProducts().get(0).equals(plan_details.getAppId())) {
                                        Log.e("PURCHASE----->", purchase.getProducts().get(0));

                                        purchase_token = purchase.getPurchaseToken();

                                        createRestoreOrder(purchase.getProducts().get(0), plan_details);
                                    }
                                }
                            }
                        }
                    });
                }
            }

            // Nothing reconnects here; later billing calls run against the disconnected client.
            @Override
            public void onBillingServiceDisconnected() {

            }
        });

    }

    /**
     * Reports a completed Play purchase. It records a charged event, posts updateorder with the
     * purchase token and gateway GOOGLEPLAY, and passes the server's success flag to
     * googlepayaymentcheck on the UI thread.
     */
    private void googlepaysuccess(String orderid, String final_plan_id, String purchase_token, Plan plan_details) {
        loadingView(true);
        // The USD-equivalent price is turned into a float through its string form; for example,
        // 4.99 becomes "4.99" and then 4.99f.
        CleverTapManager.getInstance().recordEvent(EventName.SubscriptionCharged, CleverTapManager.getInstance().getSubscriptionData(orderData, purchase_token, "charged", selected_plan, this, "GOOGLEPLAY", Float.parseFloat("" + plan_details.getEq_usd_price())));

        JSONObject json = new JSONObject();
        try {

            json.put("user_id", Global_variables.userId);
            json.put("session_id", Global_variables.sessionId);
            json.put("order_id", orderid);
            json.put("order_status", "complete");
            json.put("android_receipt", purchase_token);
            json.put("payment_gateway", "GOOGLEPLAY");
            // free_trail is added only when the global trial flag is set; otherwise the key is
            // left out of the request.
            if (Global_variables.hasfreetrial == true) {
                json.put("free_trail", true);
            }

            Log.d("resultgpay", Global_variables.userId + " " + orderid);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiSession api = new ApiSession();
        api.postRequest("subscriptions/updateorder", json.toString(), "0123439087", new ApiSession.ApiCallbacks() {

            @Override
            public void onResponse(String response) {

                if (response != null) {
                    try {
                        Log.d("otpresponse", "i am printed" + response);
                        JSONObject jObjResult = new JSONObject(response);
                        // getBoolean throws when "success" is missing. The catch then dismisses
                        // the dialog, and no result screen opens.
                        Boolean success = jObjResult.getBoolean("success");

                        if (success) {
                            String subscription_data = jObjResult.getString("subscription_data");
                            JSONObject jObj2 = new JSONObject(subscription_data);

                            // A missing plan_id only skips the profile push; the success path
                            // still continues.
                            try {
                                Log.d("plan_id", jObj2.getString("plan_id"));
                                CleverTapManager.getInstance().pushSubscriptionProfile(plan_details);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingView(false);
                                    googlepayaymentcheck(success, final_plan_id, plan_details);
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingView(false);
                                    googlepayaymentcheck(success, final_plan_id, plan_details);
                                }
                            });

                        }

                    } catch (Exception e) {
                        loadingView(false);
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String error, int responseCode) {
                // On error the dialog is dismissed and the error text is shown, but no failure
                // screen opens.
                loadingView(false);
                Toast.makeText(ActivityPayment.this, error, Toast.LENGTH_SHORT).show();

            }
        }, getApplicationContext());

    }

    /**
     * Creates a fresh GOOGLEPLAY order for a subscription found in purchase history. It stores
     * that order in orderid and orderData and then completes it through updateRestoreOrder.
     * Failures are not shown to the user.
     */
    private void createRestoreOrder(String planid, Plan plan_details) {
        final JSONObject jObj = new JSONObject();
        try {

            jObj.put("user_id", Global_variables.userId);
            jObj.put("session_id", Global_variables.sessionId);
            jObj.put("plan_id", plan_details.getId());
            jObj.put("payment_gateway", "GOOGLEPLAY");
        } catch (Exception e) {
            //eat exception
            e.printStackTrace();
        }
        ApiSession api = new ApiSession();
        api.postRequest("subscriptions/createordersubscription", jObj.toString(), "45368970", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {

                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        RootClass rc = new RootClass(jsonObject);
                        if (rc.isSuccess()) {
                            // toMap is called with isSubs true, so the restore event also carries
                            // the plan name.
                            CleverTapManager.getInstance().recordEvent(EventName.RestoreInitiated, toMap(rc.getOrderData().toJsonObject(), true));
                            orderid = rc.getOrderData().getOrderId();
                            orderData = rc.getOrderData();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // purchase_token is read when this runnable runs, so it holds
                                    // the token of the most recent matching history record.
                                    updateRestoreOrder(orderid, plan_details.getAppId(), purchase_token, plan_details);

                                }
                            });

                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {


                                }
                            });

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onError(String error, int responseCode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {


                    }
                });

            }
        }, getApplicationContext());
    }

    /**
     * Marks an order complete on the server with the given receipt, which is empty for zero-priced
     * plans. payment_gateway is mode_pay, the mode chosen on the previous screen, whichever path
     * called this method. On success it pushes the subscription profile and moves to the success
     * screens; on failure it records RestoreFailed.
     */
    private void updateRestoreOrder(String orderid, String appId, String purchase_token, Plan plan_details) {

        JSONObject json = new JSONObject();
        try {

            json.put("user_id", Global_variables.userId);
            json.put("session_id", Global_variables.sessionId);
            json.put("order_id", orderid);
            json.put("order_status", "complete");
            json.put("android_receipt", purchase_token);
            json.put("payment_gateway", mode_pay);

            Log.d("resultgpay", Global_variables.userId + " " + orderid);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiSession api = new ApiSession();
        api.postRequest("subscriptions/updateorder", json.toString(), "0123439087", new ApiSession.ApiCallbacks() {

            @Override
            public void onResponse(String response) {

                if (response != null) {
                    try {
                        Log.d("otpresponse", "i am printed" + response);
                        JSONObject jObjResult = new JSONObject(response);
                        Boolean success = jObjResult.getBoolean("success");

                        if (success) {
                            String subscription_data = jObjResult.getString("subscription_data");
                            JSONObject jObj2 = new JSONObject(subscription_data);

                            CleverTapManager.getInstance().pushSubscriptionProfile(plan_details);

                            try {
                                // A missing plan_id throws before anything below runs. That skips
                                // the zero-price screen and the RestoreSuccess event, but
                                // googlepayaymentrestore still runs.
                                jObj2.getString("plan_id");
                                Log.d("plan_id", "plan_id");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Only a zero-priced plan opens the success screen from
                                        // here, marked with isFromCoupon.
                                        if (plan_details.getDiscountedPrice() == 0.0) {
                                            Intent intent = new Intent(ActivityPayment.this, ActivitySubscriptionSuccessful.class);
                                            intent.putExtra("check_response", "susbcription_success");
                                            intent.putExtra("isFromCoupon", true);
                                            intent.putExtra("step", stepC);
                                            startActivity(intent);
                                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                            finish();
                                        }

                                    }
                                });

                                CleverTapManager.getInstance().recordEvent(EventName.RestoreSuccess, CleverTapManager.getInstance().getSubscriptionData(orderData, purchase_token, "complete", plan_details.getName(), getApplicationContext(), "GOOGLEPLAY", Float.parseFloat(String.valueOf(plan_details.getEq_usd_price()))));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    googlepayaymentrestore(success, appId);

                                }
                            });
                        } else {


                            // The failure event is sent with an amount of 0 instead of the plan's
                            // price.
                            CleverTapManager.getInstance().recordEvent(EventName.RestoreFailed, CleverTapManager.getInstance().getSubscriptionData(orderData, purchase_token, "failed", plan_details.getName(), getApplicationContext(), "GOOGLEPLAY", 0));

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {


                                }
                            });
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Network errors on this request are ignored; no message or screen follows.
            @Override
            public void onError(String error, int responseCode) {

            }
        }, getApplicationContext());
    }

    /**
     * Acts only on success: it shows a toast, tracks the event, opens the success screen and
     * finishes. A false flag does nothing.
     */
    private void googlepayaymentrestore(Boolean success, String appId) {
        if (success) {
            Toast.makeText(this, "Payment Successful", Toast.LENGTH_LONG).show();
            MyApplication.getInstance().trackEvent("Subscription Success", "Completed", "GooglePay-Success " + appId);

            Intent mainIntent = new Intent(this, ActivitySubscriptionSuccessful.class);
            mainIntent.putExtra("check_response", "susbcription_success");
            mainIntent.putExtra("step", stepC);
            startActivity(mainIntent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        }
    }

    /**
     * On success it records the charged and subscription-success events and tracks the purchase.
     * It also sends one plan-specific event when the name matches, ignoring case, "Yearly" or
     * "Annually", "quarterly", or "Monthly". Then it opens the success screen and finishes. On
     * failure it opens ResponseAction with the failed status and leaves this screen in the back
     * stack.
     */
    private void googlepayaymentcheck(Boolean success, String final_plan_id, Plan plan_details) {

        if (success) {
            CleverTapManager.getInstance().recordEvent(EventName.Charged, CleverTapManager.getInstance().getSubscriptionData(orderData, purchase_token, "complete", selected_plan, getApplicationContext(), "GOOGLEPLAY", Float.parseFloat("" + plan_details.getEq_usd_price())));

            CleverTapManager.getInstance().recordEvent(EventName.SubscriptionSuccess, CleverTapManager.getInstance().getSubscriptionData(orderData, purchase_token, "complete", selected_plan, this, "GOOGLEPLAY", Float.parseFloat("" + plan_details.getEq_usd_price())));

            Toast.makeText(this, "Payment Successful", Toast.LENGTH_LONG).show();
            MyApplication.getInstance().trackEvent("Subscription Success", "Completed", "GooglePay-Success " + final_plan_id);
            BranchEventTracking branchEventTracking = new BranchEventTracking();
            branchEventTracking.trackPurchase(orderid, plan_details.getCurrency(), plan_details.getDiscountedPrice(), ActivityPayment.this);
            if (plan_details.getName() != null && (plan_details.getName().equalsIgnoreCase("Yearly") || plan_details.getName().equalsIgnoreCase("Annually")))
                branchEventTracking.trackYearlyPurchase(orderid, plan_details.getCurrency(), plan_details.getDiscountedPrice(), Global_variables.userId, this);
            else if (plan_details.getName() != null && plan_details.getName().equalsIgnoreCase("quarterly"))
                branchEventTracking.trackQuarterlyPurchase(orderid, plan_details.getCurrency(), plan_details.getDiscountedPrice(), Global_variables.userId, this);
            else if (plan_details.getName() != null && plan_details.getName().equalsIgnoreCase("Monthly"))
                branchEventTracking.trackMonthlyPurchase(orderid, plan_details.getCurrency(), plan_details.getDiscountedPrice(), Global_variables.userId, this);

            Intent mainIntent = new Intent(this, ActivitySubscriptionSuccessful.class);
            mainIntent.putExtra("check_response", "susbcription_success");
            mainIntent.putExtra("step", stepC);
            startActivity(mainIntent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        } else {
            MyApplication.getInstance().trackEvent("Subscription Failure", "Failure", "GooglePay-Failure");
            Intent intent = new Intent(this, ResponseAction.class);
            intent.putExtra("check_response", "susbcription_failed");
            startActivity(intent);
        }
    }

    /**
     * Recursively copies a JSONObject into a HashMap, turning nested arrays into lists and nested
     * objects into maps. Every map it builds, nested ones included, gets the network type,
     * provider, country and gateway; the plan name is added only when isSubs is true. For example,
     * {"a":{"b":1}} gives an inner map holding b plus those four properties.
     */
    private HashMap<String, Object> toMap(JSONObject object, boolean isSubs) throws JSONException {
        HashMap<String, Object> map = new HashMap<String, Object>();
        Iterator keysItr = object.keys();
        while (keysItr.hasNext()) {
            String key = (String) keysItr.next();
            Object value = object.get(key);

            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value, false);
            }
            // These extra properties are written after the JSON keys, so a JSON key with the same
            // name is overwritten.
            map.put(key, value);
        }
        map.put(PropertyNames.NetworkType.toString(), networkType);
        map.put(PropertyNames.NetworkProvider.toString(), networkProviderName);
        map.put(PropertyNames.CurrentCountry.toString(), Global_variables.counryCode);
        map.put(PropertyNames.PaymentGateway.toString(), mode_pay);
        if (isSubs)
            map.put(PropertyNames.PlanName.toString(), selected_plan);
        return map;
    }

    /**
     * Copies a JSONArray into a list element by element. Nested objects go through toMap with
     * isSubs false, so they carry the same extra properties but no plan name.
     */
    private List<Object> toList(JSONArray array) throws JSONException {
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < array.length(); i++) {
            Object value = array.get(i);
            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value, false);
            }
            list.add(value);
        }
        return list;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Back finishes this screen without calling super.onBackPressed, using the slide animations
     * opposite to those used when forward screens open.
     */
    @Override
    public void onBackPressed() {
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }
}
