package com.brivitra.docubay.ui.activateTvPin.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies creation extras: the producer's result if any, otherwise the owner's default
 * extras, otherwise empty extras.
 */
class ActivateTvPinFragmentSpecialInlinedViewModelsDefaultClosure4 constructor(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A producer that returns extras takes precedence; owners without a default factory get
        // empty extras.
        return extrasProducer?.invoke() ?: ((owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
    }
}
