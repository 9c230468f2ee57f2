/*
 * Handles a content watched response that has already been received, in the coroutine that runs
 * it. A successful body is set on userContentWatched. For a 401, 403 or 404 failure, the error
 * body is parsed into a CommonErrorModel and its message is passed to onError.
 */
package com.brivitra.docubay.viewmodel.content_page

import com.google.gson.Gson
import com.brivitra.docubay.model.common.CommonErrorModel
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/**
 * Publishes the content watched response or reports the error message of a failed call.
 */
class ContentDetailsViewModelUserContentWatchedAPIClosure1x1(
    private val response: Response<CommonErrorModel>,
    private val viewModel: ContentDetailsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccessful) {
            viewModel.userContentWatched.value = response.body()
        } else {
            // A 403 and a 401 or 404 cannot both match, so the error body is read at most once.
            // Other failing statuses, for example 500, leave userContentWatched as it was and
            // trigger no onError.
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
