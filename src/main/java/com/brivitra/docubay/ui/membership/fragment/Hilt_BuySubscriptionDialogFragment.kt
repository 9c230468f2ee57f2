package com.brivitra.docubay.ui.membership.fragment

import androidx.viewbinding.ViewBinding
import com.brivitra.docubay.ui.base.BaseFragment

/**
 * Hilt base of BuySubscriptionDialogFragment, written by hand as annotation processing is off.
 * BuySubscriptionDialogFragment has no members marked @Inject, so nothing is injected when it
 * attaches; its by viewModels() gets the app component's view model factory through BaseFragment.
 */
abstract class Hilt_BuySubscriptionDialogFragment<VB : ViewBinding> : BaseFragment<VB>()
