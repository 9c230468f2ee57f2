/*
 * Returns owner's ViewModelStore on each invoke, reading the getter then instead of capturing it
 * at construction.
 */
package com.brivitra.docubay.ui.media3.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class VideoPlayerActivitySpecialInlinedViewModelsDefaultClosure2(
    val owner: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
