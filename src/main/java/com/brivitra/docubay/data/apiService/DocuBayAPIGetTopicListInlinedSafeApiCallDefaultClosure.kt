/*
 * Stores the version, country, token and CommonUserRequest for a topic list request; invoking the
 * object sends them to normalAPI.topicList and returns the Response.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.contentDetails.CommonUserRequest
import com.brivitra.docubay.model.home.TopicsGenreModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

// Request block run by safeApiCall for the topic list.
class DocuBayAPIGetTopicListInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val version: String,
    private val country: String,
    private val authToken: String,
    private val commonUserRequest: CommonUserRequest
) : suspend (CoroutineScope) -> Response<TopicsGenreModel> {

    /**
     * The scope parameter is unused; the request suspends in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope): Response<TopicsGenreModel> {
        return api.normalAPI.topicList(version, country, authToken, commonUserRequest)
    }
}
