/*
 * Hands a finished FAQ-list response to the viewmodel: success stores the body in faqListData, and
 * any failure reports its reason phrase through onError.
 */
package com.brivitra.docubay.viewmodel.signup

import com.brivitra.docubay.model.faq.FAQExpandableModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class SignUpViewmodelGetFAQListAPIClosure1x1(
    private val response: Response<FAQExpandableModel>,
    private val viewmodel: SignUpViewmodel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any status from 200 through 299 counts as success here.
        if (response.isSuccessful) {
            viewmodel.faqListData.value = response.body()
        } else {
            viewmodel.onError("Error : ${response.message()} ")
        }
    }
}
