/*
 * Maps a finished sign-in response onto the viewmodel. Success stores the body in signIn_Data. A
 * 403 or 404 has its JSON error body parsed by Gson, and the message goes to onErrorSignIn rather
 * than onError. Other failing statuses call nothing.
 */
package com.brivitra.docubay.viewmodel.signup

import com.brivitra.docubay.model.common.CommonErrorModel
import com.brivitra.docubay.model.signup.SignInModel
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class SignUpViewmodelSetSignInAPIClosure1x1(
    private val response: Response<SignInModel>,
    private val viewmodel: SignUpViewmodel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccessful) {
            viewmodel.signIn_Data.value = response.body()
        } else {
            if (response.code() == 403 || response.code() == 404) {
                val gson = Gson()
                var message = CommonErrorModel()
                try {
                    // The error body text is read once here, and an IOException during that read
                    // skips onErrorSignIn.
                    message = gson.fromJson(response.errorBody()!!.string(), CommonErrorModel::class.java)
                    viewmodel.onErrorSignIn(message.message.toString())
                } catch
                (e: IOException) {
                }
            }
        }
    }
}
