/*
 * Applies one create-order response to the view model: a 2xx status puts the body into
 * createOrderData, a 401, 403 or 404 status forwards the parsed error message to onError, and a
 * status outside both sets, for example 409, produces no state change.
 */
package com.brivitra.docubay.viewmodel.subscription

import com.google.gson.Gson
import com.brivitra.docubay.model.common.CommonErrorModel
import com.brivitra.docubay.model.subscription.SubscriptionCreateOrderModel
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/** Posts create-order responses to LiveData or error state. */
internal class SubscriptionViewModelCreateorderAPIClosure1x1(
    private val response: Response<SubscriptionCreateOrderModel>,
    private val viewModel: SubscriptionViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccessful) {
            viewModel.createOrderData.value = response.body()
        } else if (response.code() == 401 || response.code() == 403 || response.code() == 404) {
            val gson = Gson()
            var errorResponse = CommonErrorModel()
            try {
                errorResponse = gson.fromJson(
                    response.errorBody()!!.string(),
                    CommonErrorModel::class.java
                )
                // If the parsed error's message is null, Kotlin's toString on the nullable value
                // turns it into the text "null".
                viewModel.onError(errorResponse.message.toString())
            } catch (_: IOException) {
            }
        }
    }
}
