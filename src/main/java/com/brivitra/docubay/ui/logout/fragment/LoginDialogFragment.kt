/*
 * Shows a dimmed dialog with a transparent background that offers to log in or cancel. Cancel only
 * dismisses it. Login dismisses it and opens SignUpActivity without an animation, passing along
 * the fromProfile flag. That flag comes from the FROM_PROFILE argument, which newInstance attaches
 * before the dialog is shown and onCreateView reads. The network, service and dialog callbacks
 * from the base class are left empty.
 */
package com.brivitra.docubay.ui.logout.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.viewModels

import com.brivitra.docubay.R
import com.brivitra.docubay.data.ActivityState
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.databinding.FragmentLoginDialogBinding
import com.brivitra.docubay.ui.base.BaseDialogFragment
import com.brivitra.docubay.ui.home.viewmodel.HomeViewModel
import com.brivitra.docubay.ui.signup.activity.SignUpActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginDialogFragment : BaseDialogFragment<FragmentLoginDialogBinding>() {

    override val viewModel: HomeViewModel by viewModels()
    /**
     * Stays false when the arguments have no FROM_PROFILE entry, because Bundle.getBoolean returns
     * false for a missing key.
     */
    var fromProfile = false
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentLoginDialogBinding.inflate(inflater, container, false)

    override fun setOnClick() {

    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_login_dialog
    }


    override fun getTAG(): String {
        return "LoginDialogFragment"
    }

    override fun handleNetworkSuccess(networkState: NetworkState.Success) {

    }

    override fun onCreateView(instance: Bundle?) {
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The fragment itself listens to both buttons, and onClick tells them apart by comparing
        // the clicked view.
        vBinding.btnCancel.setOnClickListener(this)
        vBinding.btnLogin.setOnClickListener(this)
        arguments?.let {

            fromProfile = it.getBoolean("FROM_PROFILE")
        }
    }

    override fun onClick(v: View?) {
            if (v == vBinding.btnCancel){
                dialog?.dismiss()

            }else if (v == vBinding.btnLogin){
                dialog?.dismiss()
                // Forwards fromProfile as it was read in onCreateView. FLAG_ACTIVITY_NO_ANIMATION
                // suppresses the activity transition.
                openActivity(
                        ActivityState.Explicit(
                            SignUpActivity::class, null, fromProfile, null, Intent.FLAG_ACTIVITY_NO_ANIMATION
                        )
                    )

            }
    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {

    }

    override fun service(pair: Pair<Intent, Boolean>) {

    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {

    }


    companion object {
        /**
         * Defaults to an empty Bundle, so instances built here always have arguments, and
         * fromProfile stays false unless the caller sets FROM_PROFILE.
         */
        fun newInstance(bundle: Bundle = Bundle()) =
            LoginDialogFragment().apply {
                arguments = bundle
            }
    }
}
