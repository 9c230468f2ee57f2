package com.brivitra.docubay.ui.contentDetail.fragment

import androidx.viewbinding.ViewBinding
import com.brivitra.docubay.ui.base.BaseFragment

/**
 * Hilt base of MoreLikeThisFragment, written by hand as annotation processing is off. MoreLikeThisFragment declares no
 * @Inject members, so nothing is injected when it attaches; its by viewModels() gets the app
 * component's view model factory through BaseFragment.
 */
abstract class Hilt_MoreLikeThisFragment<VB : ViewBinding> : BaseFragment<VB>()
