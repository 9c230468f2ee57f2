/*
 * Holds the arguments for a contentRemoveAllContinueWatching request. It exposes them as a suspend
 * function of a CoroutineScope that returns a Response of ContentWatchlistModel.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.model.watchedList.ContentWatchlistModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPIRemoveAllContinueWatchingInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val version: String,
    private val country: String,
    private val authToken: String,
    private val commonUserRequest: UpdateProfileRequest
) : suspend (CoroutineScope) -> Response<ContentWatchlistModel> {
    /**
     * Nothing here inspects the Response. Status and body checks, and any exception thrown by the
     * call, fall to whoever runs this value.
     */
    override suspend fun invoke(scope: CoroutineScope) : Response<ContentWatchlistModel> =  api.normalAPI.contentRemoveAllContinueWatching(version, country, authToken, commonUserRequest)
}
