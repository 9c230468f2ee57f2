/*
 * Packages a getBayPageContentData request as a suspend function value. It stores version,
 * country, auth token and a CommonUserRequest body, and yields a Response of HomePageResponse.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.contentDetails.CommonUserRequest
import com.brivitra.docubay.model.home.HomePageResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPIGetBayPageContentDataInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val version: String,
    private val country: String,
    private val authToken: String,
    private val body: CommonUserRequest
) : suspend (CoroutineScope) -> Response<HomePageResponse> {

    /**
     * The strings go in the order version, country, authToken, then the body. A mix-up between the
     * strings would compile without error.
     */
    override suspend fun invoke(scope: CoroutineScope): Response<HomePageResponse> {
        return api.normalAPI.getBayPageContentData(
            version,
            country,
            authToken,
            body
        )
    }
}
