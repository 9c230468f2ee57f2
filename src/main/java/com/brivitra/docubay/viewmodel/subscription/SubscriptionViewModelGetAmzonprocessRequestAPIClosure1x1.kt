/*
 * Handles one get-amzon-process-request response: a 2xx status stores the
 * SubscriptionAmzonprocessRequest body in getAmzonProcessRequestData, a 403 status turns the JSON
 * error body into a message for onError, and any other status leaves the view model as it was.
 */
package com.brivitra.docubay.viewmodel.subscription

import com.google.gson.Gson
import com.brivitra.docubay.model.common.CommonErrorModel
import com.brivitra.docubay.model.subscription.SubscriptionAmzonprocessRequest
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/** Posts get-amzon-process-request responses to LiveData or error state. */
internal class SubscriptionViewModelGetAmzonprocessRequestAPIClosure1x1(
    private val response: Response<SubscriptionAmzonprocessRequest>,
    private val viewModel: SubscriptionViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccessful) {
            viewModel.getAmzonProcessRequestData.value = response.body()
        } else if (response.code() == 403) {
            val gson = Gson()
            var errorResponse = CommonErrorModel()
            try {
                // The string() call consumes the error body, so it can be read only this once; an
                // IOException while reading skips onError.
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
