package com.brivitra.docubay.ui.media3.activity

import androidx.viewbinding.ViewBinding
import com.brivitra.docubay.utils.base.BaseActivity

/**
 * Hilt base of VideoPlayerActivity, written by hand as annotation processing is off.
 * VideoPlayerActivity has no members marked @Inject, so nothing is injected when it is created;
 * its by viewModels() gets the app component's view model factory through BaseActivity.
 */
abstract class Hilt_VideoPlayerActivity<VB : ViewBinding> : BaseActivity<VB>()
