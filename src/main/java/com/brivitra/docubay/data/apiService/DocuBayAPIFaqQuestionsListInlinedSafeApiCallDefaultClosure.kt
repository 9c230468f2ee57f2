/*
 * Packages a frequentQuesList request, which has no request body, as a suspend function value
 * built from version, country and auth token.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.faq.SignUpFAQModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPIFaqQuestionsListInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val version: String,
    private val country: String,
    private val authToken: String
) : suspend (CoroutineScope) -> Response<SignUpFAQModel> {

    /**
     * Invoking this value again repeats the request with identical arguments.
     */
    override suspend fun invoke(scope: CoroutineScope): Response<SignUpFAQModel> {
        return api.normalAPI.frequentQuesList(
            version,
            country,
            authToken
        )
    }
}
