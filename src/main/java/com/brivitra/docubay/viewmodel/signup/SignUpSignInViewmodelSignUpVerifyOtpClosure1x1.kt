/*
 * Handles a finished sign-up OTP verification response. On success its body goes to the view
 * model's signUpVerifyOtp. On failure the response becomes an error callback on the same view
 * model. The class makes no request of its own; it only holds the response and the view model.
 */
package com.brivitra.docubay.viewmodel.signup

import com.brivitra.docubay.model.common.CommonErrorModel
import com.brivitra.docubay.model.signup.SignUpModel
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class SignUpSignInViewmodelSignUpVerifyOtpClosure1x1(
    private val response: Response<SignUpModel>,
    private val viewmodel: SignUpSignInViewmodel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (response.isSuccessful()) {
            true -> {
                // body() can be null even on success, for example for a 204 reply, and that null
                // is posted unchanged.
                viewmodel.signUpVerifyOtp.postValue(response.body())
            }
            false -> {
                // 403 and 404 go to onErrorSignIn with the server's message; any other failing
                // status goes to onError with the HTTP status message.
                if (response?.code() == 403 || response?.code() == 404) {
                    val errorString: String
                    val gson= Gson()
                    var commonError = CommonErrorModel()
                    try {
                        // string() reads and consumes the whole error body, so the text is kept in
                        // errorString and handed to Gson from there rather than read twice.
                        errorString = response.errorBody()!!.string()
                        commonError = gson.fromJson(errorString, CommonErrorModel::class.java)
                        viewmodel.onErrorSignIn(commonError.message.toString())
                    } catch (e: IOException) {
                    }
                } else {
                    viewmodel.onError(response.message())
                }
            }
        }
    }
}
