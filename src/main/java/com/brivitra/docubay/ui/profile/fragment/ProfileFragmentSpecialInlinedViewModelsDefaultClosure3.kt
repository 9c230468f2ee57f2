/*
 * Returns the ViewModelStore of the owner held in a Lazy, so the first invoke resolves the owner
 * and later invokes reuse it.
 */
package com.brivitra.docubay.ui.profile.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

@Suppress("UNCHECKED_CAST")

class ProfileFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }



}
