package com.brivitra.docubay.ui.makePayment.actvity

import androidx.viewbinding.ViewBinding
import com.brivitra.docubay.utils.base.BaseActivity

/**
 * Hilt base of PaytmWebViewActivity, written by hand as annotation processing is off.
 * PaytmWebViewActivity has no members marked @Inject, so nothing is injected when it is created;
 * its by viewModels() gets the app component's view model factory through BaseActivity.
 */
abstract class Hilt_PaytmWebViewActivity<VB : ViewBinding> : BaseActivity<VB>()
