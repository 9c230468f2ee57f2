/*
 * Produces CreationExtras from extrasProducer; a missing producer or a null result from it falls
 * back to owner's default creation extras.
 */
package com.brivitra.docubay.ui.media3.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class VideoPlayerActivitySpecialInlinedViewModelsDefaultClosure3(
    val extrasProducer: Function0<CreationExtras?>?,
    val owner: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
    }

}
