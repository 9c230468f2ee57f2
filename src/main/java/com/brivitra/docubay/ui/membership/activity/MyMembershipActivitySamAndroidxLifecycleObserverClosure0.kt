/*
 * Adapts a Kotlin function to the LiveData Observer interface: each onChanged passes the value
 * straight to the wrapped function. Equality and hashing are delegated to that function, so two
 * wrappers of the same function compare equal.
 */
package com.brivitra.docubay.ui.membership.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a Kotlin function as a LiveData Observer; equality follows the wrapped function.
internal class MyMembershipActivitySamAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*>
        = function

    override fun equals(other: Any?): Boolean {
        // Both interfaces are required so that other.functionDelegate can be read; any other
        // observer is unequal.
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return getFunctionDelegate() == other.functionDelegate
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
