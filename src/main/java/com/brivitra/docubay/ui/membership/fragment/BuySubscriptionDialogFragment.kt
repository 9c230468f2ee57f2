/*
 * Shows a dismissible dialog built from the fragment_buy_subscription_dialog layout, with its view
 * model scoped to this fragment. When the base class calls the onCreateView hook, setData dims the
 * content behind the dialog, clears the window background and wires up closing. The network,
 * click, service and dialog-opening overrides are empty, so this fragment does not react to those
 * events.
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
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.databinding.FragmentBuySubscriptionDialogBinding
import com.brivitra.docubay.ui.membership.viewmodel.MembershipViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BuySubscriptionDialogFragment : Hilt_BuySubscriptionDialogFragment<FragmentBuySubscriptionDialogBinding>() {

    companion object {
        /**
         * The default empty Bundle means that arguments is never null for instances created here.
         */
        fun newInstance(bundle: Bundle = Bundle()) = BuySubscriptionDialogFragment().apply { arguments = bundle }
    }

    /**
     * viewModels() scopes the view model to this fragment, so each dialog instance gets its own.
     */
    override val viewModel: MembershipViewModel by viewModels()

    override fun getTAG(): String = "BuySubscriptionDialogFragment"

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBuySubscriptionDialogBinding {
        return FragmentBuySubscriptionDialogBinding.inflate(inflater,container,false)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_buy_subscription_dialog

    override fun handleNetworkSuccess(networkState: NetworkState.Success) {}

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {}

    override fun onCreateView(savedInstanceState: Bundle?) {
        setData()
    }

    /**
     * The dialog and its window must already exist, because each !! throws NullPointerException if
     * either is null.
     */
    private fun setData() {
        dialog!!.window!!.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        // Tapping outside the dialog or tapping the close image both dismiss it.
        dialog!!.setCanceledOnTouchOutside(true)
        vBinding.imgVClose.setOnClickListener { dialog!!.dismiss() }
    }

    override fun onClick(v: View?) {

    }

    override fun setOnClick() {

    }

    override fun service(pair: Pair<Intent, Boolean>) {
    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {
    }
}
