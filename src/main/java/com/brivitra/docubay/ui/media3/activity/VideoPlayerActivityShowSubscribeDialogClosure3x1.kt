/*
 * Suspend block passing the current playback position of the activity's player to its tracking
 * call.
 */
package com.brivitra.docubay.ui.media3.activity

import kotlinx.coroutines.CoroutineScope

internal class VideoPlayerActivityShowSubscribeDialogClosure3x1 internal constructor(
    private val activity: VideoPlayerActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Skipped entirely while exoPlayer is null.
        activity.exoPlayer?.let {
            activity.setPlayTracking(it.currentPosition)
        }
    }
}
