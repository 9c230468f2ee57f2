/*
 * Applies the result of a seasons request to ContentDetailsViewModel, storing a successful
 * SeasonModel in contentSeasonData and passing failures to onError. The class is a suspending
 * function of a CoroutineScope, which invoke ignores. For 403, 401 and 404 the message comes from
 * the error body, decoded with Gson into CommonErrorModel; for every other failing code it comes
 * from the HTTP reason phrase.
 */
package com.brivitra.docubay.viewmodel.content_page

import com.brivitra.docubay.model.common.CommonErrorModel
import com.brivitra.docubay.model.content_page.SeasonModel
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import java.io.IOException

/*
handelResponse for ContentSeasons
*/
internal class ContentDetailsViewModelContentSeasonsClosure1x1(
    private val response: Response<SeasonModel>,
    private val viewModel: ContentDetailsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccessful()) {
            // A successful response with an empty body stores null.
            viewModel.contentSeasonData.value = response.body()
        } else {
            if (response.code() === 403) {
                val gson = Gson()
                var error = CommonErrorModel()
                try {
                    // Reading the body with string() consumes it; an IOException is caught and
                    // leaves the error unreported.
                    error = gson.fromJson(response.errorBody()!!.string(), CommonErrorModel::class.java)
                    viewModel.onError(error.message.toString())
                } catch (ex: IOException) {

                }
            }

            // Other failing codes report the HTTP status message.
            if (response.code() === 401 || response.code() === 404) {
                val gson = Gson()
                var error = CommonErrorModel()
                try {
                    error = gson.fromJson(response.errorBody()!!.string(), CommonErrorModel::class.java)
                    viewModel.onError(error.message.toString())
                } catch (ex: IOException) {

                }
            } else if (response.code() !== 403) {
                // A 403 is excluded here because the first block has already handled it, so each
                // response yields at most one onError call.
                viewModel.onError(response.message())
            }
        }
    }
}
