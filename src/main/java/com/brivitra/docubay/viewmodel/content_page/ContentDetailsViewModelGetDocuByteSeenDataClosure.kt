/*
 * Fetches the seen docubytes for a country through the view model's repository, then on the main
 * dispatcher either publishes the response body to docuByteSeenData or, for a 401, 403 or 404
 * status, parses the error body as CommonErrorModel and passes its message to onError. As a
 * suspend lambda over a CoroutineScope, its work runs when a coroutine launched with it starts.
 */
package com.brivitra.docubay.viewmodel.content_page

import com.google.gson.Gson
import com.brivitra.docubay.model.common.CommonErrorModel
import com.brivitra.docubay.model.main.DocubytesSeenModel
import java.io.IOException
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Loads the seen docubytes and handles the result on the main dispatcher.
 */
class ContentDetailsViewModelGetDocuByteSeenDataClosure(
    private val authToken: String,
    private val viewModel: ContentDetailsViewModel,
    private val country: String,
    private val jsonObject: JsonObject
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The repository call runs on whatever dispatcher started this block; only the handling of
        // its result is moved to Main.
        val response: Response<DocubytesSeenModel> =
            viewModel.contentDetailsRepo.getDocuByteSeenReels(authToken, country, jsonObject)
        withContext(Dispatchers.Main) {
            if (response.isSuccessful) {
                viewModel.docuByteSeenData.value = response.body()
            } else {
                // A response has one code, so at most one of the two branches runs and the error
                // body is read once. Any other failing code, such as 500, sets nothing and reports
                // nothing.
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
                        // In this branch a failed read of the error body leaves a stack trace; the
                        // 401/404 branch below drops it with no output.
                        e.printStackTrace()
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
}
