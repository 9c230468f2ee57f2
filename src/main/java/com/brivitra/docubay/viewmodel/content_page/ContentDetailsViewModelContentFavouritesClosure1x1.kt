/*
 * Applies the result of a favourites request to ContentDetailsViewModel, putting a successful
 * ContentWatchlistModel into contentFavouritesData and routing failures to onError. The class is a
 * suspending function of a CoroutineScope, which it ignores. A 403, 401 or 404 is reported with
 * the message parsed by Gson from the error body. Other failing codes report the status text, or
 * the numeric code when that text is empty.
 */
package com.brivitra.docubay.viewmodel.content_page

import com.brivitra.docubay.model.common.CommonErrorModel
import com.brivitra.docubay.model.content_page.ContentWatchlistModel
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import java.io.IOException

/*
handelResponse for ContentFavourites
*/
internal class ContentDetailsViewModelContentFavouritesClosure1x1(
    private val response: Response<ContentWatchlistModel>,
    private val viewModel: ContentDetailsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccessful()) {
            // A 2xx response with no body stores null here.
            viewModel.contentFavouritesData.value = response.body()
        } else {
            if (response.code() === 403) {
                val gson = Gson()
                var error = CommonErrorModel()
                try {
                    // The error body is a one-shot stream read by string(); an IOException from it
                    // ends the branch silently.
                    error = gson.fromJson(response.errorBody()!!.string(), CommonErrorModel::class.java)
                    viewModel.onError(error.message.toString())
                } catch (ex: IOException) {

                }
            }

            // Codes other than 401, 403 and 404, such as server errors, report the HTTP
            // status message.
            if (response.code() === 401 || response.code() === 404) {
                val gson = Gson()
                var error = CommonErrorModel()
                try {
                    error = gson.fromJson(response.errorBody()!!.string(), CommonErrorModel::class.java)
                    viewModel.onError(error.message.toString())
                } catch (ex: IOException) {

                }
            } else if (response.code() !== 403) {
                // ifEmpty supplies the code as text when the reason phrase is blank, so an empty
                // 500 response reports "500".
                viewModel.onError(response.message().ifEmpty { response.code().toString() })
            }
        }
    }
}
