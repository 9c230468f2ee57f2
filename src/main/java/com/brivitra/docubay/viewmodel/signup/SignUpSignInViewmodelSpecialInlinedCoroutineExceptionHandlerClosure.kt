/*
 * Catches exceptions escaping the coroutines that carry it in their context and reports them
 * through the view model's onError.
 */
package com.brivitra.docubay.viewmodel.signup

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SignUpSignInViewmodelSpecialInlinedCoroutineExceptionHandlerClosure(
    key: CoroutineExceptionHandler.Key,
    private val viewmodel: SignUpSignInViewmodel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A failure with message "timeout" reports "Exception handled: timeout"; a null message
        // appears as "null" in the template.
        viewmodel.onError("Exception handled: ${exception.message}")
    }
}
