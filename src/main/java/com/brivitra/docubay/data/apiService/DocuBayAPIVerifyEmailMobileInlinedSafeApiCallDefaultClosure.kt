/*
 * Packages an email or mobile verification as a suspend function value that also captures a
 * secretKey alongside the usual version, token and body.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.error.CommonErrorModel
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPIVerifyEmailMobileInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val version: String,
    private val secretKey: String,
    private val authToken: String,
    private val body: UpdateProfileRequest
) : suspend (CoroutineScope) -> Response<CommonErrorModel> {
    /**
     * The secretKey is passed second, between version and auth token, so the order of the
     * constructor fields differs from the order of the call's arguments.
     */
    override suspend fun invoke(scope: CoroutineScope): Response<CommonErrorModel> {
        return api.normalAPI.verifyEmailMobile(version,secretKey, authToken,body)
    }
}
