package com.brivitra.docubay.ui.media3.gesture

import android.app.Activity
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.media3.exoplayer.ExoPlayer

/**
 * The player screen's touch gestures: a double tap on the left half of the screen goes back ten
 * seconds, on the right half forward ten seconds (within the video's length). Single taps are
 * left to the player view, which shows or hides its controls.
 */
class VideoGestureListener(
    private val activity: Activity,
    private val player: ExoPlayer
) : GestureDetector.SimpleOnGestureListener() {

    /**
     * Consuming the down event keeps the rest of the gesture coming to the detector, which a
     * double tap needs.
     */
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onDoubleTap(e: MotionEvent): Boolean {
        val width = activity.window.decorView.width
        // Before layout the width is 0, so there is no half to compare with and the tap is left
        // unhandled.
        if (width <= 0) return false
        val target = if (e.x < width / 2f) {
            player.currentPosition - SEEK_STEP_MS
        } else {
            player.currentPosition + SEEK_STEP_MS
        }
        val duration = player.duration
        // An unknown duration is not positive, so only the start bounds the seek. For example,
        // from 4 s a back seek goes to 0, not to -6 s.
        player.seekTo(if (duration > 0) target.coerceIn(0, duration) else target.coerceAtLeast(0))
        return true
    }

    private companion object {
        const val SEEK_STEP_MS = 10_000L
    }
}
