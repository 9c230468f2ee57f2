/*
 * Handles a play status response that has already been received, on the dispatcher of the
 * coroutine that runs it. A successful body goes to setPlayStatusData. A 401, 403 or 404 failure
 * has its error body parsed as CommonErrorModel, and that message is sent to onError.
 */
package com.brivitra.docubay.viewmodel.content_page

import com.google.gson.Gson
import com.brivitra.docubay.model.common.CommonErrorModel
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/**
 * Publishes the play status response or reports the error message of a failed call.
 */
class ContentDetailsViewModelSetPlayStatusAPIClosure1x1(
    private val response: Response<CommonErrorModel>,
    private val viewModel: ContentDetailsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccessful) {
            viewModel.setPlayStatusData.value = response.body()
        } else {
            // The 403 and 401/404 checks exclude each other, so the error body is read at most
            // once. A failure such as 500 leaves setPlayStatusData unchanged and calls no onError.
            if (response.code() == 403) {
                val gson = Gson()
                var model = CommonErrorModel()
                try {
                    model = gson.fromJson(
                        response.errorBody()!!.string(),
                        CommonErrorModel::class.java
                    )
                    viewModel.onError(model.message.toString())
                } catch (e: IOException) {
                }
            }

            if (response.code() == 401 || response.code() == 404) {
                val gson = Gson()
                var model = CommonErrorModel()
                try {
                    model = gson.fromJson(
                        response.errorBody()!!.string(),
                        CommonErrorModel::class.java
                    )
                    viewModel.onError(model.message.toString())
                } catch (e: IOException) {
                }
            }
        }
    }
}
