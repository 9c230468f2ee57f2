/*
 * Suspend block that saves the given position through the activity's play status and tracking
 * calls, then closes the activity.
 */
package com.brivitra.docubay.ui.media3.activity

import android.util.Log
import kotlinx.coroutines.CoroutineScope

internal class VideoPlayerActivityOnBackPressedHandleHandleOnBackPressedClosure1x1x1 internal constructor(
    private val activity: VideoPlayerActivity,
    private val position: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            activity.setPlayStatus(position)
            activity.setPlayTracking(position)
        } catch (e: Exception) {
            Log.e("TAG", "API call failed", e)
        } finally {
            // Finishing sits in finally, so the activity closes even when either call throws.
            activity.finish()
        }
    }
}
