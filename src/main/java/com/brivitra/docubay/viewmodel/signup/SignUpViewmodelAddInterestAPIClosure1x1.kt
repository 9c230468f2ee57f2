/*
 * Maps a finished add-interest response onto the viewmodel: success stores the body in
 * addInterestData, and any failure sends its reason phrase to onError.
 */
package com.brivitra.docubay.viewmodel.signup

import com.brivitra.docubay.model.signup.TopicsAddInterest
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class SignUpViewmodelAddInterestAPIClosure1x1(
    private val response: Response<TopicsAddInterest>,
    private val viewmodel: SignUpViewmodel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope)
    {
        if (response.isSuccessful) {
            // Retrofit's body() is null for an empty reply such as a 204, and is stored unchanged.
            viewmodel.addInterestData.value = response.body()
        }
        else
        {
            viewmodel.onError("Error : ${response.message()} ")
        }
    }
}
