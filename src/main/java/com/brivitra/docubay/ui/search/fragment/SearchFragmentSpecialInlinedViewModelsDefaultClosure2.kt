/*
 * Calls an untyped producer and casts its result to ViewModelStoreOwner; a null or other type
 * throws.
 */
package com.brivitra.docubay.ui.search.fragment

import androidx.lifecycle.ViewModelStoreOwner

class SearchFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: (() -> Any?)) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
