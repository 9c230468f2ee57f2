/*
 * Wraps a function as a lifecycle Observer, so each value passed to onChanged goes straight to
 * that function.
 */
package com.brivitra.docubay.ui.activateTvPin.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Adapts a Kotlin function to a lifecycle [Observer]; equality follows the wrapped function. */
internal class ActivateTvPinFragmentSamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            // Two adapters compare equal when they wrap the same function, so separately built
            // wrappers around one function match.
            getFunctionDelegate() == other.functionDelegate
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*>
        = function

    override fun hashCode(): Int {
        // Hashing the wrapped function keeps hashCode consistent with equals.
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
