/*
 * Calls the producer and casts its result to ViewModelStoreOwner; a null or wrongly typed result
 * throws.
 */
package com.brivitra.docubay.ui.home.fragment

import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
