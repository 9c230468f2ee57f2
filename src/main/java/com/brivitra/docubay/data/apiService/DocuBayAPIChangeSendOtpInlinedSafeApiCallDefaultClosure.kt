/*
 * Bundles the arguments for an OTP send request into a function object whose invocation calls
 * normalAPI.changeSendOTP and returns its Retrofit Response.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.model.updateDetails.UpdateDetailsModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPIChangeSendOtpInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val version: String,
    private val authToken: String,
    private val body: UpdateProfileRequest,
) : suspend (CoroutineScope) -> Response<UpdateDetailsModel> {
    /**
     * The same stored body object is sent on every invocation of this instance.
     */
    override suspend fun invoke(scope: CoroutineScope): Response<UpdateDetailsModel> {
        return api.normalAPI.changeSendOTP(version, authToken, body)
    }
}
