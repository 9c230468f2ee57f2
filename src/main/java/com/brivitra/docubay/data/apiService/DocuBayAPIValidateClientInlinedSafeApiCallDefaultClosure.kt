/*
 * Packages a client validation call as a suspend function value that sends a UserDataRequest and
 * yields a SignUpResponse when invoked.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.signUp.SignUpResponse
import com.brivitra.docubay.model.signUp.UserDataRequest
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPIValidateClientInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val version: String,
    private val country: String,
    private val authToken: String,
    private val body: UserDataRequest
) : suspend (CoroutineScope) -> Response<SignUpResponse> {
    /**
     * Forwards version, country, auth token and body, in that order, to
     * api.normalAPI.validateClient and hands back its Response as is.
     */
    override suspend fun invoke(scope: CoroutineScope): Response<SignUpResponse> {
        return api.normalAPI.validateClient(version,country, authToken,body)
    }
}
