/*
 * Holds the arguments for a home page request keyed by page type, child flag, user and session.
 * When invoked as a suspend function taking a CoroutineScope, it forwards them to the API.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.home.HomePageResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPIGetHomePageDataInlinedSafeApiCallDefaultClosure
            (private val api: DocuBayAPI,
             private val version: String,
             private val country: String,
             private val authToken : String,
             private val pageType : String,
             private val isChild : Boolean,
             private val userId: Int,
             private val sessionId: String
            ) : suspend (CoroutineScope) -> Response<HomePageResponse> {
    // Calls the seven-argument getHomeContentData overload; the scope is unused and the Response
    // is returned unchecked.
    override suspend fun invoke(scope: CoroutineScope): Response<HomePageResponse>{
        return api.normalAPI.getHomeContentData(version, country, authToken, pageType, isChild, userId, sessionId)
    }
}
