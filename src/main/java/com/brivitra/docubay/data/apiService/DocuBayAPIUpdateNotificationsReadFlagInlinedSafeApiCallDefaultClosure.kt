/*
 * Holds a WatchedListRequest with version, country and token; on invoke it sends them to
 * api.normalAPI.usersNotificationReadFlag and returns that Response, typed as CommonErrorModel.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.error.CommonErrorModel
import com.brivitra.docubay.model.watchedList.WatchedListRequest
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPIUpdateNotificationsReadFlagInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val version: String,
    private val country: String,
    private val authToken: String,
    private val commonUserRequest: WatchedListRequest
) : suspend (CoroutineScope) -> Response<CommonErrorModel> {
    /**
     * The CoroutineScope parameter is never read, and the call suspends in the invoker's
     * coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope): Response<CommonErrorModel> {
        return api.normalAPI.usersNotificationReadFlag(version,country,authToken,commonUserRequest)
    }
}
