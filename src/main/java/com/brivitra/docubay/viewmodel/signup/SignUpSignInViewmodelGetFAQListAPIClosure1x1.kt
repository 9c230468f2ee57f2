/*
 * Forwards an FAQ list response to SignUpSignInViewmodel: a 2xx body goes to faqListData, and a
 * non-2xx status goes to onError with the HTTP reason phrase.
 */
package com.brivitra.docubay.viewmodel.signup

import com.brivitra.docubay.model.faq.FAQExpandableModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class SignUpSignInViewmodelGetFAQListAPIClosure1x1(
    private val response: Response<FAQExpandableModel>,
    private val viewmodel: SignUpSignInViewmodel
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        if (response.isSuccessful)
        {
            // postValue delivers on the main thread, so any dispatcher may run this.
            viewmodel.faqListData.postValue(response.body())

        }else
        {
            viewmodel.onError("Error : ${response.message()} ")
        }
    }
}
