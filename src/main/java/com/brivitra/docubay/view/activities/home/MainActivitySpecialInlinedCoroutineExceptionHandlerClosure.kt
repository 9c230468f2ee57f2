package com.brivitra.docubay.view.activities.home

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class MainActivitySpecialInlinedCoroutineExceptionHandlerClosure (key: CoroutineExceptionHandler.Key):
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * An uncaught coroutine exception installed with this handler is swallowed without logging or
     * rethrowing.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable){
    }

}
