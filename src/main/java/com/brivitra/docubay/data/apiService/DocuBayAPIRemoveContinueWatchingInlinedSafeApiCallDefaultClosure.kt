/*
 * Wraps a contentRemoveContinueWatching request. The constructor values are kept privately and
 * forwarded in constructor order whenever the object is invoked as a suspend function.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.model.watchedList.ContentWatchlistModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPIRemoveContinueWatchingInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val version: String,
    private val country: String,
    private val authToken: String,
    private val commonUserRequest: UpdateProfileRequest
) : suspend (CoroutineScope) -> Response<ContentWatchlistModel> {
    /**
     * Invoking it twice sends the request twice, because no result is cached.
     */
    override suspend fun invoke(scope: CoroutineScope) : Response<ContentWatchlistModel> =  api.normalAPI.contentRemoveContinueWatching(version, country, authToken, commonUserRequest)
}
