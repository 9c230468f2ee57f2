/*
 * Packs version, country, token and a PaymentOrderRequest so that a later invoke can send them to
 * api.normalAPI.subscriptionsAmazonProcessRequest and return its typed Response.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.payment.PaymentOrderRequest
import com.brivitra.docubay.model.payment.SubscriptionAmzonprocessRequest
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/**
 * An instance fits wherever a suspend (CoroutineScope) -> Response function is expected, and each
 * call repeats the request.
 */
class DocuBayAPISubscriptionsAmazonProcessRequestInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val version: String,
    private val country: String,
    private val authToken: String,
    private val commonUserRequest: PaymentOrderRequest
) : suspend (CoroutineScope) -> Response<SubscriptionAmzonprocessRequest> {
    override suspend fun invoke(scope: CoroutineScope): Response<SubscriptionAmzonprocessRequest> {
        return api.normalAPI.subscriptionsAmazonProcessRequest(version,country,authToken,commonUserRequest)
    }
}
