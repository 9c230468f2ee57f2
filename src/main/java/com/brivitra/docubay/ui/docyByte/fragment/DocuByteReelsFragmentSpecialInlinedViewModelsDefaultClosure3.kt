/*
 * Returns the view-model store of the owner in the lazy delegate, which resolves that owner on
 * first access.
 */
package com.brivitra.docubay.ui.docyByte.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class DocuByteReelsFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
