/*
 * Captures the arguments for fetching search keywords and forwards them to
 * api.normalAPI.getSearchKeywords on each invoke, returning the Response; the CoroutineScope is
 * ignored.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.home.SearchKeywordsResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/**
 * Unlike the other request holders here, userId is a String, so a numeric id must be converted
 * before construction.
 */
class DocuBayAPIGetSearchKeywordsInlinedSafeApiCallDefaultClosure
            (private val api: DocuBayAPI,
             private val version: String,
             private val country: String,
             private val authToken : String,
             private val userId : String,
             private val sessionId: String
            ) : suspend (CoroutineScope) -> Response<SearchKeywordsResponse> {
    override suspend fun invoke(scope: CoroutineScope): Response<SearchKeywordsResponse>{
        return api.normalAPI.getSearchKeywords(version, country, authToken, userId, sessionId)
    }
}
