/*
 * Captures the version, auth token and OTP request at construction and, when invoked as a
 * suspending function, forwards them to the OTP verification endpoint.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.signUp.SendOtpRequest
import com.brivitra.docubay.model.signUp.SignUpResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/**
 * Block run by the safe API call wrapper: sends the OTP verification request.
 */
class DocuBayAPIVerifyOtpInlinedSafeApiCallDefaultClosure2(
    private val api: DocuBayAPI,
    private val version: String,
    private val authToken: String,
    private val sendOtpRequest: SendOtpRequest
) : suspend (CoroutineScope) -> Response<SignUpResponse> {

    /**
     * The scope argument is ignored; it is taken only to match the function type.
     */
    override suspend fun invoke(scope: CoroutineScope): Response<SignUpResponse> {
        // The raw Response is returned unchanged, so the caller must check its status.
        return api.normalAPI.verifyOtp(
            version,
            authToken,
            sendOtpRequest
        )
    }
}
