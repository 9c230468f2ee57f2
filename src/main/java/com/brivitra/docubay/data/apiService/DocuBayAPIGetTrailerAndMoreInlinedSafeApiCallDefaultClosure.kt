/*
 * Keeps the inputs of one trailers-and-more request, including a contentId, and on invoke forwards
 * them to normalAPI.getTrailerAndMore, returning the Response unchanged.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.trailerAndMore.TrailerAndMoreResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

// Request block run by safeApiCall for the trailers and more of a content.
class DocuBayAPIGetTrailerAndMoreInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val version: String,
    private val country: String,
    private val contentId: String,
    private val authToken: String,
    private val userId: String,
    private val sessionId: String
) : suspend (CoroutineScope) -> Response<TrailerAndMoreResponse> {

    override suspend fun invoke(scope: CoroutineScope): Response<TrailerAndMoreResponse> {
        // All arguments are Strings passed by position, so swapping contentId and authToken here
        // would still compile.
        return api.normalAPI.getTrailerAndMore(version, country, contentId, authToken, userId, sessionId)
    }
}
