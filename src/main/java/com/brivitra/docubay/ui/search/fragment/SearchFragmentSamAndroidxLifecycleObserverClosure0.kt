/*
 * Adapts a one-argument function into a lifecycle Observer, passing each changed value straight to
 * that function.
 */
package com.brivitra.docubay.ui.search.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class SearchFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    /**
     * Hashing the delegate keeps hashCode consistent with equals, so wrapping one function twice
     * gives matching hashes.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
