/*
 * Packages an OTP check as a suspend function value that sends a UserDataRequest, held as
 * commonUserRequest, when invoked.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.error.CommonErrorModel
import com.brivitra.docubay.model.signUp.UserDataRequest
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPIVerifyOtpInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val version: String,
    private val authToken: String,
    private val commonUserRequest: UserDataRequest
) : suspend (CoroutineScope) -> Response<CommonErrorModel> {
    /**
     * Passes version, auth token and commonUserRequest to api.normalAPI.verifyOtp and returns its
     * CommonErrorModel response unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): Response<CommonErrorModel> {
        return api.normalAPI.verifyOtp(version, authToken,commonUserRequest)
    }
}
