/*
 * Adapts a one-argument function into a LiveData Observer that hands every changed value straight
 * to it, and makes two adapters equal whenever they wrap the same function.
 */
package com.brivitra.docubay.ui.home.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ContentDetailPopupDialogFragmentSamAndroidxLifecycleObserverClosure0(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*>
        = function

    /**
     * Equality and hash both come from the wrapped function, so separate wrappers of one function
     * count as one observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate

    override fun hashCode(): Int =
        functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

}
