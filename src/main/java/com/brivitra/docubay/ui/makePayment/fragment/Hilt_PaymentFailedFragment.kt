package com.brivitra.docubay.ui.makePayment.fragment

import androidx.viewbinding.ViewBinding
import com.brivitra.docubay.ui.base.BaseFragment

/**
 * Hilt base of PaymentFailedFragment, written by hand as annotation processing is off.
 * PaymentFailedFragment has no members marked @Inject, so nothing is injected when it attaches;
 * its by viewModels() gets the app component's view model factory through BaseFragment.
 */
abstract class Hilt_PaymentFailedFragment<VB : ViewBinding> : BaseFragment<VB>()
