/*
 * Ties the screen's keep-on flag to playback. The constructor registers for the player's play,
 * pause, complete and error events. Each event then sets or clears FLAG_KEEP_SCREEN_ON on the
 * given window through updateWakeLock. The flag applies only while that window is shown.
 */
package com.brivitra.docubay.activities;

import android.view.Window;
import android.view.WindowManager;

import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.events.CompleteEvent;
import com.longtailvideo.jwplayer.events.ErrorEvent;
import com.longtailvideo.jwplayer.events.PauseEvent;
import com.longtailvideo.jwplayer.events.PlayEvent;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;

/**
 * Keeps the screen on while the player plays, and lets it turn off again when playback pauses,
 * ends or fails.
 */
public class KeepScreenOnHandler implements VideoPlayerEvents.OnPlayListener, VideoPlayerEvents.OnPauseListener,
        VideoPlayerEvents.OnCompleteListener, VideoPlayerEvents.OnErrorListener {

    /**
     * The window whose flags are changed, fixed at construction.
     */
    private final Window mWindow;

    public KeepScreenOnHandler(JWPlayerView playerView, Window window) {
        mWindow = window;
        playerView.addOnPlayListener(this);
        playerView.addOnPauseListener(this);
        playerView.addOnCompleteListener(this);
        playerView.addOnErrorListener(this);
    }

    /**
     * Adding the flag twice, or clearing it when it is not set, changes nothing, so repeated play
     * or stop events do no harm.
     */
    private void updateWakeLock(boolean enable) {
        if (enable) {
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            mWindow.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void onPlay(PlayEvent event) {
        updateWakeLock(true);
    }

    @Override
    public void onPause(PauseEvent event) {
        updateWakeLock(false);
    }

    @Override
    public void onComplete(CompleteEvent event) {
        updateWakeLock(false);
    }

    @Override
    public void onError(ErrorEvent event) {
        updateWakeLock(false);
    }
}
