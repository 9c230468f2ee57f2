/*
 * Settles a register-login-client response for SignUpSignInViewmodel. A 2xx SignUpModel body is
 * posted to registerLoginClientData. A 403 or 404 has its JSON error body decoded into
 * CommonErrorModel, and the message is routed to onErrorSignIn, the same callback the sign-in
 * handler uses.
 */
package com.brivitra.docubay.viewmodel.signup

import com.brivitra.docubay.model.common.CommonErrorModel
import com.brivitra.docubay.model.signup.SignUpModel
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import java.io.IOException

class SignUpSignInViewmodelRegisterLoginClientAPIClosure1x1(
    private val response: Response<SignUpModel>,
    private val viewmodel: SignUpSignInViewmodel
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        if (response.isSuccessful)
        {
            viewmodel.registerLoginClientData.postValue(response.body())

        }
        else
            if (response.code() == 403 || response.code() == 404)
            {
                val gson = Gson()
                var model = CommonErrorModel()
                try
                {
                    model = gson.fromJson(response.errorBody()!!.string(), CommonErrorModel::class.java)
                    viewmodel.onErrorSignIn("${model.getMessage()}")

                } catch (e: IOException)
                {

                }

            }
    }
}
