/*
 * Yields the ViewModelStore of the lazily resolved owner; the first call forces that owner to
 * resolve.
 */
package com.brivitra.docubay.ui.signup.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ForgotPasswordStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
