/*
 * Packages the search page request as a suspend function that forwards to
 * api.normalAPI.getSearchPageData. The request carries no search term, only version, country,
 * token, child flag, user and session.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.search.ContentSearchResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPIGetSearchPageDataInlinedSafeApiCallDefaultClosure
            (private val api: DocuBayAPI,
             private val version: String,
             private val country: String,
             private val authToken : String,
             private val is_child : Boolean,
             private val user_id: Int,
             private val session_id: String
            ) : suspend (CoroutineScope) -> Response<ContentSearchResponse> {
    // The scope is ignored and the Response is returned without checking its status.
    override suspend fun invoke(scope: CoroutineScope): Response<ContentSearchResponse>{
        return api.normalAPI.getSearchPageData(version, country, authToken, is_child, user_id, session_id)
    }
}
