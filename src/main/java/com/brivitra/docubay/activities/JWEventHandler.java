/*
 * Logs the playback of a JW Player view. The constructor registers this one object for all eight
 * events it handles, so creating it is all the setup needed. It keeps no state beyond the log tag.
 * Each callback writes one line at debug level, except errors, which are written at error level.
 */
package com.brivitra.docubay.activities;

import android.util.Log;

import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.events.BufferEvent;
import com.longtailvideo.jwplayer.events.CompleteEvent;
import com.longtailvideo.jwplayer.events.ErrorEvent;
import com.longtailvideo.jwplayer.events.FullscreenEvent;
import com.longtailvideo.jwplayer.events.PauseEvent;
import com.longtailvideo.jwplayer.events.PlayEvent;
import com.longtailvideo.jwplayer.events.ReadyEvent;
import com.longtailvideo.jwplayer.events.SeekEvent;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;

/**
 * Writes the player's events (ready, play, pause, buffering, seeking, fullscreen, end and
 * errors) to the log, for following a playback.
 */
public class JWEventHandler implements VideoPlayerEvents.OnReadyListener, VideoPlayerEvents.OnPlayListener,
        VideoPlayerEvents.OnPauseListener, VideoPlayerEvents.OnBufferListener, VideoPlayerEvents.OnSeekListener,
        VideoPlayerEvents.OnFullscreenListener, VideoPlayerEvents.OnCompleteListener,
        VideoPlayerEvents.OnErrorListener {

    /**
     * The log tag for every line here, so logcat can filter this player's events.
     */
    private static final String TAG = "JWEventHandler";

    public JWEventHandler(JWPlayerView playerView) {
        playerView.addOnReadyListener(this);
        playerView.addOnPlayListener(this);
        playerView.addOnPauseListener(this);
        playerView.addOnBufferListener(this);
        playerView.addOnSeekListener(this);
        playerView.addOnFullscreenListener(this);
        playerView.addOnCompleteListener(this);
        playerView.addOnErrorListener(this);
    }

    @Override
    public void onReady(ReadyEvent event) {
        Log.d(TAG, "onReady");
    }

    @Override
    public void onPlay(PlayEvent event) {
        Log.d(TAG, "onPlay");
    }

    @Override
    public void onPause(PauseEvent event) {
        Log.d(TAG, "onPause");
    }

    @Override
    public void onBuffer(BufferEvent event) {
        Log.d(TAG, "onBuffer");
    }

    @Override
    public void onSeek(SeekEvent event) {
        // Logs both values the seek event carries, its position and its offset.
        Log.d(TAG, "onSeek position: " + event.getPosition() + ", offset: " + event.getOffset());
    }

    @Override
    public void onFullscreen(FullscreenEvent event) {
        // getFullscreen tells whether the player entered or left full screen.
        Log.d(TAG, "onFullscreen " + event.getFullscreen());
    }

    @Override
    public void onComplete(CompleteEvent event) {
        Log.d(TAG, "onComplete");
    }

    @Override
    public void onError(ErrorEvent event) {
        // Written at error level so failures stand out from the debug lines, together with the
        // player's message.
        Log.e(TAG, "onError " + event.getMessage());
    }
}
