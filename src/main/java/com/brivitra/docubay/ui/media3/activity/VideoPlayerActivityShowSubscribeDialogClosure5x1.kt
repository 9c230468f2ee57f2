/*
 * Suspend block that reads the player's current position and hands it to the activity's play
 * tracking.
 */
package com.brivitra.docubay.ui.media3.activity

import kotlinx.coroutines.CoroutineScope

internal class VideoPlayerActivityShowSubscribeDialogClosure5x1 internal constructor(
    private val activity: VideoPlayerActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When exoPlayer is null, the block does nothing.
        activity.exoPlayer?.let {
            activity.setPlayTracking(it.currentPosition)
        }
    }
}
