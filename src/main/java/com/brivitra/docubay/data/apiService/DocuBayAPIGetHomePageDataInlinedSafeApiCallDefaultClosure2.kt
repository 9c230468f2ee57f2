/*
 * Captures the paging arguments at construction and, on each invoke, passes them to
 * api.normalAPI.getHomeContentDataPaging and returns its Retrofit Response.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.home.HomePageResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

// Paged variant of the home page request
class DocuBayAPIGetHomePageDataInlinedSafeApiCallDefaultClosure2
            (private val api: DocuBayAPI,
             private val version: String,
             private val authToken : String,
             private val pageType : String,
             private val userId: Int,
             private val sessionId: String,
             private val isChild : Boolean,
             private val x_country: String,
             private val page_no: Int,
             private val page_size : Int
            ) : suspend (CoroutineScope) -> Response<HomePageResponse> {
    // Values are passed by position, with x_country after isChild and page_no before page_size.
    // Swapping two Int values here, such as page_no and page_size, would compile and quietly
    // change the request; the scope is unused.
    override suspend fun invoke(scope: CoroutineScope): Response<HomePageResponse>{
        return api.normalAPI.getHomeContentDataPaging(version, authToken, pageType, userId, sessionId, isChild, x_country, page_no, page_size)
    }
}
