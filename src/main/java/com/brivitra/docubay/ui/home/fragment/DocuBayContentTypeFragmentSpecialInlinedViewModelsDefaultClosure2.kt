/*
 * Calls the stored producer on every invocation, so the owner is only resolved when it is asked
 * for.
 */
package com.brivitra.docubay.ui.home.fragment

import androidx.lifecycle.ViewModelStoreOwner

class DocuBayContentTypeFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer()
}
