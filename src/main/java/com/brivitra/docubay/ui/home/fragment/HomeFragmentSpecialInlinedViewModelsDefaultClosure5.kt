/*
 * Picks the ViewModel factory, using the lazily resolved owner's default factory when it offers
 * one and the fragment's own default factory otherwise.
 */
package com.brivitra.docubay.ui.home.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val viewModelOwner = ownerDelegate.value
        // The safe cast gives null for owners that do not implement
        // HasDefaultViewModelProviderFactory, so the elvis falls back to the fragment.
        return (viewModelOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
