package com.brivitra.docubay.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The autoplaying preview of today's release: start(url) loads a video, which plays (and loops
 * when asked) once startPlayer or play is called; errors and the end of playback go to the
 * error tracker.
 */
public class SimpleVideoView extends VideoView {

    public interface VideoPlaybackErrorTracker {
        void onPlaybackError(Exception e);

        void onCompletionLisner();
    }

    private boolean shouldLoop;
    private VideoPlaybackErrorTracker errorTracker;

    public SimpleVideoView(Context context) {
        this(context, null);
    }

    public SimpleVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The loop flag is read when each video is prepared, so setShouldLoop must come before
        // start(url) to affect that video.
        setOnPreparedListener(mp -> mp.setLooping(shouldLoop));
        setOnCompletionListener(mp -> {
            if (errorTracker != null) errorTracker.onCompletionLisner();
        });
        setOnErrorListener((MediaPlayer mp, int what, int extra) -> {
            if (errorTracker != null) {
                // what and extra are the MediaPlayer error codes.
                errorTracker.onPlaybackError(new Exception("Playback error " + what + "/" + extra));
            }
            // Returning true marks the error handled: VideoView shows no error dialog and the
            // completion listener is not called.
            return true;
        });
    }

    /** Loads the video at url; it plays once startPlayer or play is called. */
    public void start(String url) {
        // Overloads VideoView's start(); the no-argument start() is what plays.
        setVideoURI(Uri.parse(url));
    }

    public void startPlayer() {
        start();
    }

    public void play() {
        start();
    }

    public void setShouldLoop(boolean shouldLoop) {
        this.shouldLoop = shouldLoop;
    }

    public void setErrorTracker(VideoPlaybackErrorTracker errorTracker) {
        this.errorTracker = errorTracker;
    }

    public void stop() {
        stopPlayback();
    }

    public void release() {
        stopPlayback();
        // Callbacks after release reach no tracker.
        errorTracker = null;
    }
}
