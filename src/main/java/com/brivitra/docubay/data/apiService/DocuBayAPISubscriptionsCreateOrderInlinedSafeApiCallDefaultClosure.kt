/*
 * Wraps a subscription create-order call in a function object; invoke sends the stored version,
 * country, token and PaymentOrderRequest to api.normalAPI.subscriptionsCreateOrder.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.payment.PaymentOrderRequest
import com.brivitra.docubay.model.subscription.SubscriptionCreateOrderModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPISubscriptionsCreateOrderInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val version: String,
    private val country: String,
    private val authToken: String,
    private val commonUserRequest: PaymentOrderRequest
) : suspend (CoroutineScope) -> Response<SubscriptionCreateOrderModel> {
    /**
     * Returns the Response as received, leaving status and body checks to the caller.
     */
    override suspend fun invoke(scope: CoroutineScope): Response<SubscriptionCreateOrderModel> {
        return api.normalAPI.subscriptionsCreateOrder(version,country,authToken,commonUserRequest)
    }
}
