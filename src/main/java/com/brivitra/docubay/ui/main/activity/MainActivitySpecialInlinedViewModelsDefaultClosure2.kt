/*
 * Supplies the activity's ViewModelStore, so ViewModels created through it are scoped to the
 * activity's lifetime.
 */
package com.brivitra.docubay.ui.main.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
            override fun invoke() = activity.viewModelStore
        }
