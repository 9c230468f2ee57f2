/*
 * Suspend block that reports the captured position to the activity as play status, then tracking,
 * and finishes the activity afterwards.
 */
package com.brivitra.docubay.ui.media3.activity

import android.util.Log
import kotlinx.coroutines.CoroutineScope

internal class VideoPlayerActivityInitializePlayerOnPlayerStateChangedClosure5x2x1 internal constructor(
    private val activity: VideoPlayerActivity,
    private val currentPosition: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            activity.setPlayStatus(currentPosition)
            activity.setPlayTracking(currentPosition)
        } catch (e: Exception) {
            // Failures are only logged; if play status throws, tracking is skipped.
            Log.e("TAG", "API call failed", e)
        } finally {
            // Runs after success or failure alike.
            activity.finish()
        }
    }
}
