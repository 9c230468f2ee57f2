/*
 * Stores the inputs of a live TV request; invoking it calls normalAPI.livetv with them and returns
 * that Response.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.liveTv.LiveTVResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

// Request block run by safeApiCall for the live TV data.
class DocuBayAPILiveTvDataInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val version: String,
    private val country: String,
    private val authToken: String,
    private val userId: String,
    private val sessionId: String
) : suspend (CoroutineScope) -> Response<LiveTVResponse> {

    override suspend fun invoke(scope: CoroutineScope): Response<LiveTVResponse> {
        // The Response is returned as received, so error statuses are left to the caller.
        return api.normalAPI.livetv(version, country, authToken, userId, sessionId)
    }
}
