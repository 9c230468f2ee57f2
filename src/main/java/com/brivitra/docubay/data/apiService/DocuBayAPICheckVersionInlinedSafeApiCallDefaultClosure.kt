/*
 * Runs a version check on demand: update, version and authToken are stored at construction and
 * passed in that order to normalAPI.checkVersion.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.versionCheck.VersionCheckResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/**
 * All three stored values are Strings, so a wrong argument order at construction compiles without
 * warning.
 */
class DocuBayAPICheckVersionInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val update: String,
    private val version: String,
    private val authToken: String,
) : suspend (CoroutineScope) -> Response<VersionCheckResponse> {
    override suspend fun invoke(scope: CoroutineScope): Response<VersionCheckResponse> {
        return api.normalAPI.checkVersion(update, version, authToken)
    }
}
