/*
 * Delivers a create-token response to SignUpSignInViewmodel, posting the body to createTokenData
 * on a 2xx status and passing an error text to onError otherwise.
 */
package com.brivitra.docubay.viewmodel.signup

import com.brivitra.docubay.model.signup.CreateTokenModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class SignUpSignInViewmodelGetCreateTokenAPIClosure1x1( private val response: Response<CreateTokenModel>,
                                  private val viewmodel: SignUpSignInViewmodel) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        if (response.isSuccessful)
        {
            viewmodel.createTokenData.postValue(response.body())

        }else
        {
            // A 401 with the reason Unauthorized yields "Error : Unauthorized ", trailing space
            // included.
            viewmodel.onError("Error : ${response.message()} ")
        }
    }
}
