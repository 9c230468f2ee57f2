/*
 * Suspend block that sends the given position to the activity as play status, then as tracking,
 * before closing the activity.
 */
package com.brivitra.docubay.ui.media3.activity

import android.util.Log
import kotlinx.coroutines.CoroutineScope

internal class VideoPlayerActivityInitUIClosure1x7x1x1x1 internal constructor(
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
            // In finally, so a failed or throwing call still closes the activity.
            activity.finish()
        }
    }
}
