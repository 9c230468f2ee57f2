/*
 * Bundles the parameters of a season lookup. Once invoked, it hands them to
 * api.normalAPI.getContentSeasons and yields its Response<SeasonModel>.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.contentDetails.SeasonModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPIGetContentSeasonsInlinedSafeApiCallDefaultClosure(
    internal val api: DocuBayAPI,
    internal val version: String,
    internal val country: String,
    internal val authToken: String,
    internal val userId: Int,
    internal val sessionId: String,
    internal val seasonId: Int
) : suspend (CoroutineScope) -> Response<SeasonModel> {
    override suspend fun invoke(scope: CoroutineScope): Response<SeasonModel> {
        // userId and seasonId are both Int, so swapping them would still compile; the call sends
        // userId, then sessionId, then seasonId.
        return api.normalAPI.getContentSeasons(
            version,
            country,
            authToken,
            userId,
            sessionId,
            seasonId
        )
    }
}
