/*
 * Hosts the forgot-password screen by placing a ForgotPasswordFragment, built from an empty
 * Bundle, through the base class's openFragment when the activity is created. It returns the
 * layout and container ids that the base class asks for. Network results, clicks, dialog requests
 * and service requests are accepted here but cause no action.
 */
package com.brivitra.docubay.ui.signup.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.brivitra.docubay.R
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.databinding.ActivityForgotPasswordBinding
import com.brivitra.docubay.ui.signup.fragment.ForgotPasswordFragment
import com.brivitra.docubay.ui.signup.viewmodel.SignUpViewModel
import com.brivitra.docubay.utils.base.BaseBindingActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotPasswordActivity : BaseBindingActivity<ActivityForgotPasswordBinding>() {

    /**
     * Obtained with viewModels(), so the SignUpViewModel is scoped to this activity and survives
     * configuration changes.
     */
    override val viewModel: SignUpViewModel by viewModels()

    override fun getViewBinding(): ActivityForgotPasswordBinding {
        return ActivityForgotPasswordBinding.inflate(layoutInflater)
    }


    /**
     * Left empty, so a successful network state gets no reaction at the activity level.
     */
    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {
    }

    override fun getTAG(): String {
        return "ForgotPasswordActivity"
    }

    /**
     * Runs on every creation; the false flag and the 1 are passed unchanged to openFragment, which
     * decides what they mean.
     */
    override fun onCreated(instance: Bundle?) {
        openFragment(
            Pair(
                ForgotPasswordFragment.newInstance(Bundle()),
                false
            ),
            1
        )
    }

    /**
     * The frame_main_container view is given as the id where this activity's fragments are placed.
     */
    override fun getFragmentResId(): Int {
        return R.id.frame_main_container
    }

    override fun setData() {
    }

    override fun onClick(v: View?) {
    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_forgot_password
    }

    override fun service(pair: Pair<Intent, Boolean>) {
    }
}
