/*
 * Routes the result of a ResetPasswordModel call into a ResetPasswordViewmodel. A 2xx response
 * stores its body in resetPasswordData. A 403 or 404 response has its JSON error body decoded by
 * Gson into CommonErrorModel, and that message is passed to onError.
 */
package com.brivitra.docubay.viewmodel.signup

import com.brivitra.docubay.model.common.CommonErrorModel
import com.brivitra.docubay.model.resetpassword.ResetPasswordModel
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import java.io.IOException

internal class ResetPasswordViewmodelSendOtpClosure1x1(
    val response: Response<ResetPasswordModel>,
    val viewmodel: ResetPasswordViewmodel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        response.isSuccessful.logn()
        if (response.isSuccessful) {

            response.body().toString().logn()
            viewmodel.resetPasswordData.value = response.body()
        } else {

            // Only 403 and 404 lead to onError here; a 400, for instance, takes neither branch.
            if (response.code() == 403 || response.code() == 404) {
                response.code().toString().logn()

                val gson = GsonBuilder().create()
                val commonErrorModel = CommonErrorModel()
                try {
                    // Error body carries a CommonErrorModel JSON payload
                    val errorMsg = response.errorBody()!!.string()

                    // Gson fills CommonErrorModel from the JSON, and its message field becomes the
                    // onError text.
                    val jsonObj: CommonErrorModel = gson.fromJson(errorMsg, CommonErrorModel::class.java)

                    viewmodel.onError(jsonObj.message.toString())
                } catch (e: IOException) {

                }
            }
        }
    }
}
