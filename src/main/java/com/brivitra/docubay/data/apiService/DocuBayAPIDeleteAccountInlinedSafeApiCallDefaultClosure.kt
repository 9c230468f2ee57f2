/*
 * Packages a deleteAccount request as a suspend function value that carries the version, auth
 * token and an UpdateProfileRequest body.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.deleteAccount.DeleteAccountResponse
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPIDeleteAccountInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val version: String,
    private val authToken: String,
    private val body: UpdateProfileRequest
) : suspend (CoroutineScope) -> Response<DeleteAccountResponse> {

    /**
     * There is no try/catch here, so any exception thrown by deleteAccount reaches the code that
     * invokes this value. The Response is returned unchecked.
     */
    override suspend fun invoke(scope: CoroutineScope): Response<DeleteAccountResponse> {
        return api.normalAPI.deleteAccount(
            version,
            authToken,
            body
        )
    }
}
