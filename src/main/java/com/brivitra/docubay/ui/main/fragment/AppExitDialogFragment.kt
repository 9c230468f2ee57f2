/*
 * Shows an exit confirmation dialog: when the view is created, it dims the content behind the
 * dialog window, clears the window background, logs a screen_view event naming the exit screen,
 * and wires the cancel button to dismiss the dialog and the exit text to finish the hosting
 * activity. Hilt can inject it, and the hooks for clicks, network results, dialogs and services
 * are left empty.
 */
package com.brivitra.docubay.ui.main.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.brivitra.docubay.R
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.databinding.FragmentAppExitDialogBinding
import com.brivitra.docubay.ui.base.BaseFragment
import com.brivitra.docubay.ui.main.viewmodel.MainViewModel
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppExitDialogFragment :
        BaseFragment<FragmentAppExitDialogBinding>() {

    /**
     * viewModels() scopes this ViewModel to the fragment, so it is a different instance from the
     * activity's MainViewModel.
     */
    override val viewModel: MainViewModel by viewModels()

    override fun getTAG(): String = "AppExitDialogFragment"


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentAppExitDialogBinding.inflate(inflater, container, false)

    override fun onCreateView(instance: Bundle?) {
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // A transparent window background lets the layout's own background show instead of the
        // default dialog window background.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        MyApplication.logFirebaseEvent( context = baseActivity, eventKey = "screen_view", bundle = Bundle().apply {
            putString("screen_name", AnalyticsEventName.AppExitScreen.toString())
        })

        vBinding.btnDialogExitCancel.setOnClickListener {
            dialog?.dismiss()
        }

        vBinding.txvDialogExit.setOnClickListener {
            // This closes the whole hosting activity, not only the dialog.
            baseActivity.finish()
        }
    }


    override fun setOnClick() {

    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {

    }

    override fun handleNetworkSuccess(networkState: NetworkState.Success) {

    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {

    }

    override fun service(pair: Pair<Intent, Boolean>) {

    }

    override fun getLayoutResId(): Int = R.layout.fragment_app_exit_dialog

    override fun onClick(v: View?) {

    }


    companion object {
        /**
         * The given bundle becomes the fragment's arguments, and an empty bundle is used by
         * default.
         */
        fun newInstance(bundle: Bundle = Bundle()) = AppExitDialogFragment().apply {
            arguments = bundle
        }
    }


}
