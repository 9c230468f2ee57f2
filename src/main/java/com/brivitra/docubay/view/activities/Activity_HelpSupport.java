/*
 * Shows a help page in a WebView from the "COMMON_WEBVIEWURL" and "TITLE" extras, with a chat
 * button and a contact-us button beneath it. onCreate logs an analytics screen event, inflates the
 * binding and, only when online, configures the WebView, loads the URL and attaches a client. That
 * client hands tel: and whatsapp: links to external apps and loads every other link inside the
 * same WebView. Offline it shows a toast and opens the no-internet screen; onRestart recreates the
 * activity if no page was ever loaded. The chat button opens an external link only when a specific
 * package is installed, and contact-us opens ContactUsActivity with a title extra.
 */
package com.brivitra.docubay.view.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brivitra.docubay.R;
import com.brivitra.docubay.databinding.ActivityHelpSupportBinding;
import com.brivitra.docubay.utils.classes.AnalyticsEventName;
import com.brivitra.docubay.utils.classes.Common;
import com.brivitra.docubay.utils.classes.Constant;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class Activity_HelpSupport extends AppCompatActivity {
    public ActivityHelpSupportBinding acivityHelpSupportBinding;
    private String webViewURl = "";
    private Common common = new Common();
    private String title = "";

    /**
     * Takes a package name and reports whether the package manager can resolve it: true when
     * getPackageInfo succeeds, false on NameNotFoundException.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout is shown only until the binding root replaces it further down; the webview
        // and all listeners belong to the binding's own view tree, which is inflated separately.
        setContentView(R.layout.activity_help_support);
        // Logged on each onCreate, including the reruns triggered by recreate in onRestart.
        common.firebaseLogsEvent(AnalyticsEventName.HelpSupportScreen.toString());
        acivityHelpSupportBinding = ActivityHelpSupportBinding.inflate(getLayoutInflater());
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left_plan);
        Bundle bundle = getIntent().getExtras();
        getAcivityHelpSupportBinding().webViewCommon.setBackgroundColor(Color.TRANSPARENT);
        // getExtras is dereferenced directly, so extras must be present; a missing key becomes the
        // text "null" rather than null.
        webViewURl = String.valueOf(bundle.getString("COMMON_WEBVIEWURL"));
        title = String.valueOf(bundle.getString("TITLE"));
        getAcivityHelpSupportBinding().includeHelpSupport.txtCmnToolbarTitle.setOnClickListener(view -> onToolbarTitleClick(view));
        getAcivityHelpSupportBinding().includeHelpSupport.txtCmnToolbarTitle.setText(title);
        getAcivityHelpSupportBinding().includeHelpSupport.imgVCmnToolbarBack.setOnClickListener(view -> onBackClick(this, view));
        getAcivityHelpSupportBinding().imgChatWithUs.setOnClickListener(view -> onChatWithUsClick(this, view));

        // Unlike the common webview screen, settings are applied only on the online path, so
        // offline nothing configures the webview.
        if (common.checkForInternet(this)) {
            WebSettings webSettings = getAcivityHelpSupportBinding().webViewCommon.getSettings();
            Objects.requireNonNull(webSettings);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.supportMultipleWindows();
            webSettings.setUserAgentString("IPL");
            getAcivityHelpSupportBinding().webViewCommon.loadUrl(webViewURl);
            getAcivityHelpSupportBinding().webViewCommon.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    try {
                        CookieManager.getInstance().setAcceptCookie(true);
                        CookieManager.getInstance().acceptCookie();
                        CookieManager.getInstance().flush();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    super.onPageFinished(view, url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // A null request yields the text "null", which goes to the else branch and is
                    // loaded as a URL.
                    String webUrl = String.valueOf(request != null ? request.getUrl() : null);
                    if (webUrl.startsWith("tel:") || webUrl.startsWith("whatsapp:")) {
                        // tel: and whatsapp: links are handed to an external app
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl));
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                        // The webview also steps back one history entry after the hand-off;
                        // returning true cancels the original navigation.
                        getAcivityHelpSupportBinding().webViewCommon.goBack();
                        return true;

                    } else {
                        // Every other URL, including http(s) and PDF links, is loaded in this same
                        // webview; true is returned because the load was started here.
                        if (view != null) {
                            view.loadUrl(webUrl);
                        }
                        return true;
                    }

                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);

                }

                // Only asserts non-null arguments and then keeps the default error handling.
                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    Objects.requireNonNull(view);
                    Objects.requireNonNull(request);
                    Objects.requireNonNull(error);
                    super.onReceivedError(view, request, error);

                }
            });
        } else {
            common.showToast(this, this.getString(R.string.no_internet_connection));
            common.callActivity(this, new Activity_NoInternet());
        }

        // Runs on both paths, so the binding's views become the content even when the no-internet
        // screen has just been started.
        setContentView(getAcivityHelpSupportBinding().getRoot());

        // Set after setContentView, and on both the online and the offline path.
        getAcivityHelpSupportBinding().btnContactus.setOnClickListener(view -> onContactUsClick(this, view));

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from the no-internet screen: a page that was never loaded offline is set up again.
        if (getAcivityHelpSupportBinding().webViewCommon.getUrl() == null) {
            // recreate reruns onCreate, which logs the screen event again and re-checks
            // connectivity.
            recreate();
        }
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null when the binding is
     * not yet set.
     */
    public final ActivityHelpSupportBinding getAcivityHelpSupportBinding() {
        ActivityHelpSupportBinding activityHelpSupportBinding = this.acivityHelpSupportBinding;
        if (activityHelpSupportBinding != null) {
            return activityHelpSupportBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("acivityHelpSupportBinding");
            throw null;
        }
    }


    public final Common getCommon() {
        return this.common;
    }


    public final String getTitleText() {
        return this.title;
    }

    public final String getWebViewURl() {
        return this.webViewURl;
    }



    public final void setAcivityHelpSupportBinding(ActivityHelpSupportBinding activityHelpSupportBinding) {
        Objects.requireNonNull(activityHelpSupportBinding);
        this.acivityHelpSupportBinding = activityHelpSupportBinding;
    }

    public final void setCommon(Common common) {
        Objects.requireNonNull(common);
        this.common = common;
    }

    /**
     * Stores only the field and does not update the toolbar text already set in onCreate; String
     * arguments choose this overload over Activity.setTitle(CharSequence).
     */
    public final void setTitle(String title) {
        Objects.requireNonNull(title);
        this.title = title;
    }

    public final void setWebViewURl(String webViewURl) {
        Objects.requireNonNull(webViewURl);
        this.webViewURl = webViewURl;
    }

    private static final void onBackClick(Activity_HelpSupport activity, View it) {
        activity.onBackPressed();
    }

    /**
     * Opens the URL held by Constant via ACTION_VIEW only when appInstalledOrNot finds the
     * package; otherwise a short toast is shown and nothing is launched.
     */
    private static final void onChatWithUsClick(Activity_HelpSupport activity, View it) {
        if (activity.appInstalledOrNot("com.whatsapp")){
            Intent intent1 = new Intent(Intent.ACTION_VIEW);
            intent1.setData(Uri.parse(Constant.Companion.getWHATSUP_URL()));
            activity.startActivity(intent1);
        }
        else{
            Toast.makeText(activity,"Whats app not installed on your device", Toast.LENGTH_SHORT).show();
        }
    }

    private static final void onToolbarTitleClick(View view) {
    }

    /**
     * Only a TITLE extra taken from a string resource is passed; no URL extra is sent to
     * ContactUsActivity.
     */
    private static final void onContactUsClick(Activity_HelpSupport activity, View view) {
        Intent intent = new Intent(activity, ContactUsActivity.class);
        intent.putExtra("TITLE", activity.getString(R.string.contactus));
        activity.startActivity(intent);
    }

}
