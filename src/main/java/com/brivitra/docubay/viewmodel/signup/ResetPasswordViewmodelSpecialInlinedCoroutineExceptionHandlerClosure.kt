/*
 * Acts as the CoroutineExceptionHandler element of a coroutine context. Any uncaught exception
 * from a coroutine run with it is turned into a ResetPasswordViewmodel.onError message.
 */
package com.brivitra.docubay.viewmodel.signup

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The given key registers this element in the context, so coroutines find it as their exception
 * handler.
 */
class ResetPasswordViewmodelSpecialInlinedCoroutineExceptionHandlerClosure(
    key: CoroutineExceptionHandler.Key,
    val viewmodel: ResetPasswordViewmodel
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewmodel.onError("Exception handled: ${exception.localizedMessage}")
    }
}
