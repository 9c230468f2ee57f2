/*
 * Picks the CreationExtras used to build a view model. A non-null result from the supplied
 * producer wins; otherwise the lazily resolved owner's default extras are used, or an empty set if
 * it has none.
 */
package com.brivitra.docubay.ui.watchlist.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class WatchlistFragmentSpecialInlinedViewModelsDefaultClosure4(

    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {

        // The elvis covers both a missing producer and one that returns null, so either case falls
        // back to the owner.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->

            if (owner is HasDefaultViewModelProviderFactory) {

                owner.defaultViewModelCreationExtras

            } else {

                CreationExtras.Empty

            }

        }

    }

}
