/*
 * Exposes one suspending setPlayStatus entry point that accepts a PlayTrackingRequest.
 */
package com.brivitra.docubay.ui.media3.repository

import com.brivitra.docubay.model.playTracking.PlayTrackingRequest

object TrackingRepository {
    suspend fun setPlayStatus(
        trackingRequest: PlayTrackingRequest
    ) {
    }
}
