/*
 * Adapts a Kotlin function into a LiveData Observer, forwarding each changed value straight to
 * that function.
 */
package com.brivitra.docubay.ui.membership.activity

import androidx.lifecycle.Observer

internal class ManageMembershipActivitySamAndroidxLifecycleObserverClosure0<TResult>(
    private val function: (TResult) -> Unit
) : Observer<TResult> {
    override fun onChanged(value: TResult) {
        function(value)
    }

    // Wrappers around the same function are equal
    override fun equals(other: Any?): Boolean =
        other is ManageMembershipActivitySamAndroidxLifecycleObserverClosure0<*> && function == other.function

    /**
     * Hashing the wrapped function alone keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = function.hashCode()
}
