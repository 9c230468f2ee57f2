/*
 * Suspend block that runs the activity's cautionary timer check in a coroutine, logging instead of
 * rethrowing any exception the check raises.
 */
package com.brivitra.docubay.ui.media3.activity

import android.util.Log
import kotlinx.coroutines.CoroutineScope

internal class VideoPlayerActivityDelayedUpdateWithCoroutineClosure2 internal constructor(
    private val activity: VideoPlayerActivity
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any {
        return try {
            activity.checkTimerForCautionary()
            // Success yields Unit, which fits the Any return type.
            Unit
        } catch (e: Exception) {
            Log.d(activity.TAG, "delayedUpdateWithCoroutine: ${e.message}")
        }
    }
}
