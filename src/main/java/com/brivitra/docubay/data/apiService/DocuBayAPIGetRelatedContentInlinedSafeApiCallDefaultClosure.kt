/*
 * Binds a related content request for one content id to a suspend function value. Invoking it
 * forwards version, country, token, content id, user, session and child flag to
 * api.normalAPI.getRelatedContent and returns its Response.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.relatedContent.RelatedContentResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPIGetRelatedContentInlinedSafeApiCallDefaultClosure
            (private val api: DocuBayAPI,
             private val version: String,
             private val country: String,
             private val authToken : String,
             private val contentId:String,
             private val userId : Int,
             private val sessionId : String,
             private val isChild : Boolean
            ) : suspend (CoroutineScope) -> Response<RelatedContentResponse> {
    // The scope is ignored; nothing is retried or checked here.
    override suspend fun invoke(scope: CoroutineScope): Response<RelatedContentResponse>{
        return api.normalAPI.getRelatedContent(version, country, authToken, contentId, userId, sessionId, isChild)
    }
}
