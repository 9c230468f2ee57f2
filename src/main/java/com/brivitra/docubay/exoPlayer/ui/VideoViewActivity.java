/*
 * Full-screen video playback screen that reads the title's stream URLs, subtitles, resume point
 * and ratings from its launch intent, then hands them to an ExoVideoView and starts playback.
 * onCreate stores the extras in fields and must finish before initVideoView, which builds a stereo
 * source and a 5.1 source sharing one subtitle list and plays the stereo one first. The channel
 * selector later swaps between the two sources through callPlayFunction. A once-a-second runnable
 * on the main-thread handler shows or hides a cautionary label from time ranges in the content
 * data. Lifecycle callbacks pause, resume and release the player, and a pinch gesture switches
 * between zoom and fit.
 */
package com.brivitra.docubay.exoPlayer.ui;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivitra.docubay.R;
import com.brivitra.docubay.exoPlayer.extension.MultiChannelSelectorAdapter;
import com.brivitra.docubay.exoPlayer.extension.MultiQualitySelectorAdapter;
import com.brivitra.docubay.exoPlayer.media.SimpleMediaSource;
import com.brivitra.docubay.exoPlayer.media.SimpleSubtitle;
import com.brivitra.docubay.exoPlayer.model.TempVideoplayerData;
import com.brivitra.docubay.utils.classes.AnalyticsEventName;
import com.brivitra.docubay.utils.classes.Common;
import com.brivitra.docubay.utils.classes.MyApp;
import com.brivitra.docubay.utils.classes.PrefManager;
import com.brivitra.docubay.utils.enums.AppsFlyer_Events;
import com.brivitra.docubay.utils.enums.Branch_Events;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

public class VideoViewActivity extends AppCompatActivity {
    private String ageRestriction;

    /**
     * Built once in initVideoView from video_url and video_url_51; callPlayFunction picks one of
     * the two by isSurroundSound51.
     */
    private SimpleMediaSource mediaSource, mediaSource51;

    /**
     * Static, so the value is shared by every instance; onDestroy resets selectedPosition to 0.
     */
    public static int selectedPosition, selectedChannelPosition;
    private ExoVideoView videoView;
    private Window mWindow;
    private TextView txtNoSmoking, tvAgeRestriction, tvContentDescriptor, tvContentCategory;
    private int contentID,errorcode;
    private TempVideoplayerData content,contentData;
    private String checkValue,thumbnail,msg;
    private final String[] modes = {
            "RESIZE_MODE_FIT",
            "RESIZE_MODE_FIXED_WIDTH",
            "RESIZE_MODE_FIXED_HEIGHT",
            "RESIZE_MODE_FILL",
            "RESIZE_MODE_ZOOM"
    };
    /**
     * Only isLiveTv gets the false initializer here; video4k and isSubtitle start as null.
     * isSubtitle must be set (onCreate does so) before initVideoView unboxes it.
     */
    private Boolean video4k, isSubtitle, isLiveTv = false;
    private View wrapper;
    private String videoType;

    private String from, content_category, genre_assign, content_type;
    private String from_activity, content_title, content_titlePT;
    /**
     * Resume point in seconds, read from an int extra, so it always holds a whole number; it is
     * multiplied by 1000 wherever a millisecond position is needed.
     */
    private double userDuration;
    private ArrayList<String> contentDescriptorList;
    private String video_url, video_url_51, isSurroundSound;

    /**
     * Starts false, so the first play in initVideoView always uses the stereo source; only the
     * channel selector callback changes it.
     */
    private Boolean isSurroundSound51 = false;
    private ScaleGestureDetector scaleGestureDetector;
    private String media_id;
    public PrefManager sessionManager;
    private SimpleExoPlayer player;

    /**
     * Restarts playback from the source for the selected channel, resuming at the current
     * position. Both sources carry the same subtitles and display name.
     */
    public void callPlayFunction() {
        SimpleMediaSource source = isSurroundSound51 ? mediaSource51 : mediaSource;
        // A live player's position wins over the saved resume point. With no player and
        // userDuration 90, the position becomes 90 * 1000 = 90000 ms. A position of 0 takes the
        // plain play path below.
        long position = videoView.getPlayer() != null ? videoView.getPlayer().getCurrentPosition() : (long) userDuration * 1000L;
        if (position != 0) {
            videoView.play(source, true, position);
        }else
            videoView.play(source, false);
    }


    /**
     * Subtitle label to URL map, replaced in onCreate by the serialized "check" extra when from is
     * not "downloads". Each entry becomes one subtitle track.
     */
    public HashMap<String, String> check = new HashMap<>();

    /**
     * Delay in milliseconds between runs of noSmokingTimeRunnable.
     */
    private long checkInterval = 1000;

    public Handler handler = new Handler(Looper.getMainLooper());
    public Common common = new Common();


    /**
     * Called once a second by noSmokingTimeRunnable. It finds the first cautionary message whose
     * inclusive time range holds the current playback position, and then shows or hides
     * txtNoSmoking through showNoSmokingText.
     */
    private void checkTimerForNoSmoking() {
        if (videoView.getPlayer() != null) {
            long currentTimeMillis = videoView.getPlayer().getCurrentPosition();
            if (content.getCautionary_messages() != null) {
                boolean isTimestampBetween = false;
                String smokeText = "";
                for (int i = 0; i < content.getCautionary_messages().size(); i++) {
                    try {
                        // Times are "H:M:S" or "M:S" strings. An entry whose start and end use
                        // different formats matches neither branch and is skipped. A parse error
                        // is caught per entry, so the loop goes on with the next message.
                        String[] startTimeParts = content.getCautionary_messages().get(i).getStartTime().split(":");
                        String[] endTimeParts = content.getCautionary_messages().get(i).getEndTime().split(":");
                        if (startTimeParts.length == 3 && endTimeParts.length == 3) {
                            int startHours = Integer.parseInt(startTimeParts[0]);
                            int startMinutes = Integer.parseInt(startTimeParts[1]);
                            int startSeconds = Integer.parseInt(startTimeParts[2]);

                            // Example: "00:01:30" gives (0 + 60 + 30) * 1000 = 90000 ms, which is
                            // compared with the player position in milliseconds.
                            long startTimeMillis = (startHours * 60 * 60 + startMinutes * 60L + startSeconds) * 1000L;

                            int endHours = Integer.parseInt(endTimeParts[0]);
                            int endMinutes = Integer.parseInt(endTimeParts[1]);
                            int endSeconds = Integer.parseInt(endTimeParts[2]);

                            long endTimeMillis = (endHours * 60 * 60 + endMinutes * 60L + endSeconds) * 1000L;

                            if (currentTimeMillis >= startTimeMillis && currentTimeMillis <= endTimeMillis) {
                                // a matching entry without text stops the search and hides the label
                                if (content.getCautionary_messages().get(i).getNoSmokingText() != null) {
                                    isTimestampBetween = true;
                                    smokeText = content.getCautionary_messages().get(i).getNoSmokingText();
                                }
                                break;
                            }
                        } else if (startTimeParts.length == 2 && endTimeParts.length == 2) {
                            int startMinutes = Integer.parseInt(startTimeParts[0]);
                            int startSeconds = Integer.parseInt(startTimeParts[1]);

                            // Example: "02:05" gives (120 + 5) * 1000 = 125000 ms.
                            long startTimeMillis = (startMinutes * 60L + startSeconds) * 1000L;

                            int endMinutes = Integer.parseInt(endTimeParts[0]);
                            int endSeconds = Integer.parseInt(endTimeParts[1]);

                            long endTimeMillis = (endMinutes * 60L + endSeconds) * 1000L;

                            if (currentTimeMillis >= startTimeMillis && currentTimeMillis <= endTimeMillis) {
                                if (content.getCautionary_messages().get(i).getNoSmokingText() != null) {
                                    isTimestampBetween = true;
                                    smokeText = content.getCautionary_messages().get(i).getNoSmokingText();
                                }
                                break;
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                showNoSmokingText(isTimestampBetween, smokeText);
            } else {
                txtNoSmoking.setVisibility(View.GONE);
            }
        } else {
            txtNoSmoking.setVisibility(View.GONE);
        }
    }

    /**
     * A message with empty text still shows the label, falling back to the no_smoking_text string
     * resource.
     */
    private void showNoSmokingText(boolean isTimeToShowNoSmokingText, String txtSmoke) {
        if (isTimeToShowNoSmokingText) {
            if (txtSmoke.isEmpty())
                txtSmoke = getResources().getString(R.string.no_smoking_text);
            txtNoSmoking.setText(txtSmoke);
            txtNoSmoking.setVisibility(View.VISIBLE);
        } else {
            txtNoSmoking.setVisibility(View.GONE);
        }
    }

    private void hideNoSmokingText() {
        txtNoSmoking.setVisibility(View.GONE);
    }

    /**
     * Must run after onCreate has read the extras and created sessionManager, because it reads
     * those fields directly. It wires the view callbacks, builds both sources, starts playback and
     * logs a video start event.
     */
    public void initVideoView(Boolean flag) {
        videoView = findViewById(R.id.videoView);
        txtNoSmoking = findViewById(R.id.txt_no_smoking);
        Configuration configuration = getResources().getConfiguration();
        tvAgeRestriction = findViewById(R.id.tvAgeRestrictions);
        tvContentDescriptor = findViewById(R.id.tvContentDescriptors);
        tvContentCategory = findViewById(R.id.tvContentCategory);
        videoView.setPortrait(configuration.orientation == Configuration.ORIENTATION_LANDSCAPE);

        // Hides the rating, descriptor and category labels 3000 ms after setup.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tvAgeRestriction.setVisibility(View.GONE);
                tvContentDescriptor.setVisibility(View.GONE);
                tvContentCategory.setVisibility(View.GONE);
            }
        }, 3000);

        // Finishes the activity when the view reports a loss of focus. Returning false leaves the
        // event unconsumed.
        videoView.setBackListener((view, hasFocus) -> {
            if (!hasFocus) {

                finish();
            }
            return false;
        });
        // Both the landscape and the portrait branch call changeToLandscape and hide the back and
        // fullscreen buttons, so either orientation ends in the same full-screen layout.
        videoView.setOrientationListener(orientation -> {
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                changeToLandscape();
                findViewById(R.id.exo_player_controller_back).setVisibility(View.GONE);
                findViewById(R.id.exo_player_enter_fullscreen).setVisibility(View.GONE);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                changeToLandscape();
                findViewById(R.id.exo_player_controller_back).setVisibility(View.GONE);
                findViewById(R.id.exo_player_enter_fullscreen).setVisibility(View.GONE);
            }
        });

        videoView.setGestureEnabled(true);

        // Both sources get the same display name, and later the same subtitle list, so switching
        // channels changes only the audio stream.
        mediaSource = new SimpleMediaSource(video_url);
        mediaSource51 = new SimpleMediaSource(video_url_51);
        mediaSource51.setDisplayName("Docubay");
        mediaSource.setDisplayName("Docubay");

        scaleGestureDetector = new ScaleGestureDetector(VideoViewActivity.this, new CustomOnScaleGestureListener(videoView));

        ArrayList<SimpleSubtitle> subtitleList = new ArrayList<>();
        // Promo videos never get subtitles. Otherwise subtitles are added only when the isSubtitle
        // extra was true.
        if (!videoType.equalsIgnoreCase("promo"))
            if (isSubtitle) {
                if (from != null && from.equalsIgnoreCase("downloads")) {
                    // Downloaded titles carry one subtitle path in checkValue. Its MIME type is
                    // chosen by whether the path contains ".srt" or ".vtt", and anything else is
                    // treated as WebVTT. The track is always labelled "english".
                    if (checkValue.contains(".srt")) {

                        subtitleList.add(new SimpleSubtitle(
                                "english", Uri.parse(checkValue), "application/x-subrip"));
                    } else if (checkValue.contains(".vtt")) {

                        subtitleList.add(new SimpleSubtitle(
                                "english", Uri.parse(checkValue), "text/vtt"));
                    } else {
                        subtitleList.add(new SimpleSubtitle(
                                "english", Uri.parse(checkValue), "text/vtt"));
                    }
                } else {
                    // Streamed titles get one track per map entry, labelled by the key. The same
                    // substring test picks SubRip or WebVTT, with WebVTT as the default.
                    for (Map.Entry<String, String> entry : check.entrySet()) {
                        if (entry.getValue() != null && entry.getValue().toString().contains(".srt"))
                            subtitleList.add(new SimpleSubtitle(
                                    entry.getKey() + "", Uri.parse(entry.getValue() + ""), "application/x-subrip"));
                        else if (entry.getValue() != null && entry.getValue().toString().contains(".vtt"))
                            subtitleList.add(new SimpleSubtitle(
                                    entry.getKey() + "", Uri.parse(entry.getValue() + ""), "text/vtt"));
                        else
                            subtitleList.add(new SimpleSubtitle(
                                    entry.getKey() + "", Uri.parse(entry.getValue() + ""), "text/vtt"));
                    }
                }
                mediaSource.setSubtitles(subtitleList);
                mediaSource51.setSubtitles(subtitleList);
            }
        if (contentData != null) {
            videoView.addContentData(contentData);
        }
        if ((contentDescriptorList != null && contentDescriptorList.size() != 0)) {
            videoView.addContentDescriptor(contentDescriptorList);
        }
        // The category is skipped when it is null, empty, or the literal text "null" in any letter
        // case. The age restriction check below uses the same rule.
        if (content_category != null && !content_category.isEmpty() && !content_category.equals("") &&
                !content_category.equalsIgnoreCase("null"))
            videoView.addContentCategory(content_category);
        if (ageRestriction != null && !ageRestriction.isEmpty() && !ageRestriction.equals("") &&
                !ageRestriction.equalsIgnoreCase("null"))
            videoView.addAgeRestriction(ageRestriction, content_title, genre_assign, content_type);
        videoView.setFragManager(getSupportFragmentManager());
        // Passes session data to the view. getUserId() must not return null, since toString is
        // called on it.
        videoView.setDisplayTitle(content_title,contentID,sessionManager.getUserId().toString(),sessionManager.getSessionId(), videoType, content_titlePT,userDuration,errorcode,msg,thumbnail,isSubtitle);
        videoView.setActivityControls(from, isSubtitle);

        // The quality callback always returns false and does nothing else.
        videoView.setMultiQualitySelectorNavigator(new MultiQualitySelectorAdapter.MultiQualitySelectorNavigator() {
            @Override
            public boolean onQualitySelected(Format selectedItem) {
                return false;
            }
        });

        videoView.setMultiChannelSelectorNavigator(new MultiChannelSelectorAdapter.MultiChannelSelectorNavigator() {
            @Override
            public boolean onChannelSelected(String selectedItem) {
                Boolean isChannel5p1 = isSurroundSound51;
                // Only the exact text "5.1 Channel" selects surround sound; any other selection,
                // null included, selects stereo.
                isSurroundSound51 = Objects.equals(selectedItem, "5.1 Channel");
                // Reloads whenever the selection changes between 5.1 and stereo.
                if (isChannel5p1 != isSurroundSound51) {
                    callPlayFunction();
                }
                return false;
            }
        });

        if (userDuration != 0) {
            // Resumes the stereo source at the saved point, e.g. userDuration 45 starts at 45000
            // ms. A zero value starts from the beginning instead.
            videoView.play(mediaSource, true, (long) userDuration * 1000L);
        } else {
            videoView.play(mediaSource, false);
        }
        HashMap<String,String> map=new HashMap<>();

        // If content is null or a getter throws, the remaining puts are skipped, but the partly
        // filled map is still logged below. ContentID is written twice; when both puts run, the id
        // replaces the title.
        try {
            map.put(AppsFlyer_Events.Title.getEvents(),content.getContent_title());
            map.put(AppsFlyer_Events.ContentType.getEvents(),content.getContent_type());
            map.put(AppsFlyer_Events.Genres.getEvents(),content.getGenres());
            map.put(AppsFlyer_Events.ContentID.getEvents(),content.getContent_title());
            map.put(AppsFlyer_Events.Language.getEvents(),content.getLanguage());
            map.put(AppsFlyer_Events.PublishStartDate.getEvents(),content.getPublish_start_date());
            map.put(AppsFlyer_Events.Duration.getEvents(),content.getDuration());
            map.put(AppsFlyer_Events.CTUserDuration.getEvents(),String.valueOf(userDuration));
            map.put(AppsFlyer_Events.CTReleaseDate.getEvents(),content.getRelease_date());
            map.put(AppsFlyer_Events.ContentID.getEvents(),content.getId().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        common.branchLogsEventsString(VideoViewActivity.this, Branch_Events.VideoStart.getEvents().toString(),map);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_video_view1);
        // Keeps the screen on for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        }
        wrapper = findViewById(R.id.wrapper);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        video_url = getIntent().getStringExtra("video_url");
        video_url_51 = getIntent().getStringExtra("video_url_51");
        isSurroundSound = getIntent().getStringExtra("isSurroundSound");
        media_id = getIntent().getStringExtra("mediaID");
        content_type = getIntent().getStringExtra("content_type");
        content_title = getIntent().getStringExtra("content_title");
        content_titlePT = getIntent().getStringExtra("content_titlePT");
        from = getIntent().getStringExtra("from");
        from_activity = getIntent().getStringExtra("activity");
        videoType = getIntent().getStringExtra("videoType");
        msg=getIntent().getStringExtra("message");
        thumbnail=getIntent().getStringExtra("thumbnail");
        contentID=getIntent().getIntExtra("contentID",0);
        errorcode=getIntent().getIntExtra("error_code",0);
        // Read as an int extra holding seconds; callers must send an int, or the default 0 is used
        // and playback starts at the beginning.
        userDuration = getIntent().getIntExtra("user_duration", 0);
        isSubtitle = getIntent().getBooleanExtra("isSubtitle", false);
        isLiveTv = getIntent().getBooleanExtra("isLiveTv", false);
        // content and contentData are read from the same "contentData" extra. content feeds the
        // cautionary timer and analytics, and contentData is passed to the view.
        content = getIntent().getParcelableExtra("contentData");
        // from must be present in the intent; a missing extra makes this throw
        // NullPointerException. The value checked here is "downloads", the same value that
        // initVideoView uses to pick the single-subtitle path.
        if (from.equals("downloads"))
            checkValue = getIntent().getStringExtra("check");
        else
            check = (HashMap<String, String>) getIntent().getSerializableExtra("check"); // pass this as serializable
        if (!from.equals("downloads") && !from.equals("LIVE_TV")) {
            from.equals("content_detail");
        }

        ageRestriction = getIntent().getStringExtra("ageRestriction");
        content_category = getIntent().getStringExtra("content_category");
        genre_assign = getIntent().getStringExtra("genre_assign");
        // Optional list; initVideoView adds descriptors only when it is non-null and non-empty.
        contentDescriptorList = (ArrayList<String>) getIntent().getSerializableExtra("content_descriptors"); //pass this as a serializable

        contentData = getIntent().getParcelableExtra("contentData");
        sessionManager = new PrefManager(getApplicationContext());
        new com.google.gson.Gson().toJson(contentData);
        Bundle bundle = new Bundle();
        bundle.putString("CONTENT_TITLE", content_title);
        MyApp.analytics.logEvent(AnalyticsEventName.VideoViewScreen.toString(), bundle);
        // Runs last because it depends on every field set above, including sessionManager.
        initVideoView(false);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        selectedPosition = 0;
        // Sends play tracking for every video except live TV, then releases the player. The order
        // matters: tracking is sent while the player is still held.
        if (!isLiveTv)
            videoView.callPlayTracking();


        videoView.releasePlayer();

        // Clears the stored playback position, so the next screen does not inherit this one.
        sessionManager.setPosition(0);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back key handling is delegated entirely to the view, and its result decides whether
            // the key is consumed.
            return videoView.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    ;

    @Override
    public void onPause() {
        super.onPause();
        // On API 25 and below, playback pauses in onPause and resumes in onResume. Newer versions
        // use onStart and onStop instead, so a visible but unfocused window (for example in
        // multi-window mode) keeps playing.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            videoView.pause();
        }
        // Stops the cautionary timer. Without this, each onResume would stack another
        // self-rescheduling runnable.
        handler.removeCallbacks(noSmokingTimeRunnable);
    }

    /**
     * Runs the cautionary check and posts itself again after checkInterval, so it repeats until
     * removeCallbacks in onPause.
     */
    public Runnable noSmokingTimeRunnable = new Runnable() {
        @Override
        public void run() {
            checkTimerForNoSmoking();
            handler.postDelayed(noSmokingTimeRunnable, checkInterval);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            videoView.resume();
        }
        from_activity.equalsIgnoreCase("downloads");
        // Live TV never shows the cautionary label and never starts the timer; any other source
        // starts it one second after resume.
        if (from.equals("LIVE_TV")) {
            txtNoSmoking.setVisibility(View.GONE);
        } else {
            handler.postDelayed(noSmokingTimeRunnable, checkInterval);
        }
    }

    ;

    @Override
    public void onStart() {
        super.onStart();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            videoView.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            videoView.pause();
        }
    }

    /**
     * Lets the window draw past the screen decorations and hides the wrapper view.
     * changeToPortrait below undoes both steps.
     */
    private void changeToLandscape() {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        Window window = getWindow();
        // Writes the window's own attributes back unchanged before the flag is added.
        window.setAttributes(attrs);
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        wrapper.setVisibility(View.GONE);

    }

    private void changeToPortrait() {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        Window window = getWindow();
        window.setAttributes(attrs);
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        wrapper.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch that reaches the activity goes to the pinch detector and is always reported
        // as consumed.
        scaleGestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * Pinch listener that records the latest scale step and picks the resize mode when the gesture
     * ends.
     */
    public static class CustomOnScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        public ExoVideoView playerView;
        /**
         * Starts at 0, so a gesture that ends before any onScale call falls to the fit branch.
         */
        public float scaleFactor = 0;

        public CustomOnScaleGestureListener(ExoVideoView playerView) {
            this.playerView = playerView;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            // Spreading the fingers zooms; pinching in or no movement fits.
            if (scaleFactor > 1) {
                // zoom
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
            } else {
                // fit
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            }
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Returning true lets the detector keep sending onScale events for this gesture.
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The detector reports the factor since the previous event, not since the gesture
            // began, so onScaleEnd acts on the last step only. A final step of 1.05 zooms, while
            // 0.97 fits.
            scaleFactor = detector.getScaleFactor();
            return true;
        }
    }
}
