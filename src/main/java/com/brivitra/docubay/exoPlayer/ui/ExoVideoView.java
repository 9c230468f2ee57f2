/*
 * Plays a source through an ExoPlayer that play builds on first use. The player draws into a
 * SurfaceView added to the content frame, and at construction the control overlay is swapped in
 * for a placeholder child. A main-looper handler runs two jobs: a one-second tick that reposts
 * itself, refreshes the time views and adds up watched time in playedMs, and a delayed hide that
 * every show or scrub end reschedules. Touch gestures, control buttons, the seek bar and the back
 * key all act on the one player and the shared controllerVisible and seeking flags.
 * setDisplayTitle supplies the content id, title and user that callPlayTracking sends, and after
 * releasePlayer clears the handler, play builds a fresh player.
 */
package com.brivitra.docubay.exoPlayer.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.R;
import com.brivitra.docubay.exoPlayer.extension.MultiChannelSelectorAdapter;
import com.brivitra.docubay.exoPlayer.extension.MultiQualitySelectorAdapter;
import com.brivitra.docubay.exoPlayer.media.SimpleMediaSource;
import com.brivitra.docubay.exoPlayer.media.SimpleSubtitle;
import com.brivitra.docubay.exoPlayer.orientation.OnOrientationChangedListener;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.Global_variables;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.ui.TimeBar;
import com.google.android.exoplayer2.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

/**
 * The older player screen's video view: an ExoPlayer drawing into a surface, its subtitles, and
 * the playback controls of exo_video_playback_control_view (play and pause, ten-second skips, a
 * seek bar with position and length, the title, the age rating and content notes, and the quality
 * and sound-channel menus). A tap shows the controls, which hide again after a few seconds; with
 * gestures on, a double tap on either half skips back or forward. The back button and key go to
 * the back listener, which is told whether the controls were showing. callPlayTracking reports
 * the seconds watched (users/setplaytracking).
 */
public class ExoVideoView extends FrameLayout {

    private static final String TAG = "ExoVideoView";
    /**
     * The buttons and the double tap both use this value, so both skip the same distance.
     */
    private static final long SKIP_MS = 10_000;
    /**
     * The delay from the last show, or from the end of a scrub, until the controls hide.
     */
    private static final long HIDE_CONTROLS_MS = 4_000;

    /** Told of the back button and key; returns whether it handled them. */
    public interface BackListener {
        boolean onClick(View view, boolean isControllerVisible);
    }

    private final AspectRatioFrameLayout contentFrame;
    private final SubtitleView subtitleView;
    private final View shutter;
    private final View controller;
    /**
     * Bound to the main looper, so the tick and the hide always run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final GestureDetector gestureDetector;
    /**
     * Every Util.getStringForTime call resets and reuses this builder, so no new buffer is made on
     * each tick.
     */
    private final StringBuilder timeBuilder = new StringBuilder();
    private final Formatter timeFormatter = new Formatter(timeBuilder, Locale.getDefault());

    private SimpleExoPlayer player;
    private BackListener backListener;
    private OnOrientationChangedListener orientationListener;
    private MultiQualitySelectorAdapter.MultiQualitySelectorNavigator qualityNavigator;
    private MultiChannelSelectorAdapter.MultiChannelSelectorNavigator channelNavigator;
    private FragmentManager fragmentManager;
    /**
     * Set only through setPortrait; the fullscreen button reads it to request the opposite
     * orientation.
     */
    private boolean portrait;
    private boolean gestureEnabled;
    private boolean controllerVisible;
    /**
     * Recorded by pause so that resume restarts playback only if it had been playing.
     */
    private boolean wasPlaying;
    /**
     * True while the seek bar is dragged. It stops position updates and the auto-hide, so the
     * thumb is not pulled back under the finger.
     */
    private boolean seeking;

    private Object contentData;
    /**
     * Empty until setDisplayTitle runs; while it is empty, play and addAgeRestriction may write
     * their own title into the controls.
     */
    private String title = "";
    private int contentId;
    private String userId = "";
    private String sessionId = "";
    private String videoType = "";
    /**
     * Watched time since the last report, built from small forward steps in the progress tick and
     * reset by callPlayTracking.
     */
    private long playedMs;
    /**
     * The position seen at the previous tick, or C.TIME_UNSET after a new source. Seeks set it to
     * their target so the jump is not counted as watching.
     */
    private long lastPositionMs = C.TIME_UNSET;

    /**
     * Kept as one instance so that removeCallbacks can cancel exactly the pending hide.
     */
    private final Runnable hideControls = () -> showController(false);

    private final Runnable updateProgress = new Runnable() {
        @Override
        public void run() {
            updateTimeViews();
            // Counts only while the player is actually playing, so paused or buffering time adds
            // nothing and lastPositionMs stays at the paused point.
            if (player != null && player.isPlaying()) {
                long position = player.getCurrentPosition();
                // Only forward moves under five seconds count. For example, 12000 to 13010 adds
                // 1010 ms, while a jump from 12000 to 40000 adds nothing.
                if (lastPositionMs != C.TIME_UNSET && position > lastPositionMs && position - lastPositionMs < 5_000) {
                    playedMs += position - lastPositionMs;
                }
                lastPositionMs = position;
            }
            // Reposts itself every second until releasePlayer clears the handler.
            handler.postDelayed(this, 1_000);
        }
    };

    public ExoVideoView(@NonNull Context context) {
        this(context, null);
    }

    public ExoVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExoVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with this view as parent and attached, so the layout's children become children
        // of this FrameLayout.
        inflater.inflate(R.layout.exo_video_view, this);
        contentFrame = findViewById(R.id.exo_player_content_frame);
        subtitleView = findViewById(R.id.exo_player_subtitles);
        shutter = findViewById(R.id.exo_player_shutter);
        // The new SurfaceView is the content frame's last child; initPlayer later takes the last
        // child as the video surface, so nothing may be added to the frame after it.
        contentFrame.addView(new SurfaceView(context), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The controls take the placeholder's place in the view's stack.
        View placeholder = findViewById(R.id.exo_player_controller_placeholder);
        int index = indexOfChild(placeholder);
        removeView(placeholder);
        // Inflated without attaching so that addView can place it at the saved index; passing the
        // parent still lets the inflater build its layout params.
        controller = inflater.inflate(R.layout.exo_video_playback_control_view, this, false);
        addView(controller, index);
        // Listeners are wired before the first hide, so every button works whenever the overlay
        // appears.
        bindControls();
        // Starts hidden; INVISIBLE keeps the overlay measured and laid out while it cannot be
        // seen.
        showController(false);

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true makes the detector claim the down event, so this view goes on to
                // receive the rest of the gesture.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // onSingleTapConfirmed waits out the double-tap window, so a double tap does not
                // also toggle the controls.
                showController(!controllerVisible);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!gestureEnabled || player == null) return false;
                // The left half skips back and the right half skips forward; for example, on a
                // 1080-pixel-wide view a tap at x=300 seeks back 10 s.
                seekBy(e.getX() < getWidth() / 2f ? -SKIP_MS : SKIP_MS);
                return true;
            }
        });
    }

    private void bindControls() {
        onClick(R.id.exo_player_play, v -> resumePlayback());
        onClick(R.id.exo_player_pause, v -> pause());
        onClick(R.id.exo_rew, v -> seekBy(-SKIP_MS));
        onClick(R.id.exo_ffwd, v -> seekBy(SKIP_MS));
        onClick(R.id.exo_player_controller_back, v -> {
            // The on-screen back button always passes false, while the back key passes whether the
            // controls were showing.
            if (backListener != null) backListener.onClick(this, false);
        });
        onClick(R.id.exo_player_enter_fullscreen, v -> {
            if (orientationListener != null) {
                // Requests the opposite of the portrait flag; the listener does the actual
                // rotating.
                orientationListener.onChanged(portrait ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });
        onClick(R.id.video_quality_view, v -> showQualityMenu());
        onClick(R.id.video_channel_view, v -> showChannelMenu());
        View progress = controller.findViewById(R.id.exo_player_progress);
        // The instanceof test also skips a layout without this view, since findViewById then
        // returns null.
        if (progress instanceof TimeBar) {
            ((TimeBar) progress).addListener(new TimeBar.OnScrubListener() {
                @Override
                public void onScrubStart(TimeBar timeBar, long position) {
                    seeking = true;
                    // The pending hide is cancelled for the whole drag so the bar cannot disappear
                    // under the finger.
                    handler.removeCallbacks(hideControls);
                }

                @Override
                public void onScrubMove(TimeBar timeBar, long position) {
                    // Shows the dragged time live, while the player itself stays where it is until
                    // release.
                    setText(R.id.exo_player_position, Util.getStringForTime(timeBuilder, timeFormatter, position));
                }

                @Override
                public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
                    seeking = false;
                    if (!canceled && player != null) {
                        player.seekTo(position);
                        // Measuring the next tick from the new position keeps the jump out of
                        // playedMs.
                        lastPositionMs = position;
                    }
                    // The hide countdown restarts only now, after seeking is cleared, because
                    // scheduleHide posts nothing while seeking is true.
                    scheduleHide();
                }
            });
        }
    }

    /**
     * This helper and the two below look the id up in the control overlay and do nothing when it
     * is absent, so a control layout may leave some of them out.
     */
    private void onClick(int id, OnClickListener listener) {
        View view = controller.findViewById(id);
        if (view != null) view.setOnClickListener(listener);
    }

    private void setText(int id, CharSequence text) {
        View view = controller.findViewById(id);
        // The instanceof check also covers null and views that are not text views.
        if (view instanceof TextView) ((TextView) view).setText(text);
    }

    private void setVisible(int id, boolean visible) {
        View view = controller.findViewById(id);
        if (view != null) view.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first; the default handling runs only when the detector
        // declines it.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private void showController(boolean show) {
        controllerVisible = show;
        controller.setVisibility(show ? VISIBLE : INVISIBLE);
        // Any pending hide is cancelled on both paths, and a show then starts a fresh countdown.
        handler.removeCallbacks(hideControls);
        if (show) scheduleHide();
    }

    private void scheduleHide() {
        handler.removeCallbacks(hideControls);
        // Nothing is posted while the overlay is hidden or a drag is in progress.
        if (controllerVisible && !seeking) handler.postDelayed(hideControls, HIDE_CONTROLS_MS);
    }

    private void seekBy(long deltaMs) {
        if (player == null) return;
        // Clamped to 0 at the start and to the duration when it is known. For example, at 4 s a 10
        // s skip back lands on 0, and 5 s before the end a 10 s skip forward lands on the end.
        long target = Math.max(0, player.getCurrentPosition() + deltaMs);
        long duration = player.getDuration();
        // C.TIME_UNSET means the length is not known yet, so only the lower bound applies.
        if (duration != C.TIME_UNSET) target = Math.min(target, duration);
        player.seekTo(target);
        lastPositionMs = target;
        updateTimeViews();
    }

    private void updateTimeViews() {
        if (player == null) return;
        long position = player.getCurrentPosition();
        long duration = player.getDuration();
        // While dragging, the label and the thumb show the scrub position set by onScrubMove
        // instead.
        if (!seeking) {
            setText(R.id.exo_player_position, Util.getStringForTime(timeBuilder, timeFormatter, position));
        }
        if (duration != C.TIME_UNSET) {
            setText(R.id.exo_player_duration, Util.getStringForTime(timeBuilder, timeFormatter, duration));
        }
        View progress = controller.findViewById(R.id.exo_player_progress);
        if (progress instanceof TimeBar) {
            TimeBar timeBar = (TimeBar) progress;
            if (duration != C.TIME_UNSET) timeBar.setDuration(duration);
            if (!seeking) timeBar.setPosition(position);
            // The buffered position is updated even during a drag.
            timeBar.setBufferedPosition(player.getBufferedPosition());
        }
    }

    private void updatePlayPause() {
        // Uses playWhenReady rather than isPlaying, so the pause button shows while the player
        // buffers with the intent to play.
        boolean playing = player != null && player.getPlayWhenReady();
        setVisible(R.id.exo_player_play, !playing);
        setVisible(R.id.exo_player_pause, playing);
    }

    private void initPlayer() {
        // Repeated play calls reuse one player and one listener, and updateProgress is posted once
        // per player built.
        if (player != null) return;
        player = new SimpleExoPlayer.Builder(getContext()).build();
        // This is the SurfaceView the constructor added as the frame's last child.
        SurfaceView surface = (SurfaceView) contentFrame.getChildAt(contentFrame.getChildCount() - 1);
        player.setVideoSurfaceView(surface);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                setVisible(R.id.exo_player_loading, playbackState == Player.STATE_BUFFERING);
                // The shutter covering the surface is removed once the player reaches the ready
                // state.
                if (playbackState == Player.STATE_READY) shutter.setVisibility(GONE);
                // At the end the controls are shown, giving access to the play button, which
                // restarts from 0 in this state.
                if (playbackState == Player.STATE_ENDED) showController(true);
                updatePlayPause();
                updateTimeViews();
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                updatePlayPause();
            }

            @Override
            public void onCues(@NonNull CueGroup cueGroup) {
                subtitleView.setCues(cueGroup.cues);
            }

            @Override
            public void onVideoSizeChanged(@NonNull com.google.android.exoplayer2.video.VideoSize videoSize) {
                if (videoSize.height > 0) {
                    // The display ratio uses pixelWidthHeightRatio for non-square pixels; for
                    // example, 1440x1080 with a ratio of 4/3 gives 1440*1.333/1080, about 1.78.
                    // The height check avoids dividing by zero before the size is known.
                    contentFrame.setAspectRatio(videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height);
                }
            }

            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                Log.e(TAG, "Playback error", error);
                setText(R.id.exo_player_center_error, error.getMessage());
                setVisible(R.id.exo_player_center_error, true);
                // The error label sits in the control overlay, so the controls are shown to make
                // it visible.
                showController(true);
            }
        });
        // Starts the one-second tick right away.
        handler.post(updateProgress);
    }

    /**
     * Plays the source from the start.
     */
    public void play(SimpleMediaSource mediaSource, boolean resume) {
        play(mediaSource, resume, 0);
    }

    /**
     * Plays the source; with resume, from positionMs (the time the user had watched).
     */
    public void play(SimpleMediaSource mediaSource, boolean resume, long positionMs) {
        // Builds the player on first use; later calls replace the media item on the same player.
        initPlayer();
        MediaItem.Builder item = new MediaItem.Builder().setUri(mediaSource.getUri());
        List<MediaItem.SubtitleConfiguration> subtitles = new ArrayList<>();
        for (SimpleSubtitle subtitle : mediaSource.getSubtitles()) {
            // Only the first subtitle gets SELECTION_FLAG_DEFAULT, because the list is still empty
            // while it is being built; the label also serves as the language tag.
            subtitles.add(new MediaItem.SubtitleConfiguration.Builder(subtitle.getUri())
                    .setMimeType(subtitle.getMimeType())
                    .setLanguage(subtitle.getLabel())
                    .setLabel(subtitle.getLabel())
                    .setSelectionFlags(subtitles.isEmpty() ? C.SELECTION_FLAG_DEFAULT : 0)
                    .build());
        }
        item.setSubtitleConfigurations(subtitles);
        // The source's name is shown only when setDisplayTitle has not supplied a title.
        if (!TextUtils.isEmpty(mediaSource.getDisplayName()) && TextUtils.isEmpty(title)) {
            setText(R.id.exo_player_controller_title, mediaSource.getDisplayName());
        }
        // Without resume, playback starts at 0, and a negative resume position is clamped to 0.
        player.setMediaItem(item.build(), resume ? Math.max(0, positionMs) : 0);
        player.prepare();
        player.setPlayWhenReady(true);
        // Reset so that the first tick on the new item only records a position and counts nothing.
        lastPositionMs = C.TIME_UNSET;
        updatePlayPause();
    }

    @Nullable
    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public void pause() {
        if (player != null) {
            // Records playWhenReady rather than isPlaying, so a pause during buffering still
            // resumes later.
            wasPlaying = player.getPlayWhenReady();
            player.setPlayWhenReady(false);
        }
        updatePlayPause();
    }

    /** Goes on playing if the view was playing when it was paused. */
    public void resume() {
        // Does nothing when pause found the player stopped, or when no player exists yet.
        if (player != null && wasPlaying) player.setPlayWhenReady(true);
        updatePlayPause();
    }

    private void resumePlayback() {
        if (player == null) return;
        // From the ended state the play button restarts at 0; in any other state it continues from
        // the current position.
        if (player.getPlaybackState() == Player.STATE_ENDED) player.seekTo(0);
        player.setPlayWhenReady(true);
        // Marked as playing so that a later pause and resume cycle starts it again.
        wasPlaying = true;
        scheduleHide();
    }

    public void releasePlayer() {
        // Stops both the progress tick and any pending hide; a later play builds a new player and
        // restarts the tick.
        handler.removeCallbacksAndMessages(null);
        if (player != null) {
            player.release();
            // Nulled so that initPlayer builds a new player on the next play.
            player = null;
        }
    }

    public void setResizeMode(@AspectRatioFrameLayout.ResizeMode int resizeMode) {
        contentFrame.setResizeMode(resizeMode);
    }

    public void setPortrait(boolean portrait) {
        this.portrait = portrait;
    }

    public void setBackListener(BackListener backListener) {
        this.backListener = backListener;
    }

    /** The listener is told the current orientation at once, and again when fullscreen is toggled. */
    public void setOrientationListener(OnOrientationChangedListener orientationListener) {
        this.orientationListener = orientationListener;
        if (orientationListener != null) {
            // Reports the current configuration's orientation, not the portrait flag.
            boolean landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            orientationListener.onChanged(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void setGestureEnabled(boolean gestureEnabled) {
        this.gestureEnabled = gestureEnabled;
    }

    public void setFragManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** The content being played (its model), kept for the screen. */
    public void addContentData(Object contentData) {
        this.contentData = contentData;
    }

    public Object getContentData() {
        return contentData;
    }

    public void addContentDescriptor(List<String> contentDescriptors) {
        // Joined with ", "; an empty list gives an empty label.
        setText(R.id.tvContentDescriptor, TextUtils.join(", ", contentDescriptors));
    }

    public void addContentCategory(String contentCategory) {
        setText(R.id.tvContentCategory, contentCategory);
    }

    public void addAgeRestriction(String ageRestriction) {
        setText(R.id.tvAgeRestriction, ageRestriction);
    }

    public void addAgeRestriction(String ageRestriction, String contentTitle, String genre, String contentType) {
        addAgeRestriction(ageRestriction);
        // An empty genre leaves the existing label as it is.
        if (!TextUtils.isEmpty(genre)) setText(R.id.tvexo_player_bay_name, genre);
        // The content title applies only while setDisplayTitle has not set a title.
        if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(contentTitle)) {
            setText(R.id.exo_player_controller_title, contentTitle);
        }
    }

    /**
     * The title shown over the video and what play tracking reports. A non-zero errorcode comes
     * with a message from the server (for example that the content needs a subscription), which
     * is shown in the middle of the player.
     */
    public void setDisplayTitle(String title, int contentId, Object userId, String sessionId, String videoType,
                                String titlePT, double userDuration, int errorcode, String msg,
                                String thumbnail, Boolean isSubtitle) {
        this.title = title == null ? "" : title;
        this.contentId = contentId;
        // Any user id object becomes its string form, so an Integer 42 becomes "42". Null becomes
        // empty, which leaves user_id and session_id out of the tracking report.
        this.userId = userId == null ? "" : String.valueOf(userId);
        this.sessionId = sessionId == null ? "" : sessionId;
        this.videoType = videoType == null ? "" : videoType;
        // The same title goes into two labels, the controller title and the video name.
        setText(R.id.exo_player_controller_title, this.title);
        setText(R.id.exo_player_video_name, this.title);
        // The subtitle control shows only for Boolean.TRUE; null counts as false.
        setVisible(R.id.subtitle_view, Boolean.TRUE.equals(isSubtitle));
        // The error text shows only when both a non-zero code and a message are present; otherwise
        // any earlier error label is hidden.
        if (errorcode != 0 && !TextUtils.isEmpty(msg)) {
            setText(R.id.exo_player_center_error, msg);
            setVisible(R.id.exo_player_center_error, true);
        } else {
            setVisible(R.id.exo_player_center_error, false);
        }
    }

    /** Live TV has no seek bar or skips; other sources show the subtitle menu only with subtitles. */
    public void setActivityControls(String from, Boolean isSubtitle) {
        // The match ignores case, so "live_tv" also counts; null or any other value counts as not
        // live.
        boolean live = "LIVE_TV".equalsIgnoreCase(from);
        setVisible(R.id.livetv_view, live);
        setVisible(R.id.rlseekbarcontainer, !live);
        setVisible(R.id.rlrewind, !live);
        setVisible(R.id.rlfwd, !live);
        setVisible(R.id.subtitle_view, Boolean.TRUE.equals(isSubtitle));
    }

    public void setMultiQualitySelectorNavigator(MultiQualitySelectorAdapter.MultiQualitySelectorNavigator navigator) {
        this.qualityNavigator = navigator;
    }

    public void setMultiChannelSelectorNavigator(MultiChannelSelectorAdapter.MultiChannelSelectorNavigator navigator) {
        this.channelNavigator = navigator;
    }

    private void showQualityMenu() {
        // No menu opens before play has created the player.
        if (player == null) return;
        // These three lists run in parallel, one entry per video track with a known height, so
        // index i in formats maps back to its group and track number.
        final List<Format> formats = new ArrayList<>();
        final List<Tracks.Group> groups = new ArrayList<>();
        final List<Integer> indexes = new ArrayList<>();
        for (Tracks.Group group : player.getCurrentTracks().getGroups()) {
            if (group.getType() != C.TRACK_TYPE_VIDEO) continue;
            for (int i = 0; i < group.length; i++) {
                Format format = group.getTrackFormat(i);
                // A track with no height cannot be named by qualityName, so it is left out.
                if (format.height == Format.NO_VALUE) continue;
                formats.add(format);
                groups.add(group);
                indexes.add(i);
            }
        }
        // No menu opens when no video track has a height, for example before the tracks are known.
        if (formats.isEmpty()) return;
        // A one-element array lets the callback, which is created before the dialog, dismiss the
        // dialog assigned afterwards.
        final SelectorDialog[] dialog = new SelectorDialog[1];
        MultiQualitySelectorAdapter adapter = new MultiQualitySelectorAdapter(formats, quality -> {
            // The navigator is asked first; a true result means it handled the switch, and the
            // override below is skipped.
            boolean handled = qualityNavigator != null && qualityNavigator.onQualitySelected(quality);
            int index = formats.indexOf(quality);
            if (!handled && index >= 0 && player != null) {
                // Forces video selection to that one track while keeping the other selection
                // parameters.
                player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                        .setOverrideForType(new TrackSelectionOverride(
                                groups.get(index).getMediaTrackGroup(), indexes.get(index)))
                        .build());
                setText(R.id.exo_player_current_quality_landscape, MultiQualitySelectorAdapter.qualityName(quality.height));
            }
            // Dismissing with state loss allowed means a click after onSaveInstanceState does not
            // throw.
            if (dialog[0] != null) dialog[0].dismissAllowingStateLoss();
            return handled;
        });
        // Null when no fragment manager is set or its state is saved; then nothing shows, and the
        // callback's dismiss is skipped.
        dialog[0] = showSelector(adapter);
    }

    private void showChannelMenu() {
        final SelectorDialog[] dialog = new SelectorDialog[1];
        MultiChannelSelectorAdapter adapter = new MultiChannelSelectorAdapter(getContext(),
                new ArrayList<>(Arrays.asList("Stereo", "5.1 Channel")), channel -> {
            boolean handled = channelNavigator != null && channelNavigator.onChannelSelected(channel);
            // The label updates whether or not the navigator handled the choice, unlike the
            // quality label.
            setText(R.id.exo_player_current_channel_landscape, channel);
            if (dialog[0] != null) dialog[0].dismissAllowingStateLoss();
            return handled;
        });
        dialog[0] = showSelector(adapter);
    }

    @Nullable
    private SelectorDialog showSelector(RecyclerView.Adapter<?> adapter) {
        // Showing a dialog after the state is saved would throw IllegalStateException, so the menu
        // is skipped instead.
        if (fragmentManager == null || fragmentManager.isStateSaved()) return null;
        SelectorDialog dialog = new SelectorDialog();
        // The adapter is set on a field rather than passed in arguments. A dialog that the system
        // recreates therefore finds it null and closes itself.
        dialog.adapter = adapter;
        dialog.show(fragmentManager, SelectorDialog.class.getSimpleName());
        return dialog;
    }

    /** Back closes the controls' menus first; the listener decides the rest. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Read before hiding so that the listener learns whether the controls were up.
            boolean visible = controllerVisible;
            if (visible) showController(false);
            if (backListener != null) backListener.onClick(this, visible);
            // Back is always consumed here, even when no listener is set.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reports the seconds watched since the last report (users/setplaytracking), when there are
     * any and a user is signed in.
     */
    public void callPlayTracking() {
        // Only whole seconds are reported. For example, 900 ms gives 0 and stays in playedMs for
        // the next call, while 65700 ms reports 65, and the leftover 700 ms is cleared along with
        // the rest.
        long seconds = playedMs / 1000;
        // Nothing is sent until setDisplayTitle has set a non-zero content id.
        if (seconds <= 0 || contentId == 0) return;
        JSONObject params = new JSONObject();
        try {
            // user_id and session_id are sent only together, and only when both are non-empty.
            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(sessionId)) {
                params.put("user_id", userId);
                params.put("session_id", sessionId);
            }
            params.put("duration", seconds);
            params.put("content_id", contentId);
            params.put("title", title);
            params.put("type", videoType);
        } catch (JSONException e) {
            Log.e(TAG, "callPlayTracking", e);
            return;
        }
        // Reset as soon as the request is made, so the same seconds are not sent twice whatever
        // the response.
        playedMs = 0;
        Global_variables.apiSession.postRequest("users/setplaytracking", params.toString(), "1013",
                new ApiSession.ApiCallbacks() {
                    @Override
                    public void onResponse(String response) {
                        // The response is only logged.
                        Log.d(TAG, "setplaytracking: " + response);
                    }

                    @Override
                    public void onError(String message, int errorCode) {
                        Log.e(TAG, "setplaytracking failed: " + message);
                    }
                }, getContext());
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(hideControls);
        super.onDetachedFromWindow();
    }

    /** The list of a player menu (qualities or sound channels), shown over the video. */
    public static class SelectorDialog extends DialogFragment {
        /**
         * Package-private and set by showSelector after construction; it is not kept in the
         * fragment's saved state.
         */
        RecyclerView.Adapter<?> adapter;

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            Dialog dialog = new Dialog(requireContext());
            // A dialog recreated without its adapter dismisses itself at once instead of showing
            // an empty list.
            if (adapter == null) {
                dismissAllowingStateLoss();
                return dialog;
            }
            RecyclerView list = new RecyclerView(requireContext());
            // LinearLayoutManager lays the rows out vertically by default.
            list.setLayoutManager(new LinearLayoutManager(requireContext()));
            list.setAdapter(adapter);
            dialog.setContentView(list);
            return dialog;
        }
    }
}
