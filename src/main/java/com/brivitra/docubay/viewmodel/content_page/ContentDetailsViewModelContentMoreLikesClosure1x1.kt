/*
 * Applies the result of a "more like this" request to ContentDetailsViewModel: a success fills
 * contentMoreLikeData and a failure calls onError. It runs as a suspending function of a
 * CoroutineScope it does not use. For 403, 401 and 404 the error body is decoded by Gson into
 * CommonErrorModel and its message is reported, and the three cases never both fire, because the
 * final else-if excludes 403.
 */
package com.brivitra.docubay.viewmodel.content_page

import com.brivitra.docubay.model.common.CommonErrorModel
import com.brivitra.docubay.model.content_page.ContentMoreLikeModel
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import java.io.IOException

/*
handelResponse for ContentMoreLikes
*/
internal class ContentDetailsViewModelContentMoreLikesClosure1x1(
    private val response: Response<ContentMoreLikeModel>,
    private val viewModel: ContentDetailsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccessful()) {
            // Any 2xx code counts as success, and a null body is stored unchanged.
            viewModel.contentMoreLikeData.value = response.body()
        } else {
            if (response.code() === 403) {
                val gson = Gson()
                var error = CommonErrorModel()
                try {
                    // string() consumes the error body; an IOException while reading it means no
                    // onError call for this response.
                    error = gson.fromJson(response.errorBody()!!.string(), CommonErrorModel::class.java)
                    viewModel.onError(error.message.toString())
                } catch (ex: IOException) {

                }
            }

            // Failing codes outside 401, 403 and 404 leave contentMoreLikeData untouched and
            // report the HTTP status message.
            if (response.code() === 401 || response.code() === 404) {
                val gson = Gson()
                var error = CommonErrorModel()
                try {
                    error = gson.fromJson(response.errorBody()!!.string(), CommonErrorModel::class.java)
                    viewModel.onError(error.message.toString())
                } catch (ex: IOException) {

                }
            } else if (response.code() !== 403) {
                // For example, a 502 reaches this branch and reports the reason phrase such as
                // "Bad Gateway".
                viewModel.onError(response.message())
            }
        }
    }
}
