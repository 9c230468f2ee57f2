/*
 * Packages a generatePIN request as a suspend function value that holds version, country, auth
 * token and an UpdateProfileRequest body.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.generatePin.GeneratePinResponse
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPIGeneratePinInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val version: String,
    private val country: String,
    private val authToken: String,
    private val body: UpdateProfileRequest
) : suspend (CoroutineScope) -> Response<GeneratePinResponse> {

    /**
     * Invoking this value calls generatePIN again with the same stored values. Any exception from
     * the call passes straight to the caller.
     */
    override suspend fun invoke(scope: CoroutineScope): Response<GeneratePinResponse> {
        return api.normalAPI.generatePIN(
            version,
            country,
            authToken,
            body
        )
    }
}
