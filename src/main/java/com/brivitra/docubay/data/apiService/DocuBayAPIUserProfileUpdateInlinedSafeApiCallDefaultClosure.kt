/*
 * Packages a profile update as a suspend function value, so the request can be built now and run
 * later by whoever receives it.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.model.manageProfile.UserProfileUpdateResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPIUserProfileUpdateInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val version: String,
    private val authToken: String,
    private val body: UpdateProfileRequest
) : suspend (CoroutineScope) -> Response<UserProfileUpdateResponse> {
    /**
     * Each call sends the captured version, auth token and body through
     * api.normalAPI.userProfileUpdate, so invoking it twice sends two requests.
     */
    override suspend fun invoke(scope: CoroutineScope): Response<UserProfileUpdateResponse> {
        return api.normalAPI.userProfileUpdate(version, authToken, body)
    }
}
