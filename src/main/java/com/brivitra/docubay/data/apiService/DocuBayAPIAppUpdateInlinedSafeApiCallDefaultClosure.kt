/*
 * Defers an app-update request: the stored version, auth token and CommonUserRequest body go
 * unchanged to normalAPI.appUpdate when the function runs.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.appUpdate.AppUpdateResponse
import com.brivitra.docubay.model.contentDetails.CommonUserRequest
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPIAppUpdateInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val version: String,
    private val authToken: String,
    private val body: CommonUserRequest,
) : suspend (CoroutineScope) -> Response<AppUpdateResponse> {
    /**
     * Each invocation sends a new request; no result is kept between calls.
     */
    override suspend fun invoke(scope: CoroutineScope): Response<AppUpdateResponse> {
        return api.normalAPI.appUpdate(version, authToken, body)
    }
}
