package com.brivitra.docubay.data.apiService

import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody
import retrofit2.Response

// Request block run by safeApiCall for the XCC headers.
class DocuBayAPIGetXCCHeadersInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI
) : suspend (CoroutineScope) -> Response<ResponseBody> {

    /**
     * No version, country or token is passed. The raw ResponseBody is returned unread, and the
     * caller must consume or close it.
     */
    override suspend fun invoke(scope: CoroutineScope): Response<ResponseBody> {
        return api.normalAPI.getXCCHeaders()
    }
}
