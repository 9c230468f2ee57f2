/*
 * Passes a subscription plan response to SignUpSignInViewmodel, posting a 2xx body to
 * subscriptionData and reporting any other status through onError.
 */
package com.brivitra.docubay.viewmodel.signup

import com.brivitra.docubay.model.signup.SubscriptionPlanModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class SignUpSignInViewmodelGetSubscriptionDataClosure1x1(
    private val response: Response<SubscriptionPlanModel>,
    private val viewmodel: SignUpSignInViewmodel
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        if (response.isSuccessful)
        {
            // body() is posted unchecked, so observers may receive null.
            viewmodel.subscriptionData.postValue(response.body())

        }else
        {
            viewmodel.onError("Error : ${response.message()} ")
        }
    }
}
