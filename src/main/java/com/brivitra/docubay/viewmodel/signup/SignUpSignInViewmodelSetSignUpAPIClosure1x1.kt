/*
 * Resolves a sign-up response for SignUpSignInViewmodel: a 2xx body goes to signUpData through
 * postValue, and any other code goes to onError with the reason phrase.
 */
package com.brivitra.docubay.viewmodel.signup

import com.brivitra.docubay.model.signup.SignUpModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class SignUpSignInViewmodelSetSignUpAPIClosure1x1(
    private val response: Response<SignUpModel>,
    private val viewmodel: SignUpSignInViewmodel
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        // A 201 Created counts as success here.
        if (response.isSuccessful)
        {
            viewmodel.signUpData.postValue(response.body())

        }else
        {
            viewmodel.onError("Error : ${response.message()} ")
        }
    }
}
