/*
 * Hands a CreateTokenModel response to a ResetPasswordViewmodel: a 2xx body goes to
 * createSecretTokenData, and any other status goes to onError.
 */
package com.brivitra.docubay.viewmodel.signup

import com.brivitra.docubay.model.signup.CreateTokenModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class ResetPasswordViewmodelGetCreateSecretTokenAPIClosure1x1(
    val response: Response<CreateTokenModel>,
    val viewmodel: ResetPasswordViewmodel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccessful) {

            viewmodel.createSecretTokenData.value = response.body()
        } else {
            // A 404 with the reason phrase Not Found yields "Error : Not Found ", trailing space
            // included.
            viewmodel.onError("Error : " + response.message() + " ")
        }
    }
}
