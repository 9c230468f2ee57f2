/*
 * Shows a dimmed dialog with a transparent background to confirm a password change and logs a
 * screen-view analytics event when it is set up. Its close icon and its button each dismiss the
 * dialog, then open SignUpActivity with FLAG_ACTIVITY_CLEAR_TASK. Its layout comes from
 * getViewBinding and is reached as vBinding, and its SignUpViewModel is scoped to this fragment.
 */
package com.brivitra.docubay.ui.signup.fragment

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
import com.brivitra.docubay.databinding.FragmentPasswordChangedDialogBinding
import com.brivitra.docubay.ui.base.BaseDialogFragment
import com.brivitra.docubay.ui.signup.activity.SignUpActivity
import com.brivitra.docubay.ui.signup.viewmodel.SignUpViewModel
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PasswordChangedDialogFragment : BaseDialogFragment<FragmentPasswordChangedDialogBinding>() {
    /**
     * viewModels() with no owner argument scopes this SignUpViewModel to this dialog fragment, not
     * to its activity.
     */
    override val viewModel: SignUpViewModel by viewModels()

    companion object {
        // Stores the given bundle as arguments; when none is passed, an empty Bundle is attached.
        fun newInstance(bundle: Bundle = Bundle()): PasswordChangedDialogFragment {
            val fragment = PasswordChangedDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPasswordChangedDialogBinding {
        return FragmentPasswordChangedDialogBinding.inflate(inflater, container, false)
    }



    override fun onCreateView(instance: Bundle?) {

        // Both dialog and window are force-unwrapped, so this must run only while the dialog
        // exists and has a window, otherwise it throws NullPointerException.
        dialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Clears the window's default background so only the inflated layout is drawn.
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Logs a screen-view event whose screen name is the string form of PasswordChangeScreen.
        MyApplication.logFirebaseEvent(
            baseActivity, FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().also {
                it.putString(
                    FirebaseAnalytics.Param.SCREEN_NAME,
                    AnalyticsEventName.PasswordChangeScreen.toString()
                )
            })
        // The close icon and the main button run the same steps: dismiss first, then open
        // SignUpActivity.
        vBinding.imgVClosePassChanged.setOnClickListener {
            dialog?.dismiss()
            openActivity(ActivityState.Explicit(SignUpActivity::class, null, true, null, Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
        vBinding.btnPassChangedBtL.setOnClickListener {
            dialog?.dismiss()
            openActivity(ActivityState.Explicit(SignUpActivity::class, null, true, null, Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }

    override fun getTAG(): String {
        return "PasswordChangedDialogFragment"
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_password_changed_dialog
    }

    override fun service(pair: Pair<Intent, Boolean>) {

    }

    override fun openDialog(
        triple: Triple<String, Pair<Runnable, Runnable>, String>,
    ) {

    }

    override fun setOnClick() {

    }

    override fun handleNetworkSuccess(networkState: NetworkState.Success) {}

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {}

    override fun onClick(v: View?) {}
}
