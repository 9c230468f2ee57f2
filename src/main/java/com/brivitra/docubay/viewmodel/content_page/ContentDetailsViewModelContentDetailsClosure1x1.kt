/*
 * Applies the result of a content details request to ContentDetailsViewModel. A successful body is
 * published to contentDetailsData, and a failure becomes a message passed to onError. The class is
 * itself a suspending function of a CoroutineScope: it holds the Retrofit response and the view
 * model it reports to, and invoke never uses the scope. For 403, 401 and 404 the error body is
 * parsed with Gson into CommonErrorModel and its message is reported.
 */
package com.brivitra.docubay.viewmodel.content_page

import com.brivitra.docubay.model.common.CommonErrorModel
import com.brivitra.docubay.model.content_page.ContentDetailsModel
import com.google.gson.Gson
import com.google.gson.JsonParseException
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import java.io.IOException

/*
handelResponse for ContentDetailsAPI
*/
internal class ContentDetailsViewModelContentDetailsClosure1x1(
    private val response: Response<ContentDetailsModel>,
    private val viewModel: ContentDetailsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // isSuccessful is true for 2xx codes; body() may still be null, and that null is stored as
        // it is.
        if (response.isSuccessful()) {
            viewModel.contentDetailsData.value = response.body()
        } else {
            // The 403 case is handled here, and the later else-if excludes it, so a 403 produces
            // at most one onError call.
            if (response.code() === 403) {
                val gson = Gson()
                var contentDetailsResponseError = CommonErrorModel()
                try {
                    // string() consumes the error body, so each branch reads it exactly once; an
                    // IOException while reading is caught and nothing is reported.
                    contentDetailsResponseError = gson.fromJson(response.errorBody()!!.string(), CommonErrorModel::class.java)
                    viewModel.onError(contentDetailsResponseError.message.toString())
                } catch (ex: IOException) {

                }
            }

            // Status codes other than 403, 401 and 404 are reported with the HTTP status message below.
            if (response.code() === 401 || response.code() === 404) {
                val gson = Gson()
                var contentDetailsResponseError = CommonErrorModel()
                try {
                    contentDetailsResponseError = gson.fromJson(response.errorBody()!!.string(), CommonErrorModel::class.java)
                    viewModel.onError(contentDetailsResponseError.message.toString())
                } catch (ex: JsonParseException) {
                    // When a 401 or 404 body is not valid JSON for CommonErrorModel, the HTTP
                    // status message, such as "Not Found", is reported instead.
                    viewModel.onError(response.message())
                } catch (ex: IOException) {

                }
            } else if (response.code() != 403) {
                viewModel.onError(response.message())
            }
        }
    }
}
