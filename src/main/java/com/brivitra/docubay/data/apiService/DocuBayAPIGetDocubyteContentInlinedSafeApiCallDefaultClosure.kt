/*
 * Holds the parameters of a DocuByte content lookup. When invoked, it sends them to
 * api.normalAPI.getDocuByteContent and returns its Response<DocuByteContentModel> for the caller
 * to check.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.docuByte.DocuByteContentModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPIGetDocubyteContentInlinedSafeApiCallDefaultClosure(
    internal val api: DocuBayAPI,
    internal val version: String,
    internal val country: String,
    internal val authToken: String,
    internal val isChild: Boolean,
    internal val userId: Int,
    internal val sessionId: String,
    internal val contentId: String
) : suspend (CoroutineScope) -> Response<DocuByteContentModel> {
    // The country value fills both of the service's leading country-related parameters.
    override suspend fun invoke(scope: CoroutineScope): Response<DocuByteContentModel> {
        // Eight arguments are built from seven stored values besides api, so adding or reordering
        // a field means rechecking this positional list.
        return api.normalAPI.getDocuByteContent(version, country, country, authToken, isChild, userId, sessionId, contentId)
    }
}
