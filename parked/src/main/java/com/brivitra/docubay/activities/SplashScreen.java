/*
 * Shows a bundled intro video while several start-up tasks run alongside it, then moves on to the
 * next screen. onCreate starts an asynchronous fetch of home page data into Global_variables. It
 * also sends a request whose response header supplies the country code, sets up CleverTap and
 * Branch, and starts the video. When the video completes, startNextActivity opens
 * IntroScreenActivity unless the Branch callback in onStart has found a deep link and opened
 * ForgotPassword; the isBranch flag decides between the two. The first response that carries the
 * country header also records a one-time launch event.
 */
package com.brivitra.docubay.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.clevertap.android.sdk.CleverTapAPI;
import com.brivitra.docubay.CleverTapManager;
import com.brivitra.docubay.EventName;
import com.brivitra.docubay.PropertyNames;
import com.brivitra.docubay.R;
import com.brivitra.docubay.ScreenNames;
import com.brivitra.docubay.models.PageData;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.CustomStringRequest;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.Utils;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import java.util.HashMap;

import org.json.JSONObject;

public class SplashScreen extends AppCompatActivity {
    private final int SPLASH_DISPLAY_LENGTH = 3900;
    /**
     * Static, so every SplashScreen instance and any class reading SplashScreen.apiSession share
     * one ApiSession object.
     */
    public static ApiSession apiSession = new ApiSession();
    private Branch branch;

    SharedPreferences user_pref;
    SharedPreferences.Editor userpref_editor;

    private VideoView videoView;
    private int stopPosition = 0;
    /**
     * Holds the launch flag read from the "isDocubayLaunch" preferences; it stays false until
     * readHeaderISD loads it.
     */
    private Boolean docubayLaunch = false;
    String xcc;
    private CleverTapAPI cleverTapAPI;
    /**
     * Set to true only by the Branch callback in onStart when a content_url arrives.
     * startNextActivity reads it so the intro screen is not opened after the deep-link screen.
     */
    private boolean isBranch = false;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        videoView = findViewById(R.id.videoView);
        CleverTapManager.getInstance().pushScreenViews(ScreenNames.Splash.toString(), "");
        Log.d("docubayLaunch", ": " + Global_variables.docubayLaunch);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        }
        // getDefaultInstance may throw; the exception is swallowed and cleverTapAPI stays null,
        // which skips the whole CleverTap and Branch setup block below.
        try {
            cleverTapAPI = CleverTapAPI.getDefaultInstance(SplashScreen.this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both requests are asynchronous, so the video starts without waiting for them, and their
        // results land in Global_variables whenever they return.
        getHomeContent();


        // Only the response headers of this 1x1 image are read in readHeaderISD; the body is not
        // used.
        readHeaderISD(getApplicationContext().getResources().getString(R.string.base_url) + "1x1trans.png");

        if (cleverTapAPI != null) {
            // enable device network related instrumentation
            cleverTapAPI.enableDeviceNetworkInfoReporting(true);
            // initialize the CleverTap InBox
            cleverTapAPI.initializeInbox();
            branch = Branch.getInstance();
            // Passes CleverTap's attribution id into Branch request metadata, but only when
            // CleverTap returns one.
            final String cleverTapAttributionIdentifier = cleverTapAPI.getCleverTapAttributionIdentifier();
            if (cleverTapAttributionIdentifier != null) {
                branch.setRequestMetadata("$clevertap_attribution_id", cleverTapAttributionIdentifier);
            }
            Branch.getAutoInstance(this);
        }

        String pkgName = getPackageName();
        // Builds an android.resource URI from the package name and raw resource id, which lets
        // VideoView play the video from the app package.
        Uri video = Uri.parse("android.resource://" + pkgName + "/" + R.raw.docubay_video);
        if (video != null) {
            videoView.setVideoURI(video);
        }
        // Video completion is the only trigger for leaving this screen in the normal path; onPause
        // and onResume keep playback, and so completion, going after the activity is backgrounded.
        videoView.setOnCompletionListener(mp -> startNextActivity());
        videoView.setZOrderOnTop(true);
        videoView.start();

    }

    /**
     * If isBranch is already true, the deep-link screen has been started and this activity
     * finished, so nothing more is done.
     */
    private void startNextActivity() {
        if (!isBranch) {
            Intent intent = new Intent(SplashScreen.this, IntroScreenActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Loads page 1 of the home page, and only a response whose RootClass reports success replaces
     * Global_variables.homePageData. Parse failures are printed and errors are ignored, so on
     * failure the previous value stays.
     */
    private void getHomeContent() {
        PageData splashImagesData = Global_variables.homePageData;

        apiSession.getRequest("pages/home?page=1", "573467", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    RootClass request = new RootClass(jsonObject);
                    if (request.isSuccess()) {
                        Global_variables.homePageData = request.getPageData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String who, int errorCode) {

            }
        }, getApplicationContext());

    }

    /**
     * Marks the app as launched in preferences before recording the event, so any later header
     * response finds docubayLaunch true and skips this. The event carries the country code from
     * the header and "tab" or "mobile" from Utils.isTabletDevice.
     */
    private void setIsAppInstall() {
        user_pref = getSharedPreferences("isDocubayLaunch", 0);
        userpref_editor = user_pref.edit();

        userpref_editor.putBoolean("docubayLaunch", true);
        userpref_editor.apply();

        HashMap<String, Object> docubayLaunchMap = new HashMap<String, Object>();
        docubayLaunchMap.put(PropertyNames.CurrentCountry.toString(), Global_variables.counryCode);
        if (Utils.isTabletDevice(getApplicationContext())) {
            docubayLaunchMap.put(PropertyNames.DeviceType.toString(), "tab");
        } else {
            docubayLaunchMap.put(PropertyNames.DeviceType.toString(), "mobile");
        }
        CleverTapManager.getInstance().recordEvent(EventName.DocubayLaunch, docubayLaunchMap);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every onStart, with the launch intent's data URI passed to the session. A link
        // is acted on only when there is no error and content_url is a non-empty string.
        Branch.getInstance().initSession(new Branch.BranchReferralInitListener() {
            @Override
            public void onInitFinished(JSONObject referringParams, BranchError error) {
                if (error == null) {
                    // params are the deep linked params associated with the link that the user clicked before showing up
                    String strURL = referringParams.optString("content_url");
                    if (strURL != null && !strURL.equals("")) {
                        isBranch = true;
                        // The content_url becomes the Intent data of ForgotPassword, and finish()
                        // removes the splash from the back stack.
                        Intent intent = new Intent(SplashScreen.this, ForgotPassword.class);
                        intent.setData(Uri.parse(strURL));
                        startActivity(intent);
                        finish();
                        Log.i("BRANCH SDK", referringParams.toString());
                    }
                } else {
                    Log.i("BRANCH SDK", error.getMessage());
                }
            }


        }, this.getIntent().getData(), this);
    }

    private void readHeaderISD(String url) {
        CustomStringRequest stringRequest = new CustomStringRequest(Request.Method.GET, url,
                new Response.Listener<CustomStringRequest.ResponseM>() {
                    @Override
                    public void onResponse(CustomStringRequest.ResponseM response) {

                        // Nothing happens unless the response has an x-cc header. Example: on a
                        // fresh install the preference is absent, getBoolean returns the default
                        // false, and setIsAppInstall runs; on the next launch it reads true and
                        // the event is skipped.
                        if (response.headers.get("x-cc") != null) {
                            xcc = response.headers.get("x-cc");
                            Log.d("xccvalue1", "" + xcc);
                            Global_variables.counryCode = xcc;

                            user_pref = getSharedPreferences("isDocubayLaunch", 0);
                            docubayLaunch = user_pref.getBoolean("docubayLaunch", false);
                            Log.d("#docubayLaunch", ": " + docubayLaunch);


                            if (!docubayLaunch) {
                                Log.d("#1docubayLaunch", ": " + docubayLaunch);
                                setIsAppInstall();
                            }
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }

        ) {
        };
        // A new Volley queue is created just for this one request.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves the playback position in milliseconds so onResume continues from the same point
        // instead of the start.
        stopPosition = videoView.getCurrentPosition();
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume stopPosition is 0, so this seeks to the start of the video that
        // onCreate has just started.
        videoView.seekTo(stopPosition);
        videoView.start();
    }

}
