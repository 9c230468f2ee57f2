/*
 * Shows one web page, given by the "redirecturl" extra, under a toolbar titled with the
 * upper-cased "title" extra. Links on the site stay in the WebView, and other links are handed to
 * an external app. Both the back arrow and the back button return to MainActivityNew with a slide
 * animation.
 */
package com.brivitra.docubay.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.Utils;

public class StaticWebview extends Activity {
    ImageView backarrow;
    String loadURL, titlebar_text;
    TextView toolbartext;

    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_info);
        // Tablets get full-sensor rotation; other devices keep the activity's default orientation.
        if (Utils.isTab(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        }

        toolbartext = (TextView) findViewById(R.id.toolbartext);
        backarrow = (ImageView) findViewById(R.id.backarrow);
        webView = (WebView) findViewById(R.id.webview);
        webView.setBackgroundColor(Color.BLACK);

        // Extras are read when either key is present, and a missing key leaves its field null. The
        // toUpperCase call below needs a title extra.
        if (getIntent().hasExtra("title") || getIntent().hasExtra("redirecturl")) {
            titlebar_text = getIntent().getStringExtra("title");
            loadURL = getIntent().getStringExtra("redirecturl");
        }
        toolbartext.setText(titlebar_text.toUpperCase());
        webView.getSettings().setJavaScriptEnabled(true);

        // Starts MainActivityNew and finishes this activity rather than only popping back, then
        // plays a left-to-right slide.
        backarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = null;
                if (Utils.isTab(StaticWebview.this)) {
                    i = new Intent(StaticWebview.this, MainActivityNew.class);
                } else {
                    i = new Intent(StaticWebview.this, MainActivityNew.class);
                }
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // links outside the site open in an external app
                    if (!url.startsWith("https://www.videoapp.example/")) {
                        Intent openUrl = new Intent(Intent.ACTION_VIEW);
                        openUrl.setData(Uri.parse(url));
                        startActivity(openUrl);

                    } else {
                        view.loadUrl(url);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        webView.loadUrl(loadURL);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onResume() {
        // Reports a screen view to the application's tracker each time the page comes to the
        // front.
        MyApplication.getInstance().trackScreenView("Static Webpages");
        super.onResume();
    }

    @Override
    protected void onPause() {

        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity, but the lines after it still run and open
        // MainActivityNew, just as the back arrow does.
        super.onBackPressed();
        Intent i = null;
        if (Utils.isTab(StaticWebview.this)) {
            i = new Intent(StaticWebview.this, MainActivityNew.class);
        } else {
            i = new Intent(StaticWebview.this, MainActivityNew.class);
        }
        startActivity(i);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
