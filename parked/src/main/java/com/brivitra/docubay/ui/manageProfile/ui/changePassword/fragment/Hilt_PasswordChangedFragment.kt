package com.brivitra.docubay.ui.manageProfile.ui.changePassword.fragment

import androidx.viewbinding.ViewBinding
import com.brivitra.docubay.ui.base.BaseFragment

/**
 * Hilt base of PasswordChangedFragment, written by hand as annotation processing is off. PasswordChangedFragment declares no
 * @Inject members, so nothing is injected when it attaches; its by viewModels() gets the app
 * component's view model factory through BaseFragment.
 */
abstract class Hilt_PasswordChangedFragment<VB : ViewBinding> : BaseFragment<VB>()
