package com.brivitra.docubay.ui.contentDetail.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Returns the store of the lazily resolved owner.
class TrailersNMoreFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * Reading the value resolves the lazy owner on first use, so the owner must be available by
     * then.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
