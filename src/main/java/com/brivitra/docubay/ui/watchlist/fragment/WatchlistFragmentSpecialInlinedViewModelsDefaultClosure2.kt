/*
 * Wraps a producer of a ViewModelStoreOwner as a zero-argument function and calls the producer
 * again on every invoke.
 */
package com.brivitra.docubay.ui.watchlist.fragment

import androidx.lifecycle.ViewModelStoreOwner

class WatchlistFragmentSpecialInlinedViewModelsDefaultClosure2(

    private val ownerProducer: () -> ViewModelStoreOwner

) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {

        return ownerProducer()

    }

}
