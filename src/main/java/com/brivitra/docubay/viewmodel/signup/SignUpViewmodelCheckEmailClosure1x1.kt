/*
 * Maps a finished check-email response onto the viewmodel. Success stores the body in
 * checkEmail_Data. A 403 has its JSON error body parsed with Gson, and the server's message goes
 * to onErrorCheckEmail. Any other failing status, such as 404 or 500, reaches no viewmodel method.
 */
package com.brivitra.docubay.viewmodel.signup

import com.brivitra.docubay.model.common.CommonErrorModel
import com.brivitra.docubay.model.signup.CheckEmailModel
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class SignUpViewmodelCheckEmailClosure1x1(
    private val response: Response<CheckEmailModel>,
    private val viewmodel: SignUpViewmodel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccessful) {
            viewmodel.checkEmail_Data.value = response.body()
        } else {
            if (response.code() == 403) {
                // The error body carries the server's message as a CommonErrorModel
                val gson = Gson()
                var message = CommonErrorModel()
                try {
                    // string() reads the whole error body. If that read throws an IOException, the
                    // catch below ends handling and nothing is reported.
                    message = gson.fromJson(response.errorBody()!!.string(), CommonErrorModel::class.java)
                    viewmodel.onErrorCheckEmail(message.message.toString())
                } catch
                (e: IOException) {
                }
            }
        }
    }
}
