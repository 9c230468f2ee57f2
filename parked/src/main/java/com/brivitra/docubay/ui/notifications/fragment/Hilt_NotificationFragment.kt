package com.brivitra.docubay.ui.notifications.fragment

import androidx.viewbinding.ViewBinding
import com.brivitra.docubay.ui.base.BaseFragment

/**
 * Hilt base of NotificationFragment, written by hand as annotation processing is off. NotificationFragment declares no
 * @Inject members, so nothing is injected when it attaches; its by viewModels() gets the app
 * component's view model factory through BaseFragment.
 */
abstract class Hilt_NotificationFragment<VB : ViewBinding> : BaseFragment<VB>()
