/*
 * Produces CreationExtras for building a view model. It uses the optional producer's result when
 * the producer exists and returns non-null, and otherwise falls back to the activity's defaults.
 */
package com.brivitra.docubay.ui.helpAndSupport.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ContactUsActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
