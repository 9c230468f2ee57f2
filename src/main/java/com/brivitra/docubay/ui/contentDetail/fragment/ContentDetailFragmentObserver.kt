/*
 * Adapts a Kotlin function into a LiveData Observer that forwards each new value to that function.
 */
package com.brivitra.docubay.ui.contentDetail.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Helper class for ViewModel Watcher For ContentDetailFragment

internal class ContentDetailFragmentObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*>
        = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality and hashCode both depend on the wrapped function, so two wrappers around the same
     * function count as the same observer.
     */
    override fun equals(o: Any?): Boolean {
        return o is Observer<*> && o is FunctionAdapter &&
                functionDelegate == o.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
