/*
 * Handles one get-amzon-balance response: on a 2xx status the body goes to getAmzonBalanceData, on
 * 403 the error body is decoded as CommonErrorModel and its message handed to onError, and other
 * failures such as 401 or 404 are neither stored nor reported.
 */
package com.brivitra.docubay.viewmodel.subscription

import com.google.gson.Gson
import com.brivitra.docubay.model.common.CommonErrorModel
import com.brivitra.docubay.model.subscription.SubscriptionGetAmzonBalanceModel
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/** Posts get-amzon-balance responses to LiveData or error state. */
internal class SubscriptionViewModelGetAmzonBalanceAPIClosure1x1(
    private val response: Response<SubscriptionGetAmzonBalanceModel>,
    private val viewModel: SubscriptionViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Success is checked first, so a 2xx response never reads errorBody, which Retrofit leaves
        // null for successful calls.
        if (response.isSuccessful) {
            viewModel.getAmzonBalanceData.value = response.body()
        } else if (response.code() == 403) {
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
