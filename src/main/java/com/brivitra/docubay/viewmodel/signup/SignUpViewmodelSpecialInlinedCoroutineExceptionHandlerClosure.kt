/*
 * Reports coroutine failures to the viewmodel. As a CoroutineExceptionHandler context element
 * under the given key, its handleException forwards each exception it receives to onError, for
 * example "Exception handled: timeout".
 */
package com.brivitra.docubay.viewmodel.signup

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SignUpViewmodelSpecialInlinedCoroutineExceptionHandlerClosure(
    key: CoroutineExceptionHandler.Key,
    private val viewmodel: SignUpViewmodel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewmodel.onError("Exception handled: ${exception.message}")
    }
}
