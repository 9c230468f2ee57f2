package com.brivitra.docubay.ui.childLock.dialogFragment

import androidx.viewbinding.ViewBinding
import com.brivitra.docubay.ui.base.BaseFragment

/**
 * Hilt base of ChildLockDialogFragment, written by hand as annotation processing is off.
 * ChildLockDialogFragment has no members marked @Inject, so nothing is injected when it attaches;
 * its by viewModels() gets the app component's view model factory through BaseFragment.
 */
abstract class Hilt_ChildLockDialogFragment<VB : ViewBinding> : BaseFragment<VB>()
