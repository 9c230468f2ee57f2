/*
 * Applies a finished create-token response to the viewmodel: success stores the body in
 * createTokenData, and any failing status sends its reason phrase to onError.
 */
package com.brivitra.docubay.viewmodel.signup

import com.brivitra.docubay.model.signup.CreateTokenModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class SignUpViewmodelGetCreateTokenAPIClosure1x1(
    private val response: Response<CreateTokenModel>,
    private val viewmodel: SignUpViewmodel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope)
    {
        if (response.isSuccessful) {
            viewmodel.createTokenData.value = response.body()
        }
        else
        {
            // A 401 with reason phrase "Unauthorized" yields "Error : Unauthorized ".
            viewmodel.onError("Error : ${response.message()} ")
        }
    }
}
