/*
 * Sends a ResetPasswordModel response into a ResetPasswordViewmodel. A 2xx body goes to
 * resetPasswordData. A 403 or 404 has its error JSON decoded by Gson into CommonErrorModel, whose
 * message reaches onError. Any other failing status reports the bare HTTP reason phrase through
 * onError.
 */
package com.brivitra.docubay.viewmodel.signup

import com.brivitra.docubay.model.common.CommonErrorModel
import com.brivitra.docubay.model.resetpassword.ResetPasswordModel
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import java.io.IOException

internal class ResetPasswordViewmodelVerifyOtpClosure2x1(
    val response: Response<ResetPasswordModel>,
    val viewmodel: ResetPasswordViewmodel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccessful) {

            viewmodel.resetPasswordData.value = response.body()
        } else {

            // Any failing status other than 403 or 404 goes to onError with the HTTP status message.
            if (response.code() == 403 || response.code() == 404) {


                val gson = GsonBuilder().create()
                val commonErrorModel = CommonErrorModel()
                try {
                    // Error body carries a CommonErrorModel JSON payload
                    val errorMsg = response.errorBody()!!.string()

                    // Gson decodes the error JSON into CommonErrorModel, and its message is what
                    // onError shows.
                    val jsonObj: CommonErrorModel = gson.fromJson(errorMsg, CommonErrorModel::class.java)

                    viewmodel.onError(jsonObj.message.toString())
                } catch (e: IOException) {

                }
            } else {
                // For example, a 429 with the reason phrase Too Many Requests shows exactly that
                // text, with no prefix added.
                viewmodel.onError(response.message())
            }
        }
    }
}
