/*
 * Maps a finished discounted-plan response onto the viewmodel. Success stores the body in
 * subscriptionPlanDiscountData. A 403 or 404 has its JSON error body parsed with Gson, so the
 * server's own message reaches onError. Other failing statuses, such as 500, call nothing.
 */
package com.brivitra.docubay.viewmodel.signup

import com.brivitra.docubay.model.common.CommonErrorModel
import com.brivitra.docubay.model.signup.SubscriptionPlanModel
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class SignUpViewmodelGetPlanWithDiscountAPIClosure1x1(
    private val response: Response<SubscriptionPlanModel>,
    private val viewmodel: SignUpViewmodel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope)
    {
        if (response.isSuccessful) {
            viewmodel.subscriptionPlanDiscountData.value = response.body()
        }
        else
        {
            if (response.code() == 403 || response.code() == 404) {
                val gson = Gson()
                var message = CommonErrorModel()
                try {
                    // If reading the error body throws an IOException, handling ends in the catch
                    // without an onError call.
                    message = gson.fromJson(response.errorBody()!!.string(), CommonErrorModel::class.java)
                    viewmodel.onError(message.message.toString())

                } catch
                (e: IOException) {
                }
            }
        }
    }
}
