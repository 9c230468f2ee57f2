/*
 * Applies the result of a watch-later request to ContentDetailsViewModel: a successful
 * ContentWatchlistModel is stored in contentWatchLaterData, and failures become onError calls. The
 * class is a suspending function of a CoroutineScope, which it ignores. A 403, 401 or 404 reports
 * the message that Gson decodes from the error body into CommonErrorModel. Other failing codes
 * report the status text, or the code itself when that text is empty.
 */
package com.brivitra.docubay.viewmodel.content_page

import com.brivitra.docubay.model.common.CommonErrorModel
import com.brivitra.docubay.model.content_page.ContentWatchlistModel
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import java.io.IOException

/*
handelResponse for WatchLaterAPI
*/
internal class ContentDetailsViewModelContentWatchLaterClosure1x1(
    private val response: Response<ContentWatchlistModel>,
    private val viewModel: ContentDetailsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccessful()) {
            // Any 2xx response is stored as is, and a missing body stores null.
            viewModel.contentWatchLaterData.value = response.body()
        } else {
            if (response.code() === 403) {
                val gson = Gson()
                var error = CommonErrorModel()
                try {
                    // The error body can be read only once, through string(); an IOException while
                    // reading it suppresses the report.
                    error = gson.fromJson(response.errorBody()!!.string(), CommonErrorModel::class.java)
                    viewModel.onError(error.message.toString())
                } catch (ex: IOException) {

                }
            }

            // Failing codes other than 401, 403 and 404 report the HTTP status message.
            if (response.code() === 401 || response.code() === 404) {
                val gson = Gson()
                var error = CommonErrorModel()
                try {
                    error = gson.fromJson(response.errorBody()!!.string(), CommonErrorModel::class.java)
                    viewModel.onError(error.message.toString())
                } catch (ex: IOException) {

                }
            } else if (response.code() !== 403) {
                // When the reason phrase is empty, the numeric code is reported instead, so a bare
                // 503 reports "503".
                viewModel.onError(response.message().ifEmpty { response.code().toString() })
            }
        }
    }
}
