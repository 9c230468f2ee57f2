/*
 * Hands the injected AppDataManager to BaseViewModel and reports a fixed tag string, adding no
 * behavior of its own.
 */
package com.brivitra.docubay.ui.staticWebView.viewmodel

import com.brivitra.docubay.data.remote.AppDataManager
import com.brivitra.docubay.utils.base.BaseViewModel

import javax.inject.Inject

class WebViewViewModel @Inject constructor(val appDataManager: AppDataManager) : BaseViewModel(appDataManager) {
    override fun getTAG(): String = "WebViewViewModel"
}
