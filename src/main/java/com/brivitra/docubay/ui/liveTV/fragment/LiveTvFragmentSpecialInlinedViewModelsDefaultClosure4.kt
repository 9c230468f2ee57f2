/*
 * Supplies CreationExtras through a fallback chain. It uses the caller's extras producer if one
 * was given. Otherwise it uses the owner's default extras when the owner implements
 * HasDefaultViewModelProviderFactory, and otherwise CreationExtras.Empty.
 */
package com.brivitra.docubay.ui.liveTV.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LiveTvFragmentSpecialInlinedViewModelsDefaultClosure4(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

  override fun invoke(): CreationExtras {
    // When extrasProducer is non-null, its result wins and the owner Lazy is never forced.
    return (extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
  }
}
