/*
 * Hosts the payment screen. It reads the chosen plan's details from the launching intent, copies
 * them into a new Bundle under the same keys and opens MakePaymentFragment with it. It also
 * implements Razorpay's result listener and passes each success or error to that fragment, which
 * it finds by the frame_main_container id. The remaining BaseActivity overrides are empty, so the
 * activity itself reacts to no clicks, network states or dialogs.
 */
package com.brivitra.docubay.ui.makePayment.actvity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.brivitra.docubay.R
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.databinding.ActivityMakePaymentBinding
import com.brivitra.docubay.ui.makePayment.fragment.MakePaymentFragment
import com.brivitra.docubay.ui.makePayment.viewmodel.MakePaymentViewmodel
import com.brivitra.docubay.utils.base.BaseActivity
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MakePaymentActivity : BaseActivity<ActivityMakePaymentBinding>(), PaymentResultWithDataListener {

    /**
     * Plan details from the intent extras. Each stays null when the intent carries no extras or
     * lacks that key, since getString returns null for a missing key.
     */
    var actualPrice: String? = null
    var discountPrice: String? = null
    var currency: String? = null
    var currencySymbol: String? = null
    var planId: String? = null
    var appId: String? = null
    var planName : String? = null

    override val viewModel: MakePaymentViewmodel by viewModels()
    override fun getViewBinding(): ActivityMakePaymentBinding {
        return ActivityMakePaymentBinding.inflate(layoutInflater)
    }

    override fun getLayoutResId(): Int {
       return R.layout.activity_make_payment
    }

    override fun onCreated(instance: Bundle?) {
        val bundle = this.intent.extras
        if (bundle != null) {
            actualPrice = bundle.getString("Actual_price")
            discountPrice = bundle.getString("Discount_price")
            currency = bundle.getString("CURRENCY")
            currencySymbol = bundle.getString("CURRENCY_SYMBOL")
            planId = bundle.getString("Plan_Id")
            appId = bundle.getString("APPID")
            planName = bundle.getString("PLAN_NAME")
        }

        // A fresh Bundle with the same seven keys, so the fragment reads the values under the
        // names the activity received. Fields that are null are stored as null.
        val bundle2 = Bundle().apply {
            putString("Actual_price", actualPrice)
            putString("Discount_price", discountPrice)
            putString("CURRENCY", currency)
            putString("CURRENCY_SYMBOL", currencySymbol)
            putString("Plan_Id", planId)
            putString("APPID", appId)
            putString("PLAN_NAME", planName)

        }
        openFragment(MakePaymentFragment.newInstance(bundle2) to false,1)

    }

    override fun getTAG(): String {
        return "MakePaymentActivity"
    }

    override fun setData() {

    }

    override fun onClick(v: View) {

    }

    override fun handleNetworkSuccess(networkState: NetworkState.Success) {

    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {
    }

    override fun service(pair: Pair<Intent, Boolean>) {
    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {
    }

    /**
     * This id must match the container searched in the payment callbacks below, or the results
     * would not find the fragment.
     */
    override fun getFragmentResId(): Int {
        return R.id.frame_main_container
    }

    // Razorpay's Checkout reports to the activity it was opened from; the payment fragment handles the result.
    override fun onPaymentSuccess(paymentId: String?, data: PaymentData?) {
        (supportFragmentManager.findFragmentById(R.id.frame_main_container) as? MakePaymentFragment)?.onPaymentSuccess(paymentId, data)
    }

    /**
     * If the container holds no MakePaymentFragment, the safe cast gives null, and the error code,
     * response and data are dropped without any message.
     */
    override fun onPaymentError(code: Int, response: String?, data: PaymentData?) {
        (supportFragmentManager.findFragmentById(R.id.frame_main_container) as? MakePaymentFragment)?.onPaymentError(code, response, data)
    }

}
