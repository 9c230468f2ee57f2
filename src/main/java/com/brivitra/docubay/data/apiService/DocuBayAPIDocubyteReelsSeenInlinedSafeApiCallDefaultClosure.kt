/*
 * Packages a docuByteSeenReels request as a suspend function value. The request sends version,
 * country, auth token and the stored UpdateProfileRequest, and returns a BaseResponse wrapped in
 * Response.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.data.model.base.BaseResponse
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPIDocubyteReelsSeenInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val version: String,
    private val country: String,
    private val authToken: String,
    private val commonUserRequest: UpdateProfileRequest
) : suspend (CoroutineScope) -> Response<BaseResponse> {

    /**
     * The stored UpdateProfileRequest goes in as the fourth argument, after the three strings, and
     * the order must match docuByteSeenReels.
     */
    override suspend fun invoke(scope: CoroutineScope): Response<BaseResponse> {
        return api.normalAPI.docuByteSeenReels(
            version,
            country,
            authToken,
            commonUserRequest
        )
    }
}
