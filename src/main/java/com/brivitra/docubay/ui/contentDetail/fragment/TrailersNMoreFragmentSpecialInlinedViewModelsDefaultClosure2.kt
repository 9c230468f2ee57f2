package com.brivitra.docubay.ui.contentDetail.fragment

import androidx.lifecycle.ViewModelStoreOwner

// Resolves the owner from the given producer.
class TrailersNMoreFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * Calls the producer each time it is invoked; caching is left to the caller's lazy wrapper.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
