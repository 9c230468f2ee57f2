/*
 * Holds a keyword search request (term, child flag, user and session). When invoked as a suspend
 * function, it sends the request through api.normalAPI.getSearchKeywordData and returns the
 * Retrofit Response untouched.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.search.ContentSearchResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPIGetSearchKeywordDataInlinedSafeApiCallDefaultClosure
            (private val api: DocuBayAPI,
             private val version: String,
             private val country: String,
             private val authToken : String,
             private val searchTerm : String,
             private val is_child : Boolean,
             private val user_id : Int,
             private val session_id : String
            ) : suspend (CoroutineScope) -> Response<ContentSearchResponse> {
    // The scope is unused; the snake_case fields are passed by position in the same order as the
    // constructor.
    override suspend fun invoke(scope: CoroutineScope): Response<ContentSearchResponse>{
        return api.normalAPI.getSearchKeywordData(version, country, authToken, searchTerm, is_child, user_id, session_id)
    }
}
