/*
 * Routes a finished add-interest Retrofit response into SignUpSignInViewmodel: a success posts the
 * parsed body to addInterestData, and any other status goes to onError.
 */
package com.brivitra.docubay.viewmodel.signup

import com.brivitra.docubay.model.signup.TopicsAddInterest
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class SignUpSignInViewmodelAddInterestAPIClosure1x1(
    private val response: Response<TopicsAddInterest>,
    private val viewmodel: SignUpSignInViewmodel
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        // isSuccessful is true only for codes 200 to 299.
        if (response.isSuccessful)
        {
            viewmodel.addInterestData.postValue(response.body())

        }else
        {
            viewmodel.onError("Error : ${response.message()} ")
        }
    }
}
