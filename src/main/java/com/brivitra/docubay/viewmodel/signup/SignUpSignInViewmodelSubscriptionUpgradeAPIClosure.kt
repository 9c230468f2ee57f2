/*
 * Calls the repository's subscription upgrade with the auth token, country and JSON payload, then
 * handles the reply on the main dispatcher. A successful body goes to subscriptionUpgradeData. A
 * 401, 403 or 404 has its error body parsed by Gson into CommonErrorModel, and that message is
 * passed to onError. Unlike the OTP handlers, this class performs the request itself rather than
 * receiving a finished response.
 */
package com.brivitra.docubay.viewmodel.signup

import com.brivitra.docubay.model.common.CommonErrorModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SignUpSignInViewmodelSubscriptionUpgradeAPIClosure(
    private val auth_token: String,
    private val viewmodel: SignUpSignInViewmodel,
    private val country: String,
    private val jsonObject: JsonObject
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repo = viewmodel.signUpSignInRepo
        // The request runs in whatever context invoke was started in; only the handling below is
        // moved onto Main.
        val response = repo.subscriptionUpgrade(auth_token,country,jsonObject)
        withContext(Dispatchers.Main) {
            when (response.isSuccessful()) {
                true -> {
                    viewmodel.subscriptionUpgradeData.postValue(response.body())
                }

                false -> {
                    // 403 and 404 here go to onError, not onErrorSignIn as in the OTP handlers.
                    if (response?.code() == 403 || response?.code() == 404) {
                        val errorString: String
                        val gson= Gson()
                        var commonError = CommonErrorModel()
                        try {
                            errorString = response.errorBody()!!.string()
                            commonError = gson.fromJson(errorString, CommonErrorModel::class.java)
                            viewmodel.onError(commonError.message.toString())
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }

                    // This block and the one above test different codes, so for any one response
                    // at most one of them runs.
                    if (response?.code() == 401) {
                        val errorString: String
                        val gson = Gson()
                        var commonError = CommonErrorModel()
                        try {
                            errorString = response.errorBody()!!.string()
                            commonError = gson.fromJson(errorString, CommonErrorModel::class.java)
                            viewmodel.onError(commonError.message.toString())
                        } catch (e: IOException) {
                        }
                    }
                }
            }
        }
    }
}
