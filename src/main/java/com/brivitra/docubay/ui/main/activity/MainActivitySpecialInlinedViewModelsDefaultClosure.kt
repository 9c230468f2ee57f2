/*
 * Lazily supplies the activity's default ViewModel factory, used when a ViewModel is requested
 * without a custom factory.
 */
package com.brivitra.docubay.ui.main.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MainActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    (() -> ViewModelProvider.Factory) {
            override fun invoke() = activity.defaultViewModelProviderFactory
        }
