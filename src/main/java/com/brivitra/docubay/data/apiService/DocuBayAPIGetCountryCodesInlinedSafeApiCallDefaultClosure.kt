/*
 * Wraps a country-code request that needs only the auth token: invoking it forwards that token to
 * api.normalAPI.getCountryCodes and returns the resulting Response unchanged.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.signUp.CountryCodeResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPIGetCountryCodesInlinedSafeApiCallDefaultClosure(
    internal val api: DocuBayAPI,
    internal val authToken: String
) : suspend (CoroutineScope) -> Response<CountryCodeResponse> {
    override suspend fun invoke(scope: CoroutineScope): Response<CountryCodeResponse> {
        return api.normalAPI.getCountryCodes(authToken)
    }
}
