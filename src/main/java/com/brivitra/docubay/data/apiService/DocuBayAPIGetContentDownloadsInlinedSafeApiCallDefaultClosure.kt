/*
 * Holds a version, auth token and CommonUserRequest body, and on invocation sends them to
 * api.normalAPI.contentsDownload, giving back the Retrofit Response for the caller to inspect.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.contentDetails.CommonUserRequest
import com.brivitra.docubay.model.download.ContentDownloadResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPIGetContentDownloadsInlinedSafeApiCallDefaultClosure(
    internal val api: DocuBayAPI,
    internal val version: String,
    internal val authToken: String,
    internal val body: CommonUserRequest
) : suspend (CoroutineScope) -> Response<ContentDownloadResponse> {
    override suspend fun invoke(scope: CoroutineScope) : Response<ContentDownloadResponse> {
        // Unlike the detail and play-URL requests, no country value is sent here, so only three
        // arguments reach the service.
        return api.normalAPI.contentsDownload(version, authToken, body)
    }
}
