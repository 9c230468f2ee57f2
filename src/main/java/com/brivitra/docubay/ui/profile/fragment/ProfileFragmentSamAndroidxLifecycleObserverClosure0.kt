/*
 * Adapts a Kotlin (Any?) -> Unit function to a lifecycle Observer: onChanged invokes the function
 * with each value. Equality and hash code follow the wrapped function, so two wrappers of the same
 * function count as the same observer.
 */
package com.brivitra.docubay.ui.profile.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class ProfileFragmentSamAndroidxLifecycleObserverClosure0(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*>
        = function

    override fun onChanged(value: Any?) {

        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean{
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.functionDelegate

    }

    override fun hashCode() = getFunctionDelegate().hashCode()


}
