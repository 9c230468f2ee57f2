/*
 * Delivers a ResetPasswordModel response to a ResetPasswordViewmodel. A 2xx body, which may be
 * null, is stored in resetPasswordData. Every other status is passed to logn and then reported
 * through onError using the HTTP reason phrase.
 */
package com.brivitra.docubay.viewmodel.signup

import com.brivitra.docubay.model.resetpassword.ResetPasswordModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class ResetPasswordViewmodelResetPasswordClosure1x1(
    val response: Response<ResetPasswordModel>,
    val viewmodel: ResetPasswordViewmodel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccessful) {

            response.body().toString().logn()
            viewmodel.resetPasswordData.value = response.body()
        } else {
            response.message().toString().logn()
            // A 500 with the reason phrase Internal Server Error produces "Error : Internal Server
            // Error ", trailing space included.
            viewmodel.onError("Error : " + response.message() + " ")
        }
    }
}
