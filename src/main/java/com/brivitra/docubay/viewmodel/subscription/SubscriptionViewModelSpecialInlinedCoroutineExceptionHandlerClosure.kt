/*
 * Acts as a coroutine exception handler that turns each uncaught exception it is given into an
 * onError call on the subscription view model.
 */
package com.brivitra.docubay.viewmodel.subscription

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** Coroutine error handler that delegates errors to the subscription view model. */
class SubscriptionViewModelSpecialInlinedCoroutineExceptionHandlerClosure(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: SubscriptionViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A null localizedMessage appears as "Exception handled: null".
        viewModel.onError("Exception handled: ${exception.localizedMessage}")
    }
}
