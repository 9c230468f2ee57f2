package com.brivitra.docubay.ui.activateTvPin.fragment

import androidx.lifecycle.ViewModelStoreOwner

/** Resolves the view-model store owner from the given producer. */
class ActivateTvPinFragmentSpecialInlinedViewModelsDefaultClosure2 constructor(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // Calls the producer on every invocation; no result is cached here.
        return ownerProducer()
    }
}
