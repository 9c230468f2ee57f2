/*
 * Supplies the activity's default ViewModelProvider.Factory on demand, read from owner at each
 * invoke rather than captured at construction.
 */
package com.brivitra.docubay.ui.media3.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class VideoPlayerActivitySpecialInlinedViewModelsDefaultClosure(
    val owner: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return owner.defaultViewModelProviderFactory
    }

}
