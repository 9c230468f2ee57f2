/*
 * Chooses CreationExtras for a view model: the explicit producer first, then the owner's defaults,
 * and finally an empty set.
 */
package com.brivitra.docubay.ui.manageProfile.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ManageProfileFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        // A producer that returns null falls through to the owner, and an owner without a default
        // factory gives CreationExtras.Empty.
        return extrasProducer?.let { it() } ?: (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
