/*
 * Hands a finished topics-list response to the viewmodel: success stores the body in
 * topicListData, and any failure reports its reason phrase through onError.
 */
package com.brivitra.docubay.viewmodel.signup

import com.brivitra.docubay.model.signup.TopicsGenreModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class SignUpViewmodelGetTopicsListAPIClosure1x1(
    private val response: Response<TopicsGenreModel>,
    private val viewmodel: SignUpViewmodel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccessful) {
            // A null body from an empty reply is stored unchanged.
            viewmodel.topicListData.value = response.body()
        } else {
            viewmodel.onError("Error : ${response.message()} ")
        }
    }
}
