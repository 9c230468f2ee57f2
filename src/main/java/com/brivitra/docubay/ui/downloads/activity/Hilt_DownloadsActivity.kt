package com.brivitra.docubay.ui.downloads.activity

import androidx.viewbinding.ViewBinding
import com.brivitra.docubay.utils.base.BaseActivity

/**
 * Hilt base of DownloadsActivity, written by hand as annotation processing is off.
 * DownloadsActivity has no members marked @Inject, so nothing is injected when it is created; its
 * by viewModels() gets the app component's view model factory through BaseActivity.
 */
abstract class Hilt_DownloadsActivity<VB : ViewBinding> : BaseActivity<VB>()
