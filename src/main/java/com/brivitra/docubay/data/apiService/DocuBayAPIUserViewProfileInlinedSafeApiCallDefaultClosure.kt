/*
 * Packages a view-profile request as a suspend function value that receives its arguments at
 * construction and sends them only when invoked.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.profile.ViewProfileRequest
import com.brivitra.docubay.model.profile.ViewProfileResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPIUserViewProfileInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val version: String,
    private val authToken: String,
    private val body: ViewProfileRequest
) : suspend (CoroutineScope) -> Response<ViewProfileResponse> {
    /**
     * Passes version, auth token and the ViewProfileRequest to api.normalAPI.userViewProfile in
     * that order and returns its Response unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): Response<ViewProfileResponse> {
        return api.normalAPI.userViewProfile(version, authToken, body)
    }
}
