/*
 * Applies a finished sign-up response to the viewmodel: success stores the body in signUpData, and
 * any failing status sends its reason phrase to onError.
 */
package com.brivitra.docubay.viewmodel.signup

import com.brivitra.docubay.model.signup.SignUpModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class SignUpViewmodelSetSignUpAPIClosure1x1(
    private val response: Response<SignUpModel>,
    private val viewmodel: SignUpViewmodel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope)
    {
        if (response.isSuccessful) {
            // Any status from 200 through 299 takes this branch.
            viewmodel.signUpData.value = response.body()
        }
        else
        {
            viewmodel.onError("Error : ${response.message()} ")
        }
    }
}
