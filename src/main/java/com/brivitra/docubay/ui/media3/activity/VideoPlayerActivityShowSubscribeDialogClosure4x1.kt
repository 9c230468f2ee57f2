package com.brivitra.docubay.ui.media3.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class VideoPlayerActivityShowSubscribeDialogClosure4x1 internal constructor(
    private val activity: VideoPlayerActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.exoPlayer?.let {
            val currentPosition = it.currentPosition
            // Tracking runs as a child job of the scope; its result is not awaited.
            scope.async {
                activity.setPlayTracking(currentPosition)
            }
        }
    }
}
