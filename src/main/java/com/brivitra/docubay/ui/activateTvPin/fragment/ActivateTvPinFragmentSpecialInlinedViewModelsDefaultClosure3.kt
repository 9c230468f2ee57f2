package com.brivitra.docubay.ui.activateTvPin.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the view-model store of the lazily resolved owner. */
class ActivateTvPinFragmentSpecialInlinedViewModelsDefaultClosure3 constructor(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading the lazy value resolves the owner at most once, however often the store is asked
        // for.
        return owner.value.viewModelStore
    }
}
