/*
 * Full-screen JW Player activity that plays either a live TV stream or a promo or full video, and
 * reports playback to the backend and to the analytics manager. A VIDEO_URL intent extra selects
 * the live path. Otherwise the play-URL result stored in Global_variables is used. onCreate picks
 * the path, fetchPlayerUrl or loadLiveTVPlayer builds the playlist item and config, and onReady
 * adds seek buttons and starts playback. The player callbacks share state: onTime counts played
 * seconds into playedTime unless a seek is under way (onSeek and onSeeked toggle isSeeking), and
 * setplaytracking posts that count and resets it once the server answers. When the play-URL result
 * has a non-zero error code, onTime stops playback past two minutes and shows the lock screen with
 * an action, and every exit path posts tracking before release nulls the player view.
 */
package com.brivitra.docubay.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brivitra.docubay.CleverTapManager;
import com.brivitra.docubay.EventName;
import com.brivitra.docubay.PropertyNames;
import com.brivitra.docubay.R;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.models.Subtitle;
import com.brivitra.docubay.models.VideoUrl;
import com.brivitra.docubay.subscription.SubscriptionCheckout;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.Utils;
import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.configuration.PlayerConfig;
import com.longtailvideo.jwplayer.configuration.SkinConfig;
import com.longtailvideo.jwplayer.events.CompleteEvent;
import com.longtailvideo.jwplayer.events.ControlBarVisibilityEvent;
import com.longtailvideo.jwplayer.events.CustomButtonClickEvent;
import com.longtailvideo.jwplayer.events.FullscreenEvent;
import com.longtailvideo.jwplayer.events.PauseEvent;
import com.longtailvideo.jwplayer.events.PlayEvent;
import com.longtailvideo.jwplayer.events.ReadyEvent;
import com.longtailvideo.jwplayer.events.SeekEvent;
import com.longtailvideo.jwplayer.events.SeekedEvent;
import com.longtailvideo.jwplayer.events.TimeEvent;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.media.captions.Caption;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements the player listener interfaces itself, so each JW Player callback (ready, play,
 * pause, complete, time, control bar, fullscreen, seek, seeked) lands in a method of this activity
 * and works on the same fields.
 */
public class FullscreenPlayer extends AppCompatActivity implements VideoPlayerEvents.OnPlayListener, VideoPlayerEvents.OnPauseListener,
        VideoPlayerEvents.OnCompleteListener, VideoPlayerEvents.OnReadyListener,
        VideoPlayerEvents.OnTimeListener, VideoPlayerEvents.OnControlBarVisibilityListener, VideoPlayerEvents.OnFullscreenListener
        , VideoPlayerEvents.OnSeekListener, VideoPlayerEvents.OnSeekedListener {
    private static final String TAG = "FullscreenPlayer";

    private JWPlayerView mPlayerView;
    private JWEventHandler mEventHandler;
    /**
     * Position captured for analytics: read in onCreate and sent as the CTPlay duration by
     * fetchPlayerUrl, then refreshed in onResume for the resume event.
     */
    double current_position;
    /**
     * Chooses the promo URL or the full URL. The default is replaced in onCreate by the intent's
     * type extra, and setplaytracking sends it as the type unless the live path is active.
     */
    String videoType = "PROMO";
    Button getBack;
    int maxDuration = 0;
    Content contentData;
    TextView message_response, action_response;
    Button back;
    FrameLayout lockscreen;
    ImageView thumbnail,backarrow;
    private boolean isNotMember = false;
    /**
     * Seconds actually played, counted by onTime as one per change of the rounded position outside
     * a seek. setplaytracking sends it as the duration and it is reset to zero when that request
     * succeeds.
     */
    private long playedTime = 0;
    /**
     * Last position seen by onTime, rounded to whole seconds, used to detect that playback has
     * moved on.
     */
    private long currentTime = 0;
    /**
     * True between a seek event and its seeked event. While set, onTime does not count position
     * changes, so a jump of several minutes adds nothing to playedTime.
     */
    private boolean isSeeking = false;
    /**
     * Lets onSeek keep only the position of the first seek event in a run in seekPosition.
     * onSeeked sets it back so the next seek is recorded afresh.
     */
    private boolean isfirst = true;
    private double seekPosition = 0;
    /**
     * liveTvUrl comes from the VIDEO_URL extra. When it is non-null the activity runs the live
     * path, which skips the seek buttons and reports LIVE TV as the type.
     */
    String liveTvUrl,liveTVtitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen_player);
        // Keeps the display from sleeping while this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        lockscreen = findViewById(R.id.lockscreen);
        message_response = findViewById(R.id.message_response);
        action_response = findViewById(R.id.action_response);
        backarrow = findViewById(R.id.backarrow);
        mPlayerView = findViewById(R.id.jwplayer);
        thumbnail = findViewById(R.id.thumbnail);

        // Registers this activity for each player event it implements; the callback methods below
        // only run because of these registrations.
        mPlayerView.addOnReadyListener(this);
        mPlayerView.addOnPlayListener(this);
        mPlayerView.addOnPauseListener(this);
        mPlayerView.addOnCompleteListener(this);
        mPlayerView.addOnTimeListener(this);
        mPlayerView.addOnControlBarVisibilityListener(this);
        mPlayerView.addOnFullscreenListener(this);
        mPlayerView.addOnSeekListener(this);
        mPlayerView.addOnSeekedListener(this);

        // Adds a back button inside the player view, sized 70 by 60 pixels with a 30 px left and
        // 15 px top margin. onControlBarVisibilityChanged shows and hides it together with the
        // control bar.
        back = new Button(this);
        back.setBackgroundResource(R.drawable.backarrow);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                70,
                60);
        lp.gravity = Gravity.TOP | Gravity.LEFT;
        lp.setMargins(30, 15, 0, 0);
        back.setLayoutParams(lp);

        mPlayerView.addView(back);

        KeepScreenOnHandler keepScreenOnHandler = new KeepScreenOnHandler(mPlayerView, getWindow());
        mEventHandler = new JWEventHandler(mPlayerView);
        videoType = getIntent().getStringExtra("type");
        liveTvUrl = getIntent().getExtras().getString("VIDEO_URL");
        liveTVtitle = getIntent().getExtras().getString("VIDEO_TITLE");

        // Live TV is chosen by the presence of VIDEO_URL. Its content data comes from
        // Global_variables.LiveTvcontentData, and the stored play-URL result is not consulted.
        if(null !=liveTvUrl){
            contentData = Global_variables.LiveTvcontentData;
            loadLiveTVPlayer(liveTvUrl, liveTVtitle, null, "");

        }else{
            // Without live TV a stored play-URL result is needed. If it is null, nothing is loaded
            // and contentData stays null, so later tracking calls return early.
            if (Global_variables.playUrlObj != null) {
                // Read before any item is loaded; this value feeds the CTPlay duration recorded in
                // fetchPlayerUrl.
                current_position = mPlayerView.getPosition();
                contentData = Global_variables.FScontentData;
                fetchPlayerUrl(Global_variables.playUrlObj);
            }
        }


        // Both back controls post tracking with the current position, tear down the player and
        // finish. Because release nulls mPlayerView, onDestroy then skips its own tracking call,
        // so the stop is reported once.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlayerView != null) {
                    setplaytracking(mPlayerView.getPosition(), false);
                    release();
                    finish();
                }

            }
        });

        backarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlayerView != null) {
                    setplaytracking(mPlayerView.getPosition(), false);
                    release();
                    finish();
                }

            }
        });


        // The navigation bar colour call exists only from Lollipop onward, hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * If several seek events arrive before a seeked event, only the first one's position is
     * stored. isSeeking stays true until onSeeked clears it, which pauses the played-seconds count
     * in onTime.
     */
    @Override
    public void onSeek(SeekEvent seekEvent) {
        if (mPlayerView != null && seekEvent != null) {

            isSeeking = true;
            if (isfirst) {
                isfirst = false;
                seekPosition = seekEvent.getPosition();
            }
            Log.d(TAG, "" + seekEvent.getPosition());
            Log.d(TAG, "" + seekEvent.getOffset());
        }
    }

    /**
     * Ends the seek run: counting in onTime resumes, and the next seek event will again store its
     * position.
     */
    @Override
    public void onSeeked(SeekedEvent seekedEvent) {
        if (mPlayerView != null && seekedEvent != null) {
            isfirst = true;
            isSeeking = false;
            Log.d(TAG, "" + seekedEvent.getPosition());
        }


    }

    /**
     * Records the CTPlay analytics event, shows the cover art behind the player, then picks a path
     * from the play-URL result. On success it loads the promo or full URL. For error codes 1023,
     * 1024 and 1008 it sets up the lock screen action but still loads the video. For 1022 and any
     * other code it shows only the lock screen and loads nothing.
     */
    private void fetchPlayerUrl(RootClass getUrlData) {
        HashMap<String, Object> ctProps = new HashMap<>();
        ctProps.put(PropertyNames.Title.toString(), contentData.getTitle());
        ctProps.put(PropertyNames.CTPlayDuration.toString(), current_position);
        ctProps.put(PropertyNames.VideoUrl.toString(), contentData.getVideoUrl());
        ctProps.put(PropertyNames.ContentType.toString(), contentData.getContentType());
        ctProps.put(PropertyNames.Genres.toString(), contentData.getGenres());
        ctProps.put(PropertyNames.ContentID.toString(), contentData.getID());

        // Bay is the name of the first assigned genre, or empty when there are none. Every
        // analytics block in this class repeats the same rule.
        String bayName = "";
        if (contentData.getGenresAssign() != null && contentData.getGenresAssign().length != 0) {
            bayName = contentData.getGenresAssign()[0].getName();
        }
        ctProps.put(PropertyNames.Bay.toString(), bayName);

        ctProps.put(PropertyNames.Language.toString(), contentData.getLanguage());
        ctProps.put(PropertyNames.ContentProvider.toString(), contentData.getContent_provider());
        ctProps.put(PropertyNames.PublishStartDate.toString(), contentData.getPublishStartDate());
        ctProps.put(PropertyNames.Duration.toString(), contentData.getDuration());

        CleverTapManager.getInstance().recordEvent(EventName.CTPlay, null, ctProps, getApplicationContext());

        String videoUrl = "";

        VideoUrl videoUrls = getUrlData.getVideoUrl();


        try {
            // The cover art is drawn at 10% opacity. A missing or empty special cover falls back
            // to the placeholder drawable, which Glide also shows while loading and on error.
            thumbnail.setAlpha(0.1f);

            if (contentData.getCoverImageSpecial() != null && contentData.getCoverImageSpecial().getOriginal() != null && !contentData.getCoverImageSpecial().getOriginal().isEmpty()) {
                RequestOptions options = new RequestOptions();
                options.placeholder(getResources().getDrawable(R.drawable.placeholder_special))
                        .error(getResources().getDrawable(R.drawable.placeholder_special));

                Glide.with(this)
                        .load(contentData.getCoverImageSpecial().getOriginal())
                        .apply(options).into(thumbnail);

            } else {
                thumbnail.setImageResource(R.drawable.placeholder_special);
            }
        } catch (Exception es) {
            es.printStackTrace();
        }
        if (getUrlData.isSuccess()) {
            // display playable url
            maxDuration = 0;
            // Type PROMO selects the promo URL and any other type selects the full video URL.
            // Subtitles and the media id are passed on in both cases.
            if (videoType.equals("PROMO")) {
                videoUrl = videoUrls.getPromoUrl();
                loadPlayer(videoUrl, getUrlData.getSubtitles(), videoUrls.getMediaId());
            } else {
                videoUrl = videoUrls.getVideoUrl();
                loadPlayer(videoUrl, getUrlData.getSubtitles(), videoUrls.getMediaId());
            }
        } else {
            int errorCode = getUrlData.getErrorcode();
            String message = getUrlData.getMessage();

            switch (errorCode) {

                // Shows the lock screen with try-again text and hides the player; no video is
                // loaded in this branch.
                case 1022:
                    message_response.setText(message);
                    action_response.setText(getResources().getString(R.string.tryagain));
                    lockscreen.setVisibility(View.VISIBLE);

                    if (mPlayerView != null) {
                        mPlayerView.setVisibility(View.GONE);
                    }

                    action_response.setOnClickListener( new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                    break;
                // Sets up the lock screen with a continue action that opens SubscriptionCheckout
                // with an empty mipcode extra and finishes this activity. The loadPlayer call at
                // the end of the branch hides the lock screen again and starts the video, so the
                // lock reappears only when onTime passes two minutes.
                case 1023:
                    isNotMember = true;
                    maxDuration = 2 * 60; // two minutes
                    message_response.setText(message);
                    action_response.setText(getResources().getString(R.string.continuetext));
                    lockscreen.setVisibility(View.VISIBLE);

                    if (mPlayerView != null) {
                        mPlayerView.setVisibility(View.GONE);
                    }

                    action_response.setOnClickListener( new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(FullscreenPlayer.this, SubscriptionCheckout.class);
                            intent.putExtra("mipcode","");
                            startActivity(intent);
                            finish();
                        }
                    });

                    if ("PROMO".equals(videoType)) {
                        videoUrl = videoUrls.getPromoUrl();
                        loadPlayer(videoUrl, getUrlData.getSubtitles(), videoUrls.getMediaId());
                    } else {
                        videoUrl = videoUrls.getVideoUrl();
                        loadPlayer(videoUrl, getUrlData.getSubtitles(), videoUrls.getMediaId());
                    }
                    break;
                // Follows the branch above, but also records PlaceholderView. Its continue action
                // records PlaceholderContinue and opens LoginNew with MAINTAIN_BACK true and
                // FROM_ACTIVITY GridForVideoView, without finishing this activity.
                case 1024:
                case 1008:
                    isNotMember = true;
                    maxDuration = 2 * 60; // two minutes
                    message_response.setText(message);
                    action_response.setText(getResources().getString(R.string.continuetext));
                    lockscreen.setVisibility(View.VISIBLE);
                    if (mPlayerView != null) {
                        mPlayerView.setVisibility(View.GONE);
                    }

                    CleverTapManager.getInstance().recordEvent(EventName.PlaceholderView,contentData,null,getApplicationContext());
                    action_response.setOnClickListener( new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CleverTapManager.getInstance().recordEvent(EventName.PlaceholderContinue,contentData,null,getApplicationContext());
                            Intent intent = new Intent(FullscreenPlayer.this, LoginNew.class);
                        intent.putExtra("MAINTAIN_BACK", true);
                        intent.putExtra("FROM_ACTIVITY", "GridForVideoView");
                        startActivity(intent);
                        }
                    });
                    if ("PROMO".equals(videoType)) {
                        videoUrl = videoUrls.getPromoUrl();
                        loadPlayer(videoUrl, getUrlData.getSubtitles(), videoUrls.getMediaId());
                    } else {
                        videoUrl = videoUrls.getVideoUrl();
                        loadPlayer(videoUrl, getUrlData.getSubtitles(), videoUrls.getMediaId());
                    }
                    break;
                // Any other code is handled like 1022: try-again text, lock screen shown, player
                // hidden and nothing loaded.
                default: //Try again
                    message_response.setText(message);
                    action_response.setText(getResources().getString(R.string.tryagain));
                    lockscreen.setVisibility(View.VISIBLE);
                    if (mPlayerView != null) {
                        mPlayerView.setVisibility(View.GONE);
                    }

                    action_response.setOnClickListener( new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });

            }
        }
    }

    /**
     * Builds captions and the skin and loads the item. A missing cover image is passed to the
     * player as an empty image, as the live TV path does.
     */
    public void loadPlayer(final String videoURL, Subtitle[] subtitles, String mediaId) {
        Log.d("videoURL", videoURL);
        // Undoes any lock screen the caller set. This is why the error branches that call this
        // method end up playing.
        lockscreen.setVisibility(View.GONE);
        if (mPlayerView != null) {
            mPlayerView.setVisibility(View.VISIBLE);
        }

        List<Caption> caption = new ArrayList<>();

        // Each subtitle becomes a caption with its file and a language label. A null array leaves
        // the list empty.
        if (subtitles != null) {
            for (Subtitle subtitle : subtitles) {
                Caption subTitle = new Caption.Builder()
                        .file(subtitle.getFile())
                        .label(subtitle.getLang())       //Name to show in caption menu
                        .build();
                caption.add(subTitle);
            }
        }

        // Uses the same skin name and stylesheet as the live path.
        SkinConfig skin = new SkinConfig.Builder()
                .name("epic")
                .url("https://www.stream-host.example/css/player_app.css?v=109")
                .build();

        // The empty string is used only when the cover object itself is absent; a present cover
        // passes its original URL as is.
        String coverImage = contentData.getCoverImageSpecial() != null ? contentData.getCoverImageSpecial().getOriginal() : "";

        PlaylistItem item = new PlaylistItem.Builder()
                .file(videoURL)
                .title(contentData.getTitle())
                .image(coverImage)
                .build();

        // plex is the item handed to the player; it also carries the media id and the captions
        // built above.
        PlaylistItem plex = new PlaylistItem(videoURL);
        plex.setTitle(this.contentData.getTitle());
        plex.setMediaId(mediaId);
        plex.setImage(coverImage);
        plex.setCaptions(caption);

        // The config repeats the file and image, with autostart on, the title overlay off and no
        // stretching. The item is loaded first and the config applied after, and both happen only
        // while the view still exists.
        final PlayerConfig config = new PlayerConfig.Builder()
                .file(videoURL)
                .autostart(true)
                .displayTitle(false)
                .image(coverImage)
                .stretching("none")
                .skinConfig(skin)
                .build();

        if (mPlayerView != null) {
            mPlayerView.load(plex);
            mPlayerView.setup(config);
        }
    }


    /**
     * Live variant of loadPlayer. It records CTPlay without the video URL, language, provider or
     * duration properties, then loads the stream with an empty title and image. onCreate calls it
     * with null subtitles and an empty media id, so no captions are attached.
     */
    public void loadLiveTVPlayer(final String videoURL, String liveTVtitle , Subtitle[] subtitles, String mediaId) {

        HashMap<String, Object> ctProps = new HashMap<>();
        ctProps.put(PropertyNames.Title.toString(), contentData.getTitle());
        ctProps.put(PropertyNames.CTPlayDuration.toString(), current_position);
        ctProps.put(PropertyNames.ContentType.toString(), contentData.getContentType());
        ctProps.put(PropertyNames.Genres.toString(), contentData.getGenres());
        ctProps.put(PropertyNames.ContentID.toString(), contentData.getID());

        String bayName = "";
        if (contentData.getGenresAssign() != null && contentData.getGenresAssign().length != 0) {
            bayName = contentData.getGenresAssign()[0].getName();
        }
        ctProps.put(PropertyNames.Bay.toString(), bayName);
        ctProps.put(PropertyNames.PublishStartDate.toString(), contentData.getPublishStartDate());

        CleverTapManager.getInstance().recordEvent(EventName.CTPlay, null, ctProps, getApplicationContext());

        lockscreen.setVisibility(View.GONE);
        if (mPlayerView != null) {
            mPlayerView.setVisibility(View.VISIBLE);
        }

        List<Caption> caption = new ArrayList<>();

        if (subtitles != null) {
            for (Subtitle subtitle : subtitles) {
                Caption subTitle = new Caption.Builder()
                        .file(subtitle.getFile())
                        .label(subtitle.getLang())       //Name to show in caption menu
                        .build();
                caption.add(subTitle);
            }
        }

        SkinConfig skin = new SkinConfig.Builder()
                .name("epic")
                .url("https://www.stream-host.example/css/player_app.css?v=109")
                .build();

        PlaylistItem item = new PlaylistItem.Builder()
                .file(videoURL)
                .title("")
                .image("")
                .build();

        PlaylistItem plex = new PlaylistItem(videoURL);
        plex.setTitle("");
        plex.setMediaId(mediaId);
        plex.setImage("");
        plex.setCaptions(caption);

        final PlayerConfig config = new PlayerConfig.Builder()
                .file(videoURL)
                .autostart(true)
                .displayTitle(false)
                .image("")
                .stretching("none")
                .skinConfig(skin)
                .build();

        // Follows the same load-then-setup order as loadPlayer.
        if (mPlayerView != null) {
            mPlayerView.load(plex);
            mPlayerView.setup(config);
        }
    }

    /**
     * Posts the given position as the play status of the current content, but only when a session
     * id is set; the reply and any error are ignored. It is called from onPlay, the player pause
     * callback and onComplete.
     */
    private void setplaystatus(double current_duration) {

        if (!Global_variables.sessionId.equals("")) {
            JSONObject obj = new JSONObject();
            // A failure while building the JSON is only logged; the request is still sent with
            // whatever fields were added.
            try {
                obj.put("user_id", Global_variables.userId);
                obj.put("session_id", Global_variables.sessionId);
                obj.put("content_id", contentData.getID());
                obj.put("duration", current_duration);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Global_variables.apiSession.postRequest("users/setplaystatus" ,
                    obj.toString(), "1013", new ApiSession.ApiCallbacks() {
                        @Override
                        public void onResponse(String response) {
                        }

                        @Override
                        public void onError(String message, int status) {

                        }
                    }, getApplicationContext());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("lifecycle", "onStart invoked");
    }

    /**
     * Reapplies the immersive sticky full-screen flags on every resume and lifts the back arrow
     * above the player view.
     */
    @Override
    protected void onResume() {
        super.onResume();
        backarrow.bringToFront();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                |View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                |View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide navigation
                | View.SYSTEM_UI_FLAG_FULLSCREEN); // hide status bar

        // A non-zero position means an item had already started playing, so the player is resumed
        // and a CTResume event records where. When the position is zero, no resume event is sent.
        if (mPlayerView.getPosition() != 0) {
            mPlayerView.onResume();
            current_position = mPlayerView.getPosition();

            HashMap<String, Object> ctProps = new HashMap<>();
            ctProps.put(PropertyNames.Title.toString(), contentData.getTitle());
            ctProps.put(PropertyNames.CTResumeDuration.toString(), current_position);
            ctProps.put(PropertyNames.VideoUrl.toString(), contentData.getVideoUrl());
            ctProps.put(PropertyNames.ContentType.toString(), contentData.getContentType());
            ctProps.put(PropertyNames.Genres.toString(), contentData.getGenres());
            ctProps.put(PropertyNames.ContentID.toString(), contentData.getID());

            String bayName = "";
            if (contentData.getGenresAssign() != null && contentData.getGenresAssign().length != 0) {
                bayName = contentData.getGenresAssign()[0].getName();
            }
            ctProps.put(PropertyNames.Bay.toString(), bayName);

            ctProps.put(PropertyNames.Language.toString(), contentData.getLanguage());
            ctProps.put(PropertyNames.ContentProvider.toString(), contentData.getContent_provider());
            ctProps.put(PropertyNames.PublishStartDate.toString(), contentData.getPublishStartDate());
            // Duration is added only for non-live content; here an empty URL also counts as not
            // live.
            if (liveTvUrl == null || liveTvUrl.equalsIgnoreCase("")) {
                ctProps.put(PropertyNames.Duration.toString(), contentData.getDuration());
            }

            CleverTapManager.getInstance().recordEvent(EventName.CTResume, null, ctProps, getApplicationContext());

        }

        MyApplication.getInstance().trackScreenView("Fullscreen Player");
        Log.d("lifecycle", "onResume invoked");
    }

    /**
     * Activity lifecycle pause, which takes no arguments. It is separate from the player pause
     * callback further down, which takes a PauseEvent. It pauses and stops playback whenever the
     * activity leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mPlayerView != null) {
            mPlayerView.pause();
            mPlayerView.stop();
        }

        Log.d("lifecycle", "onPause invoked");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("lifecycle", "onStop invoked");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("lifecycle", "onRestart invoked");
    }

    /**
     * Does its work only if release has not already run. It then posts tracking for the last
     * position and stops the player before dropping the reference.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPlayerView != null) {
            setplaytracking(mPlayerView.getPosition(), false);

            mPlayerView.pause();
            mPlayerView.stop();
            mPlayerView.onStop();
            mPlayerView = null;
        }
    }

    /**
     * Sends a play-tracking record plus the matching analytics events. The server gets playedTime
     * as the duration, while position feeds only the analytics durations. For example, watching 0
     * to 90 s, seeking to 600 s and watching to 630 s posts about 121 seconds, while
     * CTUserDuration is 630. It returns before any request when contentData is null.
     */
    private void setplaytracking(double position, boolean completed) {
        JSONObject obj = new JSONObject();
        try {
            if (contentData == null) {
                return;
            }
            // User and session ids are added only when both are non-empty. Otherwise the record is
            // still posted without them.
            if (Global_variables.sessionId != null && Global_variables.sessionId.equals("") == false && Global_variables.userId != null && Global_variables.userId.equals("") == false) {
                obj.put("user_id", Global_variables.userId);
                obj.put("session_id", Global_variables.sessionId);
            }
            obj.put("duration", playedTime);
            obj.put("content_id", contentData.getID());
            obj.put("title", contentData.getTitle());
            // The type is LIVE TV whenever a live URL is set, and the intent's video type
            // otherwise.
            if(liveTvUrl != null){
                obj.put("type", "LIVE TV");
            }else{
                obj.put("type", videoType);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Global_variables.apiSession.postRequest("users/setplaytracking" ,
                obj.toString(), "1013", new ApiSession.ApiCallbacks() {
                    @Override
                    public void onResponse(String response) {
                        Log.e(TAG, "onResponse:" + response);
                        // The counters reset only after the server replies. A failed post leaves
                        // playedTime to be included in the next report.
                        playedTime = 0;
                        currentTime = 0;
                    }

                    @Override
                    public void onError(String message, int status) {

                    }
                }, getApplicationContext());

        HashMap<String, Object> ctProps = new HashMap<>();
        ctProps.put(PropertyNames.Title.toString(),contentData.getTitle());
        ctProps.put(PropertyNames.VideoUrl.toString(), contentData.getVideoUrl());
        ctProps.put(PropertyNames.Genres.toString(), contentData.getGenres());
        ctProps.put(PropertyNames.ContentID.toString(), contentData.getID());

        String bayName = "";
        if (contentData.getGenresAssign() != null && contentData.getGenresAssign().length != 0) {
            bayName = contentData.getGenresAssign()[0].getName();
        }
        ctProps.put(PropertyNames.Bay.toString(), bayName);

        ctProps.put(PropertyNames.Language.toString(), contentData.getLanguage());
        ctProps.put(PropertyNames.ContentProvider.toString(), contentData.getContent_provider());
        ctProps.put(PropertyNames.PublishStartDate.toString(), contentData.getPublishStartDate());

        // For live TV the content type is overridden with LIVE TV and no Duration is sent.
        if(liveTvUrl != null && !liveTvUrl.equalsIgnoreCase("")) {
            ctProps.put(PropertyNames.ContentType.toString(), "LIVE TV");

        } else {

            ctProps.put(PropertyNames.Duration.toString(), contentData.getDuration());
            ctProps.put(PropertyNames.ContentType.toString(), contentData.getContentType());
        }

        Log.e(TAG, "setplaytracking: "+mPlayerView.getDuration() );


        // CTStop is recorded only for an exit at a non-zero position. onComplete passes completed
        // as true and so skips it.
        if(position != 0 && !completed) {

            ctProps.put(PropertyNames.CTStopDuration.toString(), position);

            CleverTapManager.getInstance().recordEvent(EventName.CTStop, null, ctProps, getApplicationContext());

        }

        // The stop duration is removed so the CTPlayTracking event, built from the same map,
        // carries CTUserDuration instead.
        ctProps.remove(PropertyNames.CTStopDuration.toString());
        ctProps.put(PropertyNames.CTUserDuration.toString(), position);
        ctProps.put(PropertyNames.PlaybackType.toString(), "Streamed");
        ctProps.put(PropertyNames.CTComingSoon.toString(), contentData.isComingSoon());
        ctProps.put(PropertyNames.CTReleaseDate.toString(), contentData.getReleaseDate());
        ctProps.put(PropertyNames.UserAction.toString(), "");

        // The plan name read through Utils.getString is attached only when it is non-empty.
        String planName = Utils.getString(this, "membership", "plan_name");

        if ((planName != null) && ( !planName.equals(""))) {
            ctProps.put(PropertyNames.CTPlanName.toString(), planName);
        }

        CleverTapManager.getInstance().recordEvent(EventName.CTPlayTracking, null, ctProps, getApplicationContext());

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }

    /**
     * On completion the position is saved as the play status, and tracking is posted as completed,
     * so no CTStop is recorded. A CTCompleted event then records the final position.
     */
    @Override
    public void onComplete(CompleteEvent completeEvent) {
        double currentPosition = mPlayerView.getPosition();
        setplaystatus(currentPosition);
        setplaytracking(currentPosition, true);

        HashMap<String, Object> ctProps = new HashMap<>();
        ctProps.put(PropertyNames.Title.toString(),contentData.getTitle());
        ctProps.put(PropertyNames.CTCompleteDuration.toString(), currentPosition);
        ctProps.put(PropertyNames.VideoUrl.toString(), contentData.getVideoUrl());
        ctProps.put(PropertyNames.ContentType.toString(), contentData.getContentType());
        ctProps.put(PropertyNames.Genres.toString(), contentData.getGenres());
        ctProps.put(PropertyNames.ContentID.toString(), contentData.getID());

        String bayName = "";
        if (contentData.getGenresAssign() != null && contentData.getGenresAssign().length != 0) {
            bayName = contentData.getGenresAssign()[0].getName();
        }
        ctProps.put(PropertyNames.Bay.toString(), bayName);

        ctProps.put(PropertyNames.Language.toString(), contentData.getLanguage());
        ctProps.put(PropertyNames.ContentProvider.toString(), contentData.getContent_provider());
        ctProps.put(PropertyNames.PublishStartDate.toString(), contentData.getPublishStartDate());

        if(liveTvUrl == null || liveTvUrl.equalsIgnoreCase("")){
            ctProps.put(PropertyNames.Duration.toString(), contentData.getDuration());
        }

        CleverTapManager.getInstance().recordEvent(EventName.CTCompleted, null, ctProps, getApplicationContext());

    }

    /**
     * Player pause callback: stores the position as the play status and records CTPause. It
     * returns early once release or onDestroy has cleared the view.
     */
    @Override
    public void onPause(PauseEvent pauseEvent) {
        if(mPlayerView == null)
        {
            return;
        }

        double currentPosition = mPlayerView.getPosition();
        setplaystatus(currentPosition);

        HashMap<String, Object> ctProps = new HashMap<>();
        ctProps.put(PropertyNames.Title.toString(),contentData.getTitle());
        ctProps.put(PropertyNames.CTPauseDuration.toString(), currentPosition);
        ctProps.put(PropertyNames.VideoUrl.toString(), contentData.getVideoUrl());
        ctProps.put(PropertyNames.ContentType.toString(), contentData.getContentType());
        ctProps.put(PropertyNames.Genres.toString(), contentData.getGenres());
        ctProps.put(PropertyNames.ContentID.toString(), contentData.getID());

        String bayName = "";
        if (contentData.getGenresAssign() != null && contentData.getGenresAssign().length != 0) {
            bayName = contentData.getGenresAssign()[0].getName();
        }
        ctProps.put(PropertyNames.Bay.toString(), bayName);

        ctProps.put(PropertyNames.Language.toString(), contentData.getLanguage());
        ctProps.put(PropertyNames.ContentProvider.toString(), contentData.getContent_provider());
        ctProps.put(PropertyNames.PublishStartDate.toString(), contentData.getPublishStartDate());
        if(liveTvUrl == null || liveTvUrl.equalsIgnoreCase("")){
            ctProps.put(PropertyNames.Duration.toString(), contentData.getDuration());
        }

        CleverTapManager.getInstance().recordEvent(EventName.CTPause, null, ctProps, getApplicationContext());
    }

    /**
     * Each play event stores the current position as the play status.
     */
    @Override
    public void onPlay(PlayEvent playEvent) {
        double currentPosition = mPlayerView.getPosition();
        setplaystatus(currentPosition);
    }

    /**
     * Once the player is ready, seek buttons are added for non-live content and playback is
     * started explicitly. The back arrow is lifted above the player again, outside the null check.
     */
    @Override
    public void onReady(ReadyEvent readyEvent) {
        if (mPlayerView != null) {
            if(liveTvUrl == null || liveTvUrl.equals("")){
                addButtons();
            }
            mPlayerView.play();
        }
        backarrow.bringToFront();
    }

    /**
     * Replaces any buttons with these ids with forward and backward buttons that jump 10 seconds.
     * Backward clamps at zero: from 25 s it seeks to 15 s, and from 7 s or exactly 10 s it seeks
     * to 0. Forward adds 10 with no upper clamp.
     */
    private void addButtons() {
        mPlayerView.removeButton("jw-ff-btn");
        mPlayerView.removeButton("jw-rw-btn");
        mPlayerView.addButton("https://dev.assets-host.example/appassets/forward.png", "Forward", new VideoPlayerEvents.OnCustomButtonClickListener() {
            @Override
            public void onCustomButtonClick(CustomButtonClickEvent customButtonClickEvent) {
                mPlayerView.seek(mPlayerView.getPosition() + 10);
            }
        }, "jw-ff-btn", "jw-ff-btn");

        mPlayerView.addButton("https://dev.assets-host.example/appassets/backward.png", "Backward", new VideoPlayerEvents.OnCustomButtonClickListener() {
            @Override
            public void onCustomButtonClick(CustomButtonClickEvent customButtonClickEvent) {
                if (mPlayerView.getPosition() > 10) {
                    mPlayerView.seek(mPlayerView.getPosition() - 10);
                } else {
                    mPlayerView.seek(0);
                }
            }
        }, "jw-rw-btn", "jw-rw-btn");
    }

    /**
     * Runs on each player time update. It first counts played seconds. Then, if the stored
     * play-URL result has a non-zero error code and the position is past 120 s, it stops playback
     * and shows the lock screen for that code.
     */
    @Override
    public void onTime(TimeEvent timeEvent) {
        // Counts one second whenever the rounded position differs from the last one and no seek is
        // under way. With currentTime at 4, updates at 4.6, 5.2 and 5.6 round to 5, 5 and 6,
        // adding one, nothing and one.
        if (currentTime != Math.round(timeEvent.getPosition()) && !isSeeking) {
            Log.d(TAG, "currentTime: " + currentTime);
            playedTime = playedTime + 1;
            Log.d(TAG, "" + playedTime);

        }

        // Updated on every event, including during a seek, so a seek jump adds at most one to
        // playedTime.
        currentTime = Math.round(timeEvent.getPosition());
        Log.e("JWPLAYER", "" + timeEvent.getPosition());
        /**
         * Locks playback after 2 mins when the play URL came with an error code
         */

        if (Global_variables.playUrlObj != null) {
            // The lock applies only past 120 s and only while the result's error code is non-zero.
            // Codes without a case below just pause and stop the player, with no lock screen.
            if (Global_variables.playUrlObj.getErrorcode() != 0 && mPlayerView != null && timeEvent.getPosition() > 2 * 60) {
                mPlayerView.pause();
                mPlayerView.stop();
                backarrow.bringToFront();
                int errorCode = Global_variables.playUrlObj.getErrorcode();
                String message = Global_variables.playUrlObj.getMessage();
                Log.e("JWPLAYER_ONTIME", "" + errorCode);
                switch (errorCode) {

                    // Shows the lock screen and records PlaceholderView. On continue it records
                    // PlaceholderContinue, then opens SubscriptionCheckout without extras and
                    // finishes, with or without a session id.
                    case 1070:
                        isNotMember = true;
                        maxDuration = 2 * 60; // two minutes
                        message_response.setText(message);
                        action_response.setText(getResources().getString(R.string.continuetext));
                        lockscreen.setVisibility(View.VISIBLE);
                        CleverTapManager.getInstance().recordEvent(EventName.PlaceholderView,contentData,null,getApplicationContext());
                        if (mPlayerView != null) {
                            mPlayerView.setVisibility(View.GONE);
                        }

                        action_response.setOnClickListener( new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                CleverTapManager.getInstance().recordEvent(EventName.PlaceholderContinue,contentData,null,getApplicationContext());
                                if (Global_variables.sessionId.equals("")){
                                    Intent in = new Intent(FullscreenPlayer.this, SubscriptionCheckout.class);
                                    startActivity(in);
                                    mPlayerView.setVisibility(View.VISIBLE);
                                    lockscreen.setVisibility(View.GONE);
                                    finish();
                                }else {
                                    Intent in = new Intent(FullscreenPlayer.this, SubscriptionCheckout.class);
                                    startActivity(in);
                                    mPlayerView.setVisibility(View.VISIBLE);
                                    lockscreen.setVisibility(View.GONE);
                                    finish();
                                }
                            }
                        });
                        break;
                    // Continue records PlaceholderContinue and opens LoginNew with the same extras
                    // as in fetchPlayerUrl. It then shows the player and hides the lock screen
                    // without finishing the activity.
                    case 1024:
                    case 1008:
                        isNotMember = true;
                        maxDuration = 2 * 60; // two minutes
                        message_response.setText(message);
                        action_response.setText(getResources().getString(R.string.continuetext));
                        lockscreen.setVisibility(View.VISIBLE);

                        CleverTapManager.getInstance().recordEvent(EventName.PlaceholderView,contentData,null,getApplicationContext());
                        if (mPlayerView != null) {
                            mPlayerView.setVisibility(View.GONE);
                        }

                        action_response.setOnClickListener( new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                CleverTapManager.getInstance().recordEvent(EventName.PlaceholderContinue,contentData,null,getApplicationContext());
                                Intent in = new Intent(FullscreenPlayer.this, LoginNew.class);
                                in.putExtra("MAINTAIN_BACK", true);
                                in.putExtra("FROM_ACTIVITY", "GridForVideoView");
                                startActivity(in);
                                mPlayerView.setVisibility(View.VISIBLE);
                                lockscreen.setVisibility(View.GONE);
                            }
                        });
                        break;
                    // Uses the same continue action as the 1023 branch in fetchPlayerUrl: checkout
                    // with an empty mipcode extra, then finish.
                    case 1023:
                        isNotMember = true;
                        maxDuration = 2 * 60; // two minutes
                        message_response.setText(message);
                        action_response.setText(getResources().getString(R.string.continuetext));
                        lockscreen.setVisibility(View.VISIBLE);

                        if (mPlayerView != null) {
                            mPlayerView.setVisibility(View.GONE);
                        }

                        action_response.setOnClickListener( new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(FullscreenPlayer.this, SubscriptionCheckout.class);
                                intent.putExtra("mipcode","");
                                startActivity(intent);
                                finish();
                            }
                        });

                        break;
                }
            }
        }
    }

    /**
     * Keeps the custom back button in step with the player's control bar, so it appears and
     * disappears with the controls.
     */
    @Override
    public void onControlBarVisibilityChanged(ControlBarVisibilityEvent controlBarVisibilityEvent) {

        if (controlBarVisibilityEvent.isVisible()) {
            back.setVisibility(View.VISIBLE);
        } else {
            back.setVisibility(View.GONE);
        }

    }

    /**
     * When this callback runs, landscape is requested again before the superclass handles the
     * change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        //LANDSCAPE MODE

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Any fullscreen toggle posts tracking, releases the player and exits, with one exception.
     * Leaving fullscreen after 120 s while the play-URL result has a non-zero error code returns
     * without action, so the activity stays open.
     */
    @Override
    public void onFullscreen(FullscreenEvent fullscreenEvent) {
        if (!fullscreenEvent.getFullscreen()) {
            if (mPlayerView != null && mPlayerView.getPosition() > 2*60 && Global_variables.playUrlObj != null && Global_variables.playUrlObj.getErrorcode() != 0){
                return;
            }else{
                if (mPlayerView != null) {
                    setplaytracking(mPlayerView.getPosition(), false);
                    release();
                    finish();

                }
            }

        } else {
            if (mPlayerView != null) {
                setplaytracking(mPlayerView.getPosition(), false);
                release();
                finish();
            }

        }
    }

    /**
     * Stops playback, runs the view's stop and destroy hooks, destroys its surface and unregisters
     * listeners, then nulls mPlayerView. Callers that finish right after rely on this null to keep
     * onDestroy from posting tracking a second time.
     */
    public void release() {

        if (mPlayerView != null) {
            mPlayerView.pause();
            mPlayerView.stop();
            mPlayerView.onStop();

            mPlayerView.onDestroy();
            mPlayerView.destroySurface();

            mPlayerView.removeOnFullscreenListener(this);
            mPlayerView.removeOnReadyListener(this);
            mPlayerView.removeOnPauseListener(this);
            mPlayerView.removeOnPlayListener(this);
            mPlayerView.removeOnCompleteListener(this);

            mPlayerView = null;
        }

    }
}
