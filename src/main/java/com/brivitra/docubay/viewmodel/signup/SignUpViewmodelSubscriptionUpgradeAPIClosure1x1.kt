/*
 * Maps a finished subscription-upgrade response onto the viewmodel. Success stores the body in
 * subscriptionUpgradeData. A 401, 403 or 404 failure has its JSON error body parsed with Gson, and
 * the server's message is sent to onError. Other failing statuses, such as 500, call nothing.
 */
package com.brivitra.docubay.viewmodel.signup

import com.brivitra.docubay.model.common.CommonErrorModel
import com.brivitra.docubay.model.main.subscription_upgrade.Subscription_UpgradeModel
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class SignUpViewmodelSubscriptionUpgradeAPIClosure1x1(
    private val response: Response<Subscription_UpgradeModel>,
    private val viewmodel: SignUpViewmodel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope)
    {
        if (response.isSuccessful) {
            viewmodel.subscriptionUpgradeData.value = response.body()
        }
        else
        {
            // This check and the 401 check below are separate ifs, but a response has one code, so
            // at most one of them runs.
            if (response.code() == 403 || response.code() == 404) {
                val gson = Gson()
                var message = CommonErrorModel()
                try {
                    message = gson.fromJson(response.errorBody()!!.string(), CommonErrorModel::class.java)
                    viewmodel.onError(message.message.toString())

                } catch
                (e: IOException) {
                    // Only this branch prints the stack trace of a failed read, while the 401
                    // branch ends silently.
                    e.printStackTrace()
                }
            }

            if (response.code() == 401) {
                val gson = Gson()
                var message = CommonErrorModel()
                try {
                    message = gson.fromJson(response.errorBody()!!.string(), CommonErrorModel::class.java)
                    viewmodel.onError(message.message.toString())

                } catch
                (e: IOException) {

                }
            }

        }
    }
}
