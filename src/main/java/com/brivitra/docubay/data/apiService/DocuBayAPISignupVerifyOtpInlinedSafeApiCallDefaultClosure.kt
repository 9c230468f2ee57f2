/*
 * Holds the inputs for a sign-up OTP verification and, when invoked as a suspend function,
 * forwards them to api.normalAPI.signUpVerifyOtp and returns its Response.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.data.model.base.BaseResponse
import com.brivitra.docubay.model.signUp.UserDataRequest
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPISignupVerifyOtpInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val country: String,
    private val version: String,
    private val authToken: String,
    private val body: UserDataRequest
) : suspend (CoroutineScope) -> Response<BaseResponse> {
    override suspend fun invoke(scope: CoroutineScope): Response<BaseResponse> {
        // Country goes before version here, in the same order as the constructor; both are
        // Strings, so swapping them would still compile.
        return api.normalAPI.signUpVerifyOtp(country,version,authToken,body)
    }
}
