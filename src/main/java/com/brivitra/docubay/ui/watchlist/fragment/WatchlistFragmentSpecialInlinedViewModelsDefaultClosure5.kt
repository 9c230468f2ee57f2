/*
 * Chooses the ViewModelProvider.Factory for a view model. It uses the lazily resolved owner's own
 * default factory when the owner offers one, and otherwise the fragment's default factory.
 */
package com.brivitra.docubay.ui.watchlist.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class WatchlistFragmentSpecialInlinedViewModelsDefaultClosure5(

    private val fragment: Fragment,

    private val ownerDelegate: Lazy<ViewModelStoreOwner>

) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {

        return ownerDelegate.value.let { owner ->

            if (owner is HasDefaultViewModelProviderFactory) {

                owner.defaultViewModelProviderFactory

            } else {

                // Reached when the owner has no default factory, so creation still has a factory
                // to use.
                fragment.defaultViewModelProviderFactory

            }

        }

    }

}
