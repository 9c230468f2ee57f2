/*
 * Wraps a contact-us submission; unlike the other request holders here, it stores no version, only
 * the auth token and a UserDataRequest body.
 */
package com.brivitra.docubay.data.apiService

import com.brivitra.docubay.model.contactUs.ContactUsModel
import com.brivitra.docubay.model.signUp.UserDataRequest
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DocuBayAPIContactUsInlinedSafeApiCallDefaultClosure(
    private val api: DocuBayAPI,
    private val authToken: String,
    private val commonUserRequest: UserDataRequest,
) : suspend (CoroutineScope) -> Response<ContactUsModel> {
    /**
     * The scope parameter is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope): Response<ContactUsModel> {
        return api.normalAPI.contactUs(authToken, commonUserRequest)
    }
}
