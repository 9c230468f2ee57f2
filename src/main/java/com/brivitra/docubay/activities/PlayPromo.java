/*
 * Plays a promo video for the content id passed in the launching Intent inside a JW Player view,
 * with the title and unescaped description shown below it. onCreate wires the views and player
 * listeners and reads the extras. It then calls playURL, which posts a request carrying the global
 * user and session ids; the callback parses the reply and hands the promo URL to loadPlayer on the
 * UI thread. Two paths manage orientation: a sensor listener toggles player fullscreen from the
 * device angle, and onConfigurationChanged resizes the player to full screen height in landscape
 * or to 16:9 in portrait. The lifecycle methods forward resume, pause and destroy to the player
 * and turn the sensor listener on and off, and the activity finishes when playback completes.
 */
package com.brivitra.docubay.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.Utils;
import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.configuration.PlayerConfig;
import com.longtailvideo.jwplayer.configuration.SkinConfig;
import com.longtailvideo.jwplayer.events.CompleteEvent;
import com.longtailvideo.jwplayer.events.FullscreenEvent;
import com.longtailvideo.jwplayer.events.PauseEvent;
import com.longtailvideo.jwplayer.events.PlayEvent;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayPromo extends Activity implements VideoPlayerEvents.OnFullscreenListener, VideoPlayerEvents.OnCompleteListener, VideoPlayerEvents.OnPlayListener, VideoPlayerEvents.OnPauseListener {

    /**
     * Shared by every callback here; it is configured and loaded only once the play-URL response
     * arrives.
     */
    private JWPlayerView mPlayerView;
    SharedPreferences acc_data;
    int playID;
    String title, description;
    TextView videotitle, videodescription, readmore;
    String videoURL;

    /**
     * Holds the ActivityInfo portrait or landscape constant last acted on, so the sensor listener
     * toggles fullscreen only when the angle crosses into the other bucket.
     */
    private int mCurrentOrientation;
    private LinearLayout mLinearLayout;
    OrientationEventListener mOrientationListener;
    private JWEventHandler mEventHandler;
    ImageView backarrow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.playpromo_new);

        mPlayerView = (JWPlayerView) findViewById(R.id.jwplayer);
        mPlayerView.setFullscreen(false, false);
        backarrow = findViewById(R.id.backarrow);
        videotitle = findViewById(R.id.videotitle);
        videodescription = findViewById(R.id.videodesc);

        // Listen to player events
        mPlayerView.addOnFullscreenListener(this);
        mPlayerView.addOnPlayListener(this);
        mPlayerView.addOnPauseListener(this);
        mPlayerView.addOnCompleteListener(this);

        // Keep the screen on during playback
        new KeepScreenOnHandler(mPlayerView, getWindow());

        // Hook up the event handling back to your Activity
        mEventHandler = new JWEventHandler(mPlayerView);
        // Load a video when the Activity is created
        playID = getIntent().getIntExtra("content_id", 0);
        // If the extra is missing, the title shown below becomes "null - Promo", because string
        // concatenation turns a null into "null".
        title = getIntent().getStringExtra("title");
        description = getIntent().getStringExtra("short_description");

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/quicksand_medium.ttf");

        Log.d("inpromo", "value" + playID);
        // Asynchronous, so the player stays empty until the server answers.
        playURL(playID);

        videotitle.setText(title + " - Promo");
        // Server text may carry HTML entities; for example "&amp;" is shown as "&".
        videodescription.setText(StringEscapeUtils.unescapeHtml4(description));
        videotitle.setTypeface(font);
        videodescription.setTypeface(font);

        // for colour in navigation bar;
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        }

        backarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayPromo.this.finish();
            }
        });
        // Runs after mPlayerView is assigned, because the listener reads it on every sensor
        // reading.
        setupOrientationListener();
    }

    private void playURL(int playID) {

        String contentID = String.valueOf(playID);
        Log.d("inpromo", contentID);
        mPlayerView.setVisibility(View.VISIBLE);

        JSONObject bd = new JSONObject();
        try {
            bd.put("user_id", Global_variables.userId);
            bd.put("session_id", Global_variables.sessionId);
            bd.put("type", "PROMO");
            bd.put("content_id", contentID);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiSession apiSession = new ApiSession();
        // Every view change inside this callback goes through runOnUiThread instead of touching
        // the views directly.
        apiSession.postRequest("contents/playurl", bd.toString(), "YOUR_API_KEY", new ApiSession.ApiCallbacks() {

            @Override
            public void onResponse(String result) {

                try {
                    // A null result is ignored: no toast is shown and the player never loads.
                    if (result != null) {

                        Log.d("playurl", "" + result);
                        JSONObject object = new JSONObject(result);
                        Boolean success = object.getBoolean("success");
                        if (success) {

                            // "url" is itself a JSON string that must be parsed again, for example
                            // {"success":true,"url":"{\"promo_url\":\"...\"}"} yields the inner
                            // promo_url.
                            String responseURL = object.getString("url");
                            JSONObject responseion = new JSONObject(responseURL);
                            // Kept in a field so that the Runnable below can read it.
                            videoURL = responseion.getString("promo_url");

                            Log.d("inpromo", videoURL);
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {

                                    loadPlayer(videoURL);
                                }
                            });

                        } else {

                            // Both keys are required; if either is missing, getString or getInt
                            // throws, the catch below logs it, and the user sees nothing.
                            final String responsefromserver = object.getString("message");
                            final int errorCode = object.getInt("errorcode");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    // Code 1008 also opens the login screen after the toast; this
                                    // activity is not finished, so it stays on the back stack.
                                    if (errorCode == 1008) {
                                        showToast(success, responsefromserver);

                                        Intent nextscreen = new Intent(getApplicationContext(), LoginNew.class);
                                        startActivity(nextscreen);

                                    } else {
                                        showToast(success, responsefromserver);
                                    }
                                }
                            });

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The numeric code is not used; only the error text is shown.
            @Override
            public void onError(final String err, int code) {

                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                        Utils.showToast(PlayPromo.this, err);
                    }
                });

            }
        }, getApplicationContext());
    }

    /**
     * Concatenating with "" turns a null server message into the text "null" instead of passing
     * null to the toast helper.
     */
    private void showToast(Boolean success, String responsefromserver) {
        if (success) {

            Utils.showToast(PlayPromo.this, "" + responsefromserver);

        } else {

            Utils.showToast(PlayPromo.this, "" + responsefromserver);
        }
    }

    private void loadPlayer(String videoURL) {
        Log.d("inpromo", videoURL);
        // Setup the video
        SkinConfig skinconfig = new SkinConfig.Builder()
                .name("epic").url("https://www.streamsite.example/css/jwepic_app.css")
                .build();

        // With autostart, playback begins as soon as load is called, and stretching "none" keeps
        // the video at its native size inside the view.
        PlayerConfig config = new PlayerConfig.Builder()
                .file(videoURL).autostart(true)
                .skinConfig(skinconfig)
                .stretching("none")
                .controls(true)
                .build();

        PlaylistItem video = new PlaylistItem.Builder()
                .file(videoURL)
                .build();


        // Assign your configuration to the JWPlayerView object
        mPlayerView.setup(config);

        mPlayerView.load(video);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);

        // The player is resized only while it is visible; otherwise the screen is forced back to
        // portrait.
        if (mPlayerView.getVisibility() == View.VISIBLE) {

            DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
            int height = displaymetrics.heightPixels;
            int width = displaymetrics.widthPixels;

            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

                mPlayerView.invalidate();

                if (!mPlayerView.getFullscreen()) {

                    mPlayerView.setFullscreen(true, false);
                }
                // In landscape the player is switched to fullscreen and stretched to the full
                // screen height.
                mPlayerView.getLayoutParams().height = height;
                mPlayerView.requestLayout();
                Log.d("onFullscreen", "" + (mPlayerView.getLayoutParams().height));

            } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

                if (mPlayerView.getFullscreen()) {

                    mPlayerView.setFullscreen(false, false);
                }
                // 16:9 player height for the current width
                int newHeight = ((width * 9) / 16);

                Log.d("onFullscreen----", newHeight + "," + width + "," + height);
                mPlayerView.getLayoutParams().height = newHeight;
                mPlayerView.requestLayout();


            }

        } else {

            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }


    /**
     * Reports landscape only when the display is turned 90 or 270 degrees and is also wider than
     * it is tall. A device whose natural orientation is landscape, turned 90 degrees, is tall and
     * so counts as portrait.
     */
    private int getScreenOrientation() {

        WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);
        int rotation = manager.getDefaultDisplay().getRotation();

        DisplayMetrics dm = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(dm);
        int displayWidth = dm.widthPixels;
        int displayHeight = dm.heightPixels;

        boolean isRotated = (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270);
        boolean isWide = (displayWidth > displayHeight);

        if (isRotated && isWide) {
            return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        } else {
            return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }

    }

    private void setupOrientationListener() {
        mCurrentOrientation = getScreenOrientation();

        mOrientationListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {

                // Sensor readings do nothing while the player is hidden.
                if(mPlayerView.getVisibility() == View.GONE){
                    return;
                }


                if (orientation < 0) {
                    return; // Orientation unknown (device lying flat), don't update
                }

                int tempOrientation;
                // Angles from 315 to 359 and from 0 to 44 count as portrait; everything from 45 to
                // 314, including 180 (upside down), counts as landscape.
                if ((orientation >= 315 && orientation <= 359) || (orientation < 45)) {
                    tempOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                } else {
                    tempOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                }

                if (mCurrentOrientation != tempOrientation) {
                    if (tempOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        if (mPlayerView.getFullscreen()) {
                            mPlayerView.setFullscreen(false, false);
                        }
                    }
                    if (tempOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        if (!mPlayerView.getFullscreen()) {
                            mPlayerView.setFullscreen(true, false);
                        }
                    }

                    // Updated after the toggle, so further readings in the same bucket cause no
                    // more fullscreen calls.
                    mCurrentOrientation = tempOrientation;
                }
            }
        };
        // Enabled here only if a sensor can report orientation, but onResume enables it again
        // without that check.
        if (mOrientationListener.canDetectOrientation()) {
            mOrientationListener.enable();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // The player must receive the activity's lifecycle calls to resume its playback surface.
        mPlayerView.onResume();
        mOrientationListener.enable();

        // Records this screen under the name "Promo page" in the app-wide tracker each time the
        // activity resumes.
        MyApplication.getInstance().trackScreenView("Promo page");
    }

    @Override
    protected void onPause() {

        // The player and the sensor listener are paused before super.onPause, so no fullscreen
        // toggles arrive while the activity is in the background.
        mPlayerView.onPause();
        mOrientationListener.disable();
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        // Playback is paused and stopped before the player view is destroyed.
        mPlayerView.pause();
        mPlayerView.stop();

        mPlayerView.onDestroy();
        mOrientationListener.disable();

        // Asks for portrait on the way out so the next screen does not inherit a landscape
        // request.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onDestroy();
    }

    @Override
    public void onComplete(CompleteEvent completeEvent) {
        Log.d("completion", "done");
        // When the promo ends, the activity closes and returns to the screen that launched it.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // In fullscreen, the first back press only leaves fullscreen; super.onKeyDown is skipped
        // for that press, so it does not reach the activity's normal back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mPlayerView.getFullscreen()) {
                mPlayerView.setFullscreen(false, true);
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onFullscreen(FullscreenEvent fullscreenEvent) {
        // The view fits the system windows only when not in fullscreen, so the fullscreen player
        // can draw behind the system bars.
        mPlayerView.setFitsSystemWindows(!fullscreenEvent.getFullscreen());
    }

    @Override
    public void onPause(PauseEvent pauseEvent) {
        // Responds to the player's own pause event by calling pause on the view.
        mPlayerView.pause();
    }

    @Override
    public void onPlay(PlayEvent playEvent) {
        // Responds to the player's own play event by calling play on the view.
        mPlayerView.play();
    }
}
