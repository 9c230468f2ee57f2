/*
 * Provides the CreationExtras for an episodes ViewModel lookup. Non-null extras from
 * extrasProducer take priority. Without them, it uses the owner's default extras when the owner
 * offers them, and otherwise CreationExtras.Empty.
 */
package com.brivitra.docubay.ui.contentDetail.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class EpisodesFragmentExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0),
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val defaultViewModelCreationExtras = extrasProducer?.invoke()
        return if (defaultViewModelCreationExtras != null) {
            defaultViewModelCreationExtras
        } else {
            // The owner is resolved only on this path, so a producer that returns extras never
            // forces it to be created.
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
    }

}
