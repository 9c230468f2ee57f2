package com.brivitra.docubay.ui.signup.fragment

import androidx.viewbinding.ViewBinding
import com.brivitra.docubay.ui.base.BaseFragment

/**
 * Hilt base of VerifyForgotPasswordFragment, written by hand as annotation processing is off.
 * VerifyForgotPasswordFragment has no members marked @Inject, so nothing is injected when it
 * attaches; its by viewModels() gets the app component's view model factory through BaseFragment.
 */
abstract class Hilt_VerifyForgotPasswordFragment<VB : ViewBinding> : BaseFragment<VB>()
