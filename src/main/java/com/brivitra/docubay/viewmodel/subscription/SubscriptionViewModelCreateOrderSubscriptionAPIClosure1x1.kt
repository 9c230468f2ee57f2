/*
 * Applies one create-order-subscription response to the view model: a 2xx result stores its body,
 * which may be null, in createOrderSubscriptionData, while 401, 403 and 404 responses have their
 * JSON error body parsed and its message sent to onError.
 */
package com.brivitra.docubay.viewmodel.subscription

import com.google.gson.Gson
import com.brivitra.docubay.model.common.CommonErrorModel
import com.brivitra.docubay.model.subscription.SubscriptionCreateOrderModel
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/** Posts create-order-subscription responses to LiveData or error state. */
internal class SubscriptionViewModelCreateOrderSubscriptionAPIClosure1x1(
    private val response: Response<SubscriptionCreateOrderModel>,
    private val viewModel: SubscriptionViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccessful) {
            viewModel.createOrderSubscriptionData.value = response.body()
        } else if (response.code() == 401 || response.code() == 403 || response.code() == 404) {
            val gson = Gson()
            // This default instance is replaced by the parsed result before its message is read,
            // so it never reaches onError.
            var errorResponse = CommonErrorModel()
            try {
                errorResponse = gson.fromJson(
                    response.errorBody()!!.string(),
                    CommonErrorModel::class.java
                )
                viewModel.onError(errorResponse.message.toString())
            } catch (_: IOException) {
            }
        }
    }
}
