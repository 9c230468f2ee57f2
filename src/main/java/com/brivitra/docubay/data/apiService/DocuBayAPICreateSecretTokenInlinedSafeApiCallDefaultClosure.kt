/*
 * Packages a createSecretToken request as a suspend function value, so a caller can run it later,
 * and more than once, with the stored version and auth token.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.token.CreateTokenResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPICreateSecretTokenInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val version: String,
    private val authToken: String
) : suspend (CoroutineScope) -> Response<CreateTokenResponse> {

    /**
     * The scope argument is never used; each invoke makes a fresh call with the same two stored
     * strings.
     */
    override suspend fun invoke(scope: CoroutineScope): Response<CreateTokenResponse> {
        return api.normalAPI.createSecretToken(
            version,
            authToken
        )
    }
}
