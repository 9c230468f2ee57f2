/*
 * Routes a finished sign-up OTP response: a successful body is posted to signupOtpData. A 403 or
 * 404 has its JSON error body parsed by Gson into CommonErrorModel, and the parsed message is
 * passed to onErrorSignIn.
 */
package com.brivitra.docubay.viewmodel.signup

import com.brivitra.docubay.model.common.CommonErrorModel
import com.brivitra.docubay.model.signup.SignUpModel
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class SignUpSignInViewmodelSignupOtpAPIClosure1x1(
    private val response: Response<SignUpModel>,
    private val viewmodel: SignUpSignInViewmodel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (response.isSuccessful()) {
            true -> {
                // A successful reply with no body, such as a 204, posts null here.
                viewmodel.signupOtpData.postValue(response.body())
            }
            false -> {
                if (response?.code() == 403 || response?.code() == 404) {
                    val errorString: String
                    val gson= Gson()
                    var commonError = CommonErrorModel()
                    try {
                        // string() consumes the error body stream, so it is read once into
                        // errorString before parsing.
                        errorString = response.errorBody()!!.string()
                        commonError = gson.fromJson(errorString, CommonErrorModel::class.java)
                        viewmodel.onErrorSignIn(commonError.message.toString())
                    } catch (e: IOException) {
                    }
                }
            }
        }
    }
}
