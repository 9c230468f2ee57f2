/*
 * Gives generic dialogs a view model that adds nothing to BaseViewModel except the injected
 * AppDataManager and its own class name as tag.
 */
package com.brivitra.docubay.ui.genericDialogs.viewModel

import com.brivitra.docubay.data.remote.AppDataManager
import com.brivitra.docubay.utils.base.BaseViewModel

import javax.inject.Inject

class GenericViewModel @Inject constructor(
    val appDataManager: AppDataManager
) : BaseViewModel(appDataManager) {
    override fun getTAG(): String = GenericViewModel::class.java.simpleName
}
