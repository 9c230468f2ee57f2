/*
 * Stores a CommonUserRequest together with version, country and token; invoking the object calls
 * api.normalAPI.updateNotificationsStatus and returns its NotificationsModel Response.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.contentDetails.CommonUserRequest
import com.brivitra.docubay.model.notification.NotificationsModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPIUpdateNotificationsStatusInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val version: String,
    private val country: String,
    private val authToken: String,
    private val commonUserRequest: CommonUserRequest
) : suspend (CoroutineScope) -> Response<NotificationsModel> {
    override suspend fun invoke(scope: CoroutineScope): Response<NotificationsModel> {
        // Every invoke sends the same captured values again, because all fields are read-only
        // vals.
        return api.normalAPI.updateNotificationsStatus(version,country, authToken,commonUserRequest)
    }
}
