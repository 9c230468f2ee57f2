/*
 * Holds the arguments for a subscription order update and replays them as a single call to
 * api.normalAPI.subscriptionUpdateOrder each time the object is invoked.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.payment.PaymentOrderRequest
import com.brivitra.docubay.model.subscription.SubscriptionCreateOrderModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPISubscriptionUpdateOrderInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val version: String,
    private val country: String,
    private val authToken: String,
    private val commonUserRequest: PaymentOrderRequest
) : suspend (CoroutineScope) -> Response<SubscriptionCreateOrderModel> {
    /**
     * The scope is ignored and nothing is caught, so the Response, or any exception the call
     * throws, passes straight to the caller.
     */
    override suspend fun invoke(scope: CoroutineScope): Response<SubscriptionCreateOrderModel> {
        return api.normalAPI.subscriptionUpdateOrder(version,country,authToken,commonUserRequest)
    }
}
