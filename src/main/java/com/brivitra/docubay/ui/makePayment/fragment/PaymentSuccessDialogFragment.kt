/*
 * Shows a payment-success dialog whose close image records the user as subscribed and then opens
 * MainActivity. It supplies a binding, layout id, tag and view model to BaseDialogFragment, and
 * does all of its work in onCreateView.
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
import com.brivitra.docubay.data.ActivityState
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.databinding.FragmentPaymentSuccessDialogBinding
import com.brivitra.docubay.ui.base.BaseDialogFragment
import com.brivitra.docubay.ui.main.activity.MainActivity
import com.brivitra.docubay.ui.makePayment.viewmodel.MakePaymentViewmodel
import com.brivitra.docubay.utils.constant.ConstantFunctions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentSuccessDialogFragment : BaseDialogFragment<FragmentPaymentSuccessDialogBinding>() {

    private val makePaymentViewModel: MakePaymentViewmodel by viewModels()

    override fun onCreateView(instance: Bundle?) {
        // With the dimming flag and a transparent window background, only the inflated layout is
        // drawn, over a darkened screen behind it.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Taps outside are ignored, so the close image is the on-screen way out, and that is where
        // the subscription flag gets set.
        dialog?.setCanceledOnTouchOutside(false)

        getVBinding().imgVClosePromocode.setOnClickListener {
            dialog?.dismiss()

            // The flag is set before MainActivity is opened, so it is already in place when that
            // activity starts.
            ConstantFunctions.setIsUserSubscribe(true)
            openActivity(
                ActivityState.Explicit(
                    MainActivity::class,
                    null,
                    true,
                    null,
                    null
                )
            )
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentPaymentSuccessDialogBinding {
        // Passing false returns the layout root without adding it to the parent.
        return FragmentPaymentSuccessDialogBinding.inflate(inflater, parent, false)
    }

    /**
     * Returns the view model that viewModels() scopes to this fragment.
     */
    override val viewModel: MakePaymentViewmodel get() {
        return makePaymentViewModel
    }

    override fun getTAG(): String {
        return "PaymentSuccessDialogFragment"
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_payment_success_dialog
    }

    /**
     * This override and those below are empty, so this dialog ignores dialog requests, service
     * intents, click routing and network results.
     */
    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {

    }

    override fun service(pair: Pair<Intent, Boolean>) {

    }

    override fun setOnClick() {

    }

    override fun onClick(view: View?) {

    }

    override fun handleNetworkSuccess(networkState: NetworkState.Success) {

    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {

    }

    companion object {
        /**
         * The default empty Bundle means arguments is set even when a caller passes nothing.
         */
        fun newInstance(bundle: Bundle = Bundle()) = PaymentSuccessDialogFragment().apply {
            arguments = bundle
        }
    }
}
