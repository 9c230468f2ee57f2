package com.brivitra.docubay.ui.launcher.activity

import androidx.viewbinding.ViewBinding
import com.brivitra.docubay.utils.base.BaseActivity

/**
 * Hilt base of LauncherActivity, written by hand as annotation processing is off. LauncherActivity
 * has no members marked @Inject, so nothing is injected when it is created; its by viewModels()
 * gets the app component's view model factory through BaseActivity.
 */
abstract class Hilt_LauncherActivity<VB : ViewBinding> : BaseActivity<VB>()
