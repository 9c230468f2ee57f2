/*
 * Shows one web page in a WebView, taking its URL and toolbar title from the intent extras
 * "COMMON_WEBVIEWURL" and "TITLE". onCreate inflates the binding, configures the WebView settings
 * and then, only when online, loads the URL and attaches a client that routes links by scheme.
 * Offline it opens the no-internet screen instead. When the user comes back, onRestart recreates
 * the activity if nothing was ever loaded. The binding field is set in onCreate and must be set
 * before any getter call, because the getter throws instead of returning null.
 */
package com.brivitra.docubay.view.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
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

import androidx.appcompat.app.AppCompatActivity;

import com.brivitra.docubay.R;
import com.brivitra.docubay.databinding.ActivityCommonWebviewBinding;
import com.brivitra.docubay.utils.classes.Common;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class Activity_CommonWebview extends AppCompatActivity {
    public ActivityCommonWebviewBinding activityCommonWebviewBinding;

    private String webViewURl = "";
    private String title = "";
    private Common common = new Common();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityCommonWebviewBinding = ActivityCommonWebviewBinding.inflate(getLayoutInflater());
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left_plan);
        setContentView(activityCommonWebviewBinding.getRoot());
        Bundle bundle = getIntent().getExtras();
        getActivityCommonWebviewBinding().webViewCommon.setBackgroundColor(Color.TRANSPARENT);
        // getExtras is dereferenced directly, so the activity needs a non-null extras bundle; a
        // missing key turns into the four-letter text "null" through String.valueOf rather than a
        // null field.
        webViewURl = String.valueOf(bundle.getString("COMMON_WEBVIEWURL"));
        title = String.valueOf(bundle.getString("TITLE"));
        getActivityCommonWebviewBinding().includeCommonWeb.txtCmnToolbarTitle.setOnClickListener(view -> {
        });
        getActivityCommonWebviewBinding().includeCommonWeb.txtCmnToolbarTitle.setText(title);
        getActivityCommonWebviewBinding().includeCommonWeb.imgVCmnToolbarBack.setOnClickListener(view -> onBackClick(this, view));
        // Settings are applied on every start, online or not, before any page is loaded.
        WebSettings webSettings = getActivityCommonWebviewBinding().webViewCommon.getSettings();
        Objects.requireNonNull(webSettings);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.supportMultipleWindows();
        webSettings.setUserAgentString("Docubay");

        // When offline, the page is not loaded and no client is attached; only the no-internet
        // screen is opened (onRestart sets the screen up again).
        if (common.checkForInternet(this)) {
            getActivityCommonWebviewBinding().webViewCommon.loadUrl(webViewURl);
            getActivityCommonWebviewBinding().webViewCommon.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // Cookie acceptance is switched on and the cookie store flushed to persistent
                    // storage after every finished page; any exception is only logged, so the
                    // superclass call below still runs.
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
                    // A null request becomes the text "null", which matches no prefix below and
                    // falls through to the last branch.
                    String webUrl = String.valueOf(request != null ? request.getUrl() : null);
                    if (webUrl.startsWith("tel:") || webUrl.startsWith("whatsapp:")) {
                        // tel: and whatsapp: links are handed to an external app
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl));
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                        // After handing the link off, the webview also steps back one history
                        // entry; returning true keeps the link itself from loading in the webview.
                        getActivityCommonWebviewBinding().webViewCommon.goBack();
                        return true;

                    } else if (webUrl.startsWith("http://") || webUrl.startsWith("https://")) {
                        // http(s) links are opened outside the webview
                        Objects.requireNonNull(view);
                        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
                        return true;
                    } else if (webUrl.contains(".pdf")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.parse(webUrl), "application/pdf");
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                        return true;
                    } else {
                        // Any other link makes the webview load the start URL again, and the
                        // superclass result is returned.
                        if (view != null) {
                            view.loadUrl(getWebViewURl());
                        }
                        return super.shouldOverrideUrlLoading(view, request);
                    }

                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);

                }

                // Only checks that all three arguments are non-null, then keeps the default error
                // handling.
                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    Objects.requireNonNull(view);
                    Objects.requireNonNull(request);
                    Objects.requireNonNull(error);
                    super.onReceivedError(view, request, error);

                }
            });
        } else common.callActivity(this, new Activity_NoInternet());

        // Attached whether or not the device is online; each download URL is handed to an external
        // ACTION_VIEW app, and the user agent, disposition, MIME type and length are not used.
        getActivityCommonWebviewBinding().webViewCommon.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        });

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from the no-internet screen: a page that was never loaded offline is set up again.
        if (getActivityCommonWebviewBinding().webViewCommon.getUrl() == null) {
            // recreate runs onCreate again, which re-checks connectivity and either loads the page
            // or opens the no-internet screen again.
            recreate();
        }
    }

    /**
     * Never returns null: before onCreate has set the field it throws
     * UninitializedPropertyAccessException.
     */
    public final ActivityCommonWebviewBinding getActivityCommonWebviewBinding() {
        ActivityCommonWebviewBinding activityCommonWebviewBinding = this.activityCommonWebviewBinding;
        if (activityCommonWebviewBinding != null) {
            return activityCommonWebviewBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activityCommonWebviewBinding");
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

    /**
     * Each setter rejects null with a NullPointerException before storing the value.
     */
    public final void setActivityCommonWebviewBinding(ActivityCommonWebviewBinding

                                                              activityCommonWebviewBinding
    ) {
        Objects.requireNonNull(activityCommonWebviewBinding);
        this.activityCommonWebviewBinding = activityCommonWebviewBinding;
    }

    public final void setCommon(Common common) {
        Objects.requireNonNull(common);
        this.common = common;
    }

    /**
     * Only replaces the stored field; the toolbar text set in onCreate is not refreshed. Because
     * it takes a String, this overload is chosen over Activity.setTitle(CharSequence) when the
     * argument is a String.
     */
    public final void setTitle(String title) {
        Objects.requireNonNull(title);
        this.title = title;
    }

    public final void setWebViewURl(String webViewURl) {
        Objects.requireNonNull(webViewURl);
        this.webViewURl = webViewURl;
    }

    /**
     * The toolbar back arrow behaves exactly like the system back button.
     */
    private static final void onBackClick(Activity_CommonWebview activity_CommonWebview, View view) {
        activity_CommonWebview.onBackPressed();
    }


}
