/*
 * Defers a watch-later content request, passing the stored version, country, auth token and body
 * to normalAPI.contentWatchLater and returning its Response.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.model.watchedList.ContentWatchlistModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPIContentWatchedLaterInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val version: String,
    private val country: String,
    private val authToken: String,
    private val body: UpdateProfileRequest,
) : suspend (CoroutineScope) -> Response<ContentWatchlistModel> {
    /**
     * Version, country and authToken are all Strings, so their order here must match the
     * endpoint's parameter order.
     */
    override suspend fun invoke(scope: CoroutineScope): Response<ContentWatchlistModel> {
        return api.normalAPI.contentWatchLater(version, country, authToken, body)
    }
}
