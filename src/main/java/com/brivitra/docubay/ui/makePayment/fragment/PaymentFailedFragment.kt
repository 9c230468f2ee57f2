/*
 * Shows a payment-failed screen as a dialog whose only working control is the close icon. The base
 * class calls onCreateView, and that hook styles the dialog window and wires the icon. Closing
 * dismisses the dialog, then reads a stored boolean flag: when it is true, the membership topics
 * screen opens with no transition animation.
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
import com.brivitra.docubay.databinding.FragmentPaymentFailedBinding
import com.brivitra.docubay.ui.makePayment.viewmodel.MakePaymentViewmodel
import com.brivitra.docubay.ui.membership.activity.MembershipTopicsActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentFailedFragment: Hilt_PaymentFailedFragment<FragmentPaymentFailedBinding>() {
    /**
     * Scoped to this fragment, so it is created and cleared with this screen; the base class
     * reaches it through viewModel.
     */
    private val paymentViewModel: MakePaymentViewmodel by viewModels()
    override fun getLayoutResId(): Int = R.layout.fragment_payment_failed
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPaymentFailedBinding = FragmentPaymentFailedBinding.inflate(inflater,container,false)
    override fun getTAG(): String = "PaymentFailedFragment"
    override val viewModel: MakePaymentViewmodel get() = paymentViewModel
    /**
     * These base-class hooks are left empty, so clicks, dialogs, network results and service
     * requests cause nothing here.
     */
    override fun onClick(v: View?) {}
    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {}
    override fun setOnClick() {}
    override fun handleNetworkException(networkState: NetworkState.NetworkException) {}
    override fun service(pair: Pair<Intent, Boolean>) {}
    override fun handleNetworkSuccess(networkState: NetworkState.Success) {}

    override fun onCreateView(savedInstanceState: Bundle?) {
       setData()
    }

    private fun setData() {
        // Dims the screen behind the dialog, and the transparent window background leaves only the
        // layout's own drawing visible.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // A tap outside the dialog leaves it open.
        dialog?.setCanceledOnTouchOutside(false)

        vBinding.imgVClose.setOnClickListener {
            dialog?.dismiss()
            if(viewModel.preferencesHelper.getBooleanFromSharedPreference("IS_FIRST_TIME_USER")){
                // First-time users continue to topic selection
                openActivity(ActivityState.Explicit(MembershipTopicsActivity::class, null, false, null, Intent.FLAG_ACTIVITY_NO_ANIMATION))
            }else{
                this@PaymentFailedFragment.dialog?.dismiss()
            }
        }
    }

    companion object{
        /**
         * The default empty Bundle means arguments is never null, even when a caller passes
         * nothing.
         */
        fun newInstance(bundle:Bundle = Bundle()): PaymentFailedFragment {
            val fragment= PaymentFailedFragment()
            fragment.arguments=bundle
            return fragment
        }
    }
}
