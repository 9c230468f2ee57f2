/*
 * Captures the API holder, version, country, token and a CommonUserRequest at construction, then
 * each invoke forwards them unchanged to normalAPI and returns its Response as is.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.contentDetails.CommonUserRequest
import com.brivitra.docubay.model.subscription.SubscriptionPlanDetailsModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

// Request block run by safeApiCall for the subscription plan details.
class DocuBayAPIGetSubscriptionPlanDetailsInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val version: String,
    private val country: String,
    private val authToken: String,
    private val commonUserRequest: CommonUserRequest
) : suspend (CoroutineScope) -> Response<SubscriptionPlanDetailsModel> {

    /**
     * The scope is ignored, so invoking the object twice sends the same request twice.
     */
    override suspend fun invoke(scope: CoroutineScope): Response<SubscriptionPlanDetailsModel> {
        return api.normalAPI.getSubscriptionPlanDetails(version, country, authToken, commonUserRequest)
    }
}
