/*
 * Supplies CreationExtras for a view model lookup. A caller-given producer wins when present;
 * otherwise it uses the lazily resolved owner's default extras, or CreationExtras.Empty if that
 * owner has no default factory.
 */
package com.brivitra.docubay.ui.profile.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

@Suppress("UNCHECKED_CAST")
class ProfileFragmentSpecialInlinedViewModelsDefaultClosure4
    (
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {

        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
    }
}
