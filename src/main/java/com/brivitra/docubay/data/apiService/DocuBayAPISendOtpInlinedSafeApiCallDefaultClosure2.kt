/*
 * Works like the sendOTP wrapper but calls sendOtp with a SendOtpRequest body and no secretKey. It
 * yields a Response of BaseResponse.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.data.model.base.BaseResponse
import com.brivitra.docubay.model.signUp.SendOtpRequest
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPISendOtpInlinedSafeApiCallDefaultClosure2(
    private val api: DocuBayAPI,
    private val version: String,
    private val authToken: String,
    private val sendOtpRequest: SendOtpRequest
) : suspend (CoroutineScope) -> Response<BaseResponse> {
    /**
     * The three captured values are forwarded unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) : Response<BaseResponse> =  api.normalAPI.sendOtp(version, authToken, sendOtpRequest)
}
