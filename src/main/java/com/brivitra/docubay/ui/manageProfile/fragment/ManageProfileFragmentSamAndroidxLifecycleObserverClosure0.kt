/*
 * Wraps a lambda as a LiveData Observer whose onChanged forwards each value to it. Equality and
 * hashCode come from the wrapped function, so two wrappers around the same lambda compare equal.
 */
package com.brivitra.docubay.ui.manageProfile.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ManageProfileFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
      function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Returns true only for another FunctionAdapter observer whose delegate equals this one's.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
