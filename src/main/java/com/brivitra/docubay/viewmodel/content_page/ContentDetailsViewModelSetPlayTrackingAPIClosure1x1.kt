/*
 * Takes a play tracking response that has already been received and handles it without switching
 * dispatcher. A successful body is published to setPlayTrackData. A 401, 403 or 404 failure is
 * turned into an onError call carrying the message parsed from the error body as CommonErrorModel.
 */
package com.brivitra.docubay.viewmodel.content_page

import com.google.gson.Gson
import com.brivitra.docubay.model.common.CommonErrorModel
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/**
 * Publishes the play tracking response or reports the error message of a failed call.
 */
class ContentDetailsViewModelSetPlayTrackingAPIClosure1x1(
    private val response: Response<CommonErrorModel>,
    private val viewModel: ContentDetailsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccessful) {
            viewModel.setPlayTrackData.value = response.body()
        } else {
            // Only one of the two status checks can match a given code, so the error body is
            // consumed at most once. Codes outside 401, 403 and 404, for example 502, publish
            // nothing and report nothing.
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
