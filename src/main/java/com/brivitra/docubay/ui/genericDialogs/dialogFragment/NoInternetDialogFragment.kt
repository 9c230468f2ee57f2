/*
 * Shows a full-screen dialog that cannot be cancelled and offers two ways out of a lost
 * connection: retry or open downloads. newInstance keeps the caller's callback in a field. Tapping
 * try again asks GenericViewModel to check internet access. Only a true result dismisses the
 * dialog and invokes the callback with true. The downloads button opens DownloadsActivity for
 * subscribed users and shows a toast otherwise. onResume logs a screen view and stretches the
 * window over the whole screen.
 */
package com.brivitra.docubay.ui.genericDialogs.dialogFragment

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.brivitra.docubay.R
import com.brivitra.docubay.data.ActivityState
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.databinding.DialogNoInternetBinding
import com.brivitra.docubay.ui.base.BaseDialogFragment
import com.brivitra.docubay.ui.downloads.activity.DownloadsActivity
import com.brivitra.docubay.ui.genericDialogs.viewModel.GenericViewModel
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.hideKeyboard
import com.brivitra.docubay.utils.extensions.showtoast
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NoInternetDialogFragment :
    BaseDialogFragment<DialogNoInternetBinding>(), View.OnClickListener {

    /**
     * Lives only in this field and not in the arguments, so an instance the system recreates has
     * no callback and the retry path then just dismisses.
     */
    private var onRetryClick: ((Boolean) -> Unit)? = null

    companion object {
        /**
         * The bundle becomes the fragment arguments, and the callback is set on the new instance
         * before it is shown.
         */
        fun newInstance(bundle: Bundle, onRetryClick: (Boolean) -> Unit) = NoInternetDialogFragment().apply {
            arguments = bundle
            this.onRetryClick = onRetryClick

        }
    }

    override val viewModel: GenericViewModel by viewModels()
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogNoInternetBinding = DialogNoInternetBinding.inflate(inflater, container, false)

    override fun getLayoutResId(): Int {
        return R.layout.dialog_no_internet
    }

    override fun onCreateView(instance: Bundle?) {
        // Back presses and outside touches cannot close the dialog, so a successful retry is the
        // usual way out.
        dialog?.setCancelable(false)
        arguments
    }


    override fun setOnClick() {
        vBinding.btnTryAgain.setOnClickListener(this)
        vBinding.btnWatchDw.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        v?.hideKeyboard()
        ConstantFunctions.isDoubleClick(v)
        when (v) {
            vBinding.btnTryAgain -> {
                // The check reports asynchronously through the lambda; a false result leaves the
                // dialog open so the user can try again.
                viewModel.checkInternetAccess(baseActivity) {
                    if (it) {
                        dismiss()
                        onRetryClick?.invoke(true)
                    }
                }
            }

            vBinding.btnWatchDw -> {
                // Downloads are gated on the subscription flag; a user without a subscription only
                // gets a toast and stays in the dialog.
                if (ConstantFunctions.IsUserSubscribe) {
                    openActivity(
                        ActivityState.Explicit(
                            DownloadsActivity::class,
                            null,
                            false,
                            Pair(com.brivitra.docubay.R.anim.slide_in_right,
                            com.brivitra.docubay.R.anim.slide_out_left),
                            null
                        )
                    )
                } else {
                    baseActivity.showtoast("Subscription is must to use this feature")

                }

            }

        }

    }

    /**
     * These base-class hooks do nothing here because this dialog reacts to no service, dialog or
     * network events.
     */
    override fun service(pair: Pair<Intent, Boolean>) {

    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {

    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {

    }

    override fun handleNetworkSuccess(networkState: NetworkState.Success) {

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the dialog logs another screen view.
        MyApplication.logFirebaseEvent(baseActivity,FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, AnalyticsEventName.NoInternetScreen.toString())
            })
        // The window is sized here, after the dialog exists, because its layout parameters are
        // only available once the dialog has been created.
        if (dialog != null) {
            val window = dialog!!.window
            if (window != null) {
                val mDisplaymetrics = Resources.getSystem().displayMetrics
                val screenRect =
                    Rect(0, 0, mDisplaymetrics.widthPixels, mDisplaymetrics.heightPixels)
                screenRect.width()
                screenRect.height()

                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

                // The transparent drawable replaces the default dialog frame, so only the inflated
                // layout's own background shows.
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            }
        }
    }

    override fun getTAG() = "NoInternetDialogFragment"

}
