// Stand-in for the JW Player Android SDK's player view (no registry serves that SDK).
// It decodes no video: it takes its setup and playlist item, keeps a play clock (position in
// seconds) that runs while "playing", and fires the player events the screens listen to. A small
// control bar, built in code, offers play/pause, captions, fullscreen and the custom buttons.
package com.longtailvideo.jwplayer;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.longtailvideo.jwplayer.configuration.PlayerConfig;
import com.longtailvideo.jwplayer.core.PlayerState;
import com.longtailvideo.jwplayer.events.*;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.*;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class JWPlayerView extends FrameLayout {
    private static final long TICK_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Class<?>, List<Object>> listeners = new HashMap<>();
    private final Map<String, View> customButtons = new LinkedHashMap<>();
    private final LinearLayout controlBar;
    private final TextView playPause, captionsButton, fullscreenButton;

    private PlayerConfig config;
    private PlaylistItem item;
    private PlayerState state = PlayerState.IDLE;
    private double position, duration;
    private long lastTick;
    private boolean fullscreen, readyFired, controlsVisible = true;
    private int captionTrack;

    private final Runnable tick = new Runnable() {
        @Override public void run() {
            long now = SystemClock.uptimeMillis();
            position += (now - lastTick) / 1000.0;
            lastTick = now;
            // Completion comes only from this clock reaching a length given through setDuration;
            // while duration is 0 the clock runs on without end, whereas the SDK completes at the
            // end of the media itself.
            if (duration > 0 && position >= duration) {
                position = duration;
                fireTime();
                complete();
                return;
            }
            fireTime();
            handler.postDelayed(this, TICK_MS);
        }
    };

    public JWPlayerView(Context context) { this(context, null); }

    public JWPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        controlBar = new LinearLayout(context);
        controlBar.setGravity(Gravity.CENTER_VERTICAL);
        addView(controlBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        playPause = control("Play", v -> { if (state == PlayerState.PLAYING) pause(); else play(); });
        captionsButton = control("CC", v -> nextCaptionTrack());
        captionsButton.setVisibility(GONE);
        fullscreenButton = control("Fullscreen", v -> setFullscreen(!fullscreen, true));
    }

    private TextView control(String label, OnClickListener click) {
        TextView b = new TextView(getContext());
        b.setText(label);
        b.setTextColor(Color.WHITE);
        b.setPadding(24, 16, 24, 16);
        b.setOnClickListener(click);
        controlBar.addView(b);
        return b;
    }

    // ---- setup and playback ----

    public void setup(PlayerConfig config) {
        this.config = config;
        // Only controls, file, image and autostart are read from the config; stretching, the skin
        // and title display have no effect here, unlike in the SDK.
        controlBar.setVisibility(config == null || config.getControls() ? VISIBLE : GONE);
        if (item == null && config != null && config.getFile() != null) {
            item = new PlaylistItem(config.getFile());
            item.setImage(config.getImage());
        }
        if (!readyFired) {
            readyFired = true;
            handler.post(() -> fire(OnReadyListener.class, l -> l.onReady(new ReadyEvent())));
        }
        autostart();
    }

    public void load(PlaylistItem item) {
        stopClock();
        this.item = item;
        position = 0;
        duration = 0;
        state = PlayerState.IDLE;
        captionTrack = 0;
        captionsButton.setText("CC");
        captionsButton.setVisibility(item != null && !item.getCaptions().isEmpty() ? VISIBLE : GONE);
        playPause.setText("Play");
        if (item == null || item.getFile() == null || item.getFile().isEmpty()) {
            fire(OnErrorListener.class, l -> l.onError(new ErrorEvent("No playable sources found", null)));
            return;
        }
        autostart();
    }

    private void autostart() {
        if (config != null && config.getAutostart()) handler.post(this::play);
    }

    public void play() {
        if (item == null || item.getFile() == null || item.getFile().isEmpty()) return;
        if (state == PlayerState.PLAYING || state == PlayerState.BUFFERING) return;
        if (state == PlayerState.COMPLETE) position = 0;
        if (state == PlayerState.IDLE) {
            state = PlayerState.BUFFERING;
            fire(OnBufferListener.class, l -> l.onBuffer(new BufferEvent()));
        }
        state = PlayerState.PLAYING;
        playPause.setText("Pause");
        lastTick = SystemClock.uptimeMillis();
        handler.postDelayed(tick, TICK_MS);
        fire(OnPlayListener.class, l -> l.onPlay(new PlayEvent()));
    }

    public void pause() {
        if (state != PlayerState.PLAYING && state != PlayerState.BUFFERING) return;
        stopClock();
        state = PlayerState.PAUSED;
        playPause.setText("Play");
        fire(OnPauseListener.class, l -> l.onPause(new PauseEvent()));
    }

    public void stop() {
        stopClock();
        state = PlayerState.IDLE;
        position = 0;
        playPause.setText("Play");
    }

    /** Moves the play clock to {@code to} seconds (kept within 0 and a known duration). */
    public void seek(double to) {
        if (item == null) return;
        if (to < 0) to = 0;
        if (duration > 0 && to > duration) to = duration;
        final double from = position, target = to;
        fire(OnSeekListener.class, l -> l.onSeek(new SeekEvent(from, target)));
        position = target;
        if (state == PlayerState.PLAYING) lastTick = SystemClock.uptimeMillis();
        fire(OnSeekedListener.class, l -> l.onSeeked(new SeekedEvent(target)));
        fireTime();
    }

    private void complete() {
        stopClock();
        state = PlayerState.COMPLETE;
        playPause.setText("Play");
        fire(OnCompleteListener.class, l -> l.onComplete(new CompleteEvent()));
    }

    private void stopClock() { handler.removeCallbacks(tick); }

    private void fireTime() {
        final double p = position, d = duration;
        fire(OnTimeListener.class, l -> l.onTime(new TimeEvent(p, d)));
    }

    public double getPosition() { return position; }

    /** Seconds; 0 while unknown (the stand-in decodes no media, see {@link #setDuration}). */
    public double getDuration() { return duration; }

    /** The stand-in's own control: tells it the item's length, so its clock completes there. */
    public void setDuration(double seconds) { duration = Math.max(0, seconds); }

    public PlayerState getState() { return state; }

    // ---- fullscreen, controls, captions, custom buttons ----

    public boolean getFullscreen() { return fullscreen; }

    public void setFullscreen(boolean fullscreen, boolean allowRotation) {
        // allowRotation is ignored, and the view is not resized to fill the screen as the SDK
        // does; only the button label and the fullscreen event change.
        if (this.fullscreen == fullscreen) return;
        this.fullscreen = fullscreen;
        fullscreenButton.setText(fullscreen ? "Exit fullscreen" : "Fullscreen");
        fire(OnFullscreenListener.class, l -> l.onFullscreen(new FullscreenEvent(fullscreen)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && (config == null || config.getControls())) {
            controlsVisible = !controlsVisible;
            controlBar.setVisibility(controlsVisible ? VISIBLE : GONE);
            final boolean visible = controlsVisible;
            fire(OnControlBarVisibilityListener.class, l -> l.onControlBarVisibilityChanged(new ControlBarVisibilityEvent(visible)));
        }
        return true;
    }

    private void nextCaptionTrack() {
        if (item == null || item.getCaptions().isEmpty()) return;
        captionTrack = (captionTrack + 1) % (item.getCaptions().size() + 1);
        captionsButton.setText(captionTrack == 0 ? "CC" : item.getCaptions().get(captionTrack - 1).getLabel());
        final int track = captionTrack;
        fire(OnCaptionsChangedListener.class, l -> l.onCaptionsChanged(new CaptionsChangedEvent(item.getCaptions(), track)));
    }

    /** Adds a button to the control bar; the icon is not loaded, the label is shown. */
    public void addButton(String iconUrl, String label, OnCustomButtonClickListener listener, String buttonId, String buttonClassName) {
        removeButton(buttonId);
        // buttonClassName is ignored here as well.
        TextView b = control(label, v -> listener.onCustomButtonClick(new CustomButtonClickEvent()));
        b.setContentDescription(label);
        customButtons.put(buttonId, b);
    }

    public void removeButton(String buttonId) {
        View b = customButtons.remove(buttonId);
        if (b != null) controlBar.removeView(b);
    }

    // ---- host lifecycle ----

    public void onResume() { }

    public void onPause() { pause(); }

    public void onStop() { }

    /** There is no video surface to release; playback stays as it is. */
    public void destroySurface() { }

    public void onDestroy() {
        stop();
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
    }

    // ---- listeners ----

    private <T> void add(Class<T> type, T l) {
        List<Object> list = listeners.computeIfAbsent(type, k -> new CopyOnWriteArrayList<>());
        if (l != null && !list.contains(l)) list.add(l);
    }

    private void remove(Class<?> type, Object l) {
        List<Object> list = listeners.get(type);
        if (list != null) list.remove(l);
    }

    @SuppressWarnings("unchecked")
    private <T> void fire(Class<T> type, Consumer<T> call) {
        List<Object> list = listeners.get(type);
        if (list != null) for (Object l : list) call.accept((T) l);
    }

    public void addOnReadyListener(OnReadyListener l) { add(OnReadyListener.class, l); }
    public void removeOnReadyListener(OnReadyListener l) { remove(OnReadyListener.class, l); }
    public void addOnPlayListener(OnPlayListener l) { add(OnPlayListener.class, l); }
    public void removeOnPlayListener(OnPlayListener l) { remove(OnPlayListener.class, l); }
    public void addOnPauseListener(OnPauseListener l) { add(OnPauseListener.class, l); }
    public void removeOnPauseListener(OnPauseListener l) { remove(OnPauseListener.class, l); }
    public void addOnBufferListener(OnBufferListener l) { add(OnBufferListener.class, l); }
    public void removeOnBufferListener(OnBufferListener l) { remove(OnBufferListener.class, l); }
    public void addOnCompleteListener(OnCompleteListener l) { add(OnCompleteListener.class, l); }
    public void removeOnCompleteListener(OnCompleteListener l) { remove(OnCompleteListener.class, l); }
    public void addOnTimeListener(OnTimeListener l) { add(OnTimeListener.class, l); }
    public void removeOnTimeListener(OnTimeListener l) { remove(OnTimeListener.class, l); }
    public void addOnSeekListener(OnSeekListener l) { add(OnSeekListener.class, l); }
    public void removeOnSeekListener(OnSeekListener l) { remove(OnSeekListener.class, l); }
    public void addOnSeekedListener(OnSeekedListener l) { add(OnSeekedListener.class, l); }
    public void removeOnSeekedListener(OnSeekedListener l) { remove(OnSeekedListener.class, l); }
    public void addOnErrorListener(OnErrorListener l) { add(OnErrorListener.class, l); }
    public void removeOnErrorListener(OnErrorListener l) { remove(OnErrorListener.class, l); }
    public void addOnFullscreenListener(OnFullscreenListener l) { add(OnFullscreenListener.class, l); }
    public void removeOnFullscreenListener(OnFullscreenListener l) { remove(OnFullscreenListener.class, l); }
    public void addOnCaptionsChangedListener(OnCaptionsChangedListener l) { add(OnCaptionsChangedListener.class, l); }
    public void removeOnCaptionsChangedListener(OnCaptionsChangedListener l) { remove(OnCaptionsChangedListener.class, l); }
    public void addOnControlBarVisibilityListener(OnControlBarVisibilityListener l) { add(OnControlBarVisibilityListener.class, l); }
    public void removeOnControlBarVisibilityListener(OnControlBarVisibilityListener l) { remove(OnControlBarVisibilityListener.class, l); }
}
