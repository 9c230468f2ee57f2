/*
 * Captures a version, country, token and UpdateProfileRequest body. On invocation it forwards them
 * to api.normalAPI.subscriptionPlansWithDiscount and returns the
 * Response<SubscriptionPlanResponse>.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.model.subscription.SubscriptionPlanResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPIGetDiscountSubscriptionPlansInlinedSafeApiCallDefaultClosure(
    internal val api: DocuBayAPI,
    internal val version: String,
    internal val country: String,
    internal val authToken: String,
    internal val body: UpdateProfileRequest
) : suspend (CoroutineScope) -> Response<SubscriptionPlanResponse> {
    override suspend fun invoke(scope: CoroutineScope): Response<SubscriptionPlanResponse> {
        // The body is the profile-update request model, the same type the favourites request
        // sends, rather than a separate plan request type.
        return api.normalAPI.subscriptionPlansWithDiscount(version, country, authToken, body)
    }
}
