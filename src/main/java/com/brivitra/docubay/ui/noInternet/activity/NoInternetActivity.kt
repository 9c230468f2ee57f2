/*
 * Shows the offline screen with two buttons: one rechecks connectivity through the activity's
 * MainViewModel and closes the screen once access is back, the other opens the downloads list for
 * subscribed users. onCreated wires both buttons to the activity's own onClick, so every tap goes
 * through one dispatcher that matches the clicked view against the binding's buttons. Each resume
 * logs a screen-view analytics event.
 */
package com.brivitra.docubay.ui.noInternet.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.brivitra.docubay.R
import com.brivitra.docubay.data.ActivityState
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.databinding.DialogNoInternetBinding
import com.brivitra.docubay.ui.downloads.activity.DownloadsActivity
import com.brivitra.docubay.ui.main.viewmodel.MainViewModel
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.hideKeyboard
import com.brivitra.docubay.utils.extensions.showtoast
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NoInternetActivity : Hilt_NoInternetActivity<DialogNoInternetBinding>() {

    /**
     * Scoped to this activity by viewModels and handed to the base class through the viewModel
     * override below.
     */
    private val mainViewModel by viewModels<MainViewModel>()

    override fun getLayoutResId() = R.layout.dialog_no_internet

    override val viewModel: MainViewModel get() = mainViewModel

    override fun getViewBinding(): DialogNoInternetBinding = DialogNoInternetBinding.inflate(layoutInflater)

    override fun getFragmentResId(): Int {
        TODO()
    }

    override fun getTAG(): String = "NoInternetActivity"

    /**
     * Creation only wires the click listeners; nothing is observed on this screen.
     */
    override fun onCreated(instance: Bundle?) {
        setData()
    }

    override fun setData() {
        getVBinding().apply {
            btnTryAgain.setOnClickListener(this@NoInternetActivity)
            btnWatchDw.setOnClickListener(this@NoInternetActivity)
        }
    }

    /**
     * A null view skips hideKeyboard through the safe call and matches no branch of the when.
     */
    override fun onClick(v: View?) {
        v?.hideKeyboard()
        ConstantFunctions.isDoubleClick(v)
        when (v) {
            getVBinding().btnTryAgain -> {
                // The callback gets whether access is available; on false the screen stays open so
                // the user can try again.
                viewModel.checkInternetAccess(this@NoInternetActivity) {
                    if (it) finish()
                }
            }

            getVBinding().btnWatchDw -> {
                // Unsubscribed users get a toast instead of navigation.
                if (ConstantFunctions.getIsUserSubscribe())
                    openActivity(
                        ActivityState.Explicit(
                            DownloadsActivity::class, null, false,
                            Pair(R.anim.slide_in_right, R.anim.slide_out_left), null
                        )
                    )
                else showtoast("Subscription is must to use this feature")
            }
        }
    }

    /**
     * Network results, dialog requests and service requests from the base class are ignored on
     * this screen.
     */
    override fun handleNetworkException(networkState: NetworkState.NetworkException) {}

    override fun handleNetworkSuccess(networkState: NetworkState.Success) {}

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {}

    override fun service(pair: Pair<Intent, Boolean>) {}

    /**
     * Logging in onResume rather than onCreated counts every return to the screen as a new view.
     */
    override fun onResume() {
        super.onResume()
        val bundle = Bundle()
        bundle.putString("screen_name", AnalyticsEventName.NoInternetScreen.toString())
        MyApplication.logFirebaseEvent(this, FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
