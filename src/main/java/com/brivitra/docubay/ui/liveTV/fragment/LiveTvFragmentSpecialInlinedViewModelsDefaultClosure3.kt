/*
 * Returns the ViewModelStore of a lazily resolved owner. Reading value forces the Lazy on the
 * first call, so the owner is only produced when a store is requested.
 */
package com.brivitra.docubay.ui.liveTV.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LiveTvFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () ->
    ViewModelStore {

  override fun invoke(): ViewModelStore {
    return ownerDelegate.value.viewModelStore
  }
}
