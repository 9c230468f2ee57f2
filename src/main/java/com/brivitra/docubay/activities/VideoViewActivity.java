/*
 * Plays one video full-screen from the intent's URL, optional start position and subtitle map,
 * using an ExoVideoView. onCreate reads every intent extra into fields and then calls
 * initVideoView, which wires listeners, builds the media source and starts playback, so those
 * fields must be set first. The lifecycle methods pause and resume the view, and on resume they
 * record an analytics event unless playback came from downloads. A pinch on the activity switches
 * the picture between zoom and fit.
 */
package com.brivitra.docubay.activities;

import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivitra.docubay.CleverTapManager;
import com.brivitra.docubay.EventName;
import com.brivitra.docubay.PropertyNames;
import com.brivitra.docubay.R;
import com.brivitra.docubay.exoPlayer.extension.MultiQualitySelectorAdapter;
import com.brivitra.docubay.exoPlayer.media.SimpleMediaSource;
import com.brivitra.docubay.exoPlayer.media.SimpleSubtitle;
import com.brivitra.docubay.exoPlayer.ui.ExoVideoView;
import com.brivitra.docubay.managers.SessionManager;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.utils.Global_variables;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.util.MimeTypes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoViewActivity extends AppCompatActivity {

    private String video_url, content_title, content_titlePT, media_id, from_activity, videoType, ageRestriction, content_category,msg,thumbnail;
    private ExoVideoView videoView;
    private SimpleExoPlayer player;
    /**
     * Subtitle label to subtitle URL, read from the intent; initVideoView walks it only when
     * subtitles are enabled and the video is not a promo.
     */
    HashMap<String, String> check = new HashMap<>();
    private final String[] modes = {"RESIZE_MODE_FIT", "RESIZE_MODE_FIXED_WIDTH", "RESIZE_MODE_FIXED_HEIGHT", "RESIZE_MODE_FILL", "RESIZE_MODE_ZOOM"};
    private TextView tvAgeRestriction, tvContentDescriptor, tvContentCategory;
    private ScaleGestureDetector scaleGestureDetector;
    private Content contentData;
    private Boolean isSubtitle;
    private int contentID, errorcode;
    private ArrayList<String> contentDescriptorList;
    /**
     * Start position from the intent; 0.0 means play from the beginning.
     */
    private double userDuration;

    SessionManager sessionManager;
    private Window mWindow;
    private View wrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_video_view);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        }

        wrapper = findViewById(R.id.wrapper);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // initVideoView and onResume call methods on videoType and from_activity directly, so the
        // launching intent must supply "videoType" and "activity".
        video_url = getIntent().getStringExtra("video_url");
        media_id = getIntent().getStringExtra("mediaID");
        content_title = getIntent().getStringExtra("content_title");
        content_titlePT = getIntent().getStringExtra("content_titlePT");
        from_activity = getIntent().getStringExtra("activity");
        videoType = getIntent().getStringExtra("videoType");
        msg = getIntent().getStringExtra("message");
        thumbnail = getIntent().getStringExtra("thumbnail");
        contentID = getIntent().getIntExtra("contentID", 0);
        errorcode = getIntent().getIntExtra("error_code", 0);
        userDuration = getIntent().getDoubleExtra("user_duration", 0.0);
        isSubtitle = getIntent().getBooleanExtra("isSubtitle", false);
        contentData = getIntent().getParcelableExtra("contentData");
        check = (HashMap<String, String>) getIntent().getSerializableExtra("check");

        ageRestriction = getIntent().getStringExtra("ageRestriction");
        content_category = getIntent().getStringExtra("content_category");
        contentDescriptorList = (ArrayList<String>) getIntent().getSerializableExtra("content_descriptors");

        sessionManager = new SessionManager(getApplicationContext());

        initVideoView();
    }

    private void initVideoView() {
        videoView = findViewById(R.id.videoView);
        tvAgeRestriction = findViewById(R.id.tvAgeRestrictions);
        tvContentDescriptor = findViewById(R.id.tvContentDescriptors);
        tvContentCategory = findViewById(R.id.tvContentCategory);

        // The player gets true when the activity starts in landscape.
        videoView.setPortrait(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
        // Three seconds after start, the age rating, descriptor and category labels are hidden;
        // the Handler posts to the thread that created it, which here is the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tvAgeRestriction.setVisibility(View.GONE);
                tvContentDescriptor.setVisibility(View.GONE);
                tvContentCategory.setVisibility(View.GONE);
            }
        }, 3000);

        // With the controller hidden, back closes the activity; with it shown, the listener does
        // nothing; in both cases it returns false.
        videoView.setBackListener((playerView, isControllerVisible) -> {
            if (!isControllerVisible) {
                finish();
            }

            return false;
        });

        // Orientations 0 and 1 get the same treatment: full-screen window, with the controller's
        // back and enter-fullscreen buttons hidden.
        videoView.setOrientationListener(orientation -> {
            // Both orientations stay in landscape layout
            if (orientation == 0) {
                changeToLandscape();

                findViewById(R.id.exo_player_controller_back).setVisibility(View.GONE);
                findViewById(R.id.exo_player_enter_fullscreen).setVisibility(View.GONE);
            } else if (orientation == 1) {
                changeToLandscape();

                findViewById(R.id.exo_player_controller_back).setVisibility(View.GONE);
                findViewById(R.id.exo_player_enter_fullscreen).setVisibility(View.GONE);

            }
        });
        videoView.setGestureEnabled(true);

        SimpleMediaSource mediaSource = new SimpleMediaSource(video_url);
        mediaSource.setDisplayName("Docubay");

        scaleGestureDetector = new ScaleGestureDetector(this, new CustomOnScaleGestureListener(videoView));


        List<SimpleSubtitle> subtitles = new ArrayList<>();
        // Each entry becomes a subtitle track labelled by its key. A URL containing ".srt"
        // anywhere is typed SubRip, and any other value is typed WebVTT. A null value also becomes
        // WebVTT, and "" + null turns it into the Uri "null".
        if (!videoType.equalsIgnoreCase("promo") && isSubtitle == true) {
            for (Map.Entry<String, String> temp : check.entrySet()) {
                if (temp.getValue() != null && temp.getValue().toString().contains(".srt")) {
                    subtitles.add(new SimpleSubtitle("" + temp.getKey(), Uri.parse("" + temp.getValue()), MimeTypes.APPLICATION_SUBRIP));
                } else if (temp.getValue() != null && temp.getValue().toString().contains(".vtt")) {
                    subtitles.add(new SimpleSubtitle("" + temp.getKey(), Uri.parse("" + temp.getValue()), MimeTypes.TEXT_VTT));
                } else {
                    subtitles.add(new SimpleSubtitle("" + temp.getKey(), Uri.parse("" + temp.getValue()), MimeTypes.TEXT_VTT));
                }

            }
            mediaSource.setSubtitles(subtitles);
        }
        if (contentData != null) {
            videoView.addContentData(contentData);
        }
        if (contentDescriptorList != null) {
            if (contentDescriptorList.size() != 0) {
                videoView.addContentDescriptor(contentDescriptorList);
            }
        }
        // Blank values and the literal text "null" are both treated as absent, so a server string
        // "null" adds no category badge.
        if (content_category != null) {
            if (!content_category.isEmpty() && !content_category.equals("") && !content_category.equalsIgnoreCase("null"))
                videoView.addContentCategory(content_category);
        }
        // Same filter as the category: empty or literal "null" skips the age badge.
        if (ageRestriction != null) {
            if (!ageRestriction.isEmpty() && !ageRestriction.equals("") && !ageRestriction.equalsIgnoreCase("null"))
                videoView.addAgeRestriction(ageRestriction);
        }

        videoView.setFragManager(getSupportFragmentManager());
        videoView.setDisplayTitle(content_title, contentID, Global_variables.userId, Global_variables.sessionId, videoType, content_titlePT, userDuration, errorcode, msg, thumbnail, isSubtitle);
        videoView.setActivityControls(from_activity,isSubtitle);
        // The quality listener returns false for every format chosen.
        videoView.setMultiQualitySelectorNavigator(new MultiQualitySelectorAdapter.MultiQualitySelectorNavigator() {
            @Override
            public boolean onQualitySelected(Format format) {
                return false;
            }
        });

        // The cast binds before the multiply, so the fractional seconds are dropped first: 12.7
        // becomes 12, then 12000 is passed as the start position.
        if (userDuration != 0.0) {
            long duration = (long) (userDuration) * 1000;
            videoView.play(mediaSource, true, duration);
        } else {
            videoView.play(mediaSource, false);
        }

    }


    /**
     * Undoes changeToLandscape: it clears FLAG_LAYOUT_NO_LIMITS and shows the wrapper again.
     */
    private void changeToPortrait() {
        // Make non-fullscreen
        WindowManager.LayoutParams attrs = getWindow().getAttributes();

        Window mWindow = getWindow();
        mWindow.setAttributes(attrs);
        mWindow.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        wrapper.setVisibility(View.VISIBLE);
    }

    /**
     * Full-screen is made by letting the window extend past the screen decorations and hiding the
     * wrapper view around the player.
     */
    private void changeToLandscape() {
        // Make full-screen
        WindowManager.LayoutParams attrs = getWindow().getAttributes();

        Window mWindow = getWindow();
        mWindow.setAttributes(attrs);
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        wrapper.setVisibility(View.GONE);
    }

    /**
     * From API 24 on, playback resumes in onStart and pauses in onStop; up to API 23, it uses
     * onResume and onPause. In multi-window mode a visible activity can be paused without being
     * stopped, and this keeps the video playing there.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (Build.VERSION.SDK_INT > 23) {
            videoView.resume();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if ((Build.VERSION.SDK_INT <= 23)) {
            videoView.resume();
        }

        // Every session not launched from downloads sends a resume event on each onResume, so
        // contentData must be non-null on that path.
        if (!from_activity.equalsIgnoreCase("downloads")) {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put(PropertyNames.Title.toString(), content_titlePT);
            properties.put(PropertyNames.VideoUrl.toString(), video_url);
            properties.put(PropertyNames.ContentType.toString(), contentData.getContentType());
            properties.put(PropertyNames.Genres.toString(), contentData.getGenres());
            properties.put(PropertyNames.ContentID.toString(), contentData.getID());

            // "Bay" is the name of the first assigned genre, or an empty string when there is no
            // array or the array is empty.
            String bay = "";
            if (contentData.getGenresAssign() != null && contentData.getGenresAssign().length != 0) {
                bay = contentData.getGenresAssign()[0].getName();
            }
            properties.put(PropertyNames.Bay.toString(), bay);

            properties.put(PropertyNames.Language.toString(), contentData.getLanguage());
            properties.put(PropertyNames.ContentProvider.toString(), contentData.getContent_provider());
            properties.put(PropertyNames.PublishStartDate.toString(), contentData.getPublishStartDate());
            properties.put(PropertyNames.Duration.toString(), contentData.getDuration());

            CleverTapManager.getInstance().recordEvent(EventName.CTResume, null, properties, getApplicationContext());
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if ((Build.VERSION.SDK_INT <= 23)) {
            videoView.pause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Build.VERSION.SDK_INT > 23) {
            videoView.pause();
        }
    }

    /**
     * Play tracking is called before the player is released, and the stored session position is
     * then reset to 0.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.callPlayTracking();
        videoView.releasePlayer();
        sessionManager.setPosition(0);
    }

    /**
     * Every touch that reaches the activity goes to the pinch detector and is reported as
     * consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleGestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * Back is handed to the video view, which may close the controller or trigger the back
     * listener; other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return videoView.onKeyDown(keyCode, keyEvent);
        } else {
            return super.onKeyDown(keyCode, keyEvent);
        }
    }

    /**
     * Maps a finished pinch to a resize mode. Only the last onScale factor counts, because the
     * detector reports a per-event ratio, not a total.
     */
    public static class CustomOnScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        /**
         * Starts at 0 and keeps its value across gestures, so a pinch that produced no onScale
         * call reuses the previous gesture's factor.
         */
        float scaleFactor = 0.0f;
        ExoVideoView playerView;

        public CustomOnScaleGestureListener(ExoVideoView playerView) {
            this.playerView = playerView;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            scaleFactor = detector.getScaleFactor();
            return true;
        }

        /**
         * A last factor above 1 means the fingers were spreading, so the view switches to zoom;
         * for example, 1.04 gives zoom and 0.97 gives fit. Exactly 1.0 also gives fit.
         */
        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            if (scaleFactor > 1.0f) {
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
            } else {
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            }
        }

        /**
         * Returning true is needed for the detector to go on delivering onScale and onScaleEnd for
         * this gesture.
         */
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }
    }
}
