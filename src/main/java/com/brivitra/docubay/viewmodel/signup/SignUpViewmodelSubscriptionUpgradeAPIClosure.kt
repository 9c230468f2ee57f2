/*
 * Asks the repository for the subscription upgrade result on the calling coroutine. It then
 * switches to the main dispatcher and hands the response to the follow-up closure.
 */
package com.brivitra.docubay.viewmodel.signup

import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Calls the subscription upgrade endpoint and handles the response on the main thread.
internal class SignUpViewmodelSubscriptionUpgradeAPIClosure(
    private val auth_token: String,
    private val viewmodel: SignUpViewmodel,
    private val country: String,
    private val jsonObject: JsonObject
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The repository call runs on whichever dispatcher launched this closure. Only the
        // handling passed to withContext below moves to the main thread.
        val response = viewmodel.signUpRepo.subscriptionUpgrade(auth_token, country, jsonObject)
        withContext(Dispatchers.Main, SignUpViewmodelSubscriptionUpgradeAPIClosure1x1(response, viewmodel))
    }
}
