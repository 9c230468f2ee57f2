/*
 * Packages a current-password check as a suspend function value, reusing the UpdateProfileRequest
 * type as its body and returning a CommonErrorModel response.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.error.CommonErrorModel
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPIVerifyCurrentPassInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val version: String,
    private val authToken: String,
    private val body: UpdateProfileRequest
) : suspend (CoroutineScope) -> Response<CommonErrorModel> {
    /**
     * Sends version, auth token and body to api.normalAPI.verifyCurrentPass; no country is
     * captured or passed for this call.
     */
    override suspend fun invoke(scope: CoroutineScope): Response<CommonErrorModel> {
        return api.normalAPI.verifyCurrentPass(version, authToken,body)
    }
}
