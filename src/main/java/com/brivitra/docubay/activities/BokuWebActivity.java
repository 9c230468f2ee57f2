/*
 * Shows a payment page in a WebView and turns the page's later redirects into the app's result
 * screens. onCreate copies order details from the launching Intent into fields, then loads the
 * redirect URL with JavaScript and DOM storage switched on. Each navigation the page makes goes
 * through MyWebClient, which keeps loading it in the same view. When the URL carries a status
 * marker, MyWebClient logs an analytics event, starts the matching screen and closes this one. The
 * step value and pay mode are forwarded so the next screen can continue the flow.
 */
package com.brivitra.docubay.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.brivitra.docubay.R;
import com.brivitra.docubay.models.OrderData;
import com.brivitra.docubay.subscription.ActivitySubscriptionSuccessful;
import com.brivitra.docubay.subscription.SubscriptionCheckout;
import com.google.gson.Gson;

public class BokuWebActivity extends AppCompatActivity {
    private WebView webView = null;
    String loadURL;
    double amount;
    /**
     * Defaults to 0 and is replaced only when the Intent carries "eq_usd_price".
     */
    double eq_usd_price = 0d;
    String orderid, state, coupon_code, final_plan_id, mode_pay;
    private String plan_name;
    /**
     * Step of the checkout flow, 2 unless the Intent says otherwise; it is passed on to the
     * failure and success screens.
     */
    private int stepC = 2;
    boolean promotion_applied;
    private OrderData orderData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boku_web);
        webView = findViewById(R.id.webview);

        Intent intent = getIntent();
        if (intent != null) {
            loadURL = intent.getStringExtra("redirecturl");
            orderid = getIntent().getStringExtra("orderid");
            amount = getIntent().getDoubleExtra("amount", 0d);
            final_plan_id = getIntent().getStringExtra("final_plan_id");
            plan_name = getIntent().getStringExtra("name");
            mode_pay = getIntent().getStringExtra("mode_pay");
            stepC = getIntent().getIntExtra("step", 2);

            if (getIntent().hasExtra("coupon_code")) {
                coupon_code = getIntent().getStringExtra("coupon_code");
            }
            if (getIntent().hasExtra("eq_usd_price")) {
                eq_usd_price = getIntent().getDoubleExtra("eq_usd_price", 0d);
            }
            promotion_applied = getIntent().getBooleanExtra("promotion_applied", false);
            // The order arrives as a JSON string and is parsed with Gson; its order id is read
            // later in the success branch.
            orderData = new Gson().fromJson(getIntent().getStringExtra("orderData"), OrderData.class);
        }
        webView.setWebViewClient(new MyWebClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // loadURL comes from the "redirecturl" extra. The client is set before this call so that
        // redirects from the very first page already pass through MyWebClient.
        webView.loadUrl(loadURL);


    }

    public class MyWebClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("TAG", "shouldOverrideUrlLoading: URL IN WEB VIEW CLIENT : " + url);
            // The URL is loaded in this view and the method returns true, so navigation stays
            // inside the WebView; the status checks then run on the same URL.
            view.loadUrl(url);

            // The checks run in this order and use substring matching, so a URL containing
            // "status=failed" goes to checkout even if it also holds another marker. A URL with
            // none of the three markers just loads and the activity stays open. For example,
            // ".../cb?status=in_progress" matches only the second test.
            if (url.contains("status=failed")) {
                MyApplication.getInstance().trackEvent("Subscription Failure", "Error", mode_pay +"-Failure");

                Intent intent = new Intent(BokuWebActivity.this, SubscriptionCheckout.class);
                intent.putExtra("check_response", "susbcription_failed");
                intent.putExtra("step", stepC);
                startActivity(intent);
                finish();

            } else if (url.contains("status=in_progress")) {

                MyApplication.getInstance().trackEvent("Subscription Inprogress", "In Progress", mode_pay +"-Inprogress");

                Intent intent = new Intent(BokuWebActivity.this, ResponseAction.class);
                intent.putExtra("check_response", "susbcription_in_progress");
                startActivity(intent);
                finish();

            } else if (url.contains("status=success")) {

                MyApplication.getInstance().trackEvent("Subscription Success", "Completed", mode_pay +"-Success " + final_plan_id);

                Intent intent = new Intent(BokuWebActivity.this, ActivitySubscriptionSuccessful.class);
                intent.putExtra("check_response", "susbcription_success");
                intent.putExtra("mode_pay", mode_pay);
                intent.putExtra("order_id", orderData.getOrderId());
                intent.putExtra("step", stepC);
                startActivity(intent);
                finish();
            }
            return true;
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            // Back while the page has history ends the activity at once instead of stepping back a
            // page in the WebView.
            finish();
            return true;
        }

        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior (probably exit the activity)
        return super.onKeyDown(keyCode, event);
    }


}
