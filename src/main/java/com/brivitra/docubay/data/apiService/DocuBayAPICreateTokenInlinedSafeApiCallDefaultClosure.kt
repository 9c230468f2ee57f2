/*
 * Packages a createToken request as a suspend function value that holds the version and auth token
 * until a caller invokes it.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.token.CreateTokenResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPICreateTokenInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val version: String,
    private val authToken: String
) : suspend (CoroutineScope) -> Response<CreateTokenResponse> {

    /**
     * The scope parameter is ignored, and the call runs in whatever coroutine context invokes this
     * value.
     */
    override suspend fun invoke(scope: CoroutineScope): Response<CreateTokenResponse> {
        return api.normalAPI.createToken(
            version,
            authToken
        )
    }
}
