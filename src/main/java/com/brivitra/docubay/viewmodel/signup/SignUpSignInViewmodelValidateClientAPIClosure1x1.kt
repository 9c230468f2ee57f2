/*
 * Routes a finished client-validation response: the body goes to validateClientData on success,
 * and any failing status becomes an onError message.
 */
package com.brivitra.docubay.viewmodel.signup

import com.brivitra.docubay.model.signup.SignUpModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class SignUpSignInViewmodelValidateClientAPIClosure1x1(
    private val response: Response<SignUpModel>,
    private val viewmodel: SignUpSignInViewmodel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when(response.isSuccessful()){
            true ->{
                viewmodel.validateClientData.postValue(response.body())
            }
            false ->{
                // For a 500 with reason "Internal Server Error" this sends "Error : Internal
                // Server Error ", trailing space included.
                viewmodel.onError("Error : ${response.message()} ")
            }
        }
    }
}
