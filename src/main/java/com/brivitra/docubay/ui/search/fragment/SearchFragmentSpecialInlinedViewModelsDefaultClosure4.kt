/*
 * Builds the CreationExtras used for ViewModel creation from an optional extras producer and a
 * lazily resolved owner.
 */
package com.brivitra.docubay.ui.search.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class SearchFragmentSpecialInlinedViewModelsDefaultClosure4(private val extrasProducer: (() -> CreationExtras?)?, private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    // Explicit extras first, then the owner's defaults, then empty extras
    override fun invoke(): CreationExtras {
        // The Lazy owner is resolved only if the producer is absent or returns null.
        return extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
