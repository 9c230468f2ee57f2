/*
 * Turns an untyped producer into a supplier of a ViewModelStoreOwner by casting its result. A
 * result that is not a ViewModelStoreOwner throws ClassCastException.
 */
package com.brivitra.docubay.ui.contentDetail.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ContentDetailFragmentOwnerProvider(
    private val ownerProducer: Function0<Any?>
) : Lambda<ViewModelStoreOwner>(0),
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }

}
