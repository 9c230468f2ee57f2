/*
 * Shows a promo code dialog that cannot be cancelled and logs a screen-view analytics event during
 * setup. Its close icon dismisses the dialog and opens MainActivity with no transition animation.
 * The view binding comes from getViewBinding, and the setup work is done in the base class's
 * onCreateView(Bundle?) override. The network, dialog, service and click callbacks required by the
 * base class are all left empty.
 */
package com.brivitra.docubay.ui.membership.fragment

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
import com.brivitra.docubay.databinding.FragmentPromocodeDialogBinding
import com.brivitra.docubay.ui.base.BaseDialogFragment
import com.brivitra.docubay.ui.main.activity.MainActivity
import com.brivitra.docubay.ui.membership.viewmodel.MembershipViewModel
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PromocodeDialogFragment : BaseDialogFragment<FragmentPromocodeDialogBinding>() {
    override val viewModel: MembershipViewModel by viewModels()
    var promocode = ""

    override fun getLayoutResId(): Int = R.layout.fragment_promocode_dialog

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPromocodeDialogBinding {
        return FragmentPromocodeDialogBinding.inflate(inflater, container, false)
    }

    override fun getTAG(): String = "PromocodeDialogFragment"

    override fun getTheme(): Int = R.style.RoundedCornersDialog

    companion object {
        /**
         * The default argument is a fresh empty Bundle, so arguments is never null when the
         * fragment is built through this factory.
         */
        fun newInstance(bundle: Bundle = Bundle()): PromocodeDialogFragment {
            val fragment = PromocodeDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(instance: Bundle?) {
        MyApplication.logFirebaseEvent(
            baseActivity, FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
                this.putString(
                    FirebaseAnalytics.Param.SCREEN_NAME, AnalyticsEventName.PromoCodeScreen.toString())
            })
        // Dims the screen under the dialog, and the transparent window background leaves only the
        // inflated layout visible on top.
        dialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // To prevent closing on tapOutside
        dialog!!.setCanceledOnTouchOutside(false)
        // This also blocks the back button, which leaves the close icon as the only way out.
        dialog!!.setCancelable(false)

        vBinding.imgVClosePromocode.setOnClickListener {
            // The dialog is dismissed before MainActivity is started, so it is not left showing.
            dialog!!.dismiss()
            openActivity(
                ActivityState.Explicit(
                    MainActivity::class, null, true, null, Intent.FLAG_ACTIVITY_NO_ANIMATION
                )
            )
        }
    }

    /**
     * These overrides are left empty because nothing in this dialog reacts to network results,
     * dialogs, services or clicks.
     */
    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {
    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {
    }

    override fun service(pair: Pair<Intent, Boolean>) {
    }

    override fun onClick(v: View?) {
    }

    override fun setOnClick() {
    }

}
