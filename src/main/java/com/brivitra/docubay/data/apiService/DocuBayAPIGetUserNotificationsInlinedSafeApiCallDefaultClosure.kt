/*
 * Captures the version, country, token and CommonUserRequest for fetching user notifications; each
 * invoke sends them to normalAPI.getUserNotifications and returns the Response without checking
 * its status.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.contentDetails.CommonUserRequest
import com.brivitra.docubay.model.notification.NotificationsModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

// Request block run by safeApiCall for the user notifications.
class DocuBayAPIGetUserNotificationsInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val version: String,
    private val country: String,
    private val authToken: String,
    private val commonUserRequest: CommonUserRequest
) : suspend (CoroutineScope) -> Response<NotificationsModel> {

    /**
     * The scope argument goes unused, and a repeated invoke sends the same request again.
     */
    override suspend fun invoke(scope: CoroutineScope): Response<NotificationsModel> {
        return api.normalAPI.getUserNotifications(version, country, authToken, commonUserRequest)
    }
}
