package com.brivitra.docubay.ui.manageProfile.ui.verifyOtp.fragment

import androidx.viewbinding.ViewBinding
import com.brivitra.docubay.ui.base.BaseFragment

/**
 * Hilt base of VerifyOtpFragment, written by hand as annotation processing is off.
 * VerifyOtpFragment has no members marked @Inject, so nothing is injected when it attaches; its by
 * viewModels() gets the app component's view model factory through BaseFragment.
 */
abstract class Hilt_VerifyOtpFragment<VB : ViewBinding> : BaseFragment<VB>()
