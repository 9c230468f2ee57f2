/*
 * Picks the ViewModelProvider.Factory for a view model lookup: the lazily resolved owner's default
 * factory when the owner provides one, else the fragment's own default factory. Reading
 * ownerDelegate.value resolves the owner once and reuses it afterwards.
 */
package com.brivitra.docubay.ui.profile.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

@Suppress("UNCHECKED_CAST")
class ProfileFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {

        return ownerDelegate.value
            .let { owner ->
                if (owner is HasDefaultViewModelProviderFactory)
                    owner.defaultViewModelProviderFactory
                else
                    fragment.defaultViewModelProviderFactory
            }
    }
}
