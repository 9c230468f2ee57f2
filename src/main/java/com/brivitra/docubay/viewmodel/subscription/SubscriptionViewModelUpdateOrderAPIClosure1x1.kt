/*
 * Applies one update-order response to the view model: a 2xx status stores the body in
 * updateOrderData, a 401, 403 or 404 status sends the message of the parsed CommonErrorModel to
 * onError, and other statuses such as 500 are dropped without any state change.
 */
package com.brivitra.docubay.viewmodel.subscription

import com.google.gson.Gson
import com.brivitra.docubay.model.common.CommonErrorModel
import com.brivitra.docubay.model.subscription.SubscriptionUpdateOrderModel
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/** Posts update-order responses to LiveData or error state. */
internal class SubscriptionViewModelUpdateOrderAPIClosure1x1(
    private val response: Response<SubscriptionUpdateOrderModel>,
    private val viewModel: SubscriptionViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccessful) {
            // The body may be null, for instance on a 204, and is stored unchanged.
            viewModel.updateOrderData.value = response.body()
        } else if (response.code() == 401 || response.code() == 403 || response.code() == 404) {
            val gson = Gson()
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
