/*
 * Runs the subscription checkout screen. It loads the plans from the server, shows their prices
 * and benefits, lets the user expand one plan to see its payment rows, applies promo codes, and
 * carries a chosen payment through order creation to a success or failure screen. The three plan
 * objects live in fields, and a coupon response can replace them with re-priced copies, so later
 * price displays and order calls read the discounted values. The Amazon Pay path runs
 * amazonBalance or a PKCE authorization, then createOrder, proceedToPayment, processCharge and
 * updateOrderP, and ends in paymentCheck. Play Billing purchases and restores go through
 * googlepaysuccess, or through createRestoreOrder and updateRestoreOrder.
 */
package com.brivitra.docubay.subscription;

import amazonpay.silentpay.APayError;
import amazonpay.silentpay.AmazonPay;
import amazonpay.silentpay.AuthorizationResponse;
import amazonpay.silentpay.ChargeResponse;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.bumptech.glide.Glide;
import com.brivitra.docubay.CleverTapManager;
import com.brivitra.docubay.EventName;
import com.brivitra.docubay.PropertyNames;
import com.brivitra.docubay.R;
import com.brivitra.docubay.ScreenNames;
import com.brivitra.docubay.activities.LoginNew;
import com.brivitra.docubay.activities.MainActivityNew;
import com.brivitra.docubay.activities.MyApplication;
import com.brivitra.docubay.activities.PayZenWebActivity;
import com.brivitra.docubay.activities.ResponseAction;
import com.brivitra.docubay.adapters.BenifitsAdapter;
import com.brivitra.docubay.adapters.BokuLogoAdapter;
import com.brivitra.docubay.atom_utils.PaytmWebActivity;
import com.brivitra.docubay.ccavenue_utils.CCWebViewActivity;
import com.brivitra.docubay.ccavenue_utils.ServiceUtility;
import com.brivitra.docubay.managers.SessionManager;
import com.brivitra.docubay.models.AmazonAuthResponse;
import com.brivitra.docubay.models.BannerData;
import com.brivitra.docubay.models.BokuLogoInfo;
import com.brivitra.docubay.models.OrderData;
import com.brivitra.docubay.models.Plan;
import com.brivitra.docubay.models.ProcessCharge;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.classes.BranchEventTracking;
import com.brivitra.docubay.utils.Connectivity;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.InternetHandler;
import com.google.gson.Gson;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.RandomStringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements InternetHandler.TryAgainI so the handler created in onCreate can call tryAgain, which
 * reruns selectPlan. The activity is also the click listener for the three expand toggles, the
 * back arrow and the apply button. Most server calls go through ApiSession callbacks that switch
 * to the UI thread with runOnUiThread before they touch views.
 */
public class SubscriptionCheckout extends AppCompatActivity implements InternetHandler.TryAgainI, View.OnClickListener {
    /**
     * onCreate does not bind the gateway amount views (gpay_amount through paytm_amount_discount).
     * paymentOptions looks them up again inside whichever plan panel it last opened, so they point
     * into the most recently expanded panel. Later async callbacks, such as the billing price
     * query, write into that panel.
     */
    TextView gpay_amount, gpay_amount_discount, paytm_amount, ccavenue_amount, amazon_amount, boku_amount, amazon_amount_discount, ccavenue_amount_discount,
            paytm_amount_discount,
            yearly_rate, quarterly_rate, monthly_rate, months_title_yearly, months_yearly, months_title_quarterly, months_quarterly, months_title_monthly, months_monthly, yearly_free_title, quarterly_free_title, apply, yearly_title;
    /**
     * The *_discounted_rate views show the actual price with a strike-through. The *_rate views
     * show the price to be charged. Both selectPlan and createOrderCoupon set them.
     */
    private TextView yearly_discounted_rate, quarterly_discounted_rate, monthly_discounted_rate;
    /**
     * getBokuPaymentOptions fills this list asynchronously, and it stays null until that response
     * arrives. paymentOptions builds the rvBoku row only when the list is non-null and non-empty,
     * so a panel opened before the response has no such row.
     */
    ArrayList<BokuLogoInfo> bokuPaymentOptionsArrayList;
    private RecyclerView rvBoku;
    /**
     * selected_plan starts as "yearly" and is overwritten by the expand toggles with "Yearly",
     * "Quaterly" or "Monthly". proceedToPayment and paymentCheck compare it with equalsIgnoreCase,
     * and toMap copies it into analytics as the plan name. purchase_token holds the latest gateway
     * transaction id or Play purchase token. updateOrderP sends it as transaction_id, so it must
     * be set before that call.
     */
    private String selected_plan = "yearly", purchase_token;
    /**
     * This is the raw plan array from the last successful selectPlan response. The fixed index
     * positions in that method decide which element becomes which plan.
     */
    ArrayList<Plan> planlist;
    ImageView backarrow, ivAmazon, iv_diamond_two, ivPaymentBanner, ivOffer;

    RelativeLayout rl_step_two, rlAmazon, rlGooglePay, rlInternational, rlPaytm;
    View step_bar_three, step_bar_two, step_bar_two_completed, monthly, premium, onetribe;
    /**
     * The flag is true once the user has a linked Amazon token or a balance call has succeeded.
     * The Amazon row's click handler uses it to choose between creating the order at once and
     * starting authorization first.
     */
    private boolean isAccesstoken = false;
    /**
     * Holds the redeemable amount from the last successful amazonBalance call, kept as the
     * server's string. processCharge sends it back unchanged, so it stays "0.00" if no balance
     * call has succeeded.
     */
    private String balance = "0.00";
    /**
     * This is the PKCE verifier generated when authorization starts. It must survive until
     * onActivityResult, which passes it to amazonBalance so the server can redeem the
     * authorization code against the challenge sent earlier.
     */
    private String codeVerifier = "";
    /**
     * These request codes let onActivityResult tell an authorization result from a charge result,
     * so the two values must stay distinct.
     */
    private final int AUTH_REQUEST_CODE = 1;
    private final int CHARGE_REQUEST_CODE = 2;
    /**
     * mode_pay is the gateway name set by the row the user tapped. It selects the branch in
     * proceedToPayment, is sent to the server as payment_gateway, and toMap adds it to analytics.
     * check_response holds the launch extra read in onCreate.
     */
    private String mode_pay = "", check_response;
    /**
     * The currency code of the first plan in the response (the quarterly slot), set in selectPlan.
     * getCurrTitle turns it into the symbol shown for all three plans and all gateway rows.
     */
    String currvalue;
    private EditText et_promo_code;
    /**
     * Set to true only when a coupon response re-prices at least one plan. It decides whether
     * createOrder sends promo_discount_price, whether updateOrderP sends coupon_applied, and what
     * isValidCoupon value goes to the payment and login screens.
     */
    private boolean isValidCoupon = false;
    /**
     * A single progress dialog shared by every call through loadingView. A non-null field means
     * one is already created, so overlapping show requests do not stack a second dialog.
     */
    ProgressDialog dialog = null;
    TextView tvLinkAcc, tvGpayText, tvAmazonText;
    private TextView tvTnc1, tvTnc2, termsCondition, tvPromoApplied, tvPromoCancel;
    private ListView lvTnc;
    private LinearLayout llOfferTnc;

    /**
     * The network class and carrier name are captured once in onCreate. toMap attaches them to
     * every analytics map it builds, including nested ones.
     */
    public String networkType;
    public String networkProviderName;
    private TextView ivExpandQuarterly, ivExpandMonthly, ivExpandYearly;
    private RecyclerView lvYearly, lvQuarterly, lvMonthly;
    private TextView tvOffer;
    private boolean isAmazonPay = false, isIntermiles = false;
    private BokuLogoAdapter bokuLogoAdapter;
    /**
     * createOrder and createRestoreOrder both refresh orderid and orderData, but only createOrder
     * sets created_date and validity. orderid is also read by updateOrderP through
     * onActivityResult, by the billing purchase listener, and by the purchase tracking calls.
     */
    String created_date, validity, orderid;
    SessionManager session;
    private Toolbar toolbar;
    /**
     * The three plans shown on screen, plus plan_details, which the expand toggles point at the
     * plan tapped last. onActivityResult charges and records results against plan_details, so it
     * still has to name the plan the Amazon flow began with when the result comes back.
     */
    Plan yearly_plandetails, quarterly_plandetails, monthly_plandetails, plan_details;

    /**
     * setupBilling rebuilds this client on every panel expansion. The purchase listener attached
     * to it completes orders through googlepaysuccess for the plan that panel was built from.
     */
    BillingClient mBillingClient;
    /**
     * The trimmed text from the promo box at the last Apply tap. It is forwarded on every payment
     * and login handoff, and sent to updateorder only when isValidCoupon is true and the code is
     * non-empty.
     */
    String coupon_code = "";
    /**
     * The server order object from the last order response. The web payment screens receive it
     * serialised with Gson, and CleverTapManager.getSubscriptionData reads it for charge, success
     * and failure events.
     */
    private OrderData orderData;
    /**
     * The step count for the progress bar: 3 without a session and 2 with one. handelStepBar sets
     * it, and login, payment and success screens receive it as the "step" extra.
     */
    private int stepC = 3;
    /**
     * Marks a coupon typed before login. onResume resubmits coupon_code once
     * Global_variables.sessionId is non-empty, then clears the flag so the coupon is sent only
     * once.
     */
    private boolean isCouponPending = false;

    /**
     * Binds the static views and starts the carrier-options fetch first, since that fetch touches
     * no views. It then reads the launch extras and records screen-view analytics. The plan fetch
     * starts only after every static view is bound, because its callback writes the price, title
     * and benefit views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plan_scanner_banner);
        // Registers this activity with InternetHandler. Through the TryAgainI interface the
        // handler can later call tryAgain, which reloads the plans.
        new InternetHandler(this);
        getBokuPaymentOptions();
        step_bar_three = findViewById(R.id.step_three);
        step_bar_two = findViewById(R.id.step_two);
        step_bar_two_completed = findViewById(R.id.step_bar_two_completed);
        onetribe = findViewById(R.id.onetribe);
        premium = findViewById(R.id.premium);
        monthly = findViewById(R.id.monthly);

        et_promo_code = findViewById(R.id.et_promo_code);
        tvTnc2 = findViewById(R.id.tvTnc2);
        termsCondition = findViewById(R.id.termsCondition);
        tvPromoApplied = findViewById(R.id.tvPromoApplied);
        tvPromoCancel = findViewById(R.id.tvPromoCancel);

        tvTnc1 = findViewById(R.id.tvTnc1);
        apply = findViewById(R.id.apply);
        yearly_discounted_rate = findViewById(R.id.yearly_discounted_rate);
        yearly_rate = findViewById(R.id.yearly_rate);
        quarterly_discounted_rate = findViewById(R.id.quarterly_discounted_rate);
        quarterly_rate = findViewById(R.id.quarterly_rate);
        monthly_discounted_rate = findViewById(R.id.monthly_discounted_rate);
        monthly_rate = findViewById(R.id.monthly_rate);

        months_title_yearly = findViewById(R.id.months_title_yearly);
        months_yearly = findViewById(R.id.months_yearly);
        months_title_quarterly = findViewById(R.id.months_title_quarterly);
        months_quarterly = findViewById(R.id.months_quarterly);
        months_title_monthly = findViewById(R.id.months_title_monthly);
        months_monthly = findViewById(R.id.months_monthly);
        yearly_free_title = findViewById(R.id.yearly_free_title);
        quarterly_free_title = findViewById(R.id.quarterly_free_title);
        yearly_discounted_rate = findViewById(R.id.yearly_discounted_rate);
        monthly_discounted_rate = findViewById(R.id.monthly_discounted_rate);
        ivExpandYearly = findViewById(R.id.ivExpandYearly);
        ivExpandQuarterly = findViewById(R.id.ivExpandQuarterly);
        ivExpandMonthly = findViewById(R.id.ivExpandMonthly);
        backarrow = findViewById(R.id.backarrow);
        ivAmazon = findViewById(R.id.ivAmazon);
        ivPaymentBanner = findViewById(R.id.ivPaymentBanner);
        toolbar = findViewById(R.id.toolbar);
        ivOffer = findViewById(R.id.ivOffer);
        tvOffer = findViewById(R.id.tvOffer);
        llOfferTnc = findViewById(R.id.llOfferTnc);
        session = new SessionManager(getApplicationContext());
        // The diamond icon is looked up inside the three-step bar view rather than the activity
        // root, so it resolves within that bar's own hierarchy.
        iv_diamond_two = step_bar_three.findViewById(R.id.iv_diamond_two);
        lvYearly = findViewById(R.id.lvYearly);
        lvQuarterly = findViewById(R.id.lvQuarterly);
        lvMonthly = findViewById(R.id.lvMonthly);

        ivExpandYearly.setOnClickListener(this);
        ivExpandQuarterly.setOnClickListener(this);
        ivExpandMonthly.setOnClickListener(this);
        backarrow.setOnClickListener(this);
        apply.setOnClickListener(this);

        // When this extra is true, createOrderCoupon adds utm_source "intermiles" and mode "app"
        // to the coupon request. Without the extra it defaults to false.
        isIntermiles = getIntent().getBooleanExtra("intermiles", false);

        check_response = getIntent().getStringExtra("check_response");

        // A failure toast appears only for an exact check_response of "susbcription_failed". A
        // missing, empty or other value shows nothing.
        if (check_response != null && !check_response.isEmpty()) {
            if (check_response.equals("susbcription_failed")) {
                Toast.makeText(getApplicationContext(), "Payment failed", Toast.LENGTH_SHORT).show();
            }
        }

        CleverTapManager.getInstance().pushScreenViews(ScreenNames.Subscription.toString(), "");


        // Connectivity supplies the TelephonyManager. The network type label and operator name are
        // read here once and reused by toMap for every later event.
        TelephonyManager telephonyManager = Connectivity.getNetworkClass(getApplicationContext());
        networkType = Connectivity.getNetworkType(telephonyManager.getNetworkType());
        networkProviderName = telephonyManager.getNetworkOperatorName();

        // The ampersand is written as an HTML entity so Html.fromHtml renders a literal "&" inside
        // the underline tag.
        termsCondition.setText(Html.fromHtml("<u>" + "T&amp;C" + "</u>"));

        BranchEventTracking branchEventTracking = new BranchEventTracking();
        // The user id is passed to membership tracking only when both a user id and a session id
        // are non-empty. Any other state is tracked with an empty id.
        if (!Global_variables.userId.equals("") && !Global_variables.sessionId.equals(""))
            branchEventTracking.trackMembershipVisited(this, Global_variables.userId);
        else
            branchEventTracking.trackMembershipVisited(this, "");

        // selectPlan is asynchronous and returns at once. The try block that follows guards only
        // the plan-view event and the step bar update.
        selectPlan();
        try {
            CleverTapManager.getInstance().recordUserEvent(EventName.PlanView, Global_variables.userData,
                    null, getApplicationContext());

            handelStepBar();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Handles the three expand toggles, the back arrow and the promo Apply button. Each toggle
     * records an analytics event with the tapped plan flattened by toMap, closes the other two
     * panels, and opens or closes its own. A failed analytics call is caught and does not stop the
     * toggle.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivExpandYearly:
                // plan_details is assigned even when the tap collapses the panel, so it names the
                // plan tapped last rather than the panel that is open.
                plan_details = yearly_plandetails;
                try {
                    CleverTapManager.getInstance().recordUserEvent(EventName.PlanOnetribe, Global_variables.userData,
                            toMap(yearly_plandetails.toJsonObject(), false), getApplicationContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only one panel can be open at a time: the other two are hidden, then this one
                // toggles. paymentOptions runs only when the panel opens, rebinding the gateway
                // views and the billing client to the tapped plan and setting selected_plan.
                premium.setVisibility(View.GONE);
                monthly.setVisibility(View.GONE);
                if (onetribe.getVisibility() == View.GONE) {
                    selected_plan = "Yearly";
                    onetribe.setVisibility(View.VISIBLE);
                    paymentOptions(onetribe, plan_details);
                } else {
                    onetribe.setVisibility(View.GONE);
                }
                break;
            case R.id.ivExpandQuarterly:
                plan_details = quarterly_plandetails;
                try {
                    CleverTapManager.getInstance().recordUserEvent(EventName.PlanPremium, Global_variables.userData,
                            toMap(quarterly_plandetails.toJsonObject(), false), getApplicationContext());
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                onetribe.setVisibility(View.GONE);
                monthly.setVisibility(View.GONE);
                if (premium.getVisibility() == View.GONE) {
                    selected_plan = "Quaterly";
                    premium.setVisibility(View.VISIBLE);
                    paymentOptions(premium, plan_details);
                } else {
                    premium.setVisibility(View.GONE);
                }
                break;

            case R.id.ivExpandMonthly:
                plan_details = monthly_plandetails;
                try {
                    CleverTapManager.getInstance().recordUserEvent(EventName.PlanPremium, Global_variables.userData,
                            toMap(monthly_plandetails.toJsonObject(), false), getApplicationContext());
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                onetribe.setVisibility(View.GONE);
                premium.setVisibility(View.GONE);
                if (monthly.getVisibility() == View.GONE) {
                    selected_plan = "Monthly";
                    monthly.setVisibility(View.VISIBLE);
                    paymentOptions(monthly, plan_details);
                } else {
                    monthly.setVisibility(View.GONE);
                }
                break;
            case R.id.backarrow:
                // Both branches start MainActivityNew, finish this activity and play the
                // slide-down transition. The gotoSubscription extra only adds a log line.
                if (getIntent().hasExtra("gotoSubscription")) {
                    Log.e("TAG", "onClick: THIS 1");
                    startActivity(new Intent(this, MainActivityNew.class));
                    finish();
                    overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
                } else {
                    startActivity(new Intent(this, MainActivityNew.class));
                    finish();
                    overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
                }
                break;
            case R.id.apply:
                // Collapsing every panel means the user has to reopen one after applying a coupon.
                // paymentOptions then reads whatever plan objects the coupon response left in the
                // fields.
                onetribe.setVisibility(View.GONE);
                premium.setVisibility(View.GONE);
                monthly.setVisibility(View.GONE);
                coupon_code = et_promo_code.getText().toString().trim();
                // An empty or whitespace-only entry is rejected with a toast, and no request is
                // sent.
                if (coupon_code.equals("")) {
                    Toast.makeText(SubscriptionCheckout.this, "Please enter correct Promo Code", Toast.LENGTH_SHORT).show();
                } else {
                    // Without a session the coupon is not sent. Login opens with the code in the
                    // bundle and isCouponPending set, and onResume submits the code after the user
                    // returns signed in. The early return skips the PromoInitiated event, which
                    // onResume does not record either.
                    if (Global_variables.sessionId.equals("")) {
                        isCouponPending = true;
                        Intent intent = new Intent(getApplicationContext(), LoginNew.class);
                        intent.putExtra("MAINTAIN_BACK", true);
                        intent.putExtra("FROM_ACTIVITY", "Subscription");

                        Bundle bundle = new Bundle();
                        bundle.putString("coupon_code", coupon_code);
                        bundle.putBoolean("isCouponPending", isCouponPending);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtras(bundle);
                        Toast.makeText(SubscriptionCheckout.this, R.string.continuepromocode, Toast.LENGTH_SHORT).show();
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        return;
                    }

                    HashMap<String, Object> map = new HashMap<>();
                    map.put(PropertyNames.UserId.toString(), Global_variables.userId);
                    map.put(PropertyNames.PromoCode.toString(), coupon_code);
                    CleverTapManager.getInstance().recordEvent(EventName.PromoInitiated, map);

                    createOrderCoupon(coupon_code);
                }
                break;
        }
    }


    /**
     * Sends the coupon to subscriptions/createorder and handles two success shapes. In a plans
     * array, each returned plan replaces its matching stored plan. An order object marks a coupon
     * that produces an order by itself. On failures the promo box is reset, and most error codes
     * also ask the server to cancel the voucher.
     */
    private void createOrderCoupon(String coupon) {
        loadingView(true);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", Global_variables.userId);
            jsonObject.put("session_id", Global_variables.sessionId);
            jsonObject.put("coupon_code", coupon);

            if (isIntermiles) {
                jsonObject.put("utm_source", "intermiles");
                jsonObject.put("mode", "app");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        new ApiSession().postRequest("subscriptions/createorder", jsonObject.toString(), "45368970", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    try {
                        Log.e("TAG", "onResponse: RESPONSE COUPON : " + response);
                        JSONObject jsonObject = new JSONObject(response);
                        RootClass rootClass = new RootClass(jsonObject);
                        // The raw success flag is kept separately because the order-object branch
                        // passes it to paymentCheck, which decides between the success and failure
                        // screens.
                        Boolean otp_success = jsonObject.getBoolean("success");
                        if (rootClass.isSuccess()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tvPromoCancel.setVisibility(View.GONE);
                                    tvPromoApplied.setVisibility(View.VISIBLE);
                                    MyApplication.getInstance().trackEvent("Promo Code", "Select", coupon + "");
                                    loadingView(false);
                                    // A non-empty plans array locks both the Apply button and the
                                    // code field, so the same coupon cannot be applied twice while
                                    // the screen is open.
                                    if (rootClass.getPlans() != null && rootClass.getPlans().length > 0) {
                                        apply.setEnabled(false);
                                        et_promo_code.setEnabled(false);

                                        ArrayList<Plan> data = new ArrayList<Plan>(Arrays.asList(rootClass.getPlans()));

                                        for (int i = 0; i < data.size(); i++) {
                                            // Each returned plan is matched to a stored plan by
                                            // id, ignoring case, and accepted only if its actual
                                            // price equals the stored one. A match replaces the
                                            // stored plan, so later panels and createOrder use its
                                            // discounted price. If only two plans were loaded,
                                            // monthly_plandetails is the same object as
                                            // quarterly_plandetails, and a match always takes the
                                            // quarterly branch.
                                            if (yearly_plandetails.getId().equalsIgnoreCase(data.get(i).getId())) {
                                                if (yearly_plandetails.getActualPrice().equals(data.get(i).getActualPrice())) {
                                                    isValidCoupon = true;
                                                    yearly_plandetails = data.get(i);

                                                    yearly_discounted_rate.setVisibility(View.VISIBLE);
                                                    yearly_discounted_rate.setPaintFlags(yearly_discounted_rate.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                                    // The actual price moves into the struck-through
                                                    // view, for example "₹ 999". The main rate below
                                                    // then shows the coupon price, 19sp against 17sp, so
                                                    // the new price reads larger.
                                                    yearly_discounted_rate.setText(getCurrTitle(currvalue) + " " + data.get(i).getActualPrice());

                                                    if (data.get(i).getDiscountedPrice() != null) {
                                                        // The main rate changes only when the server sent a
                                                        // discounted price; otherwise the text set by
                                                        // selectPlan stays.
                                                        yearly_rate.setText(getCurrTitle(currvalue) + " " + data.get(i).getDiscountedPrice());
                                                    }
                                                    yearly_rate.setTextSize(19);
                                                    yearly_discounted_rate.setTextSize(17);

                                                    HashMap<String, Object> map = new HashMap<>();
                                                    map.put(PropertyNames.UserId.toString(), Global_variables.userId);
                                                    map.put(PropertyNames.PromoCode.toString(), coupon);

                                                    map.put(PropertyNames.PlanId.toString(), data.get(i).getId());
                                                    map.put(PropertyNames.PlanName.toString(), data.get(i).getName());
                                                    map.put(PropertyNames.CurrencyCode.toString(), data.get(i).getCurrency());

                                                    CleverTapManager.getInstance().recordEvent(EventName.PromoApplied, map);
                                                }
                                            } else if (quarterly_plandetails.getId().equalsIgnoreCase(data.get(i).getId())) {
                                                if (quarterly_plandetails.getActualPrice().equals(data.get(i).getActualPrice())) {
                                                    isValidCoupon = true;
                                                    quarterly_plandetails = data.get(i);

                                                    quarterly_discounted_rate.setVisibility(View.VISIBLE);
                                                    quarterly_discounted_rate.setPaintFlags(quarterly_discounted_rate.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                                    quarterly_discounted_rate.setText(getCurrTitle(currvalue) + " " + data.get(i).getActualPrice());

                                                    if (data.get(i).getDiscountedPrice() != null) {
                                                        quarterly_rate.setText(getCurrTitle(currvalue) + data.get(i).getDiscountedPrice());
                                                    }
                                                    quarterly_rate.setTextSize(19);
                                                    quarterly_discounted_rate.setTextSize(17);

                                                    HashMap<String, Object> map = new HashMap<>();
                                                    map.put(PropertyNames.UserId.toString(), Global_variables.userId);
                                                    map.put(PropertyNames.PromoCode.toString(), coupon);

                                                    map.put(PropertyNames.PlanId.toString(), data.get(i).getId());
                                                    map.put(PropertyNames.PlanName.toString(), data.get(i).getName());
                                                    map.put(PropertyNames.CurrencyCode.toString(), data.get(i).getCurrency());

                                                    CleverTapManager.getInstance().recordEvent(EventName.PromoApplied, map);
                                                }
                                            } else if (monthly_plandetails.getId().equalsIgnoreCase(data.get(i).getId())) {
                                                if (monthly_plandetails.getActualPrice().equals(data.get(i).getActualPrice())) {
                                                    isValidCoupon = true;
                                                    monthly_plandetails = data.get(i);

                                                    monthly_discounted_rate.setVisibility(View.VISIBLE);
                                                    monthly_discounted_rate.setPaintFlags(monthly_discounted_rate.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                                    monthly_discounted_rate.setText(getCurrTitle(currvalue) + " " + data.get(i).getActualPrice());

                                                    if (data.get(i).getDiscountedPrice() != null) {
                                                        monthly_rate.setText(getCurrTitle(currvalue) + data.get(i).getDiscountedPrice());
                                                    }
                                                    monthly_rate.setTextSize(19);
                                                    monthly_discounted_rate.setTextSize(17);

                                                    HashMap<String, Object> map = new HashMap<>();
                                                    map.put(PropertyNames.UserId.toString(), Global_variables.userId);
                                                    map.put(PropertyNames.PromoCode.toString(), coupon);

                                                    map.put(PropertyNames.PlanId.toString(), data.get(i).getId());
                                                    map.put(PropertyNames.PlanName.toString(), data.get(i).getName());
                                                    map.put(PropertyNames.CurrencyCode.toString(), data.get(i).getCurrency());

                                                    CleverTapManager.getInstance().recordEvent(EventName.PromoApplied, map);
                                                }
                                            }
                                        }
                                        // If no returned plan matched by both id and actual price,
                                        // isValidCoupon stays false and the Apply button is
                                        // re-enabled.
                                        if (!isValidCoupon) {
                                            apply.setEnabled(true);
                                        }
                                    } else if (rootClass.getOrderData() != null) {
                                        purchase_token = "";
                                        orderData = rootClass.getOrderData();

                                        if (orderData.getSubscription_start_date() != null & orderData.getSubscription_end_date() != null) {
                                            // The code jumps straight to the success screen, with
                                            // isFromCoupon and the step count, only when both
                                            // subscription dates are present and non-empty. It
                                            // then finishes this activity.
                                            if (orderData.getSubscription_start_date() != null &&
                                                    orderData.getSubscription_end_date() != null &&
                                                    !orderData.getSubscription_start_date().equals("") &&
                                                    !orderData.getSubscription_end_date().equals("")
                                            ) {

                                                Intent intent = new Intent(SubscriptionCheckout.this, ActivitySubscriptionSuccessful.class);
                                                intent.putExtra("check_response", "susbcription_success");
                                                intent.putExtra("isFromCoupon", true);
                                                intent.putExtra("step", stepC);
                                                startActivity(intent);
                                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                                finish();
                                            }

                                        }
                                        // paymentCheck receives the server's success flag. It uses
                                        // the yearly plan when the order's plan id equals the
                                        // yearly id, and the quarterly plan for any other id.
                                        if (orderData.getPlanId().equals(yearly_plandetails.getId())) {
                                            paymentCheck(otp_success, yearly_plandetails.getAppId(), yearly_plandetails, true);
                                        } else {
                                            paymentCheck(otp_success, quarterly_plandetails.getAppId(), quarterly_plandetails, true);
                                        }

                                        HashMap<String, Object> map = new HashMap<>();
                                        map.put(PropertyNames.UserId.toString(), Global_variables.userId);
                                        map.put(PropertyNames.PromoCode.toString(), coupon);

                                        map.put(PropertyNames.PlanId.toString(), orderData.getPlanId());
                                        map.put(PropertyNames.PlanName.toString(), orderData.getPlan_name());
                                        // The currency reported comes from the yearly plan
                                        // whichever plan the order names. All plans share a single
                                        // currency on this screen, as currvalue shows.
                                        map.put(PropertyNames.CurrencyCode.toString(), yearly_plandetails.getCurrency());

                                        CleverTapManager.getInstance().recordEvent(EventName.PromoApplied, map);

                                    }
                                }
                            });
                        } else {
                            runOnUiThread(() -> {
                                // Error code 1008 resets the promo box and opens login with
                                // MAINTAIN_BACK. Code 1117 and any unlisted code reset it and call
                                // callCancelVoucher with the server message. Code 1118 resets it
                                // and shows the message in tvPromoCancel directly, without a
                                // cancel request.
                                if (rootClass.getErrorcode() == 1008) {
                                    apply.setEnabled(true);
                                    et_promo_code.setText("");
                                    tvPromoApplied.setVisibility(View.GONE);
                                    tvPromoCancel.setVisibility(View.VISIBLE);
                                    loadingView(false);
                                    Intent intent = new Intent(SubscriptionCheckout.this, LoginNew.class);
                                    intent.putExtra("MAINTAIN_BACK", true);
                                    intent.putExtra("FROM_ACTIVITY", "PLAN");
                                    startActivity(intent);
                                } else if (rootClass.getErrorcode() == 1117) {
                                    apply.setEnabled(true);
                                    et_promo_code.setText("");
                                    apply.setEnabled(true);
                                    et_promo_code.setText("");
                                    tvPromoApplied.setVisibility(View.GONE);
                                    tvPromoCancel.setVisibility(View.VISIBLE);
                                    loadingView(false);
                                    callCancelVoucher(coupon, rootClass.getMessage());
                                } else if (rootClass.getErrorcode() == 1118) {
                                    apply.setEnabled(true);
                                    et_promo_code.setText("");
                                    apply.setEnabled(true);
                                    et_promo_code.setText("");
                                    tvPromoApplied.setVisibility(View.GONE);
                                    tvPromoCancel.setVisibility(View.VISIBLE);
                                    tvPromoCancel.setText(rootClass.getMessage());
                                    loadingView(false);
                                } else {
                                    apply.setEnabled(true);
                                    et_promo_code.setText("");
                                    tvPromoApplied.setVisibility(View.GONE);
                                    tvPromoCancel.setVisibility(View.VISIBLE);
                                    callCancelVoucher(coupon, rootClass.getMessage());

                                    loadingView(false);
                                }
                            });
                        }
                    } catch (Exception e) {
                        // A malformed response or a missing success key lands here. Apply is
                        // re-enabled and the dialog cleared, so the user can try again.
                        apply.setEnabled(true);
                        loadingView(false);
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String error, int errorCode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A transport error also asks the server to cancel the voucher, passing
                        // the error text as the message to show once that request succeeds.
                        callCancelVoucher(coupon, error);
                        apply.setEnabled(true);
                        loadingView(false);
                        Toast.makeText(SubscriptionCheckout.this, "" + error, Toast.LENGTH_LONG).show();

                    }
                });
            }
        }, SubscriptionCheckout.this);
    }

    /**
     * Posts the user id and coupon to subscriptions/vouchercancel. On success it shows the message
     * passed in by the caller, not the server's reply, in tvPromoCancel. On failure it only
     * re-enables Apply and clears the dialog.
     */
    private void callCancelVoucher(String coupon, String message) {
        loadingView(true);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", Global_variables.userId);
            jsonObject.put("coupon_code", coupon);
        } catch (Exception e) {
            e.printStackTrace();
        }
        new ApiSession().postRequest("subscriptions/vouchercancel", jsonObject.toString(), "Voucher123", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    try {
                        Log.e("TAG", "onResponse: RESPONSE vOUCHER : " + response);
                        JSONObject jsonObject = new JSONObject(response);
                        RootClass rootClass = new RootClass(jsonObject);
                        // The result is discarded, but getBoolean throws when the success key is
                        // missing. That sends the response into the catch block, which re-enables
                        // Apply.
                        jsonObject.getBoolean("success");
                        if (rootClass.isSuccess()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tvPromoApplied.setVisibility(View.GONE);
                                    tvPromoCancel.setVisibility(View.VISIBLE);
                                    tvPromoCancel.setText(message);
                                    loadingView(false);
                                }
                            });
                        } else {
                            runOnUiThread(() -> {

                                apply.setEnabled(true);
                                loadingView(false);
                            });
                        }
                    } catch (Exception e) {
                        apply.setEnabled(true);
                        loadingView(false);
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String error, int errorCode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        apply.setEnabled(true);
                        loadingView(false);
                        Toast.makeText(SubscriptionCheckout.this, "" + error, Toast.LENGTH_LONG).show();

                    }
                });
            }
        }, SubscriptionCheckout.this);
    }

    /**
     * Picks the progress bar by login state. With no session it shows the three-step bar and sets
     * stepC to 3; with a session it shows the two-step bar and sets stepC to 2. onCreate and
     * onResume both call it, so returning from login updates the bar and the step count sent to
     * later screens.
     */
    private void handelStepBar() {
        if (Global_variables.sessionId.equals("")) {
            stepC = 3;
            step_bar_three.setVisibility(View.VISIBLE);
            step_bar_two.setVisibility(View.GONE);
        } else {
            stepC = 2;
            step_bar_three.setVisibility(View.GONE);
            step_bar_two.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches subscriptions/plans and fills the plan rows. The order of the array fixes the roles:
     * index 0 is quarterly, 1 is yearly and 2 is monthly. Monthly falls back to index 0 when only
     * two plans arrive, so at least two plans are expected. Banner, offer terms, benefit lists and
     * text sizes are set inside an inner try, so a failure there still lets the prices render.
     */
    private void selectPlan() {
        loadingView(true);
        new ApiSession().getRequest("subscriptions/plans", "5389202", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                Log.e("TAG", "onResponse: PLAN RESPONSE : " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    RootClass rootClass = new RootClass(jsonObject);
                    if (rootClass.isSuccess()) {
                        runOnUiThread(() -> {
                            planlist = new ArrayList<Plan>(Arrays.asList(rootClass.getPlans()));
                            quarterly_plandetails = planlist.get(0);
                            yearly_plandetails = planlist.get(1);
                            if (planlist.size() > 2) {
                                monthly_plandetails = planlist.get(2);
                            } else {
                                monthly_plandetails = planlist.get(0);
                            }
                            // One currency, read from the first plan, labels every price on the
                            // screen, including the gateway rows built later by paymentOptions.
                            currvalue = quarterly_plandetails.getCurrency();
                            try {
                                // The top banner and toolbar appear only when the banner URL is
                                // non-null and non-empty; otherwise they keep their layout
                                // visibility.
                                if (rootClass.getBannerData() != null && rootClass.getBannerData().getBanner() != null && !rootClass.getBannerData().getBanner().equals("")) {
                                    Glide.with(SubscriptionCheckout.this).load(rootClass.getBannerData().getBanner()).into(ivPaymentBanner);
                                    ivPaymentBanner.setVisibility(View.VISIBLE);
                                    toolbar.setVisibility(View.VISIBLE);
                                }

                                if (rootClass.getBannerData() != null) {
                                    handleTnc(rootClass.getBannerData());
                                }

                                // A benefit list gets an adapter only if it is non-empty. The
                                // yearly adapter is built with true and the other two with false,
                                // which is the only difference between them.
                                ArrayList yearlyBenefits = new ArrayList<>(yearly_plandetails.getBenefitList());
                                if (yearlyBenefits.size() > 0) {
                                    BenifitsAdapter benifitsAdapter = new BenifitsAdapter(SubscriptionCheckout.this, yearlyBenefits, true);
                                    lvYearly.setAdapter(benifitsAdapter);
                                }

                                ArrayList quartelyBenefits = new ArrayList<>(quarterly_plandetails.getBenefitList());
                                if (quartelyBenefits.size() > 0) {
                                    BenifitsAdapter benifitsAdapter = new BenifitsAdapter(SubscriptionCheckout.this, quartelyBenefits, false);
                                    lvQuarterly.setAdapter(benifitsAdapter);
                                }

                                ArrayList monthlyBenefits = new ArrayList<>(monthly_plandetails.getBenefitList());
                                if (monthlyBenefits.size() > 0) {
                                    BenifitsAdapter benifitsAdapter = new BenifitsAdapter(SubscriptionCheckout.this, monthlyBenefits, false);
                                    lvMonthly.setAdapter(benifitsAdapter);
                                }

                                // shrink the price texts on small screens or long currency titles
                                WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                                int widthPixels = displayMetrics.widthPixels;
                                int heightPixels = displayMetrics.heightPixels;
                                float widthDp = widthPixels / displayMetrics.density;
                                float heightDp = heightPixels / displayMetrics.density;

                                // The smallest width is the shorter side in dp, whatever the
                                // orientation. For example, 1080 by 2340 pixels at density 3.0
                                // gives 360 by 780 dp, so the smallest width is 360.
                                float smallestSwidthDp = Math.min(widthDp, heightDp);
                                float swdp = smallestSwidthDp;
                                // For that 360dp example, 360 is below 420, so the rates shrink to
                                // 20sp and the struck prices to 12sp. The second test also holds
                                // for any currency code of three or more characters, such as INR,
                                // whatever the screen size.
                                if (swdp < 420 || currvalue.length() > 2) {
                                    yearly_discounted_rate.setTextSize(12);
                                    monthly_discounted_rate.setTextSize(12);
                                    yearly_rate.setTextSize(20);
                                    quarterly_rate.setTextSize(20);
                                    monthly_rate.setTextSize(20);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                            // With a free trial, the yearly and quarterly cards get the trial
                            // caption. The digits and access labels are appended to whatever text
                            // the layout already holds.
                            if (Global_variables.hasfreetrial) {
                                yearly_free_title.setVisibility(View.VISIBLE);
                                quarterly_free_title.setVisibility(View.VISIBLE);
                                yearly_free_title.setText("+\n" +
                                        "14 Days Free Trial*");
                                quarterly_free_title.setText("+\n" +
                                        "14 Days Free Trial*");
                                months_title_yearly.append("12");
                                months_title_quarterly.append("3");
                                months_title_monthly.append("1");
                                months_yearly.append("Months\nAccess");
                                months_quarterly.append("Months\nAccess");
                                months_monthly.append("Month\nAccess");
                            } else {
                                // Without a free trial, the yearly and quarterly texts replace the
                                // layout's text, while the monthly texts are still appended.
                                months_title_yearly.setText("12");
                                months_title_quarterly.setText("3");
                                months_title_monthly.append("1");
                                months_yearly.setText("Months\nAccess");
                                months_quarterly.setText("Months\nAccess");
                                months_monthly.append("Month\nAccess");
                            }

                            // Each rate shows the symbol, a space and returnPrc. That is the
                            // discounted price when it differs from the actual price, for example
                            // "₹ 499.0", and otherwise the actual price string as received.
                            yearly_rate.setText(getCurrTitle(currvalue) + " " + returnPrc(yearly_plandetails));
                            quarterly_rate.setText(getCurrTitle(currvalue) + " " + returnPrc(quarterly_plandetails));
                            monthly_rate.setText(getCurrTitle(currvalue) + " " + returnPrc(monthly_plandetails));

                            // The actual price appears struck through only when isDiscount says
                            // the discounted price differs from it; otherwise the view is hidden
                            // so no duplicate price shows.
                            if (isDiscount(yearly_plandetails)) {
                                yearly_discounted_rate.setVisibility(View.VISIBLE);
                                yearly_discounted_rate.setPaintFlags(yearly_discounted_rate.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                yearly_discounted_rate.setText(getCurrTitle(currvalue) + " " + yearly_plandetails.getActualPrice());
                            } else {
                                yearly_discounted_rate.setVisibility(View.GONE);
                            }

                            if (isDiscount(quarterly_plandetails)) {
                                quarterly_discounted_rate.setVisibility(View.VISIBLE);
                                quarterly_discounted_rate.setPaintFlags(quarterly_discounted_rate.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                quarterly_discounted_rate.setText(getCurrTitle(currvalue) + " " + quarterly_plandetails.getActualPrice());
                            } else {
                                quarterly_discounted_rate.setVisibility(View.GONE);
                            }

                            if (isDiscount(monthly_plandetails)) {
                                monthly_discounted_rate.setVisibility(View.VISIBLE);
                                monthly_discounted_rate.setPaintFlags(monthly_discounted_rate.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                monthly_discounted_rate.setText(getCurrTitle(currvalue) + " " + monthly_plandetails.getActualPrice());
                            } else {
                                monthly_discounted_rate.setVisibility(View.GONE);
                            }

                            loadingView(false);

                        });
                    } else {
                        runOnUiThread(() -> {
                            Toast.makeText(SubscriptionCheckout.this, rootClass.getMessage(), Toast.LENGTH_LONG).show();
                            // The server message is always toasted. Only error code 1008 also
                            // clears the dialog and opens login.
                            if (rootClass.getErrorcode() == 1008) {
                                loadingView(false);
                                Intent intent = new Intent(SubscriptionCheckout.this, LoginNew.class);
                                startActivity(intent);
                            }
                        });
                    }

                } catch (Exception e) {

                    e.printStackTrace();
                    loadingView(false);
                }
            }

            @Override
            public void onError(String error, int error_code) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingView(false);
                        // error_code 0 opens InternetHandler's connection dialog. Any other code
                        // shows the error text as a toast.
                        if (error_code == 0) {
                            InternetHandler.openInternetDialog(SubscriptionCheckout.this);
                        } else {
                            Toast.makeText(SubscriptionCheckout.this, error, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }, getApplicationContext());


    }

    /**
     * Shows offer terms from the banner data. The combined offer block appears only when both the
     * offer image and the offer text are non-empty; otherwise the plain terms line tvTnc2 is shown
     * instead. Image and text are each applied on their own when present. A tap on the text opens
     * the popup image.
     */
    private void handleTnc(BannerData bannerdata) {
        if (bannerdata.getOffer_img() != null && !bannerdata.getOffer_img().equals("") &&
                bannerdata.getOffer_text() != null && !bannerdata.getOffer_text().equals("")
        ) {
            llOfferTnc.setVisibility(View.VISIBLE);
            tvTnc2.setVisibility(View.GONE);
        } else {
            tvTnc2.setVisibility(View.VISIBLE);
        }

        if (bannerdata.getOffer_img() != null && !bannerdata.getOffer_img().equals("")) {
            Glide.with(this).load(bannerdata.getOffer_img()).into(ivOffer);
        }

        if (bannerdata.getOffer_text() != null && !bannerdata.getOffer_text().equals("")
        ) {
            // The literal word "hyperlink" splits the offer text. The part before it stays plain,
            // and the part after is underlined at 70 percent size. For example, "Save more
            // hyperlinkT&C apply" shows "Save more " followed by an underlined, smaller "T&C
            // apply".
            if (bannerdata.getOffer_text().contains("hyperlink")) {
                String[] text = bannerdata.getOffer_text().split("hyperlink");
                SpannableStringBuilder ssb = new SpannableStringBuilder(text[0]);
                SpannableString o = new SpannableString(text[1]);
                o.setSpan(new UnderlineSpan(), 0, text[1].length(), 0);
                o.setSpan(new RelativeSizeSpan(0.7f), 0, text[1].length(), 0);
                ssb.append(o);
                tvOffer.setText(ssb, TextView.BufferType.SPANNABLE);
            } else {
                tvOffer.setText(bannerdata.getOffer_text());
            }

            tvOffer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showOfferPopup(bannerdata.getPopup_img());
                }
            });
        }
    }

    /**
     * Opens a cancelable dialog that shows the popup image loaded by Glide, with an exit icon that
     * dismisses it. Any failure while building the dialog is caught, so no popup appears.
     */
    private void showOfferPopup(String popup_img) {
        try {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(SubscriptionCheckout.this, R.style.DialogThemeCustom);
            // A typed null ViewGroup is passed, so the layout is inflated without a parent; the
            // AlertDialog supplies the parent through setView.
            ViewGroup nullParent = null;
            View dialogView = getLayoutInflater().inflate(R.layout.select_plan_popup_dialog, nullParent);
            ImageView ivPaymentPopup = dialogView.findViewById(R.id.ivPaymentPopup);
            Glide.with(this).load(popup_img).into(ivPaymentPopup);

            dialogBuilder.setView(dialogView);
            AlertDialog alertDialog = dialogBuilder.create();
            ImageView ivExit = dialogView.findViewById(R.id.ivExit);
            ivExit.setVisibility(View.VISIBLE);
            ivExit.setOnClickListener(view -> alertDialog.dismiss());
            alertDialog.setCancelable(true);
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Maps a currency code to the label shown before prices. "INR" becomes "₹" and "USD" becomes
     * "$", both matched case-sensitively. GBP and EUR, matched in any case, return the fixed
     * upper-case code, and any other code passes through unchanged, so "JPY" stays "JPY".
     */
    private String getCurrTitle(String curr) {
        String result = curr;
        if (curr.equals("INR")) {
            result = "₹";
        } else if (curr.equalsIgnoreCase("GBP")) {
            result = "GBP";
        } else if (curr.equalsIgnoreCase("EUR")) {
            result = "EUR";

        } else if (curr.equals("USD")) {
            result = "$";
        }
        return result;

    }

    /**
     * Opens login with the gateway, coupon, coupon validity and step count in the bundle, so the
     * login screen has what it needs to continue the purchase. SINGLE_TOP reuses an existing login
     * instance at the top of the stack.
     */
    private void openLogin() {
        Intent intent = new Intent(getApplicationContext(), LoginNew.class);
        intent.putExtra("MAINTAIN_BACK", true);
        intent.putExtra("FROM_ACTIVITY", "Subscription");

        Bundle bundle = new Bundle();
        bundle.putString("mode_pay", mode_pay);
        bundle.putString("coupon_code", coupon_code);
        bundle.putBoolean("isValidCoupon", isValidCoupon);
        bundle.putInt("step", stepC);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

    }

    /**
     * Returns the price to charge as text. If the actual price fails to parse, it counts as 0. For
     * example, actual "999" with discounted 499.0 gives "499.0". With discounted 999.0 the prices
     * are equal, so the actual string "999" is returned. A plan with no discounted price returns
     * its actual price string, or "" if that is null too.
     */
    private String returnPrc(Plan plan) {
        double modified = 0D;
        try {
            modified = Double.parseDouble(plan.getActualPrice());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        String price = "";
        if (plan != null && plan.getDiscountedPrice() != null && modified != plan.getDiscountedPrice()) {
            price = plan.getDiscountedPrice() + "";
        } else if (plan != null && plan.getActualPrice() != null) {
            price = plan.getActualPrice();
        }
        return price;
    }

    /**
     * Compares the parsed actual price with the discounted price. For example, actual "999" with
     * discounted 499.0 gives true, and with 999.0 gives false. An unparseable actual price counts
     * as 0, so any non-zero discounted price then counts as a discount.
     */
    private boolean isDiscount(Plan plan) {
        double modified = 0D;

        try {
            modified = Double.parseDouble(plan.getActualPrice());
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        boolean isDiscount = modified != plan.getDiscountedPrice();
        return isDiscount;
    }

    /**
     * Prepares the payment rows inside the panel that just opened. It stores the plan on
     * MyApplication, builds a billing client for it, rebinds the gateway view fields to this
     * panel, and sets row visibility, captions and prices. It then attaches a click handler to
     * each row. Logged-out taps send the user to openLogin, and logged-in taps start the gateway's
     * screen or flow.
     */
    private void paymentOptions(View view, Plan plan) {
        ((MyApplication) getApplication()).setPlan_details(plan);
        // The billing client is set up before the views below are looked up. Its callbacks arrive
        // later and write gpay_amount, which by then is bound to this panel.
        setupBilling(plan);
        rlAmazon = view.findViewById(R.id.rlAmazon);
        tvAmazonText = view.findViewById(R.id.tvAmazonText);
        tvLinkAcc = view.findViewById(R.id.tvLinkAcc);
        amazon_amount = view.findViewById(R.id.amazon_amount);
        amazon_amount_discount = view.findViewById(R.id.amazon_amount_discount);
        rlGooglePay = view.findViewById(R.id.rlGooglePay);
        tvGpayText = view.findViewById(R.id.tvGpayText);
        gpay_amount = view.findViewById(R.id.gpay_amount);
        gpay_amount_discount = view.findViewById(R.id.gpay_amount_discount);
        rlInternational = view.findViewById(R.id.rlInternational);
        ccavenue_amount = view.findViewById(R.id.ccavenue_amount);
        ccavenue_amount_discount = view.findViewById(R.id.ccavenue_amount_discount);
        rlPaytm = view.findViewById(R.id.rlPaytm);
        paytm_amount = view.findViewById(R.id.paytm_amount);
        boku_amount = view.findViewById(R.id.boku_amount);
        paytm_amount_discount = view.findViewById(R.id.paytm_amount_discount);
        rvBoku = view.findViewById(R.id.rvBoku);


        // The credit or debit row is made visible when the plan's show_credit_debit flag is true.
        if (plan.isShow_credit_debit()){
            rlInternational.setVisibility(View.VISIBLE);
        }

        // With a free trial, the Play caption shows a trial text except on a plan whose name is
        // "monthly" in any case, and the starred terms line appears. Without a trial, both are
        // hidden.
        if (Global_variables.hasfreetrial) {
            if (plan != null && plan.getName() != null) {
                if (plan.getName().equalsIgnoreCase("monthly")) {
                    tvGpayText.setVisibility(View.GONE);
                } else {
                    tvGpayText.setText(R.string.gpay_14freetrial_small);
                    tvGpayText.setVisibility(View.VISIBLE);
                }
            }
            tvTnc1.setVisibility(View.VISIBLE);
        } else {
            tvGpayText.setVisibility(View.GONE);
            tvTnc1.setVisibility(View.GONE);
        }

        if (plan != null) {

            if (plan.getAmazonText() != null && !plan.getAmazonText().equals("")) {
                tvAmazonText.setVisibility(View.VISIBLE);
                tvAmazonText.setText(plan.getAmazonText());
            } else {
                tvAmazonText.setVisibility(View.GONE);
            }

            //for paytm / amazon
            if (plan.getCurrency() != null && plan.getCurrency().equalsIgnoreCase("INR")) {
                if (plan.isShow_paytm())
                    rlPaytm.setVisibility(View.VISIBLE);
                if (plan.isShow_amazon())
                    rlAmazon.setVisibility(View.VISIBLE);
            } else {
                rlPaytm.setVisibility(View.GONE);
                rlAmazon.setVisibility(View.GONE);
            }

        }


        // A logged-in user counts as linked if either the general or the Android Amazon token is
        // non-empty. For INR plans the current balance is then fetched with flag false, so no
        // order is created. An unlinked or logged-out user sees "Link Account" instead.
        if (!Global_variables.sessionId.equals("")) {
            if ((Global_variables.userData.getAmazon_access_token() != null && !Global_variables.userData.getAmazon_access_token().equals("")) ||
                    (Global_variables.userData.getAmazon_access_token_android() != null && !Global_variables.userData.getAmazon_access_token_android().equals(""))) {
                isAccesstoken = true;
                if (plan != null && plan.getCurrency() != null && plan.getCurrency().equalsIgnoreCase("INR"))
                    amazonBalance("", "", "", "", false, plan);
            } else {
                isAccesstoken = false;
                tvLinkAcc.setVisibility(View.VISIBLE);
                tvLinkAcc.setText("Link Account");
            }
        } else {
            tvLinkAcc.setVisibility(View.VISIBLE);
            tvLinkAcc.setText("Link Account");
        }

        // The gateway rows join the symbol and price with no space. For example, "₹" and "499.0"
        // give "₹499.0", and the struck-through view gets "₹999" when a discount applies.
        String price = returnPrc(plan);
        String currt = getCurrTitle(currvalue);
        if (isDiscount(plan)) {
            amazon_amount_discount.setVisibility(View.VISIBLE);
            ccavenue_amount_discount.setVisibility(View.VISIBLE);
            paytm_amount_discount.setVisibility(View.VISIBLE);

            amazon_amount_discount.setPaintFlags(amazon_amount_discount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            ccavenue_amount_discount.setPaintFlags(ccavenue_amount_discount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            paytm_amount_discount.setPaintFlags(paytm_amount_discount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            amazon_amount_discount.setText(currt + plan.getActualPrice());
            ccavenue_amount_discount.setText(currt + plan.getActualPrice());
            paytm_amount_discount.setText(currt + plan.getActualPrice());

        } else {
            amazon_amount_discount.setVisibility(View.GONE);
            ccavenue_amount_discount.setVisibility(View.GONE);
            paytm_amount_discount.setVisibility(View.GONE);
        }

        amazon_amount.setText(currt + price);
        ccavenue_amount.setText(currt + price);
        paytm_amount.setText(currt + price);
        boku_amount.setText(currt + price);

        if (bokuPaymentOptionsArrayList != null && bokuPaymentOptionsArrayList.size() != 0) {
            if (isValidCoupon) {

                // With a valid coupon and a discount, the adapter gets the discounted price.
                // Without a coupon but with a discount, it gets the actual price with the discount
                // flag set. With no discount, both branches pass returnPrc's price and false. The
                // plan id goes to the adapter in every case.
                if (isDiscount(plan)) {
                    bokuLogoAdapter = new BokuLogoAdapter(SubscriptionCheckout.this, bokuPaymentOptionsArrayList, currt, plan.getDiscountedPrice().toString(), true, plan.getId());
                } else {
                    bokuLogoAdapter = new BokuLogoAdapter(SubscriptionCheckout.this, bokuPaymentOptionsArrayList, currt, price, false, plan.getId());
                }
                rvBoku.setVisibility(View.VISIBLE);
                rvBoku.setAdapter(bokuLogoAdapter);

                bokuLogoAdapter.setOnClick(new BokuLogoAdapter.OnItemClicked() {
                    @Override
                    public void onItemClick(int position, String priceValue) {
                        // The tapped option's name becomes mode_pay. A logged-in tap opens
                        // ActivityPayment with the price string chosen by the adapter and
                        // isValidCoupon fixed at true in this branch.
                        BokuLogoInfo bokuLogoInfo = bokuPaymentOptionsArrayList.get(position);
                        mode_pay = bokuLogoInfo.getName();

                        if (Global_variables.sessionId.equals("")) {
                            openLogin();
                        } else {
                            Intent intent = new Intent(SubscriptionCheckout.this, ActivityPayment.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("mode_pay", mode_pay);
                            bundle.putString("coupon_code", coupon_code);
                            bundle.putBoolean("isValidCoupon", true);
                            bundle.putInt("step", stepC);
                            bundle.putString("priceValue", priceValue);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                        }
                    }
                });
            } else {

                if (isDiscount(plan)) {
                    bokuLogoAdapter = new BokuLogoAdapter(SubscriptionCheckout.this, bokuPaymentOptionsArrayList, currt, plan.getActualPrice(), true, plan.getId());
                } else {
                    bokuLogoAdapter = new BokuLogoAdapter(SubscriptionCheckout.this, bokuPaymentOptionsArrayList, currt, price, false, plan.getId());
                }
                rvBoku.setVisibility(View.VISIBLE);
                rvBoku.setAdapter(bokuLogoAdapter);

                bokuLogoAdapter.setOnClick(new BokuLogoAdapter.OnItemClicked() {
                    @Override
                    public void onItemClick(int position, String priceValue) {
                        // This is the same handoff as the coupon branch, except isValidCoupon is
                        // fixed at false.
                        BokuLogoInfo bokuLogoInfo = bokuPaymentOptionsArrayList.get(position);
                        mode_pay = bokuLogoInfo.getName();

                        if (Global_variables.sessionId.equals("")) {
                            openLogin();
                        } else {
                            Intent intent = new Intent(SubscriptionCheckout.this, ActivityPayment.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("mode_pay", mode_pay);
                            bundle.putString("coupon_code", coupon_code);
                            bundle.putBoolean("isValidCoupon", false);
                            bundle.putInt("step", stepC);
                            bundle.putString("priceValue", priceValue);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                        }
                    }
                });
            }
        }


        // A tap on the Amazon row sets mode_pay to "amazonpay". A linked account goes straight to
        // createOrder. An unlinked one starts authorization, and the flow resumes in
        // onActivityResult under AUTH_REQUEST_CODE.
        rlAmazon.setOnClickListener(v -> {
            mode_pay = "amazonpay";
            if (Global_variables.sessionId.equals("")) {
                openLogin();
            } else {
                if (isAccesstoken) {
                    createOrder(mode_pay, plan);
                } else {
                    // A fresh verifier is generated and kept in codeVerifier. Only its SHA-256
                    // challenge goes into the authorization intent; the verifier itself is sent
                    // later, from onActivityResult through amazonBalance.
                    Intent authorizationIntent = AmazonPay.getAuthorizationIntent(this, new CustomTabsIntent.Builder().setToolbarColor(0).build(), generateCodeChallenge(codeVerifier = generateCodeVerifier()));
                    startActivityForResult(authorizationIntent, AUTH_REQUEST_CODE);
                }
            }

        });


        // The Play row hands off to ActivityPayment with mode "GOOGLEPLAY" and an empty
        // priceValue, along with the coupon, its validity and the step count.
        rlGooglePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mode_pay = "GOOGLEPLAY";
                if (Global_variables.sessionId.equals("")) {
                    openLogin();
                } else {
                    Intent intent = new Intent(SubscriptionCheckout.this, ActivityPayment.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("mode_pay", mode_pay);
                    bundle.putString("coupon_code", coupon_code);
                    bundle.putBoolean("isValidCoupon", isValidCoupon);
                    bundle.putInt("step", stepC);
                    bundle.putString("priceValue", "");
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }

            }
        });

        // The credit or debit row hands off to ActivityPayment with mode "ccavenue" and an empty
        // priceValue. Unlike the Play and carrier rows, it sets no custom transition.
        rlInternational.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mode_pay = "ccavenue";
                if (Global_variables.sessionId.equals("")) {
                    openLogin();
                } else {
                    Intent intent = new Intent(SubscriptionCheckout.this, ActivityPayment.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("mode_pay", mode_pay);
                    bundle.putString("coupon_code", coupon_code);
                    bundle.putBoolean("isValidCoupon", isValidCoupon);
                    bundle.putInt("step", stepC);
                    bundle.putString("priceValue", "");
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

        // The INR-only row hands off to ActivityPayment with mode "paytm" and an empty priceValue.
        // Like the ccavenue row, it sets no custom transition.
        rlPaytm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mode_pay = "paytm";
                if (Global_variables.sessionId.equals("")) {
                    openLogin();
                } else {
                    Intent intent = new Intent(SubscriptionCheckout.this, ActivityPayment.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("mode_pay", mode_pay);
                    bundle.putString("coupon_code", coupon_code);
                    bundle.putBoolean("isValidCoupon", isValidCoupon);
                    bundle.putInt("step", stepC);
                    bundle.putString("priceValue", "");
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });


    }

    /**
     * Posts the stored country code to boku_logo_info and, on success, stores the returned options
     * on the UI thread. This call uses the shared Global_variables.apiSession. Errors and failed
     * responses are ignored, so the list stays null and panels show no rvBoku row.
     */
    private void getBokuPaymentOptions() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("country", Global_variables.counryCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Global_variables.apiSession.postRequest("boku_logo_info", jsonObject.toString(), "1234", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    RootClass rootClass = new RootClass(jsonObject);
                    if (rootClass.isSuccess()) {
                        SubscriptionCheckout.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                bokuPaymentOptionsArrayList = new ArrayList<BokuLogoInfo>(Arrays.asList(rootClass.getBokuPaymentOptions()));
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error, int errorCode) {
            }
        }, getApplicationContext());
    }

    /**
     * Builds a PKCE code verifier by drawing LENGTH characters from CHARACTER_SET by index with
     * SecureRandom. A 128-character verifier is at the upper length PKCE allows. The letters and
     * numbers flags are false, so RandomStringUtils takes characters from the supplied array
     * rather than filtering them.
     */
    public static String generateCodeVerifier() {
        SecureRandom secureRandom = new SecureRandom();
        String codeVerifier = RandomStringUtils.random(SubscriptionCheckout.LENGTH, 0, 65, false, false, CHARACTER_SET.toCharArray(), secureRandom);
        return codeVerifier;
    }

    /**
     * 66 characters: ten digits, both letter cases, and the four marks ~ - _ . that PKCE permits
     * in a verifier.
     */
    static final String CHARACTER_SET = "0123456789" +
            "abcdefghijklmnopqrstuvwxyz" +
            "ABCDEFGHIJKLMNOPQRSTUVWXYZ" +
            "~-_.";

    /**
     * Called by InternetHandler through TryAgainI. It reloads the plans from scratch, and any
     * exception while starting the request is caught and printed.
     */
    @Override

    public void tryAgain() {
        try {
            selectPlan();


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Shows or hides the shared progress dialog. A show request creates a dialog only when none
     * exists. A hide request dismisses and clears the field only if the dialog is showing, so
     * matching true and false calls from different requests collapse into one dialog.
     */
    private void loadingView(Boolean flag) {
        if (flag) {
            if (dialog == null) {
                dialog = new ProgressDialog(SubscriptionCheckout.this, R.style.MyProgressDialogTheme);
                dialog.show();
            }
        } else {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        }
    }

    /**
     * Asks subscriptions/getamazonbalance for the linked wallet balance. With flag true it also
     * sends the authorization code, client id, verifier and redirect URI, and creates the order
     * once the balance returns. On success it shows the balance and marks the account linked; it
     * then refreshes the profile. Two error codes reset the row to "Link Account".
     */
    private void amazonBalance(String authCode, String clientId, String codeVerifier, String redirecrURI, boolean flag, Plan plan) {
        loadingView(true);
        JSONObject order_data = new JSONObject();
        try {
            order_data.put("user_id", Global_variables.userId);
            order_data.put("session_id", Global_variables.sessionId);
            // The authorization fields are sent only with flag true, which is the call from
            // onActivityResult. The flag-false call from paymentOptions sends just the user and
            // session ids.
            if (flag) {
                order_data.put("client_id", clientId);
                order_data.put("code", authCode);
                order_data.put("code_verifier", codeVerifier);
                order_data.put("redirect_uri", redirecrURI);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        new ApiSession().postRequest("subscriptions/getamazonbalance", order_data.toString(), "12341234", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        AmazonAuthResponse rootClass = new AmazonAuthResponse(jsonObject);
                        rootClass.getMessage();
                        if (rootClass.isSuccess()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingView(false);
                                    // The label keeps two spaces after "Bal", for example "Bal
                                    // 250.00". The balance field stores the same redeemable string
                                    // for processCharge.
                                    String bal = "Bal  " + rootClass.getAmazonResponse().getRedeemable();
                                    SubscriptionCheckout.this.balance = rootClass.getAmazonResponse().getRedeemable();

                                    isAccesstoken = true;
                                    tvLinkAcc.setVisibility(View.VISIBLE);
                                    tvLinkAcc.setText(bal);
                                    // Only the post-authorization call continues into createOrder,
                                    // with mode_pay forced to "amazonpay" since the tap that
                                    // started authorization may be long past.
                                    if (flag) {
                                        SubscriptionCheckout.this.mode_pay = "amazonpay";
                                        createOrder(mode_pay, plan);
                                    }
                                    // The profile is refreshed after both a successful balance
                                    // call and the unlinking error codes, so
                                    // Global_variables.userData picks up the server's current
                                    // token state.
                                    viewProfile();
                                }

                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingView(false);
                                    // Error codes 1076 and 1074 clear the linked flag and show
                                    // "Link Account", so the next tap on the row starts
                                    // authorization again. Other codes only toast the message.
                                    if (rootClass.getErrorcode() == 1076 || rootClass.getErrorcode() == 1074) {
                                        SubscriptionCheckout.this.isAccesstoken = false;
                                        tvLinkAcc.setVisibility(View.VISIBLE);
                                        tvLinkAcc.setText("Link Account");
                                        viewProfile();
                                    } else {
                                        Toast.makeText(SubscriptionCheckout.this, "" + rootClass.getMessage(), Toast.LENGTH_LONG).show();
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
            public void onError(String error, int errorCode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A transport error also clears the linked flag, so the next Amazon tap
                        // goes through authorization rather than straight to createOrder.
                        isAccesstoken = false;
                        loadingView(false);
                        Toast.makeText(SubscriptionCheckout.this, error, Toast.LENGTH_LONG).show();
                    }
                });
            }

        }, getApplicationContext());

    }


    /**
     * Posts the plan and gateway to subscriptions/createordersubscription and stores the returned
     * order. A discounted price of zero completes the order at once through updateOrderP. Any
     * other price records a grace pack and then starts the gateway in proceedToPayment.
     * SubscriptionInitiated is recorded with the order fields.
     */
    private void createOrder(String paymentgateway, Plan plan) {
        loadingView(true);
        JSONObject order_data = new JSONObject();
        // A null plan sends an empty JSON body, so the server receives no user, plan or gateway.
        if (plan != null) {
            try {
                order_data.put("user_id", Global_variables.userId);
                order_data.put("session_id", Global_variables.sessionId);
                order_data.put("plan_id", plan.getId());
                order_data.put("payment_gateway", paymentgateway);
                // With a valid coupon, promo_discount_price carries the re-priced plan's
                // discounted price, taken from the plan object the coupon response stored.
                if (isValidCoupon) {
                    order_data.put("promo_discount_price", plan.getDiscountedPrice());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        new ApiSession().postRequest("subscriptions/createordersubscription", order_data.toString(), "45368970", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                Log.e("TAG", "onClick: TAG 5 : " + response);
                if (response != null) {
                    try {
                        Log.e("TAG", "onClick: TAG 6");
                        JSONObject jsonObject = new JSONObject(response);
                        RootClass rootClass = new RootClass(jsonObject);
                        if (rootClass.isSuccess()) {

                            Log.e("TAG", "onClick: TAG 7");
                            orderid = rootClass.getOrderData().getOrderId();
                            orderData = rootClass.getOrderData();

                            created_date = rootClass.getOrderData().getCreatedDate();
                            validity = rootClass.getOrderData().getValidity();
                            // The start date is the text before the last "T", so
                            // "YYYY-MM-DDThh:mm:ss" becomes "YYYY-MM-DD". A created date with no
                            // "T" makes substring throw; the outer catch then clears the dialog
                            // and nothing more happens.
                            String output = created_date.substring(0, created_date.lastIndexOf("T"));

                            runOnUiThread(() -> {
                                try {
                                    // The discounted price is unboxed and compared with zero. A
                                    // free order skips the gateway and goes straight to
                                    // updateOrderP with the stored purchase_token.
                                    if (plan.getDiscountedPrice() == 0) {
                                        loadingView(false);
                                        updateOrderP(orderid, plan);
                                    }else {
                                        loadingView(false);
                                        // The grace pack request runs without waiting for a reply,
                                        // and proceedToPayment starts at once after it.
                                        createGracePeriod(mode_pay, plan,orderid);
                                        proceedToPayment(orderid, plan.getAppId(), validity, output, plan);
                                    }

                                    CleverTapManager.getInstance().recordEvent(EventName.SubscriptionInitiated
                                            , toMap(rootClass.getOrderData().toJsonObject(), true));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            });


                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingView(false);
                                    Toast.makeText(SubscriptionCheckout.this, "" + rootClass.getMessage(), Toast.LENGTH_LONG).show();
                                    if (rootClass.getErrorcode() == 1008) {
                                        Intent intent = new Intent(SubscriptionCheckout.this, LoginNew.class);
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
            public void onError(String error, int error_code) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingView(false);
                        if (error_code == 0) {
                            InternetHandler.openInternetDialog(SubscriptionCheckout.this);
                        } else {
                            Toast.makeText(SubscriptionCheckout.this, "" + error, Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }

        }, getApplicationContext());

    }

    /**
     * Posts a grace pack request with the plan, gateway and fixed remark "Grace period pack" to
     * subscriptions/creategracepack. On success it marks membership in SessionManager and records
     * GracePack with the returned subscription data. Failures and transport errors change nothing.
     */
    private void createGracePeriod(String paymentgateway, Plan plan, String orderId) {
        JSONObject object = new JSONObject();
        if (plan != null){
            try {
                object.put("user_id", Global_variables.userId);
                object.put("session_id", Global_variables.sessionId);
                object.put("plan_id", plan.getId());
                object.put("order_id", orderid);
                object.put("remark", "Grace period pack");
                object.put("payment_gateway", paymentgateway);
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }

        new ApiSession().postRequest("subscriptions/creategracepack", object.toString(), "4536546", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                Log.e("GRACE", "onClick: TAG 5 : " + response);
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        RootClass rootClass = new RootClass(jsonObject);

                        if (rootClass.isSuccess()) {
                            // subscription_data is read as a string and parsed again as JSON
                            // before toMap flattens it. A missing key throws, and the catch skips
                            // the membership flag.
                            String jsonObject2 = jsonObject.getString("subscription_data");
                            session.setMembership(true);
                            JSONObject subjson = new JSONObject(jsonObject2);
                            CleverTapManager.getInstance().recordEvent(EventName.GracePack
                                    , toMap(subjson, true));
                        }else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                        }
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String error, int errorCode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });

            }
        },getApplicationContext());


    }

    /**
     * Reloads the profile from accounts/viewprofile. On success it replaces
     * Global_variables.userData and pushes the updated profile to CleverTapManager. Failures and
     * errors leave the old data in place.
     */
    private void viewProfile() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", Global_variables.userId);
            jsonObject.put("session_id", Global_variables.sessionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new ApiSession().postRequest("accounts/viewprofile", jsonObject.toString(), "1212", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        RootClass rootClass = new RootClass(jsonObject);
                        if (rootClass.isSuccess()) {
                            Global_variables.userData = rootClass.getUserData();
                            CleverTapManager.getInstance().updateUserData(getApplicationContext());
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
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
            public void onError(String error, int errorCode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {


                    }
                });
            }

        }, getApplicationContext());
    }

    /**
     * Starts the gateway chosen in mode_pay for a created order. It first records an
     * initiate-purchase event with the amount, then builds the gateway's request from the order
     * id, plan and session. Each web gateway opens its own activity, "amazonpay" continues in
     * processCharge, and "GOOGLEPLAY" only records an event.
     */
    private void proceedToPayment(String orderID, String final_plan_id, String validity_days, String startdate, Plan plan_details) {

        double amount = 0.0;
        String baseUrl = getResources().getString(R.string.web_url);
        // The tracked amount uses the Amazon actual price only when isAmazonPay is set, the plan
        // is yearly in any case, and an Amazon banner exists. Otherwise it uses the discounted
        // price, or 0.0 when that is null.
        if (isAmazonPay && selected_plan.equalsIgnoreCase("yearly") && plan_details.getAmazonBanner() != null) {
            if (plan_details.getAmazon_actual_price() != null)
                amount = plan_details.getAmazon_actual_price();
        } else if (plan_details != null && plan_details.getDiscountedPrice() != null) {
            amount = plan_details.getDiscountedPrice();
        }

        BranchEventTracking branchEventTracking = new BranchEventTracking();
        branchEventTracking.trackInitiatePurchase(orderID, plan_details.getCurrency(), amount, this);

        switch (mode_pay) {
            case "Credit/Debit Card":
                // vads_amount is in hundredths, formatted with no decimals. For example, 499.0
                // becomes "49900" and 12.5 becomes "1250". The two dates come from the device
                // clock in the default locale.
                String returnUrl = baseUrl + "ccavep/payzen?vads_amount=" +
                        new DecimalFormat("#").format(
                                plan_details.getDiscountedPrice() * 100) + "&vads_trans_id=" + orderID +
                        "&vads_currency=" + plan_details.getCurrency() +
                        "&vads_trans_date=" + getCurrentDate() +
                        "&plan_validatiy=" + plan_details.getValidityDays() +
                        "&vads_cust_email=" + Global_variables.userId +
                        "&vads_sub_effect_date=" + getCurrentD() +
                        "&session_id=" + Global_variables.sessionId;

                Intent intent = new Intent(this, PayZenWebActivity.class);
                intent.putExtra("userid", Global_variables.userId);
                intent.putExtra("orderid", orderID);
                if (plan_details != null && plan_details.getDiscountedPrice() != null) {
                    intent.putExtra("amount", plan_details.getDiscountedPrice());
                }
                intent.putExtra("redirecturl", returnUrl);
                intent.putExtra("final_plan_id", final_plan_id);
                intent.putExtra("promotion_applied", true);
                if (isValidCoupon) {
                    intent.putExtra("coupon_code", coupon_code);
                }
                startActivity(intent);
                MyApplication.getInstance().trackEvent("Subscription Attempt", "Initiated", "PAYZEN");
                break;
            case "paytm":
                Log.e("TAG", "onClick: TAG 9");
                MyApplication.getInstance().trackEvent("Subscription Attempt", "Initiated", "PAYTM");
                // order_value is the discounted price as a whole number under DecimalFormat's
                // default half-even rounding, so 499.0 becomes "499". The start date and validity
                // come from createOrder.
                String retrurl = baseUrl + "paytmpay/paytm?order_value=" + new DecimalFormat("#").format(plan_details.getDiscountedPrice()) + "&order_id=" + orderID + "&user_id=" + Global_variables.userId + "&subscription_start_date=" + startdate + "&validity=" + validity_days;
                Log.e("redirecturl", retrurl);
                Log.e("Payment", "userid==" + Global_variables.userId + "orderid==" + orderID + "redirecturl==" + retrurl + "finalplanid==" + final_plan_id);
                Intent intentPaytm = new Intent(this, PaytmWebActivity.class);
                intentPaytm.putExtra("userid", Global_variables.userId);
                intentPaytm.putExtra("orderid", orderID);
                if (plan_details != null && plan_details.getDiscountedPrice() != null) {
                    intentPaytm.putExtra("amount", plan_details.getDiscountedPrice());
                }
                intentPaytm.putExtra("redirecturl", retrurl);
                intentPaytm.putExtra("final_plan_id", final_plan_id);
                intentPaytm.putExtra("name", plan_details.getName());
                if (plan_details.getEq_usd_price() != null) {
                    intentPaytm.putExtra("eq_usd_price", plan_details.getEq_usd_price());
                }
                intentPaytm.putExtra("promotion_applied", true);
                if (isValidCoupon) {
                    Log.e("TAG", "onClick: TAG 10");
                    intentPaytm.putExtra("coupon_code", coupon_code);
                }
                // orderData is serialised with Gson so the web activity can rebuild the order
                // object from the extra.
                intentPaytm.putExtra("orderData", new Gson().toJson(orderData));
                startActivity(intentPaytm);
                break;
            case "ccavenue": {
                MyApplication.getInstance().trackEvent("Subscription Attempt", "Initiated", "CCAVAENUE");

                intent = new Intent(this, CCWebViewActivity.class);
                intent.putExtra("access_code", ServiceUtility.chkNull("YOUR_CCAVENUE_ACCESS_CODE").toString().trim());
                intent.putExtra("merchant_id", ServiceUtility.chkNull("YOUR_CCAVENUE_MERCHANT_ID").toString().trim());
                intent.putExtra("order_id", ServiceUtility.chkNull(orderID).toString().trim());

                // INR, GBP and EUR plans send their own currency with the discounted price. Any
                // other currency is sent as USD with eq_usd_price, and no amount extra at all when
                // that value is null.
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
                    if (plan_details.getEq_usd_price() != null) {
                        intent.putExtra("amount", ServiceUtility.chkNull(plan_details.getEq_usd_price()).toString().trim());
                    }
                }

                intent.putExtra("redirect_url", ServiceUtility.chkNull("http://payments.example/ccavep/ccavResponseHandler").toString().trim());
                intent.putExtra("cancel_url", ServiceUtility.chkNull("http://payments.example/ccavep/ccavResponseHandler").toString().trim());
                intent.putExtra("rsa_key_url", ServiceUtility.chkNull("http://payments.example/ccavep/GetRSA").toString().trim());
                intent.putExtra("final_plan_id", final_plan_id);
                if (plan_details.getEq_usd_price() != null) {
                    intent.putExtra("eq_usd_price", plan_details.getEq_usd_price());
                }
                intent.putExtra("startdate", startdate);
                intent.putExtra("validity_days", validity_days);
                if (isValidCoupon) {
                    intent.putExtra("coupon_code", coupon_code);
                }
                intent.putExtra("name", plan_details.getName());
                intent.putExtra("orderData", new Gson().toJson(orderData));
                startActivity(intent);
                break;
            }
            // Amazon Pay needs no web screen here: processCharge asks the server to charge the
            // wallet and falls back to a pay URL if needed.
            case "amazonpay":
                processCharge(orderID, plan_details);
                break;
            case "GOOGLEPLAY":
                MyApplication.getInstance().trackEvent("Subscription Attempt", "Initiated", "GOOGLEPLAY");
                break;
        }

    }

    /**
     * Formats the device's current time as yyyyMMddHHmmss, a 14-digit string, in the default
     * locale and time zone. A failure returns an empty string.
     */
    private String getCurrentDate() {
        String currentdate = "";
        try {
            Calendar c = Calendar.getInstance();

            SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
            currentdate = df.format(c.getTime());
        } catch (Exception e) {

            e.printStackTrace();

        }
        return currentdate;
    }

    /**
     * The same as getCurrentDate but with only the date part, an 8-digit yyyyMMdd string.
     */
    private String getCurrentD() {
        String currentdate = "";
        try {
            Calendar c = Calendar.getInstance();

            SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            currentdate = df.format(c.getTime());
        } catch (Exception e) {

            e.printStackTrace();

        }
        return currentdate;
    }

    /**
     * Posts the order, the stored balance and the price from returnPrc to
     * subscriptions/amzonprocessrequest. A "success" status, in any case, stores the transaction
     * id and completes the order. Any other status opens the returned pay URL in the charge flow,
     * or reports failure if there is no URL. A failed response also reports failure through
     * paymentCheck.
     */
    private void processCharge(String orderId, Plan plan_details) {
        loadingView(true);
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("user_id", Global_variables.userId);
            jsonBody.put("session_id", Global_variables.sessionId);
            jsonBody.put("balance", balance);
            jsonBody.put("order_id", orderId);
            jsonBody.put("amount", returnPrc(plan_details));
        } catch (Exception e) {
            e.printStackTrace();
        }

        new ApiSession().postRequest("subscriptions/amzonprocessrequest", jsonBody.toString(), "122222", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {

                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        ProcessCharge processCharge = new ProcessCharge(jsonObject);
                        processCharge.getMessage();
                        if (processCharge.isSuccess()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingView(false);

                                    // An immediate charge keeps the transaction id in
                                    // purchase_token, which updateOrderP then sends as
                                    // transaction_id.
                                    if (processCharge.getAmazonResponse().getResponse().getStatus().equalsIgnoreCase("success")) {
                                        purchase_token = processCharge.getAmazonResponse().getResponse().getAmazonTransactionId();
                                        updateOrderP(orderId, plan_details);
                                    } else {
                                        String url = processCharge.getAmazonResponse().getResponse().getPayURL();
                                        if (url != null && !url.equals("")) {
                                            // The pay URL path resumes in onActivityResult under
                                            // CHARGE_REQUEST_CODE, which reads plan_details and
                                            // orderid rather than this method's arguments.
                                            setupAmazonCharge(url);
                                        } else {
                                            paymentCheck(false, plan_details.getAppId(), plan_details, false);
                                        }
                                    }
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingView(false);
                                    paymentCheck(false, plan_details.getAppId(), plan_details, false);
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
            public void onError(String error, int errorCode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        loadingView(false);
                        Toast.makeText(SubscriptionCheckout.this, "" + error, Toast.LENGTH_LONG).show();
                    }
                });

            }
        }, getApplicationContext());
    }

    /**
     * Marks the order complete at subscriptions/updateorder with the stored purchase_token and
     * mode_pay. When eq_usd_price is known, it first records SubscriptionCharged. On success, a
     * zero-price plan goes straight to the success screen and any other plan goes through
     * paymentCheck. A false flag goes to paymentCheck's failure path, and transport errors are
     * ignored.
     */
    private void updateOrderP(String orderID, Plan plan_details) {
        if (plan_details.getEq_usd_price() != null) {
            CleverTapManager.getInstance().recordEvent(EventName.SubscriptionCharged,
                    CleverTapManager.getInstance().getSubscriptionData(orderData, purchase_token,
                            "charged", selected_plan, this, mode_pay, Float.parseFloat(plan_details.getEq_usd_price() + "")));
        }

        JSONObject orderdata = new JSONObject();
        try {
            orderdata.put("user_id", Global_variables.userId);
            orderdata.put("session_id", Global_variables.sessionId);
            orderdata.put("order_id", orderID);
            orderdata.put("order_status", "complete");
            orderdata.put("transaction_id", purchase_token);
            orderdata.put("payment_gateway", mode_pay);

            // The coupon is attached only when it was validated and is non-empty, so a typed but
            // rejected code is never sent as applied.
            if (isValidCoupon && !coupon_code.equals("")) {
                orderdata.put("coupon_applied", coupon_code);
            }
            Log.d("resultgpay", Global_variables.userId + " " + Global_variables.sessionId + " " + orderID);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        new ApiSession().postRequest("subscriptions/updateorder", orderdata.toString(), "0123439087", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    try {
                        Log.d("otpresponse", "i am printed" + response);
                        JSONObject jsonObject = new JSONObject(response);
                        Boolean otp_success = jsonObject.getBoolean("success");

                        if (otp_success == true) {
                            CleverTapManager.getInstance().pushSubscriptionProfile(plan_details);
                            String jsonObject2 = jsonObject.getString("subscription_data");
                            JSONObject subjson = new JSONObject(jsonObject2);

                            try {
                                // A subscription_data without plan_id throws here. The inner catch
                                // then skips the UI step, so neither the success screen nor
                                // paymentCheck runs.
                                subjson.getString("plan_id");

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A free plan opens the success screen directly with
                                        // isFromCoupon true and finishes. Paid plans go through
                                        // paymentCheck for analytics and tracking first.
                                        if (plan_details.getDiscountedPrice() == 0){
                                            Intent intent = new Intent(SubscriptionCheckout.this, ActivitySubscriptionSuccessful.class);
                                            intent.putExtra("check_response", "susbcription_success");
                                            intent.putExtra("isFromCoupon", true);
                                            intent.putExtra("step", stepC);
                                            startActivity(intent);
                                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                            finish();
                                        }else {
                                            paymentCheck(otp_success, plan_details.getAppId(), plan_details, false);
                                        }

                                    }


                                });
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else if (otp_success == false) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    paymentCheck(otp_success, plan_details.getAppId(), plan_details, false);
                                }


                            });

                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            }

            @Override
            public void onError(String error, int errorCode) {


            }
        }, getApplicationContext());


    }


    /**
     * Opens the pay URL in a Custom Tab through the AmazonPay library. The result returns to
     * onActivityResult under CHARGE_REQUEST_CODE.
     */
    private void setupAmazonCharge(String url) {
        Intent chargeIntent = AmazonPay.getChargeIntent(this, new CustomTabsIntent.Builder().setToolbarColor(0).build(), url);
        startActivityForResult(chargeIntent, CHARGE_REQUEST_CODE);
    }

    /**
     * Finishes a gateway attempt. On success it records Charged and SubscriptionSuccess, when
     * eq_usd_price exists, and tracks the purchase amount, first overall and then by plan name. It
     * then opens the success screen and finishes. On failure it records SubscriptionFailed and
     * opens ResponseAction with the failed marker, and this activity stays open.
     */
    private void paymentCheck(boolean otp_success, String planId, Plan plan, boolean isFromCoupon) {
        if (otp_success) {
            if (plan.getEq_usd_price() != null) {
                CleverTapManager.getInstance().recordEvent(EventName.Charged,
                        CleverTapManager.getInstance().getSubscriptionData(orderData, purchase_token,
                                "complete", selected_plan, getApplicationContext(), mode_pay, Float.parseFloat(plan.getEq_usd_price() + "")));

                CleverTapManager.getInstance().recordEvent(EventName.SubscriptionSuccess,
                        CleverTapManager.getInstance().getSubscriptionData(orderData, purchase_token,
                                "complete", selected_plan, this, mode_pay, Float.parseFloat(plan.getEq_usd_price() + "")));
            }


            Toast.makeText(SubscriptionCheckout.this, "Payment Successful", Toast.LENGTH_LONG).show();
            MyApplication.getInstance().trackEvent("Subscription Success", "Completed", mode_pay + "-Success " + planId);
            double amount = 0.0;
            // The amount follows the same rule as in proceedToPayment: the Amazon actual price
            // only for the flagged yearly Amazon case, otherwise the discounted price, otherwise
            // 0.0.
            if (isAmazonPay && selected_plan.equalsIgnoreCase("yearly") && plan.getAmazonBanner() != null) {
                if (plan.getAmazon_actual_price() != null)
                    amount = plan.getAmazon_actual_price();
            } else if (plan != null && plan.getDiscountedPrice() != null) {
                amount = plan.getDiscountedPrice();
            }

            BranchEventTracking branchEventTracking = new BranchEventTracking();
            branchEventTracking.trackPurchase(orderid, plan.getCurrency(), amount, this);

            // Names are matched ignoring case. "Yearly" and "Annually" share the yearly event, and
            // a plan with any other name gets only the general purchase event above.
            if (plan.getName() != null && plan.getName().equalsIgnoreCase("Yearly") ||
                    (plan.getName() != null && plan.getName().equalsIgnoreCase("Annually"))
            ) {
                branchEventTracking.trackYearlyPurchase(orderid, plan.getCurrency(), amount, Global_variables.userId, this);
            } else if (plan.getName() != null && plan.getName().equalsIgnoreCase("quarterly")) {
                branchEventTracking.trackQuarterlyPurchase(orderid, plan.getCurrency(), amount, Global_variables.userId, this);
            } else if (plan.getName() != null && plan.getName().equalsIgnoreCase("Monthly")) {
                branchEventTracking.trackMonthlyPurchase(orderid, plan.getCurrency(), amount, Global_variables.userId, this);
            }

            Intent intent = new Intent(SubscriptionCheckout.this, ActivitySubscriptionSuccessful.class);
            intent.putExtra("check_response", "susbcription_success");
            intent.putExtra("isFromCoupon", isFromCoupon);
            intent.putExtra("step", stepC);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        } else {
            if (plan.getEq_usd_price() != null) {
                CleverTapManager.getInstance().recordEvent(EventName.SubscriptionFailed,
                        CleverTapManager.getInstance().getSubscriptionData(orderData, purchase_token,
                                "failed", selected_plan, this, mode_pay, Float.parseFloat(plan.getEq_usd_price() + "")));
            }


            MyApplication.getInstance().trackEvent("Subscription Failure", "Failure", mode_pay + "-Failure");
            Intent intent = new Intent(SubscriptionCheckout.this, ResponseAction.class);
            intent.putExtra("check_response", "susbcription_failed");
            startActivity(intent);
        }
    }

    /**
     * Creates a new BillingClient for the plan. Its purchase listener completes each returned
     * purchase through googlepaysuccess. Once connected, the method checks subscription history
     * for this plan's product to start a restore, then queries the product details to show the
     * Play price in the panel. A disconnect is ignored.
     */
    private void setupBilling(Plan plan_details) {
        mBillingClient = BillingClient.newBuilder(MyApplication.getContext()).setListener((billingResult, list) -> {
            Log.d("PURCHASE", billingResult.getResponseCode() + "");

            if (list != null) {
                for (Purchase purchase : list) {
                    Log.e("PURCHASE", purchase.getPurchaseToken());
                    // Every purchase in the list is completed against the same stored orderid, and
                    // purchase_token ends up holding the last token.
                    purchase_token = purchase.getPurchaseToken();
                    googlepaysuccess(orderid, plan_details.getAppId(), purchase_token, plan_details);
                }
            }
        }).enablePendingPurchases().build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // On an OK result, only the first history record whose first product equals
                    // the plan's app id starts a restore, then the loop stops. The return skips
                    // the fallback below, so restores are not duplicated.
                    mBillingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS, (result, list) -> {

                        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK
                                && list != null) {
                            for (PurchaseHistoryRecord purchaseHistoryRecord : list) {
                                if (purchaseHistoryRecord.getProducts().get(0).equals(plan_details.getAppId())) {
                                    Log.e("PURCHASE---->", purchaseHistoryRecord.getPurchaseToken());
                                    Log.e("PURCHASE----->", purchaseHistoryRecord.getProducts().get(0));
                                    Log.e("PURCHASE----->", purchaseHistoryRecord.getPurchaseTime() + "");
                                    purchase_token = purchaseHistoryRecord.getPurchaseToken();
                                    createRestoreOrder(purchaseHistoryRecord.getProducts().get(0), plan_details);
                                    break;
                                }
                            }

                            return;
                        }

                        // Handle any other error codes.
                        if (list != null) {
                            // Unlike the OK path, this loop has no break, so every matching record
                            // starts its own restore.
                            for (PurchaseHistoryRecord purchaseHistoryRecord : list) {
                                if (purchaseHistoryRecord.getProducts().get(0).equals(plan_details.getAppId())) {
                                    Log.e("PURCHASE---->", purchaseHistoryRecord.getPurchaseToken());
                                    Log.e("PURCHASE----->", purchaseHistoryRecord.getProducts().get(0));
                                    purchase_token = purchaseHistoryRecord.getPurchaseToken();

                                    createRestoreOrder(purchaseHistoryRecord.getProducts().get(0), plan_details);
                                }
                            }
                        }

                    });

                    // The product details query runs right after the history query without waiting
                    // for it. Both callbacks are independent.
                    final SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                    List<String> skuList = new ArrayList<>();
                    skuList.add(plan_details.getAppId());
                    params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
                    mBillingClient.querySkuDetailsAsync(params.build(),
                            (billingResult1, skuDetailsList) -> {
                                if (skuDetailsList != null && skuDetailsList.size() > 0) {
                                    SkuDetails skuDetails = skuDetailsList.get(0);
                                    gpay_amount.setText(skuDetails.getPrice());

                                    Log.d("TAG", "onBillingSetupFinished: " + skuDetails.getIntroductoryPrice());
                                    // If an introductory price exists, it becomes the main Play
                                    // price and the regular price is shown struck through.
                                    // Otherwise only the regular price from above remains.
                                    if (skuDetails.getIntroductoryPrice() != null && !skuDetails.getIntroductoryPrice().equals("")) {
                                        gpay_amount.setText(skuDetails.getIntroductoryPrice());
                                        gpay_amount_discount.setText(skuDetails.getPrice());
                                        gpay_amount_discount.setVisibility(View.VISIBLE);
                                        gpay_amount_discount.setPaintFlags(gpay_amount_discount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                    }
                                }
                            });

                }

            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Completes a Play purchase at subscriptions/updateorder. It sends the purchase token as
     * android_receipt and GOOGLEPLAY as the gateway, plus free_trail true when a free trial is
     * active. Either value of the success flag goes to googlepayaymentcheck, and transport errors
     * are ignored.
     */
    private void googlepaysuccess(String orderidid, String final_plan_idid, String purchasetoken, Plan plan_details) {

        JSONObject orderdata = new JSONObject();
        try {
            orderdata.put("user_id", Global_variables.userId);
            orderdata.put("session_id", Global_variables.sessionId);
            orderdata.put("order_id", orderidid);
            orderdata.put("order_status", "complete");
            orderdata.put("android_receipt", purchasetoken);
            orderdata.put("payment_gateway", "GOOGLEPLAY");


            if (Global_variables.hasfreetrial)
                orderdata.put("free_trail", true);

            Log.d("resultgpay", Global_variables.userId + " " + Global_variables.sessionId + " " + orderidid);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        new ApiSession().postRequest("subscriptions/updateorder", orderdata.toString(), "0123439087", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    try {
                        Log.d("otpresponse", "i am printed" + response);
                        JSONObject jsonObject = new JSONObject(response);
                        Boolean otp_success = jsonObject.getBoolean("success");

                        if (otp_success == true) {
                            String jsonObject2 = jsonObject.getString("subscription_data");

                            JSONObject subjson = new JSONObject(jsonObject2);

                            // Unlike updateOrderP, a missing plan_id here only skips the profile
                            // push. The result screen below still runs.
                            try {
                                String plan_id = subjson.getString("plan_id");
                                Log.d("plan_id", plan_id);
                                CleverTapManager.getInstance().pushSubscriptionProfile(plan_details);

                            } catch (JSONException e) {

                                e.printStackTrace();

                            }


                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    googlepayaymentcheck(otp_success, final_plan_idid, plan_details);
                                }


                            });

                        } else if (otp_success == false) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    googlepayaymentcheck(otp_success, final_plan_idid, plan_details);

                                }


                            });

                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }

                }
            }


            @Override
            public void onError(String error, int errorCode) {


            }
        }, getApplicationContext());


    }

    /**
     * Creates a new order for a Play subscription found in purchase history. It stores the order
     * id and data and then confirms it through updateRestoreOrder with the stored purchase_token.
     * It records RestoreInitiated before the stored order fields are replaced. Failures and errors
     * end silently.
     */
    private void createRestoreOrder(String sku, Plan plan) {
        JSONObject order_data = new JSONObject();
        try {
            order_data.put("user_id", Global_variables.userId);
            order_data.put("session_id", Global_variables.sessionId);
            order_data.put("plan_id", plan.getId());
            order_data.put("payment_gateway", "GOOGLEPLAY");
        } catch (Exception e) {
            e.printStackTrace();
        }
        new ApiSession().postRequest("subscriptions/createordersubscription", order_data.toString(), "45368970", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    try {

                        JSONObject jsonObject = new JSONObject(response);
                        RootClass rootClass = new RootClass(jsonObject);
                        if (rootClass.isSuccess()) {

                            CleverTapManager.getInstance().recordEvent(EventName.RestoreInitiated
                                    , toMap(rootClass.getOrderData().toJsonObject(), true));

                            orderid = rootClass.getOrderData().getOrderId();
                            orderData = rootClass.getOrderData();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    updateRestoreOrder(orderid, plan.getAppId(), purchase_token, plan);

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
            public void onError(String error, int errorCode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }

        }, getApplicationContext());

    }

    /**
     * Confirms a restored order at subscriptions/updateorder with the Play token as
     * android_receipt. On success it pushes the profile and records RestoreSuccess when
     * eq_usd_price exists, then shows the success screen through googlepayaymentrestore. On
     * failure it only records RestoreFailed, with a price of zero, and the screen stays as it is.
     */
    private void updateRestoreOrder(String orderidid, String final_plan_idid, String purchasetoken, Plan plan_details) {

        JSONObject orderdata = new JSONObject();
        try {
            orderdata.put("user_id", Global_variables.userId);
            orderdata.put("session_id", Global_variables.sessionId);
            orderdata.put("order_id", orderidid);
            orderdata.put("order_status", "complete");
            orderdata.put("android_receipt", purchasetoken);
            orderdata.put("payment_gateway", "GOOGLEPLAY");
            Log.d("resultgpay", Global_variables.userId + " " + Global_variables.sessionId + " " + orderidid);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        new ApiSession().postRequest("subscriptions/updateorder", orderdata.toString(), "0123439087", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    try {
                        Log.d("otpresponse", "i am printed" + response);
                        JSONObject jsonObject = new JSONObject(response);
                        Boolean otp_success = jsonObject.getBoolean("success");

                        if (otp_success == true) {
                            String jsonObject2 = jsonObject.getString("subscription_data");
                            JSONObject subjson = new JSONObject(jsonObject2);
                            CleverTapManager.getInstance().pushSubscriptionProfile(plan_details);
                            try {
                                subjson.getString("plan_id");
                                Log.d("plan_id", "plan_id");
                                if (plan_details.getEq_usd_price() != null) {
                                    CleverTapManager.getInstance().recordEvent(EventName.RestoreSuccess,
                                            CleverTapManager.getInstance().getSubscriptionData(orderData, purchasetoken,
                                                    "complete", plan_details.getName(),
                                                    getApplicationContext(), "GOOGLEPLAY", Float.parseFloat(String.valueOf(plan_details.getEq_usd_price()))));
                                }
                            } catch (JSONException e) {

                                e.printStackTrace();

                            }

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    googlepayaymentrestore(otp_success, final_plan_idid);
                                }


                            });

                        } else if (otp_success == false) {
                            // The failure event reports 0 as the amount, whatever the plan's
                            // price.
                            CleverTapManager.getInstance().recordEvent(EventName.RestoreFailed,
                                    CleverTapManager.getInstance().getSubscriptionData(orderData, purchasetoken,
                                            "failed", plan_details.getName(),
                                            getApplicationContext(), "GOOGLEPLAY", 0F));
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
            public void onError(String error, int errorCode) {


            }
        }, getApplicationContext());


    }

    /**
     * Shows the success screen for a restored subscription and finishes. Unlike the other success
     * paths, it sends no step or isFromCoupon extra, and a false flag does nothing.
     */
    private void googlepayaymentrestore(Boolean otp_success, String planId) {
        if (otp_success) {
            Toast.makeText(SubscriptionCheckout.this, "Payment Successful", Toast.LENGTH_LONG).show();
            MyApplication.getInstance().trackEvent("Subscription Success", "Completed", "GooglePay-Success " + planId);
            Intent intent = new Intent(SubscriptionCheckout.this, ActivitySubscriptionSuccessful.class);
            intent.putExtra("check_response", "susbcription_success");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        }
    }


    /**
     * Routes the Amazon Pay results. An authorization that is not cancelled and has no error hands
     * the code, the stored verifier and plan_details to amazonBalance, which creates the order.
     * For a charge, a cancel, an error, a missing response or a non-success status reports failure
     * through paymentCheck. Only a "success" status, in any case, completes the order.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AUTH_REQUEST_CODE) {
            if (resultCode != RESULT_CANCELED) {    // Either success / Failure
                APayError error = APayError.fromIntent(data);
                if (error == null) {
                    AuthorizationResponse authResponse = AuthorizationResponse.fromIntent(data);
                    if (authResponse != null) {
                        String authCode = authResponse.getAuthCode();
                        String clientId = authResponse.getClientId();
                        String redirectURI = authResponse.getRedirectUri();


                        // amazonBalance runs before the status check, so a DENIED response still
                        // sends its code to the server, and the toast below is shown as well.
                        amazonBalance(authCode, clientId, codeVerifier, redirectURI, true, plan_details);


                        if (authResponse.getStatus() == AuthorizationResponse.Status.DENIED) {
                            Toast.makeText(SubscriptionCheckout.this, "Something went wrong, Please try after sometime.", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(SubscriptionCheckout.this, "Something went wrong, Please try after sometime.", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(SubscriptionCheckout.this, error.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }
        // The charge result completes the order stored in orderid, using the transaction id from
        // the response as purchase_token.
        if (requestCode == CHARGE_REQUEST_CODE) {
            if (resultCode == RESULT_CANCELED) {
                paymentCheck(false, plan_details.getAppId(), plan_details, false);

            } else {
                APayError apayError = APayError.fromIntent(data);
                if (apayError == null) {
                    ChargeResponse chargeResponse = ChargeResponse.fromIntent(data);
                    if (chargeResponse != null) {

                        if (chargeResponse != null && chargeResponse.getStatus().equalsIgnoreCase("success")) {
                            purchase_token = chargeResponse.getTransactionId();
                            updateOrderP(orderid, plan_details);
                        } else {
                            paymentCheck(false, plan_details.getAppId(), plan_details, false);
                        }
                    } else {

                        paymentCheck(false, plan_details.getAppId(), plan_details, false);
                    }
                } else {
                    paymentCheck(false, plan_details.getAppId(), plan_details, false);
                }
            }

        }
    }


    /**
     * Finishes a Play purchase. On success it tracks the purchase with the plan's discounted
     * price, first overall and then by plan name ("Yearly" or "Annually", "quarterly", "Monthly",
     * any case), and opens the success screen. On failure it opens the same screen with the failed
     * marker and leaves this activity open.
     */
    private void googlepayaymentcheck(Boolean otp_success, String planId, Plan plan) {
        if (otp_success) {


            Toast.makeText(SubscriptionCheckout.this, "Payment Successful", Toast.LENGTH_LONG).show();
            MyApplication.getInstance().trackEvent("Subscription Success", "Completed", "GooglePay-Success " + planId);

            BranchEventTracking branchEventTracking = new BranchEventTracking();
            branchEventTracking.trackPurchase(orderid, plan.getCurrency(), plan.getDiscountedPrice(), this);

            if (plan.getName() != null && (plan.getName().equalsIgnoreCase("Yearly")
                    || plan.getName().equalsIgnoreCase("Annually")
            )) {
                branchEventTracking.trackYearlyPurchase(orderid, plan.getCurrency(), plan.getDiscountedPrice(), Global_variables.userId, this);
            } else if (plan.getName() != null && plan.getName().equalsIgnoreCase("quarterly")) {
                branchEventTracking.trackQuarterlyPurchase(orderid, plan.getCurrency(), plan.getDiscountedPrice(), Global_variables.userId, this);
            } else if (plan.getName() != null && plan.getName().equalsIgnoreCase("Monthly")) {
                branchEventTracking.trackMonthlyPurchase(orderid, plan.getCurrency(), plan.getDiscountedPrice(), Global_variables.userId, this);
            }

            Intent intent = new Intent(SubscriptionCheckout.this, ActivitySubscriptionSuccessful.class);
            intent.putExtra("check_response", "susbcription_success");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        } else {
            MyApplication.getInstance().trackEvent("Subscription Failure", "Failure", "GooglePay-Failure");
            Intent intent = new Intent(SubscriptionCheckout.this, ActivitySubscriptionSuccessful.class);
            intent.putExtra("check_response", "susbcription_failed");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }



    /*
    PKCE code verifier and challenge for the Amazon Pay authorization.
    */
    private final static int LENGTH = 128;
    /**
     * The algorithm name passed to MessageDigest. PKCE's S256 method hashes the verifier with
     * SHA-256.
     */
    private static final String SHA_256 = "SHA-256";

    /**
     * Hashes the verifier's bytes in the platform default charset and returns the hash as unpadded
     * Base64url, the challenge form PKCE's S256 method uses. The verifier's characters are all
     * ASCII, so the bytes are the plain character codes.
     */
    public static String generateCodeChallenge(String codeVerifier) {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance(SHA_256);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        byte[] bytes = codeVerifier.getBytes(Charset.defaultCharset());
        digest.update(bytes, 0, bytes.length);
        byte[] digestedBytes = digest.digest();
        return base64UrlEncode(digestedBytes);
    }

    /**
     * Android's DEFAULT flag pads with "=" and appends a newline. A 32-byte SHA-256 hash encodes
     * to 44 characters ending in one "=". Splitting at "=" keeps the first 43 and drops the
     * newline too, then "+" and "/" become "-" and "_".
     */
    private static String base64UrlEncode(byte[] data) {
        String encoded = Base64.encodeToString(data, Base64.DEFAULT);
        return encoded.split("=")[0].replace('+', '-').replace('/', '_');
    }

    /**
     * Flattens a JSONObject into a HashMap for analytics, turning nested arrays into lists and
     * nested objects into maps. Every map it builds, including nested ones, also gets the network
     * type, carrier, country and gateway. The plan name is added only when isSubscription is true.
     * For example, {"a":{"b":1}} gives a map whose "a" value holds b plus those four keys.
     */
    private HashMap<String, Object> toMap(JSONObject obj, boolean isSubscription) throws JSONException {
        HashMap<String, Object> map = new HashMap<String, Object>();
        Iterator<String> keysItr = obj.keys();
        while (keysItr.hasNext()) {
            String key = keysItr.next();
            Object value = obj.get(key);

            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value, false);
            }
            map.put(key, value);
        }
        map.put(PropertyNames.NetworkType.toString(), networkType);
        map.put(PropertyNames.NetworkProvider.toString(), networkProviderName);
        map.put(PropertyNames.CurrentCountry.toString(), Global_variables.counryCode);
        map.put(PropertyNames.PaymentGateway.toString(), mode_pay);
        if (isSubscription) {
            map.put(PropertyNames.PlanName.toString(), selected_plan);
        }
        return map;
    }

    /**
     * Converts each array element, turning nested arrays into lists and objects into maps through
     * toMap. The maps it builds therefore carry the same extra context keys.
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

    /**
     * Like handelStepBar, except that with a session it hides both step bars and shows the
     * completed two-step bar. stepC is still 3 without a session and 2 with one.
     */
    private void handleSecondStep() {
        if (Global_variables.sessionId.equals("")) {
            stepC = 3;
            step_bar_three.setVisibility(View.VISIBLE);
            step_bar_two.setVisibility(View.GONE);
        } else {
            stepC = 2;
            step_bar_three.setVisibility(View.GONE);
            step_bar_two.setVisibility(View.GONE);
            step_bar_two_completed.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Returns the screen width in pixels divided by factor and rounded. For example, 1080 / 2.5
     * gives 432. A null activity returns 0, and if reading the metrics throws, it returns the
     * width held by the fresh DisplayMetrics.
     */
    public static int getWidth(Activity context, double factor) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics displaymetrics = new DisplayMetrics();
        try {
            context.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            return (int) Math.round(displaymetrics.widthPixels / factor);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return displaymetrics.widthPixels;
    }

    /**
     * Sets a ListView's height to fit all its rows. Each row is measured with at most 300dp of
     * width and unlimited height, and the heights are summed. One divider per row is then added
     * before the new height is applied. A list with no adapter is left unchanged.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        try {
            ListAdapter listAdapter = listView.getAdapter();
            if (listAdapter == null) {
                return;
            }

            // get listview height
            int totalHeight = 0;
            final float scale = listView.getResources().getDisplayMetrics().density;
            // At density 2.0 the width cap is 600 pixels. For example, three rows of 100 pixels
            // with a 2-pixel divider give 300 + 2 × 3 = 306 pixels.
            int pixels = (int) (300 * scale);
            int adapterCount = listAdapter.getCount();
            for (int size = 0; size < adapterCount; size++) {
                View listItem = listAdapter.getView(size, null, listView);
                listItem.measure(
                        View.MeasureSpec.makeMeasureSpec(pixels, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

                totalHeight += listItem.getMeasuredHeight();
            }

            ViewGroup.LayoutParams params = listView.getLayoutParams();
            params.height = totalHeight + (listView.getDividerHeight() * (adapterCount));
            listView.setLayoutParams(params);
            listView.requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * An Html.ImageGetter that returns no drawable for any source, so images in HTML text rendered
     * with it get nothing from this getter.
     */
    public class Image implements Html.ImageGetter {
        @Override
        public Drawable getDrawable(String source) {
            return null;
        }
    }

    /**
     * Both branches open MainActivityNew, finish this activity and play the slide-down transition;
     * the gotoSubscription extra only adds a log line. super.onBackPressed runs after that.
     */
    @Override
    public void onBackPressed() {
        if (getIntent().hasExtra("gotoSubscription")) {
            Log.e("TAG", "onClick: THIS 1");
            startActivity(new Intent(this, MainActivityNew.class));
            finish();
            overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
        } else {
            startActivity(new Intent(this, MainActivityNew.class));
            finish();
            overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
        }
        super.onBackPressed();
    }

    /**
     * Runs after returning from login or any other screen. The step bar and stepC are recomputed,
     * since the session may now exist. A coupon typed before login is then submitted once, and the
     * flag is cleared so later resumes do not send it again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        handelStepBar();
        if (isCouponPending && !Global_variables.sessionId.equals("")) {
            createOrderCoupon(coupon_code);
            isCouponPending = false;
        }
    }
}
