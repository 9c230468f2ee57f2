/*
 * Chooses a ViewModelProvider.Factory, preferring the lazily resolved owner's default factory over
 * the fragment's own.
 */
package com.brivitra.docubay.ui.search.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class SearchFragmentSpecialInlinedViewModelsDefaultClosure5(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    /**
     * An owner not implementing HasDefaultViewModelProviderFactory yields null from the safe cast,
     * which selects the fragment's factory.
     */
    override fun invoke() =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
