/*
 * Suspend block that sends the player's current position to the activity's tracking call.
 */
package com.brivitra.docubay.ui.media3.activity

import kotlinx.coroutines.CoroutineScope

internal class VideoPlayerActivityShowSubscribeDialogClosure2x1 internal constructor(
    private val activity: VideoPlayerActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no player, nothing is tracked.
        activity.exoPlayer?.let {
            activity.setPlayTracking(it.currentPosition)
        }
    }
}
