/*
 * Stores the version, country, token and UpdateProfileRequest body of a favourites request. On
 * invocation it forwards them to api.normalAPI.contentFavourites and returns the
 * Response<ContentWatchlistModel>.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.model.watchedList.ContentWatchlistModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPIGetFavouriteContentInlinedSafeApiCallDefaultClosure(
    internal val api: DocuBayAPI,
    internal val version: String,
    internal val country: String,
    internal val authToken: String,
    internal val body: UpdateProfileRequest
) : suspend (CoroutineScope) -> Response<ContentWatchlistModel> {
    override suspend fun invoke(scope: CoroutineScope): Response<ContentWatchlistModel> {
        // The argument shape and body type match the discount-plan request; only the service
        // method and the response model differ.
        return api.normalAPI.contentFavourites(version, country, authToken, body)
    }
}
