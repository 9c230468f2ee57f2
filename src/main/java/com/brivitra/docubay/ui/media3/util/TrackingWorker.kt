/*
 * Sends one play-tracking request to the remote API as background work under WorkManager. It
 * rebuilds the request from JSON stored in the work input data and asks for a retry when the call
 * throws.
 */
package com.brivitra.docubay.ui.media3.util

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.brivitra.docubay.data.remote.RemoteRepository
import com.brivitra.docubay.model.playTracking.PlayTrackingRequest
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.google.gson.Gson
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class TrackingWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val repository: RemoteRepository
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val data = inputData
        val requestJson = data.getString("playTrackingRequest")
        // Parsing happens outside the try, so only exceptions from the API call below are turned
        // into a retry.
        val request = Gson().fromJson(requestJson, PlayTrackingRequest::class.java)
        return try {
            repository.docuBayAPI.setPlayStatus("V3", ConstantFunctions.accessToken, request)
            Result.success()
        } catch (e: Exception) {
            Log.e("TrackingWorker", "API call failed", e)
            // Retry hands the same input back to WorkManager for a later attempt under the work
            // request's backoff policy.
            Result.retry()
        }
    }
}
