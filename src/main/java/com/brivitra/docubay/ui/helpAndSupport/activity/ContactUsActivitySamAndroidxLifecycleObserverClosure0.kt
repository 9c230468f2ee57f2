/*
 * Adapts a one-argument Kotlin function into a lifecycle Observer, and each value the observer
 * receives is passed straight to that function. Equality and hash code come from the wrapped
 * function, so two adapters around the same function count as the same observer, which matters
 * when an observer is looked up or removed.
 */
package com.brivitra.docubay.ui.helpAndSupport.activity

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ContactUsActivitySamAndroidxLifecycleObserverClosure0(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*>
        = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.functionDelegate
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
