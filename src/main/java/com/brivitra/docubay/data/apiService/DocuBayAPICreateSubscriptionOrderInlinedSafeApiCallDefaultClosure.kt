/*
 * Packages a subscriptionsCreateorder request as a suspend function value. The constructor
 * captures every argument, and invoke passes them to api.normalAPI and hands back the raw
 * Response.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.model.subscription.SubscriptionCreateOrderModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPICreateSubscriptionOrderInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val version: String,
    private val country: String,
    private val authToken: String,
    private val body: UpdateProfileRequest
) : suspend (CoroutineScope) -> Response<SubscriptionCreateOrderModel> {

    override suspend fun invoke(scope: CoroutineScope): Response<SubscriptionCreateOrderModel> {
        // Arguments are positional, and version, country and authToken are all Strings, so
        // swapping two of them still compiles but sends the wrong values.
        return api.normalAPI.subscriptionsCreateorder(
            version,
            country,
            authToken,
            body
        )
    }
}
