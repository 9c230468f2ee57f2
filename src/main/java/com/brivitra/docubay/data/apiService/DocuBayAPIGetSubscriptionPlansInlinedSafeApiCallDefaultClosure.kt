/*
 * Stores the inputs of a subscription plans request and, when invoked, passes them by position to
 * normalAPI.subscriptionPlans, returning its Response.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.subscription.SubscriptionPlanResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

// Request block run by safeApiCall for the subscription plans.
class DocuBayAPIGetSubscriptionPlansInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val version: String,
    private val country: String,
    private val authToken: String,
    private val userId: Int,
    private val sessionId: String
) : suspend (CoroutineScope) -> Response<SubscriptionPlanResponse> {

    override suspend fun invoke(scope: CoroutineScope): Response<SubscriptionPlanResponse> {
        // userId goes out as an Int, and the Response comes back unchecked, so error statuses
        // reach the caller too.
        return api.normalAPI.subscriptionPlans(version, country, authToken, userId, sessionId)
    }
}
