/*
 * Chooses the ViewModelProvider.Factory: the owner's default factory when the owner offers one,
 * otherwise the fragment's own default.
 */
package com.brivitra.docubay.ui.home.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ContentDetailPopupDialogFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value initializes the lazy owner on first call. For example, an
        // owner that is not a HasDefaultViewModelProviderFactory falls back to
        // fragment.defaultViewModelProviderFactory.
        return ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
            else fragment.defaultViewModelProviderFactory
        }
    }
}
