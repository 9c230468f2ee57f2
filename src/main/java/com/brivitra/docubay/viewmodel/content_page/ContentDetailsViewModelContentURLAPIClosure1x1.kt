/*
 * Applies the result of a content URL request to ContentDetailsViewModel: a successful
 * ContentURLModel goes to contentURLData. On failure only 403, 401 and 404 are reported, each with
 * the message that Gson decodes from the error body into CommonErrorModel. invoke runs as a
 * suspending function of a CoroutineScope it does not use.
 */
package com.brivitra.docubay.viewmodel.content_page

import com.brivitra.docubay.model.common.CommonErrorModel
import com.brivitra.docubay.model.main.exoplayer.ContentURLModel
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import java.io.IOException

/*
handelResponse for ContentURL
*/
internal class ContentDetailsViewModelContentURLAPIClosure1x1(
    private val response: Response<ContentURLModel>,
    private val viewModel: ContentDetailsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccessful()) {
            // Any 2xx code is stored, including a null body.
            viewModel.contentURLData.value = response.body()
        } else {
            if (response.code() === 403) {
                val gson = Gson()
                var error = CommonErrorModel()
                try {
                    // string() consumes the error body; if reading it throws IOException, nothing
                    // is reported.
                    error = gson.fromJson(response.errorBody()!!.string(), CommonErrorModel::class.java)
                    viewModel.onError(error.message.toString())
                } catch (ex: IOException) {

                }
            }

            // There is no fallback branch, so a failing 500 matches nothing here: onError is not
            // called and contentURLData keeps its previous value.
            if (response.code() === 401 || response.code() === 404) {
                val gson = Gson()
                var error = CommonErrorModel()
                try {
                    error = gson.fromJson(response.errorBody()!!.string(), CommonErrorModel::class.java)
                    viewModel.onError(error.message.toString())
                } catch (ex: IOException) {

                }
            }
        }
    }
}
