/*
 * Applies the result of a download request to ContentDetailsViewModel: a successful body goes to
 * contentDownloadData and a failure goes to onError. Invoked as a suspending function of a
 * CoroutineScope that it does not use. For 403, 401 and 404 it parses the error body with Gson
 * into CommonErrorModel and reports its message; any other failing code reports the status text.
 */
package com.brivitra.docubay.viewmodel.content_page

import com.brivitra.docubay.model.common.CommonErrorModel
import com.brivitra.docubay.model.download.DownloadModel
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import java.io.IOException

/*
handelResponse for ContentDownloadAPI
*/
internal class ContentDetailsViewModelContentDownloadAPIClosure1x1(
    private val response: Response<DownloadModel>,
    private val viewModel: ContentDetailsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccessful()) {
            // Stores whatever body() returns for a 2xx code, including null.
            viewModel.contentDownloadData.value = response.body()
        } else {
            if (response.code() === 403) {
                val gson = Gson()
                var error = CommonErrorModel()
                try {
                    // Reading the body with string() consumes it; if that read throws IOException,
                    // no error is reported.
                    error = gson.fromJson(response.errorBody()!!.string(), CommonErrorModel::class.java)
                    viewModel.onError(error.message.toString())
                } catch (ex: IOException) {

                }
            }

            // Any failing status outside 401, 403 and 404 posts the HTTP status message as the error.
            if (response.code() === 401 || response.code() === 404) {
                val gson = Gson()
                var error = CommonErrorModel()
                try {
                    error = gson.fromJson(response.errorBody()!!.string(), CommonErrorModel::class.java)
                    // Calling toString on a null message yields the text "null", which is what
                    // onError then receives.
                    viewModel.onError(error.message.toString())
                } catch (ex: IOException) {

                }
            } else if (response.code() != 403) {
                // Reached for failing codes such as 500, and never for 403, which the first block
                // already reported.
                viewModel.onError(response.message())
            }
        }
    }
}
