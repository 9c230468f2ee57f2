/*
 * Wraps one registerLoginClient request as a suspend function value of a CoroutineScope. Its
 * arguments are fixed when the object is built, so the request can be passed along and run later.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.signUp.SignUpResponse
import com.brivitra.docubay.model.signUp.UserDataRequest
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPIRegisterLoginClientInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val version: String,
    private val country: String,
    private val token: String,
    private val authToken: String,
    private val body: UserDataRequest
) : suspend (CoroutineScope) -> Response<SignUpResponse> {
    /**
     * Each call sends the request again with the same captured values.
     */
    override suspend fun invoke(scope: CoroutineScope) : Response<SignUpResponse> =  api.normalAPI.registerLoginClient(version, country, token, authToken, body)
}
