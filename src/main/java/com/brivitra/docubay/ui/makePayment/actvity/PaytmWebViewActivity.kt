/*
 * Reads payment details from the launching intent and, when a network is available, loads the
 * given URL in a web view with JavaScript enabled. It also exposes MyJavaScriptInterface to the
 * page's scripts under the name HTMLOUT. Without a network it shows a toast and opens
 * NoInternetActivity instead. Page scripts call processHTML with a JSON string, which is parsed
 * into PaytmResponse and branched on by status, cancelling the shared LoadingDialog for every
 * status except TXN_SUCCESS. The back key steps through the web view's history before leaving, and
 * onDestroy cancels the dialog when the activity is destroyed without finishing.
 */
package com.brivitra.docubay.ui.makePayment.actvity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.brivitra.docubay.R
import com.brivitra.docubay.data.ActivityState
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.databinding.ActivityPaytmWebViewBinding
import com.brivitra.docubay.model.payment.PaytmResponse
import com.brivitra.docubay.ccavenue_utils.LoadingDialog
import com.brivitra.docubay.ui.makePayment.viewmodel.MakePaymentViewmodel
import com.brivitra.docubay.ui.noInternet.activity.NoInternetActivity
import com.brivitra.docubay.utils.enums.Branch_Events
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.showtoast
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@AndroidEntryPoint
class PaytmWebViewActivity : Hilt_PaytmWebViewActivity<ActivityPaytmWebViewBinding>() {

    /**
     * Each field starts as an empty string and is overwritten only when the intent carries extras.
     */
    var webViewURl = ""
    var userId = ""
    var planID = ""
    var planName = ""
    var orderID = ""
    var amount = ""
    var promoApplied = ""
    var couponCode = ""
    override val viewModel: MakePaymentViewmodel by viewModels()
    override fun getLayoutResId(): Int = R.layout.activity_paytm_web_view

    override fun getFragmentResId(): Int = TODO()

    override fun getTAG(): String = "PaytmWebViewActivity"

    override fun getViewBinding(): ActivityPaytmWebViewBinding = ActivityPaytmWebViewBinding.inflate(layoutInflater)

    override fun onCreated(instance: Bundle?) {
        setData()
    }

    override fun setData() {
        val extras = intent.extras
        if (extras != null) {
            // getString gives null for a missing key, and toString turns that into the text
            // "null", so a missing extra is stored as "null" rather than "".
            webViewURl = extras.getString("WEBVIEWURL").toString()
            userId = extras.getString("USERID").toString()
            planID = extras.getString("Plan_Id").toString()
            planName = extras.getString("PLAN_NAME").toString()
            orderID = extras.getString("ORDERID").toString()
            amount = extras.getString("AMOUNT").toString()
            promoApplied = extras.getString("PROMOAPPLIED").toString()
            couponCode = extras.getString("COUPON_CODE").toString()

        }

        if (ConstantFunctions.isNetworkAvailable(this)) {
            // A plain WebViewClient keeps navigation from the page inside this web view.
            vBinding.webViewCommon.webViewClient = WebViewClient()
            vBinding.webViewCommon.loadUrl(webViewURl)
            vBinding.webViewCommon.settings.javaScriptEnabled = true
            vBinding.webViewCommon.settings.setSupportZoom(true)
            // Scripts reach the object as window.HTMLOUT. Only methods annotated with
            // @JavascriptInterface, here processHTML, can be called from the page.
            vBinding.webViewCommon.addJavascriptInterface(MyJavaScriptInterface(this), "HTMLOUT")
        } else {
            showtoast(getString(R.string.no_internet_connection))
            // The no-connection screen opens with a slide-in-right, slide-out-left transition.
            openActivity(
                ActivityState.Explicit(
                    NoInternetActivity::class,
                    null,
                    false,
                    Pair(R.anim.slide_in_right, R.anim.slide_out_left),
                    null
                )
            )
        }
    }


    class MyJavaScriptInterface(private val context: Context) {
        /**
         * The web view calls this on one of its own background threads, not the UI thread.
         */
        @JavascriptInterface
        fun processHTML(obj: String?) {
            Log.e("Paytm Response ", "" + obj)

            // If obj is null or not valid JSON, the JSONObject constructor throws and the
            // exception is caught. The status then stays "" and control falls to the else branch.
            var status = ""
            try {
                val response = PaytmResponse(JSONObject(obj))
                status = response.status
                val txnId: String = response.txnid
                val paymentMode: String = response.getpAYMENTMODE()
                val subId: String = response.subsid
            } catch (e: Exception) {
                e.printStackTrace()
            }



            when {
                // The first two statuses match ignoring case, but TXN_FAILURE must match exactly.
                // For example, "txn_failure" reaches the else branch, which also calls
                // paytmpaymentcheck(false, "", "").
                status.equals("TXN_SUCCESS", ignoreCase = true) -> {
                    JSONObject()
                }
                status.equals("PENDING!", ignoreCase = true) -> {
                    LoadingDialog.cancelLoading()
                }
                status == "TXN_FAILURE" -> {
                    LoadingDialog.cancelLoading()
                }
                else -> {
                    LoadingDialog.cancelLoading()
                   paytmpaymentcheck(false, "", "")
                }
            }
        }

        fun paytmpaymentcheck(otp_success: Boolean, plan_id: String, plan_name: String?) {

        }
    }


    /**
     * Goes back one page while the web view has history, and leaves the activity only when it has
     * none.
     */
    override fun onBackPressed() {
        if (vBinding.webViewCommon.canGoBack()) {
            vBinding.webViewCommon.goBack();
        } else {
            super.onBackPressed()
        }
    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {
    }

    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {
    }

    override fun service(pair: Pair<Intent, Boolean>) {
    }

    override fun onClick(v: View?) {
    }

    override fun onDestroy() {
        // The cancel is posted to the UI thread and runs only when the activity is being destroyed
        // without finishing, such as for a configuration change.
        if (!isFinishing) runOnUiThread(Runnable { LoadingDialog.cancelLoading() })
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Logs the PAYTM_WEBVIEW event with an empty attribute map on every resume, including
        // returns from other screens.
        ConstantFunctions.branchLogsEvents(this, Branch_Events.PAYTM_WEBVIEW.toString(), hashMapOf())
    }

}
