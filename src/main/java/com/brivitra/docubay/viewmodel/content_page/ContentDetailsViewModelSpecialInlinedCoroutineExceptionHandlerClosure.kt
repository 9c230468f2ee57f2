/*
 * Coroutine exception handler that sends the localized message of any exception it receives to the
 * view model's onError, with a fixed prefix.
 */
package com.brivitra.docubay.viewmodel.content_page

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Registered under CoroutineExceptionHandler.Key, so a context holding it treats it as the
 * handler.
 */
class ContentDetailsViewModelSpecialInlinedCoroutineExceptionHandlerClosure(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: ContentDetailsViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.onError("Exception handled: ${exception.localizedMessage}")
    }
}
