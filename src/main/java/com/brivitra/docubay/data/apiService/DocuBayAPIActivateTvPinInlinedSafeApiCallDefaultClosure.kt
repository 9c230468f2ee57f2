/*
 * Wraps a TV pin activation request as a suspending function value, holding the version, auth
 * token and body until a caller invokes it.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.activateTvPin.ActivateTvResponse
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPIActivateTvPinInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val version: String,
    private val authToken: String,
    private val body: UpdateProfileRequest,
) : suspend (CoroutineScope) -> Response<ActivateTvResponse> {
    /**
     * The scope argument goes unused, and any exception thrown by activatePin reaches the caller
     * unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): Response<ActivateTvResponse> {
        return api.normalAPI.activatePin(version, authToken, body)
    }
}
