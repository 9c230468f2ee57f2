/*
 * Returns the default view-model factory of the lazily resolved owner when it offers one,
 * otherwise the fragment's own default factory.
 */
package com.brivitra.docubay.ui.activateTvPin.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the owner's default factory, falling back to the fragment's default factory. */
class ActivateTvPinFragmentSpecialInlinedViewModelsDefaultClosure5 constructor(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value resolves the lazy owner; an owner without
        // HasDefaultViewModelProviderFactory gives null from the safe cast, which selects the
        // fragment's factory.
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
