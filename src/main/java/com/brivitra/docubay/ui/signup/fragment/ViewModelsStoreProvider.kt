package com.brivitra.docubay.ui.signup.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStore] of the lazily resolved owner.
 *
 * @param ownerDelegate Lazy holding onto the [ViewModelStoreOwner] from which to obtain the [ViewModelStore].
 */
class ViewModelsStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The lazy owner is resolved once, so every call returns the store of that same owner.
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
