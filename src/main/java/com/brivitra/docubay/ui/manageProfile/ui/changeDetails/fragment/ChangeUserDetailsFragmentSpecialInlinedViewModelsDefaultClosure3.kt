/*
 * Reads the view model store from the lazily held owner, so the owner is first resolved only when
 * this is invoked.
 */
package com.brivitra.docubay.ui.manageProfile.ui.changeDetails.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ChangeUserDetailsFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke() = ownerDelegate.value.viewModelStore
}
