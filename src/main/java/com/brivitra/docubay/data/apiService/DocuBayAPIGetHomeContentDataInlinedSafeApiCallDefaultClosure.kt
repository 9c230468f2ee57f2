/*
 * Packages a home content request as a suspend function value: the constructor captures the
 * arguments, and each call forwards them unchanged to api.normalAPI.getHomeContentData.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.contentDetails.CommonUserRequest
import com.brivitra.docubay.model.home.HomePageResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPIGetHomeContentDataInlinedSafeApiCallDefaultClosure
            (private val api: DocuBayAPI,
             private val version: String,
             private val country: String,
             private val authToken: String,
             private val body: CommonUserRequest
) : suspend (CoroutineScope) -> Response<HomePageResponse> {
    // The scope parameter is unused, and the Retrofit Response is returned as is, without checking
    // its status.
    override suspend fun invoke(scope: CoroutineScope): Response<HomePageResponse>{
        return api.normalAPI.getHomeContentData(version, country, authToken, body)
    }
}
