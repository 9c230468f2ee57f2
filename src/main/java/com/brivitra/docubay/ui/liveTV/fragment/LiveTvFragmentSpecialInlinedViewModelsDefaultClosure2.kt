/*
 * Wraps a producer of Any and casts its result to ViewModelStoreOwner on every call. It throws
 * ClassCastException if the produced object is not an owner.
 */
package com.brivitra.docubay.ui.liveTV.fragment

import androidx.lifecycle.ViewModelStoreOwner

class LiveTvFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner
    {

  override fun invoke(): ViewModelStoreOwner {
    return ownerProducer() as ViewModelStoreOwner
  }
}
