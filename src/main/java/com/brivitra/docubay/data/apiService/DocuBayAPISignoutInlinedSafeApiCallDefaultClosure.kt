/*
 * Runs a signout request on api.normalAPI when invoked as a suspend function of a CoroutineScope.
 * It uses version, country, authToken and an UpdateProfileRequest body fixed at construction.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.error.CommonErrorModel
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPISignoutInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val version: String,
    private val country: String,
    private val authToken: String,
    private val body: UpdateProfileRequest
) : suspend (CoroutineScope) -> Response<CommonErrorModel> {
    /**
     * The Response is handed back without any checks.
     */
    override suspend fun invoke(scope: CoroutineScope) : Response<CommonErrorModel> =  api.normalAPI.signout(version, country, authToken, body)
}
