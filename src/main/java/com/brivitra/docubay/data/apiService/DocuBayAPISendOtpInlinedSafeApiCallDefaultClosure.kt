/*
 * Captures the four arguments of a sendOTP request. It replays them, in the same order, each time
 * this suspend function value is invoked.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.error.CommonErrorModel
import com.brivitra.docubay.model.signUp.UserDataRequest
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPISendOtpInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val version: String,
    private val secretKey: String,
    private val authToken: String,
    private val commonUserRequest: UserDataRequest
) : suspend (CoroutineScope) -> Response<CommonErrorModel> {
    /**
     * secretKey goes in as the second argument, between version and authToken.
     */
    override suspend fun invoke(scope: CoroutineScope) : Response<CommonErrorModel> =  api.normalAPI.sendOTP(version, secretKey, authToken, commonUserRequest)
}
