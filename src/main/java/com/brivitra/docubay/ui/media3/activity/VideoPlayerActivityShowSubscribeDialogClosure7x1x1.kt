package com.brivitra.docubay.ui.media3.activity

import android.util.Log

import androidx.media3.common.util.UnstableApi

import kotlinx.coroutines.CoroutineScope

// Reports the play status and tracking for the item, then always closes the player.
@OptIn(UnstableApi::class)
internal class VideoPlayerActivityShowSubscribeDialogClosure7x1x1(
    private val activity: VideoPlayerActivity,
    private val position: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A failure in either report is only logged, so the player still closes; if setPlayStatus
        // throws, setPlayTracking is skipped.
        try {
            activity.setPlayStatus(position)
            activity.setPlayTracking(position)
        } catch (e: Exception) {
            Log.e("TAG", "API call failed", e)
        } finally {
            // Runs whether the calls succeed or throw, so the player never stays open after this
            // closure.
            activity.finish()
        }
    }
}
