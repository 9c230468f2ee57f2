/*
 * Applies a finished subscription-plan response to the viewmodel: success stores the body in
 * subscriptionData, and any failing status sends its reason phrase to onError.
 */
package com.brivitra.docubay.viewmodel.signup

import com.brivitra.docubay.model.signup.SubscriptionPlanModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class SignUpViewmodelGetSubscriptionDataClosure1x1(
    private val response: Response<SubscriptionPlanModel>,
    private val viewmodel: SignUpViewmodel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope)
    {
        if (response.isSuccessful) {
            viewmodel.subscriptionData.value = response.body()
        }
        else
        {
            // A 404 with reason phrase "Not Found" yields "Error : Not Found ".
            viewmodel.onError("Error : ${response.message()} ")
        }
    }
}
