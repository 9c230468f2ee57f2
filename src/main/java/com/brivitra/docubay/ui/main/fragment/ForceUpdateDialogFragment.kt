/*
 * Shows a dialog that can't be dismissed and whose only action sends the user to this app's store
 * listing. onCreateView styles the window, locks the dialog and wires the button. The button tries
 * a market: URI for a store app, then the web store address if no activity handles it. The dialog
 * stays shown after the store opens.
 */
package com.brivitra.docubay.ui.main.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.brivitra.docubay.R
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.databinding.FragmentForceUpdateDialogBinding
import com.brivitra.docubay.ui.base.BaseDialogFragment
import com.brivitra.docubay.ui.main.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForceUpdateDialogFragment : BaseDialogFragment<FragmentForceUpdateDialogBinding>() {
    override fun getTAG() = "ForceUpdateDialogFragment"
    /**
     * viewModels() scopes this MainViewModel to the fragment, so it is a separate instance from
     * one held by the activity.
     */
    override val viewModel: MainViewModel by viewModels()
    override fun getLayoutResId() = R.layout.fragment_force_update_dialog
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentForceUpdateDialogBinding.inflate(inflater, container, false)


    override fun onCreateView(instance: Bundle?) {
        // The screen behind the dialog is dimmed; the double-bang calls throw if this runs before
        // the dialog and its window exist.
        dialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // The transparent window background means only the inflated layout is drawn over the
        // dimmed screen.
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Back presses and outside taps can't close the dialog.
        dialog?.setCancelable(false)

        vBinding.btnForceUpdate.setOnClickListener {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            "market://details?id=${baseActivity.packageName}"
                        )
                    ).addFlags(
                        Intent.FLAG_ACTIVITY_NO_HISTORY or
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                // No store app installed, fall back to the browser
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            "http://play.google.com/store/apps/details?id=${baseActivity.packageName}"
                        )
                    )
                )
            }
        }
    }


    /**
     * These overrides are empty because the button listener handles the only click, and this
     * dialog acts on no network result, dialog request or service call.
     */
    override fun setOnClick() {
    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {
    }

    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
    }

    override fun onClick(v: View?) {
    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {
    }

    override fun service(pair: Pair<Intent, Boolean>) {
    }

    companion object {
        /**
         * Callers may omit the bundle, and an empty one is still set as arguments.
         */
        fun newInstance(bundle: Bundle = Bundle())
        = ForceUpdateDialogFragment().apply {
            arguments = bundle
        }
    }

}
