/*
 * Supplies a ViewModelStore by reading the lazy owner, which is resolved on first access and
 * reused afterwards.
 */
package com.brivitra.docubay.ui.watchlist.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class WatchlistFragmentSpecialInlinedViewModelsDefaultClosure3(

    private val ownerDelegate: Lazy<ViewModelStoreOwner>

) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {

        return ownerDelegate.value.viewModelStore

    }

}
