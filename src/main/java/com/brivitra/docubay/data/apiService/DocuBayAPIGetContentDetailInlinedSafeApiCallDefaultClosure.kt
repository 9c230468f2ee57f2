/*
 * Captures the inputs of a content-detail request as fields. When invoked as a suspending function
 * of a CoroutineScope, it passes them in one call to api.normalAPI.contentDetails and returns that
 * Retrofit Response as is, leaving status checks to the caller.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.contentDetails.ContentDetailResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPIGetContentDetailInlinedSafeApiCallDefaultClosure(
    internal val api: DocuBayAPI,
    internal val version: String,
    internal val country: String,
    internal val authToken: String,
    internal val contentSlug: String,
    internal val userId: Int,
    internal val sessionId: String,
    internal val isChild: Boolean
) : suspend (CoroutineScope) -> Response<ContentDetailResponse> {
    override suspend fun invoke(scope: CoroutineScope): Response<ContentDetailResponse> {
        // Arguments are positional: version, country and token come first, then contentSlug,
        // userId, sessionId and isChild, matching the service signature.
        return api.normalAPI.contentDetails(
            version,
            country,
            authToken,
            contentSlug,
            userId,
            sessionId,
            isChild
        )
    }
}
