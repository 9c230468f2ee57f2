/*
 * Returns the ViewModelStore of a lazily resolved owner; reading owner.value resolves the Lazy if
 * not already done.
 */
package com.brivitra.docubay.ui.search.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class SearchFragmentSpecialInlinedViewModelsDefaultClosure3(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = owner.value.viewModelStore
}
