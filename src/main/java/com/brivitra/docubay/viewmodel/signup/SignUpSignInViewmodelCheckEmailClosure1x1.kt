/*
 * Handles a completed email-check response for SignUpSignInViewmodel. A 2xx body is posted to
 * checkEmail_Data. A 403 has its JSON error body parsed with Gson into CommonErrorModel, and that
 * message is sent to onErrorCheckEmail. Other failing statuses post nothing and call no callback.
 */
package com.brivitra.docubay.viewmodel.signup

import com.brivitra.docubay.model.common.CommonErrorModel
import com.brivitra.docubay.model.signup.CheckEmailModel
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import java.io.IOException

class SignUpSignInViewmodelCheckEmailClosure1x1(  private val response: Response<CheckEmailModel>,
                                  private val viewmodel: SignUpSignInViewmodel) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        response.isSuccessful
        if (response.isSuccessful)
        {
            viewmodel.checkEmail_Data.postValue(response.body())

        }
        else
            if(response.code()== 403)
            {
                val gson = Gson()
                var model = CommonErrorModel()
                try
                {
                    model = gson.fromJson(response.errorBody()!!.string(), CommonErrorModel::class.java)
                    viewmodel.onErrorCheckEmail("${model.getMessage()}")

                } catch (e: IOException)
                {

                }

            }
    }
}
