package com.brivitra.docubay.ui.membership.activity

import androidx.viewbinding.ViewBinding
import com.brivitra.docubay.utils.base.BaseActivity

/**
 * Hilt base of ManageMembershipActivity, written by hand as annotation processing is off.
 * ManageMembershipActivity has no members marked @Inject, so nothing is injected when it is
 * created; its by viewModels() gets the app component's view model factory through BaseActivity.
 */
abstract class Hilt_ManageMembershipActivity<VB : ViewBinding> : BaseActivity<VB>()
