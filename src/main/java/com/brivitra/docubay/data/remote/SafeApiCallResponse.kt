package com.brivitra.docubay.data.remote

import kotlinx.coroutines.CoroutineScope

// Runs the wrapped API call inside a coroutine scope and returns its result unchanged.
class BaseRemoteRepositorySafeApiCallResponseClosure(
    private val callFunction: suspend () -> Any?
) : suspend (CoroutineScope) -> Any? {

    /**
     * The scope argument is never used, so the call runs in the caller's context and its
     * exceptions propagate unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return callFunction()
    }
}
