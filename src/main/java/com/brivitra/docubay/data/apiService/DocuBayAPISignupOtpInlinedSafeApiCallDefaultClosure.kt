/*
 * Wraps a signUpOtp request as a suspend function value that returns a Response of BaseResponse.
 * Its arguments are captured when the object is built.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.data.model.base.BaseResponse
import com.brivitra.docubay.model.signUp.UserDataRequest
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPISignupOtpInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val country: String,
    private val version: String,
    private val authToken: String,
    private val body: UserDataRequest
) : suspend (CoroutineScope) -> Response<BaseResponse> {
    /**
     * Here country comes before version, unlike the other wrappers, and the constructor lists them
     * in that same order.
     */
    override suspend fun invoke(scope: CoroutineScope) : Response<BaseResponse> =  api.normalAPI.signUpOtp(country, version, authToken, body)
}
