/*
 * Stores a password-change request so it can run later as a suspending function taking a
 * CoroutineScope, which it does not use.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.error.CommonErrorModel
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPIChangePassordInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val version: String,
    private val authToken: String,
    private val body: UpdateProfileRequest,
) : suspend (CoroutineScope) -> Response<CommonErrorModel> {
    override suspend fun invoke(scope: CoroutineScope): Response<CommonErrorModel> {
        // Version and authToken are both Strings, so swapping them would still compile but send
        // the wrong values.
        return api.normalAPI.usersChangePass(version, authToken, body)
    }
}
