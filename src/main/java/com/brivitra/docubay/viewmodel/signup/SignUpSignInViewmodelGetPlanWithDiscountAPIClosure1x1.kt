/*
 * Applies a discounted subscription plan response to SignUpSignInViewmodel. A 2xx body is posted
 * to subscriptionPlanDiscountData. For 403 or 404, the error body is parsed as CommonErrorModel
 * JSON and its message is passed to onError. Other non-2xx codes, such as 500, produce neither a
 * posted value nor an error call.
 */
package com.brivitra.docubay.viewmodel.signup

import com.brivitra.docubay.model.common.CommonErrorModel
import com.brivitra.docubay.model.signup.SubscriptionPlanModel
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import java.io.IOException

class SignUpSignInViewmodelGetPlanWithDiscountAPIClosure1x1(
    private val response: Response<SubscriptionPlanModel>,
    private val viewmodel: SignUpSignInViewmodel
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        if (response.isSuccessful)
        {
            viewmodel.subscriptionPlanDiscountData.postValue(response.body())

        }
        else
            if (response.code() == 403 || response.code() == 404)
            {
                val gson = Gson()
                var model = CommonErrorModel()
                try
                {
                    // The body is read as a string and mapped by Gson onto CommonErrorModel;
                    // onError runs only if that read completes.
                    model = gson.fromJson(response.errorBody()!!.string(), CommonErrorModel::class.java)
                    viewmodel.onError("${model.getMessage()}")

                } catch (e: IOException)
                {

                }

            }
    }
}
