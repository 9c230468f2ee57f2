/*
 * Reads the ViewModelStore from a lazily held owner, so the first call forces the Lazy to resolve
 * its owner.
 */
package com.brivitra.docubay.ui.manageProfile.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ManageProfileFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = owner.value.viewModelStore
}
