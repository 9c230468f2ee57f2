/*
 * Defers a grace-pack creation request: the constructor stores its inputs, and invoke issues
 * api.normalAPI.subscriptionsCreateGracePack with them.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.payment.PaymentOrderRequest
import com.brivitra.docubay.model.payment.SubscriptionCreateGracePackModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPISubscriptionsCreateGracePackInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val version: String,
    private val country: String,
    private val authToken: String,
    private val commonUserRequest: PaymentOrderRequest
) : suspend (CoroutineScope) -> Response<SubscriptionCreateGracePackModel> {
    override suspend fun invoke(scope: CoroutineScope): Response<SubscriptionCreateGracePackModel> {
        // Version comes before country, matching the constructor; because both are Strings, a swap
        // would compile without any warning.
        return api.normalAPI.subscriptionsCreateGracePack(version,country,authToken,commonUserRequest)
    }
}
