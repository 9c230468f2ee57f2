/*
 * Calls the stored producer on every invoke and returns whichever store owner it yields then.
 */
package com.brivitra.docubay.ui.docyByte.fragment

import androidx.lifecycle.ViewModelStoreOwner

class DocuByteReelsFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer()
}
