/*
 * Holds the arguments for an add-interest request and passes them, in constructor order, to
 * normalAPI.addInterest each time the function is invoked.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.contentDetails.CommonUserRequest
import com.brivitra.docubay.model.home.TopicsGenreModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPIAddInterestInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val version: String,
    private val country: String,
    private val authToken: String,
    private val commonUserRequest: CommonUserRequest,
) : suspend (CoroutineScope) -> Response<TopicsGenreModel> {
    /**
     * Nothing is caught here, so a failed call surfaces to whoever invokes this value.
     */
    override suspend fun invoke(scope: CoroutineScope): Response<TopicsGenreModel> {
        return api.normalAPI.addInterest(version, country, authToken, commonUserRequest)
    }
}
