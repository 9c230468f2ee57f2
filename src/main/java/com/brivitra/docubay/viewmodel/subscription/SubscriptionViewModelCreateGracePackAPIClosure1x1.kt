/*
 * Routes one finished create-grace-pack response into the view model: a 2xx result sets
 * createGracePackData to the parsed body, a 403 result reports the server's error message through
 * onError, and any other status, such as 500, leaves both untouched.
 */
package com.brivitra.docubay.viewmodel.subscription

import com.google.gson.Gson
import com.brivitra.docubay.model.common.CommonErrorModel
import com.brivitra.docubay.model.subscription.SubscriptionCreateGracePackModel
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/** Posts create-grace-pack responses to LiveData or error state. */
internal class SubscriptionViewModelCreateGracePackAPIClosure1x1(
    private val response: Response<SubscriptionCreateGracePackModel>,
    private val viewModel: SubscriptionViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccessful) {
            viewModel.createGracePackData.value = response.body()
        } else if (response.code() == 403) {
            val gson = Gson()
            var errorResponse = CommonErrorModel()
            try {
                // The error body is read once into a string and parsed as CommonErrorModel; if
                // reading throws IOException, onError is never reached.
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
