/*
 * Suspend block forwarding the activity player's current position to setPlayTracking.
 */
package com.brivitra.docubay.ui.media3.activity

import kotlinx.coroutines.CoroutineScope

internal class VideoPlayerActivityShowSubscribeDialogClosure6x1 internal constructor(
    private val activity: VideoPlayerActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The position is read when the block runs, not when it is created.
        activity.exoPlayer?.let {
            activity.setPlayTracking(it.currentPosition)
        }
    }
}
