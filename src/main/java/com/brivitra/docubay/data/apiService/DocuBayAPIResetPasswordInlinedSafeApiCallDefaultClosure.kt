/*
 * Defers a resetPassword request on api.normalAPI. It stores version, authToken and
 * commonUserRequest until a caller runs it as a suspend function of a CoroutineScope.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.error.CommonErrorModel
import com.brivitra.docubay.model.signUp.UserDataRequest
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPIResetPasswordInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val version: String,
    private val authToken: String,
    private val commonUserRequest: UserDataRequest
) : suspend (CoroutineScope) -> Response<CommonErrorModel> {
    /**
     * The Response of CommonErrorModel is returned unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) : Response<CommonErrorModel> =  api.normalAPI.resetPassword(version, authToken, commonUserRequest)
}
