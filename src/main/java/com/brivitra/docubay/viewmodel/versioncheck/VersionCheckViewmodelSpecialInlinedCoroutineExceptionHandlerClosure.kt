/*
 * Acts as a coroutine exception handler that sends each uncaught exception to the view model's
 * onError. It registers in the coroutine context under the key passed to its constructor.
 */
package com.brivitra.docubay.viewmodel.versioncheck

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class VersionCheckViewmodelSpecialInlinedCoroutineExceptionHandlerClosure (key : CoroutineExceptionHandler.Key,
                                             private val viewmodel : VersionCheckViewmodel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key)
{
    /**
     * A null localizedMessage appears in the text as null.
     */
    override fun handleException(context : CoroutineContext , exception : Throwable) { viewmodel.onError("Exception handled: ${exception.localizedMessage}") }
}
