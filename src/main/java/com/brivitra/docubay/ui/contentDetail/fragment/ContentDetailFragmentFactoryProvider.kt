/*
 * Chooses the ViewModelProvider.Factory: the lazy owner's default factory if the owner has one,
 * otherwise the fragment's own default factory.
 */
package com.brivitra.docubay.ui.contentDetail.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ContentDetailFragmentFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The first read of value resolves the lazy owner, and later reads return that same
        // instance.
        return with(ownerDelegate) { if (value is HasDefaultViewModelProviderFactory) (value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory }
    }

}
