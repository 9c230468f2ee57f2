/*
 * Shows a dialog with two buttons. Cancel closes it, and continue closes it and opens the
 * membership management screen with a become-member flag. When the base class calls onCreateView,
 * setData dims the area behind the dialog, makes the window background transparent, logs a
 * screen-view analytics event and then wires both buttons. The other base-class hooks do nothing
 * here.
 */
package com.brivitra.docubay.ui.chromeCast.fragment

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
import com.brivitra.docubay.databinding.FragmentChromeCastDialogBinding
import com.brivitra.docubay.ui.base.BaseFragment
import com.brivitra.docubay.ui.contentDetail.viewmodel.ContentDetailViewModel
import com.brivitra.docubay.ui.membership.activity.ManageMembershipActivity
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChromeCastDialogFragment : BaseFragment<FragmentChromeCastDialogBinding>() {
    private val contentDetailViewModel: ContentDetailViewModel by viewModels()

    companion object {
        // The given bundle becomes the fragment arguments; with no argument an empty Bundle is
        // attached.
        fun newInstance(bundle: Bundle = Bundle()) = ChromeCastDialogFragment().apply {
            arguments = bundle
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentChromeCastDialogBinding = FragmentChromeCastDialogBinding.inflate(inflater, container, false)

    /**
     * Hands the base class the view model scoped to this fragment through viewModels().
     */
    override val viewModel: ContentDetailViewModel get() = contentDetailViewModel

    override fun onCreateView(instance: Bundle?) {
        setData()
    }

    private fun setData() {
        // dialog!! and window!! throw unless the fragment is being shown as a dialog with a
        // window, so setData only works once that dialog exists.
        dialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        MyApplication.logFirebaseEvent(baseActivity, FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME,AnalyticsEventName.ChromecastScreen.toString())
        })


        vBinding.btnCancel.setOnClickListener {
            dialog!!.dismiss()
        }
        vBinding.btnContinue.setOnClickListener {
            dialog!!.dismiss()
            // The dialog is already dismissed at this point, and the membership screen opens with
            // FLAG_ACTIVITY_NO_ANIMATION, so it appears without a transition.
            openActivity(
                ActivityState.Explicit(
                    ManageMembershipActivity::class,
                    Bundle().apply {
                        // The key is used exactly as spelled, so any reader of this extra must use
                        // the same string.
                        putBoolean("BECOMER_A_MEMBER", true)
                    },
                    false,
                    null,
                    flag = Intent.FLAG_ACTIVITY_NO_ANIMATION
                )
            )
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_chrome_cast_dialog
    }

    override fun getTAG(): String {
        return "ChromeCastDialogFragment"
    }

    override fun setOnClick() {
    }

    override fun onClick(v: View?) {

    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {
    }

    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
    }

    override fun service(pair: Pair<Intent, Boolean>) {
    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {
    }
}
