/*
 * Packages a watched-content report as a suspend function value whose result is typed as a
 * CommonErrorModel response rather than a dedicated model.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.error.CommonErrorModel
import com.brivitra.docubay.model.watchedList.WatchedListRequest
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPIUserWatchedContentInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val version: String,
    private val country: String,
    private val authToken: String,
    private val body: WatchedListRequest
) : suspend (CoroutineScope) -> Response<CommonErrorModel> {
    override suspend fun invoke(scope: CoroutineScope): Response<CommonErrorModel> {
        // Country goes between version and auth token here, unlike the profile calls, which take
        // no country; keep this argument order when changing the captured fields.
        return api.normalAPI.userContentWatched(version,country, authToken, body)
    }
}
