/*
 * Shows a payment grace-pack notice as a dialog that the user cannot dismiss by tapping outside or
 * pressing back. The close icon is the only way out: it dismisses the dialog and relaunches the
 * main screen. The base class's click, network, dialog and service callbacks are all left as empty
 * overrides.
 */
package com.brivitra.docubay.ui.makePayment.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.brivitra.docubay.R
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.databinding.FragmentGracePackDialogBinding
import com.brivitra.docubay.ui.base.BaseDialogFragment
import com.brivitra.docubay.ui.main.activity.MainActivity
import com.brivitra.docubay.ui.makePayment.viewmodel.MakePaymentViewmodel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GracePackDialogFragment :BaseDialogFragment<FragmentGracePackDialogBinding>() {
    override fun getTAG(): String = "GracePackDialogFragment"
    /**
     * viewModels() gives an instance scoped to this fragment, not one shared with the host
     * activity.
     */
    override val viewModel by viewModels<MakePaymentViewmodel>()
    override fun getLayoutResId(): Int = R.layout.fragment_grace_pack_dialog
    /**
     * Passing false leaves attaching the view to the container to the fragment framework.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGracePackDialogBinding {
    return FragmentGracePackDialogBinding.inflate(inflater, container, false)
    }
    override fun onCreateView(instance: Bundle?) {
        // Dimming plus a transparent window background lets the layout's own shape show over a
        // darkened screen.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCanceledOnTouchOutside(false)
        // Blocking both outside touches and back presses leaves the close icon as the only exit.
        dialog?.setCancelable(false)

        // Closing the dialog restarts the main screen as a fresh task
        vBinding.imgVClose.setOnClickListener {
            dialog?.dismiss()
            // CLEAR_TASK only works together with NEW_TASK. With both flags, every activity in the
            // task, including the host, is removed before MainActivity starts.
            baseActivity.startActivity(
                Intent(context,MainActivity::class.java).addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    override fun onClick(v: View?) {

    }
    override fun setOnClick() {

    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {
        
    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {
        
    }

    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
        
    }

    override fun service(pair: Pair<Intent, Boolean>) {
        
    }
}
