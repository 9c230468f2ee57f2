/*
 * Sends the profile request through the repository, then handles the response on the main
 * dispatcher. On success it posts the body to viewProfileData. For 401, 403 and 404 it parses the
 * error body into a CommonErrorModel and passes that message to onError. Any other status code
 * produces no output.
 */
package com.brivitra.docubay.viewmodel.signup

import com.brivitra.docubay.model.common.CommonErrorModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

// Loads the user profile and publishes it, or reports the server's error message.
internal class SignUpViewmodelViewProfileAPIClosure(
    private val auth_token: String,
    private val viewmodel: SignUpViewmodel,
    private val jsonObject: JsonObject
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewmodel.signUpRepo.userViewProfile(auth_token, jsonObject)
        withContext(Dispatchers.Main) {
            if (response.isSuccessful) {
                viewmodel.viewProfileData.postValue(response.body())
            } else if (response.code() == 403 || response.code() == 404) {
                val gson = Gson()
                var errorModel = CommonErrorModel()
                try {
                    errorModel = gson.fromJson(response.errorBody()!!.string(), CommonErrorModel::class.java)
                    viewmodel.onError(errorModel.message.toString())
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // This is a separate check rather than an else-if, but it cannot overlap the branches
            // above because each one tests different codes.
            if (response.code() == 401) {
                val gson = Gson()
                var errorModel = CommonErrorModel()
                try {
                    errorModel = gson.fromJson(response.errorBody()!!.string(), CommonErrorModel::class.java)
                    viewmodel.onError(errorModel.message.toString())
                } catch (_: IOException) {
                }
            }
        }
    }
}
