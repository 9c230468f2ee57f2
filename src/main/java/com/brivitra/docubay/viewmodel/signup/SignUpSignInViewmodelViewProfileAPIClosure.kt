/*
 * Fetches the user's profile from the repository with the auth token and JSON payload, then
 * handles the reply on the main dispatcher. A successful body is posted to viewProfileData. A 401,
 * 403 or 404 has its JSON error body read once and parsed by Gson into CommonErrorModel, and its
 * message is sent to onError. The flow matches the subscription upgrade handler, except that no
 * country is passed to the repository.
 */
package com.brivitra.docubay.viewmodel.signup

import com.brivitra.docubay.model.common.CommonErrorModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SignUpSignInViewmodelViewProfileAPIClosure(
    private val auth_token: String,
    private val viewmodel: SignUpSignInViewmodel,
    private val jsonObject: JsonObject
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repo = viewmodel.signUpSignInRepo
        // The repository call runs in the context invoke was started in, before the switch to
        // Main.
        val response = repo.userViewProfile(auth_token, jsonObject)
        withContext(Dispatchers.Main) {
            when (response.isSuccessful()) {
                true -> {
                    // body() may be null on success, for example a 204 reply, and such a null is
                    // posted unchanged.
                    viewmodel.viewProfileData.postValue(response.body())
                }

                false -> {
                    if (response?.code() == 403 || response?.code() == 404) {
                        val errorString: String
                        val gson= Gson()
                        var commonError = CommonErrorModel()
                        try {
                            // string() consumes the body stream, so the text is held in
                            // errorString and parsed from there.
                            errorString = response.errorBody()!!.string()
                            commonError = gson.fromJson(errorString, CommonErrorModel::class.java)
                            viewmodel.onError(commonError.message.toString())
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }

                    // 401 gets the same parsing as 403/404; since the codes exclude each other,
                    // only one of the two blocks can run for a given response.
                    if (response?.code() == 401) {
                        val errorString: String
                        val gson= Gson()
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
