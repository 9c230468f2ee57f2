/*
 * Stores the inputs of a play-URL request. Each time the object is invoked as a suspending
 * function, it forwards them to api.normalAPI.contentsPlayurl and returns that Response.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.contentDetails.CommonUserRequest
import com.brivitra.docubay.model.contentPlay.ContentPlayResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPIGetContentPlayUrlInlinedSafeApiCallDefaultClosure(
    internal val api: DocuBayAPI,
    internal val version: String,
    internal val country: String,
    internal val authToken: String,
    internal val body: CommonUserRequest
) : suspend (CoroutineScope) -> Response<ContentPlayResponse> {
    override suspend fun invoke(scope: CoroutineScope) : Response<ContentPlayResponse> {
        // Argument order is version, country, token, then the request body; keep it in step with
        // the service method.
        return api.normalAPI.contentsPlayurl(version, country, authToken, body)
    }
}
