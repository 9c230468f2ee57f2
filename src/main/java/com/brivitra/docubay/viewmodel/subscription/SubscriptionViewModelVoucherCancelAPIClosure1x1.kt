/*
 * Applies one cancel-voucher response: a 2xx status stores its body in vouchercancelData, a 403
 * status parses the JSON error body as CommonErrorModel and passes its message to onError, and all
 * other statuses, for example 401, change nothing.
 */
package com.brivitra.docubay.viewmodel.subscription

import com.google.gson.Gson
import com.brivitra.docubay.model.common.CommonErrorModel
import com.brivitra.docubay.model.subscription.SubscriptionVoucherCancelModel
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/** Posts cancel-voucher responses to LiveData or error state. */
internal class SubscriptionViewModelVoucherCancelAPIClosure1x1(
    private val response: Response<SubscriptionVoucherCancelModel>,
    private val viewModel: SubscriptionViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccessful) {
            viewModel.vouchercancelData.value = response.body()
        } else if (response.code() == 403) {
            val gson = Gson()
            var errorResponse = CommonErrorModel()
            try {
                // If string() throws IOException, the catch block ends the call quietly and no
                // error reaches the view model.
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
