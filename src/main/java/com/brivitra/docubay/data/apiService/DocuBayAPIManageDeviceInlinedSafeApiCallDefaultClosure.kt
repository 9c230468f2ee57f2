/*
 * Captures the version, token and an UpdateProfileRequest body, then on invoke sends them to
 * normalAPI.manageDevice and returns the Response.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.manageDevice.ManageDeviceModel
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

// Request block run by safeApiCall for managing the devices.
class DocuBayAPIManageDeviceInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val version: String,
    private val authToken: String,
    private val body: UpdateProfileRequest
) : suspend (CoroutineScope) -> Response<ManageDeviceModel> {

    override suspend fun invoke(scope: CoroutineScope): Response<ManageDeviceModel> {
        // No country argument is sent here, and the scope parameter is ignored.
        return api.normalAPI.manageDevice(version, authToken, body)
    }
}
