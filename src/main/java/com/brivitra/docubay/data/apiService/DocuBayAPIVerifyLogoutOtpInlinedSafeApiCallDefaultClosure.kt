/*
 * Packages a logout OTP check as a suspend function value that sends an UpdateProfileRequest and
 * yields a CommonErrorModel response.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.error.CommonErrorModel
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPIVerifyLogoutOtpInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val version: String,
    private val authToken: String,
    private val body: UpdateProfileRequest
) : suspend (CoroutineScope) -> Response<CommonErrorModel> {
    /**
     * Forwards version, auth token and body to api.normalAPI.verifyLogoutOtp, issuing a new
     * request on every invoke.
     */
    override suspend fun invoke(scope: CoroutineScope): Response<CommonErrorModel> {
        return api.normalAPI.verifyLogoutOtp(version, authToken,body)
    }
}
