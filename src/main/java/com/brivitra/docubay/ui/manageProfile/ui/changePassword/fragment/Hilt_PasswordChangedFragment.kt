package com.brivitra.docubay.ui.manageProfile.ui.changePassword.fragment

import androidx.viewbinding.ViewBinding
import com.brivitra.docubay.ui.base.BaseFragment

/**
 * Hilt base of PasswordChangedFragment, written by hand as annotation processing is off.
 * PasswordChangedFragment has no members marked @Inject, so nothing is injected when it attaches;
 * its by viewModels() gets the app component's view model factory through BaseFragment.
 */
abstract class Hilt_PasswordChangedFragment<VB : ViewBinding> : BaseFragment<VB>()
