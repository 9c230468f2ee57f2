/*
 * Shows a payment page in a WebView. onCreate reads the page URL and order details from intent
 * extras and builds a SubscriptionViewModel through SubscriptionRepo and SubscriptionFactory. If a
 * connection exists, it loads the URL with JavaScript on and exposes MyJavaScriptInterface as
 * "HTMLOUT", so the page can hand a JSON result to processHTML. Otherwise it shows a toast and
 * opens Activity_NoInternet. processHTML branches on the parsed status and cancels the loading
 * dialog in every non-success branch. Back steps through the web history first, and onResume logs
 * AppsFlyer and Branch events.
 */
package com.brivitra.docubay.view.activities.home.profile.membership;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.brivitra.docubay.R;
import com.brivitra.docubay.databinding.ActivityCommonWebviewBinding;
import com.brivitra.docubay.factories.subscription.SubscriptionFactory;
import com.brivitra.docubay.model.subscription.PaytmResponse;
import com.brivitra.docubay.repositories.subscription.SubscriptionRepo;
import com.brivitra.docubay.retrofit.ApiInterface;
import com.brivitra.docubay.utils.classes.Common;
import com.brivitra.docubay.ccavenue_utils.LoadingDialog;
import com.brivitra.docubay.utils.classes.PrefManager;
import com.brivitra.docubay.utils.enums.AppsFlyer_Events;
import com.brivitra.docubay.utils.enums.Branch_Events;
import com.brivitra.docubay.view.activities.Activity_NoInternet;
import com.brivitra.docubay.viewmodel.subscription.SubscriptionViewModel;

import java.util.HashMap;

import org.json.JSONObject;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class Activity_PaytmWebview extends AppCompatActivity {
    private ApiInterface apiInterface;
    public ActivityCommonWebviewBinding activityCommonWebviewBinding;
    private String amount;
    private Common common;
    private String couponCode;
    private String orderID;
    private PrefManager prefManager;
    private String promoApplied;
    private SubscriptionRepo subscriptionRepo;
    public SubscriptionViewModel subscriptionViewModel;
    private String userId;
    private String webViewURl;
    private String planID;
    private String planName;

    /**
     * Every string field starts as "" so its getter returns non-null text before onCreate runs.
     */
    public Activity_PaytmWebview() {


        webViewURl = "";
        userId = "";
        planID = "";

        planName = "";
        orderID = "";
        amount = "";
        promoApplied = "";
        couponCode = "";
        common = new Common();
    }

    @Override
    public void onBackPressed() {
        // Back moves to the previous web page while history exists; only then does the activity's
        // own Back handling run.
        if (getActivityCommonWebviewBinding().webViewCommon.canGoBack()) {
            getActivityCommonWebviewBinding().webViewCommon.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityCommonWebviewBinding activityCommonWebviewBindingInflate = ActivityCommonWebviewBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(activityCommonWebviewBindingInflate, "inflate(layoutInflater)");
        setActivityCommonWebviewBinding(activityCommonWebviewBindingInflate);
        prefManager = new PrefManager(this);
        Bundle extras = getIntent().getExtras();
        // Throws if the intent was started with no extras at all.
        Intrinsics.checkNotNull(extras);
        String string = extras.getString("COMMON_WEBVIEWURL");
        // String.valueOf turns a missing extra into the text "null", not an empty string; the same
        // holds for each extra below.
        webViewURl = String.valueOf(string);
        String string2 = extras.getString("USERID");
        userId = String.valueOf(string2);
        String string3 = extras.getString("Plan_Id");
        planID = String.valueOf(string3);
        String string4 = extras.getString("PLAN_NAME");
        planName = String.valueOf(string4);
        String string5 = extras.getString("ORDERID");
        orderID = String.valueOf(string5);
        String string6 = extras.getString("AMOUNT");
        amount = String.valueOf(string6);
        String string7 = extras.getString("PROMOAPPLIED");
        promoApplied = String.valueOf(string7);
        String string8 = extras.getString("COUPONCODE");
        couponCode = String.valueOf(string8);
        ApiInterface instance = ApiInterface.Companion.getInstance();
        this.apiInterface = instance;
        Intrinsics.checkNotNull(instance);
        SubscriptionRepo subscriptionRepo = new SubscriptionRepo(instance);
        this.subscriptionRepo = subscriptionRepo;
        SubscriptionFactory subscriptionFactory = new SubscriptionFactory(subscriptionRepo);
        ViewModelStore store = getViewModelStore();
        // The provider keeps one SubscriptionViewModel per ViewModelStore, so the same instance
        // survives configuration changes.
        ViewModel viewModel = new ViewModelProvider(store, subscriptionFactory).get(SubscriptionViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(\n     …ionViewModel::class.java)");
        setSubscriptionViewModel((SubscriptionViewModel) viewModel);
        if (common.checkForInternet(this)) {
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to a browser.
            getActivityCommonWebviewBinding().webViewCommon.setWebViewClient(new WebViewClient());
            getActivityCommonWebviewBinding().webViewCommon.loadUrl(webViewURl);
            getActivityCommonWebviewBinding().webViewCommon.getSettings().setJavaScriptEnabled(true);
            getActivityCommonWebviewBinding().webViewCommon.getSettings().setSupportZoom(true);
            // Page script can call window.HTMLOUT.processHTML, the only method here marked
            // @JavascriptInterface.
            getActivityCommonWebviewBinding().webViewCommon.addJavascriptInterface(new MyJavaScriptInterface(this), "HTMLOUT");
        } else {
            Common common = this.common;
            String string9 = getString(R.string.no_internet_connection);
            Intrinsics.checkNotNullExpressionValue(string9, "getString(R.string.no_internet_connection)");
            common.showToast(this, string9);
            this.common.callActivity(this, new Activity_NoInternet());
        }
        // Runs in both branches, so the layout is shown whether or not the page was loaded.
        setContentView(getActivityCommonWebviewBinding().getRoot());
    }

    @Override
    public void onDestroy() {
        // When the activity is destroyed without finishing, as on a configuration change, the
        // loading dialog is cancelled on the UI thread.
        if (!isFinishing()) {
            runOnUiThread(() -> LoadingDialog.cancelLoading());
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KEYCODE_BACK. The key is consumed only when the WebView has history to go
        // back to; otherwise the default handling applies.
        if (keyCode != 4 || !getActivityCommonWebviewBinding().webViewCommon.canGoBack()) {
            return super.onKeyDown(keyCode, event);
        }
        getActivityCommonWebviewBinding().webViewCommon.goBack();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The empty map means the events are logged with no extra attributes.
        HashMap<String, Object> moreEvents = new HashMap<>();
        common.appsflyerEvents(this, AppsFlyer_Events.PAYTM_WEBVIEW.toString(), moreEvents);
        common.branchLogsEvents(this, Branch_Events.PAYTM_WEBVIEW.toString(), moreEvents);
    }

    /**
     * Bridge object exposed to page JavaScript; it keeps the context it was built with.
     */
    public static final class MyJavaScriptInterface {
        private final Context context;

        public MyJavaScriptInterface(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        /**
         * WebView calls this on its own background thread, not the UI thread, with the text the
         * page passes in.
         */
        @JavascriptInterface
        public final void processHTML(String html) {
            // Starting from "" means a parse failure falls through to the final else branch.
            String responseStatus = "";
            try {
                // Malformed JSON throws JSONException. A null field makes the later not-null
                // checks throw. Both are caught below, and the status stays set if only a later
                // field is null.
                PaytmResponse paytmResponse = new PaytmResponse(new JSONObject(html));
                String statusValue = paytmResponse.getStatus();
                Intrinsics.checkNotNullExpressionValue(statusValue, "response.status");
                responseStatus = statusValue;
                String txNtoken = paytmResponse.getTXNID();
                Intrinsics.checkNotNullExpressionValue(txNtoken, "response.txnid");
                String pAYMENTMODE = paytmResponse.getpAYMENTMODE();
                Intrinsics.checkNotNullExpressionValue(pAYMENTMODE, "response.getpAYMENTMODE()");
                String subsId = paytmResponse.getSUBSID();
                Intrinsics.checkNotNullExpressionValue(subsId, "response.subsid");
            } catch (Exception e) {
                e.printStackTrace();
            }
            String status = responseStatus;
            // TXN_SUCCESS and PENDING! are matched ignoring case, but TXN_FAILURE must match
            // exactly. For example, "txn_failure" falls into the final else branch. The success
            // branch leaves the loading dialog open.
            if (StringsKt.equals(status, "TXN_SUCCESS", true)) {
                HashMap<String, String> moreEvents = new HashMap<>();
            } else if (StringsKt.equals(status, "PENDING!", true)) {
                LoadingDialog.cancelLoading();
                HashMap<String, String> moreEvents = new HashMap<>();
                // Both puts use the same key, so the map ends with a single entry.
                moreEvents.put(AppsFlyer_Events.SubscriptionFailed.toString(), "PAYTM-TransactionCancelled");
                moreEvents.put(AppsFlyer_Events.SubscriptionFailed.toString(), "PAYTM-TransactionCancelled");
            } else if (Intrinsics.areEqual(status, "TXN_FAILURE")) {
                LoadingDialog.cancelLoading();
                HashMap<String, String> moreEvents = new HashMap<>();
                moreEvents.put(AppsFlyer_Events.SubscriptionFailed.toString(), "PAYTM-TransactionFailed");
                moreEvents.put(AppsFlyer_Events.SubscriptionFailed.toString(), "PAYTM-TransactionFailed");
            } else {
                LoadingDialog.cancelLoading();
                // The fallback branch reports an aborted payment with an empty plan id.
                paytmpaymentcheck(false, "", "");
                HashMap<String, String> moreEvents = new HashMap<>();
                moreEvents.put(AppsFlyer_Events.SubscriptionFailed.toString(), "PAYTM-Failure");
                moreEvents.put(AppsFlyer_Events.SubscriptionFailed.toString(), "PAYTM-Failure");
            }
        }

        /**
         * True posts success tracking through a Handler, and false builds an abort attribute map.
         * A null planId throws at once.
         */
        public final void paytmpaymentcheck(boolean paymentcheck, String planId, String paytmpayment) {
            Intrinsics.checkNotNullParameter(planId, "plan_id");
            if (paymentcheck) {
                (new Handler()).post(() -> trackPaytmSuccess(planId));
            } else {
                HashMap<String, String> moreEvents = new HashMap<>();
                moreEvents.put(AppsFlyer_Events.SubscriptionAbort.toString(), "PAYTM-Aborted");
            }
        }

        /**
         * The second put replaces "PAYTM-Completed" under the same key. For plan id "12", the map
         * ends holding "PAYTM-Success12".
         */
        private static final void trackPaytmSuccess(String str) {
            Intrinsics.checkNotNullParameter(str, "$plan_id");
            HashMap<String, String> moreEvents = new HashMap<>();
            moreEvents.put(AppsFlyer_Events.SubscriptionSuccess.toString(), "PAYTM-Completed");
            moreEvents.put(AppsFlyer_Events.SubscriptionSuccess.toString(), "PAYTM-Success" + str);
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if read before onCreate sets the binding, so the
     * null return is never reached.
     */
    public final ActivityCommonWebviewBinding getActivityCommonWebviewBinding() {
        ActivityCommonWebviewBinding activityCommonWebviewBinding = this.activityCommonWebviewBinding;
        if (activityCommonWebviewBinding != null) {
            return activityCommonWebviewBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activityCommonWebviewBinding");
        return null;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final ApiInterface getApiInterface() {
        return this.apiInterface;
    }

    public final Common getCommon() {
        return this.common;
    }

    public final String getCouponCode() {
        return this.couponCode;
    }

    public final String getOrderID() {
        return this.orderID;
    }

    public final String getPlanID() {
        return this.planID;
    }

    public final String getPlanName() {
        return this.planName;
    }

    public final PrefManager getPrefManager() {
        return this.prefManager;
    }

    public final String getPromoApplied() {
        return this.promoApplied;
    }

    public final SubscriptionRepo getSubscriptionRepo() {
        return this.subscriptionRepo;
    }

    /**
     * Like the binding getter, this throws if read before onCreate has created the view model.
     */
    public final SubscriptionViewModel getSubscriptionViewModel() {
        SubscriptionViewModel subscriptionViewModel = this.subscriptionViewModel;
        if (subscriptionViewModel != null) {
            return subscriptionViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("subscriptionViewModel");
        return null;
    }

    public final String getUserIdText() { // renamed: ContextWrapper has a hidden int getUserId()
        return this.userId;
    }

    public final String getWebViewURl() {
        return this.webViewURl;
    }

    /**
     * Setters for non-null properties throw at once on a null argument. The api interface,
     * PrefManager and repo setters accept null.
     */
    public final void setActivityCommonWebviewBinding(ActivityCommonWebviewBinding activityCommonWebviewBinding) {
        Intrinsics.checkNotNullParameter(activityCommonWebviewBinding, "<set-?>");
        this.activityCommonWebviewBinding = activityCommonWebviewBinding;
    }

    public final void setAmount(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.amount = str;
    }

    public final void setApiInterface(ApiInterface apiInterface) {
        this.apiInterface = apiInterface;
    }

    public final void setCommon(Common common) {
        Intrinsics.checkNotNullParameter(common, "<set-?>");
        this.common = common;
    }

    public final void setCouponCode(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.couponCode = str;
    }

    public final void setOrderID(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.orderID = str;
    }

    public final void setPlanID(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.planID = str;
    }

    public final void setPlanName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.planName = str;
    }

    public final void setPrefManager(PrefManager prefManager) {
        this.prefManager = prefManager;
    }

    public final void setPromoApplied(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.promoApplied = str;
    }

    public final void setSubscriptionRepo(SubscriptionRepo subscriptionRepo) {
        this.subscriptionRepo = subscriptionRepo;
    }

    public final void setSubscriptionViewModel(SubscriptionViewModel subscriptionViewModel) {
        Intrinsics.checkNotNullParameter(subscriptionViewModel, "<set-?>");
        this.subscriptionViewModel = subscriptionViewModel;
    }

    public final void setUserId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.userId = str;
    }

    public final void setWebViewURl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.webViewURl = str;
    }
}
