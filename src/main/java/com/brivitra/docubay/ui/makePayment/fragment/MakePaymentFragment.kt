/*
 * Runs the subscription checkout screen. It reads the chosen plan from the fragment arguments,
 * asks the view model for plan settings, and fills a list of payment methods whose flags come from
 * the plan at index 1 of that reply. Pressing pay creates a server order, and the create-order
 * reply in handleNetworkSuccess routes to Play Billing, Razorpay Checkout or a web view activity
 * according to the stored paymentGateway label. Gateway results come back through the billing
 * listener and the Razorpay callbacks, which post an order update or a grace pack request. Fields
 * such as orderID, paymentGateway, couponCode and purchase_token carry state between these
 * asynchronous steps.
 */
package com.brivitra.docubay.ui.makePayment.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.brivitra.docubay.R
import com.brivitra.docubay.data.ActivityState
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.ResponseStates
import com.brivitra.docubay.databinding.FragmentMakePaymentBinding
import com.brivitra.docubay.model.payment.MakePayment
import com.brivitra.docubay.model.payment.PaymentOrderRequest
import com.brivitra.docubay.model.payment.SubscriptionAmzonprocessRequest
import com.brivitra.docubay.model.payment.SubscriptionCreateGracePackModel
import com.brivitra.docubay.model.subscription.SubscriptionCreateOrderModel
import com.brivitra.docubay.model.subscription.SubscriptionPlanResponse
import com.brivitra.docubay.ui.base.BaseFragment
import com.brivitra.docubay.ui.makePayment.actvity.CCWebViewActivity
import com.brivitra.docubay.ui.makePayment.actvity.PaytmWebViewActivity
import com.brivitra.docubay.ui.makePayment.utils.NameValuePairs
import com.brivitra.docubay.ui.makePayment.viewmodel.MakePaymentViewmodel
import com.brivitra.docubay.ui.membership.adapter.PaymentAdapter
import com.brivitra.docubay.ui.noInternet.activity.NoInternetActivity
import com.brivitra.docubay.ui.staticWebView.activity.StaticWebViewActivity
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.classes.BranchEventTracking
import com.brivitra.docubay.utils.enums.Branch_Events
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.getStates
import com.brivitra.docubay.utils.extensions.showtoast
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.razorpay.Checkout
import com.razorpay.ExternalWalletListener
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements Razorpay's result and external-wallet listeners and Play Billing's
 * PurchasesUpdatedListener, so gateway callbacks arrive on this fragment; Hilt supplies the view
 * model's dependencies.
 */
@AndroidEntryPoint
class MakePaymentFragment : BaseFragment<FragmentMakePaymentBinding>(), PaymentResultWithDataListener,
    PurchasesUpdatedListener,
    ExternalWalletListener {
    companion object {
        /**
         * The bundle becomes the fragment arguments, which setData reads under the keys
         * Actual_price, Discount_price, APPID, Plan_Id, PLAN_NAME, CURRENCY, CURRENCY_SYMBOL and
         * SOURCE_ACTIVITY. With the default empty bundle, each of these ends up as the text
         * "null", because setData calls toString() on a missing value.
         */
        fun newInstance(bundle: Bundle = Bundle()) = MakePaymentFragment().apply {
            arguments = bundle
        }
    }

    var str_actual_price: String? = null
    var str_discount_price: String? = null
    /**
     * Used as the Play product id queried in launchBillingFlow, and compared with the first SKU of
     * each purchase in checkOtherStatus.
     */
    var APPID: String? = null
    var planID: String? = null
    var planName: String? = null
    var currency: String? = null
    var show_currency_symbool: String? = null
    var couponCode: String = ""
    /**
     * The single progress dialog; it is created and dismissed only through loadingView.
     */
    var dialog: ProgressDialog? = null
    var validity_days: String? = null
    /**
     * Filled from the create-order reply, then sent with every later order update and grace pack
     * request for this checkout.
     */
    var orderID: String? = null
    /**
     * Built in setupBilling; launchBillingFlow dereferences it with !!, so setupBilling must have
     * run first.
     */
    var billingClient: BillingClient? = null
    /**
     * Hold the last purchase and token delivered to the billing listener; checkOtherStatus and
     * googlepaysuccess read them afterwards.
     */
    var purchasedNow: Purchase? = null
    var purchase_token: String? = null
    var currenc: String? = null
    /**
     * Payment-method visibility flags, copied from the plans reply and read by makePaymentData to
     * decide which rows appear.
     */
    var show_paytm: Boolean? = false
    var show_creditdebit: Boolean? = false
    var show_amazon: Boolean? = false
    var paypal_android: Boolean? = false
    var show_gplay: Boolean? = false
    var show_phonepe: Boolean? = false
    var show_ccavenue: Boolean? = false
    var show_razorpay: Boolean? = false
    var show_google_play: Boolean? = false
    /**
     * Set by each enabled row in makePaymentData, so its final value depends on which row block
     * runs last.
     */
    var isValidCoupon: Boolean? = false
    val isAmazonPay: Boolean? = false
    val responseCode: Int? = 1
    /**
     * Backing list shared with PaymentAdapter; makePaymentData clears and refills it, then
     * notifies the adapter.
     */
    var makePaymentList: ArrayList<MakePayment> = ArrayList()
    /**
     * Holds the label of the row the user picked, which proceedToPayment compares with string
     * resources. Each Razorpay method then overwrites it with its own mode text, so the later
     * order update carries that text.
     */
    var paymentGateway: String? = null
    /**
     * Both flags start true and are only ever switched to false, failOnce on the billing failure
     * paths and successOnce after a purchase is acknowledged.
     */
    var failOnce: Boolean? = true
    var successOnce: Boolean? = true
    private lateinit var alertDialogBuilder: AlertDialog.Builder
    /**
     * Time in milliseconds from SystemClock.elapsedRealtime of the last accepted pay tap, used to
     * drop taps that come within 500 ms of it.
     */
    private var mLastClickTime: Long = 0
    /**
     * The plan amount passed to proceedToPayment for the current attempt.
     */
    var actualAmount: Double? = 0.0
    /**
     * Tokens already handled by the billing listener, so a purchase delivered twice triggers
     * checkOtherStatus only once.
     */
    private val processedPurchaseTokens = HashSet<String>()

    var sourceActivity: String? = null
    /**
     * Scoped to this fragment through viewModels(); its LiveData and API calls feed
     * handleNetworkSuccess and the errorMessage observer.
     */
    override val viewModel: MakePaymentViewmodel by viewModels()


    /**
     * Inflates without attaching to the container; attaching is left to the fragment machinery
     * through BaseFragment.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMakePaymentBinding.inflate(inflater, container, false)


    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateView(instance: Bundle?) {
        setData()
    }

    @SuppressLint("SetTextI18n")
    private fun setData() {
        // Records a membership-visited event with an empty attribute map.
        ConstantFunctions.branchLogsEvents(
            baseActivity,
            Branch_Events.MemberShip_Visited.events.toString(),
            hashMapOf()
        )

        // Logs a Firebase screen_view with this screen's analytics name.
        baseActivity.let {
            val bundle = Bundle().apply {
                putString("screen_name", AnalyticsEventName.MakePaymentScreen.toString())
            }
            MyApplication.logFirebaseEvent(it, FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }

        // Calling toString() on a null argument gives the literal text "null" rather than null, so
        // these fields are never null after this point.
        str_actual_price = arguments?.getString("Actual_price").toString()
        str_discount_price = arguments?.getString("Discount_price").toString()
        APPID = arguments?.getString("APPID").toString()
        planID = arguments?.getString("Plan_Id").toString()
        planName = arguments?.getString("PLAN_NAME").toString()
        currency = arguments?.getString("CURRENCY").toString()
        show_currency_symbool = arguments?.getString("CURRENCY_SYMBOL").toString()
        sourceActivity = arguments?.getString("SOURCE_ACTIVITY").toString()
        // Read once here and read again at pay-tap time, so a coupon saved in between is picked
        // up.
        couponCode =
            viewModel.preferencesHelper.getStringFromSharedPreference("COUPON_CODE").toString()

        // Lays content out behind the status bar; together with the transparent status bar colour,
        // the screen draws edge to edge.
        baseActivity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        baseActivity.window.statusBarColor = resources.getColor(android.R.color.transparent)

        vBinding.toolBar.tvHeader.text = resources.getString(R.string.make_payment)
        // Back on the toolbar leaves through the base goBack without any payment cleanup.
        vBinding.toolBar.ivBack.setOnClickListener {
            goBack()
        }


        //Get plans for payment details
        viewModel.getSubscriptionPlans()

        // The client is created before the list exists, so the Google Pay path can reach a
        // connected client by the time a user taps pay.
        setupBilling()
        // Any error dismisses the loader. The invalid-session message clears the logged-in,
        // subscribed and action-needed flags instead of showing a toast, and every other message
        // is shown as a toast.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            loadingView(false)
            // Matched as an exact string, so any change in the server wording sends the message
            // down the toast branch.
            if (message.equals("Session Invalid. Please log in again")) {
                viewModel.preferencesHelper.writeBooleanToSharedPreference(
                    "LOGGED_IN", false
                )
                viewModel.preferencesHelper.writeBooleanToSharedPreference(
                    "USER_SUBSCRIBE", false
                )
                viewModel.preferencesHelper.writeBooleanToSharedPreference(
                    "IS_ACTION_NEEDED", false
                )
            } else {
                baseActivity.showtoast(message.toString())
            }
        }
    }

    /**
     * Creates the Play Billing client with an inline purchase listener and starts its connection.
     * The callbacks may run after this fragment's view is gone, which is why the disconnect
     * handler checks that the activity is still alive.
     */
    private fun setupBilling() {
        //  whenever purchase change
        billingClient =
            BillingClient.newBuilder(baseActivity)
                .setListener { billingResult: BillingResult, list: List<Purchase>? ->
                    Log.e("PURCHASE", "billingResult.responseCode " + billingResult.responseCode)
                    // Only the last purchase in the list survives the loop; its token decides the
                    // duplicate check below.
                    if (list != null) {
                        for (purchase in list) {
                            Log.e("PURCHASE", purchase.purchaseToken)
                            purchasedNow = purchase
                            purchase_token = purchase.purchaseToken
                        }
                        // A token seen before is skipped, so a repeated delivery of one purchase
                        // does not post the order update twice.
                        if (!processedPurchaseTokens.contains(purchase_token)) {
                            purchase_token?.let { processedPurchaseTokens.add(it) }
                            checkOtherStatus(billingResult, purchasedNow)
                        }
                    } else if (!processedPurchaseTokens.contains(purchase_token)) {
                        purchase_token?.let { processedPurchaseTokens.add(it) }
                        if (failOnce == true) {
                            failOnce = false
                        }
                    }
                    // Checked on every callback, independent of the list handling above; any
                    // exception raised while showing the dialog is swallowed.
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
                        try {
                            val gracePackDialog = PaymentFailedFragment.newInstance(Bundle())
                            gracePackDialog.show(
                                baseActivity.supportFragmentManager,
                                ""
                            )
                        } catch (e: Exception) {
                        }
                    }
                }
                .enablePendingPurchases()
                .build()
        //start the connection after initializing the billingClient
        billingClient?.startConnection(object : BillingClientStateListener {
            // Only a USER_CANCELED setup result shows the failure dialog; OK and every other code
            // do nothing here.
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                    val paymentFailed = PaymentFailedFragment.newInstance(Bundle())
                    paymentFailed.show(
                        baseActivity.supportFragmentManager,
                        ""
                    )
                }
            }

            override fun onBillingServiceDisconnected() {
                // Showing a dialog fragment on a finishing or destroyed activity would fail, so
                // the dialog is skipped in those states.
                if (!baseActivity.isFinishing && !baseActivity.isDestroyed) {
                    val paymentFailed = PaymentFailedFragment.newInstance(Bundle())
                    paymentFailed.show(
                        baseActivity.supportFragmentManager,
                        ""
                    )
                }
            }
        })
    }


    /**
     * Logs the reply as pretty-printed JSON with nulls kept, then branches on the exact API
     * string. A reply whose api matches no branch is only logged.
     */
    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
        LogWriter.log(
            TAG, "callName:" + networkState.api + ", Response:" + GsonBuilder()
                .disableHtmlEscaping()
                .serializeNulls()
                .setPrettyPrinting()
                .create().toJson(networkState.serviceResult)
        )
        when (networkState.api) {

            "https://newuiprod-api.streamapp.example/subscriptions/creategracepack" -> {
                // Reply to gracePackAPI. On success a GracePackDialogFragment is shown under the
                // tag "customdialogGrack" and made non-cancelable straight after show().
                networkState.serviceResult.let {
                    val model = it as SubscriptionCreateGracePackModel
                    when (model.success.getStates()) {
                        is ResponseStates.success -> {
                            if (model.success == "true") {
                                //Grace Pack Popup
                                val gracePackDialog = GracePackDialogFragment()
                                gracePackDialog.show(
                                    baseActivity.supportFragmentManager,
                                    "customdialogGrack"
                                )
                                gracePackDialog.isCancelable = false
                            }

                        }

                        is ResponseStates.failure -> {

                        }
                        else -> {}
                    }
                }

            }

            "https://newuiprod-api.streamapp.example/subscriptions/plans" -> {

                // Reply to getSubscriptionPlans. The flags are taken from the plan at index 1 of
                // the list, and the !! on show_google_play requires that value to be present.
                networkState.serviceResult.let {
                    val response = it as SubscriptionPlanResponse
                    when (response.success.getStates()) {
                        is ResponseStates.success -> {
                            if (response.success == "true") {
                                //Show hide the payment paramenter
                                show_paytm =
                                    response.plans?.get(1)?.show_paytm
                                show_amazon =
                                    response.plans?.get(1)?.show_amazon
                                show_ccavenue =
                                    response.plans?.get(1)?.show_ccavenue
                                show_phonepe =
                                    response.plans?.get(1)?.show_phonepe
                                show_razorpay =
                                    response.plans?.get(1)?.show_razorpay
                                show_creditdebit =
                                    response.plans?.get(1)?.show_credit_debit
                                show_gplay =
                                    response.plans?.get(1)?.show_gpay
                                show_google_play =
                                    response.plans?.get(1)?.show_google_play!!
                                paypal_android =
                                    response.plans?.get(1)?.paypal_android
                                // The payment rows are built only here, so no option appears until
                                // a successful plans reply arrives.
                                makePaymentData()
                            }
                        }

                        is ResponseStates.failure -> {
                        }
                        else -> {}
                    }
                }
            }

            "https://newuiprod-api.streamapp.example/subscriptions/updateorder" -> {
                // Reply to subscriptionUpdateOrder, reached from both updateOrderINAPPAPI and
                // updateOrderAPI; on success it shows the payment success dialog.
                networkState.serviceResult.let {
                    val model = it as SubscriptionCreateOrderModel
                    when (model.success.getStates()) {
                        is ResponseStates.success -> {
                            if (model.success == "true") {
                                //Success Popup
                                val successDialog = PaymentSuccessDialogFragment.newInstance(Bundle())
                                successDialog.show(
                                    baseActivity.supportFragmentManager,
                                    ""
                                )
                            }

                        }

                        is ResponseStates.failure -> {
                        }
                        else -> {}
                    }
                }
            }

            "https://newuiprod-api.streamapp.example/subscriptions/amzonprocessrequest" -> {
                // Reply to processCharge. On success it logs the transaction id and compares the
                // response status with "SUCCESS", ignoring case.
                networkState.serviceResult.let { it ->
                    val amazonRequestData = it as SubscriptionAmzonprocessRequest
                    when (amazonRequestData.success.getStates()) {
                        is ResponseStates.success -> {
                            if (amazonRequestData.success == "true") {
                                Log.e(
                                    "amazonRequestData",
                                    amazonRequestData.amazonResponse?.response?.amazonTransactionId?.toString()!!
                                )
                                if (amazonRequestData.amazonResponse.response.status.equals(
                                        "SUCCESS",
                                        ignoreCase = true
                                    )
                                ) {
                                    amazonRequestData.amazonResponse.response.amazonTransactionId.toString()
                                }
                            }

                        }

                        is ResponseStates.failure -> {
                        }
                        else -> {}
                    }
                }
            }

            "https://newuiprod-api.streamapp.example/subscriptions/createordersubscription" -> {
                // Reply to createOrder_SubscriptionAPI and the main hand-off point of the payment
                // flow. The server's order id, plan and currency are combined with the fragment
                // prices and passed to proceedToPayment.
                networkState.serviceResult.let { it ->
                    val createOrderData = it as SubscriptionCreateOrderModel
                    when (createOrderData.success.getStates()) {
                        is ResponseStates.success -> {
                            if (createOrderData.success == "true") {
                                // Closes the loader shown at pay-tap time; the gateway step that
                                // follows owns the screen from here.
                                loadingView(false)
                                val amount: Double?
                                var plan_id: String = createOrderData.subscription_data?.plan_id.toString()
                                var order_id: String = createOrderData.subscription_data?.order_id?.toString().toString()
                                // Stored on the fragment because the Razorpay and Play Billing
                                // callbacks need the order id long after this reply is handled.
                                orderID = createOrderData.subscription_data?.order_id?.toString()
                                var plan_name: String = createOrderData.subscription_data?.plan_name?.toString().toString()
                                // Currency is uppercased, for example "inr" becomes "INR". A
                                // missing subscription_data becomes the text "null" through
                                // toString().
                                var currency: String = createOrderData.subscription_data?.currency?.uppercase().toString()
                                currenc = createOrderData.subscription_data?.currency?.uppercase().toString()
                                var validity_days = createOrderData.subscription_data?.validity_days.toString()

                                val promoDiscountPercentage =
                                    createOrderData.subscription_data?.order_value?.toDouble()

                                amount = if (null != "$couponCode") {
                                    str_discount_price?.toDouble()
                                } else {
                                    str_actual_price?.toDouble()
                                }

                                // Network is checked again before leaving for a gateway; without
                                // it, the user is sent to the no-internet screen with no
                                // animation.
                                if (ConstantFunctions.isNetworkAvailable(baseActivity)) {
                                    proceedToPayment(
                                        couponCode,
                                        plan_id,
                                        order_id,
                                        plan_name,
                                        currency,
                                        validity_days,
                                        amount!!
                                    )

                                } else {
                                    baseActivity.showtoast(getString(R.string.no_internet_connection))
                                    openActivity(
                                        ActivityState.Explicit(
                                            NoInternetActivity::class,
                                            null,
                                            false,
                                            null,
                                            Intent.FLAG_ACTIVITY_NO_ANIMATION
                                        )
                                    )
                                }
                            }
                        }

                        is ResponseStates.failure -> {
                        }
                        else -> {}
                    }
                }

            }


        }
    }

    /**
     * Sets the plan name and price header, then rebuilds the payment option rows from the show
     * flags. It runs after every successful plans reply.
     */
    private fun makePaymentData() {

        vBinding.txtMakePayMembershipName.text = planName
        if (show_gplay == true && paypal_android == true) {
            Log.e("str_discount_price", "${str_discount_price?.toDouble()}")
            Log.e("str_actual_price", "${str_actual_price?.toDouble()}")
            if (ConstantFunctions.getRegion() == "IN") {
                vBinding.txtMakePayMembershipPrice.text =
                    show_currency_symbool + str_discount_price + " /-"
            } else {
                vBinding.txtMakePayMembershipPrice.text =
                    show_currency_symbool + str_discount_price + " /-"
            }
        } else {
            if (ConstantFunctions.getStringNullEmpty(str_discount_price)) {
                vBinding.txtMakePayMembershipPrice.text =
                    show_currency_symbool + str_actual_price + " /-"
            } else {
                vBinding.txtMakePayMembershipPrice.text =
                    show_currency_symbool + str_discount_price + " /-"
            }
        }

        // Each row tap replaces the pay button's click listener with one that captures that row's
        // label, so the pay button always acts on the last row tapped.
        val adapter = PaymentAdapter(baseActivity, makePaymentList, onClickListener = { payment_type ->
            vBinding.btnMakePay.apply {

                setOnClickListener { it ->
                    vBinding.btnMakePay.isEnabled = false
                    // Debounce. With a previous accepted tap at 1000 ms and a new tap at 1300 ms
                    // of elapsed time, 300 is below 500, so the new tap is dropped and the button
                    // is re-enabled.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                        vBinding.btnMakePay.isEnabled = true
                        return@setOnClickListener
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()

                    vBinding.btnMakePay.isEnabled = true
                    // Records the chosen row label for proceedToPayment, which runs once the
                    // create-order reply comes back.
                    paymentGateway = payment_type

                    couponCode =
                        viewModel.preferencesHelper.getStringFromSharedPreference("COUPON_CODE")
                            .toString()

                    val finalAmount: Double
                    if (ConstantFunctions.getStringNullEmpty(str_discount_price)) {
                        finalAmount = str_discount_price?.toDouble() ?: 0.0
                    } else {
                        finalAmount = str_discount_price?.toDouble() ?: 0.0
                    }


                    // The loader stays up until the create-order success branch or the
                    // errorMessage observer dismisses it.
                    if (ConstantFunctions.isNetworkAvailable(baseActivity)) {
                        loadingView(true)
                        createOrder_SubscriptionAPI(planID, paymentGateway, finalAmount)

                    } else {
                        baseActivity.showtoast(getString(R.string.no_internet_connection))
                        openActivity(
                            ActivityState.Explicit(
                                NoInternetActivity::class,
                                null,
                                false,
                                null,
                                Intent.FLAG_ACTIVITY_NO_ANIMATION
                            )
                        )
                    }
                }
            }
        })

        // The adapter is attached before the list is filled; the notifyDataSetChanged call at the
        // end of the method makes the rows appear.
        vBinding.rvMakePayPaymentTypes.adapter = adapter
        // Clearing first keeps a repeated plans reply from duplicating rows.
        makePaymentList.clear()
        // Every row shows the discounted price text, for example the symbol followed by "199 /-".
        if (show_gplay == true) {
            isValidCoupon=true
            makePaymentList.add(
                MakePayment(
                    getString(R.string.google_pay),
                    show_currency_symbool + str_discount_price + " /-",
                    R.drawable.ic_gpay
                )
            )


        }


        // The Razorpay-backed rows are added only when ConstantFunctions.getRegion() returns "IN"
        // and the matching flag is true.
        if (ConstantFunctions.getRegion() == "IN" && show_razorpay == true) {
            isValidCoupon = false
            makePaymentList.add(
                MakePayment(
                    getString(R.string.net_banking),
                    show_currency_symbool + str_discount_price + " /-",
                    R.drawable.ic_net_banking
                )
            )
        }

        if (ConstantFunctions.getRegion() == "IN" && show_creditdebit == true) {
            isValidCoupon = false
            makePaymentList.add(
                MakePayment(
                    getString(R.string.credit_card),
                    show_currency_symbool + str_discount_price + " /-",
                    R.drawable.ic_credit_card
                )
            )
        }

        if (ConstantFunctions.getRegion() == "IN" && show_google_play == true) {
            isValidCoupon = false

            makePaymentList.add(
                MakePayment(
                    getString(R.string.wallets),
                    show_currency_symbool + str_discount_price + " /-",
                    R.drawable.ic_wallet
                )
            )
        }

        if (ConstantFunctions.getRegion() == "IN" && show_creditdebit == true) {
            isValidCoupon = false

            makePaymentList.add(
                MakePayment(
                    getString(R.string.upi),
                    show_currency_symbool + str_discount_price + " /-",
                    R.drawable.ic_upi
                )
            )
        }


        // Tells the adapter the whole list changed, matching the NotifyDataSetChanged suppression
        // on onCreateView.
        adapter.notifyDataSetChanged()
        vBinding.rvMakePayPaymentTypes.apply {
            // Vertical list that is not reversed.
            layoutManager = LinearLayoutManager(baseActivity, LinearLayoutManager.VERTICAL, false)
        }

    }

    /**
     * Sends the create-order request with the user, region and session from ConstantFunctions. Its
     * reply arrives in the createordersubscription branch of handleNetworkSuccess.
     */
    fun createOrder_SubscriptionAPI(
        plan_id: String?,
        paymentGateway: String?,
        promoDiscountPrice: Double?
    ) {
        val request = PaymentOrderRequest(
            user_id = ConstantFunctions.getUserId().toString(),
            country = ConstantFunctions.getRegion(),
            session_id = ConstantFunctions.getSessionId(),
            plan_id = plan_id,
            payment_gateway = paymentGateway,
            promo_discount_price = promoDiscountPrice
        )
        viewModel.subscriptionsCreateOrder(request)
    }

    // Shows the progress dialog, or dismisses it when status is false
    private fun loadingView(status: Boolean) {
        if (status) {
            // The null check keeps repeated calls from stacking a second dialog on top of the
            // first.
            if (dialog == null) {
                dialog = ProgressDialog(baseActivity, R.style.MyProgressDialogTheme)
                dialog?.show()
            }
        } else {
            dialog?.let {
                // The reference is cleared only after dismissing, so the next loadingView(true)
                // builds a fresh dialog.
                if (it.isShowing) {
                    it.dismiss()
                    dialog = null
                }
            }
        }
    }

    /**
     * Turns a billing result into an action. Only an OK result with a PURCHASED purchase whose
     * first SKU equals APPID posts the order update; pending, unspecified and failure results only
     * switch failOnce off.
     */
    private fun checkOtherStatus(billingResult: BillingResult, purchases: Purchase?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            // Compares only the first SKU, since each purchase here is for a single subscription
            // product.
            if (purchases.skus[0] == APPID) {
                if (purchases.purchaseState == Purchase.PurchaseState.PENDING) {
                    if (failOnce == true) {
                        failOnce = false
                    }
                } else if (purchases.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    Log.e("PURCHASE", "PURCHASED")
                    // planID comes from setData's toString(), so after setData it is non-null and
                    // this block runs.
                    planID?.let {
                        googlepaysuccess(orderID, it, purchase_token, "Google Play")
                    }
                } else if (purchases.purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                    Log.e("PURCHASE", "UNSPECIFIED_STATE")
                    if (failOnce == true) {
                        failOnce = false
                    }
                }
            } else {
                // A purchase for another product is only logged; no order update is sent for it.
                Log.e("PURCHASE", "Order Id not match " + purchases.orderId)
                Log.e("PURCHASE", "sku-> " + purchases.skus)
                Log.e("PURCHASE", "Purchase JSON : " + purchases.originalJson)
                Log.e("PURCHASE", "Purchase Details : " + purchases)
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.SERVICE_TIMEOUT) {
            Log.e("PURCHASE", "SERVICE_TIMEOUT")
            if (failOnce == true) {
                failOnce = false
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.e("PURCHASE", "USER_CANCELED")
            if (failOnce == true) {
                failOnce = false
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
            Log.e("PURCHASE", "BILLING_UNAVAILABLE")
            Log.e("PURCHASE", "purchases.skus " + purchases?.skus)
            if (purchases != null && purchases.skus[0] == APPID) {
                if (failOnce == true) {
                    failOnce = false
                }
            } else {
                Log.e("PURCHASE", "purchases is null")
            }
        } else if (billingResult.responseCode == -3) {
            if (failOnce == true) {
                Log.e("PURCHASE", "SERVICE_TIMEOUT")
                failOnce = false
            }
        } else {
            if (failOnce == true) {
                failOnce = false
            }
        }
    }

    /**
     * Forwards to updateOrderINAPPAPI with an empty coupon, using the Play purchase token as the
     * transaction id.
     */
    fun googlepaysuccess(orderid: String?, appid: String, purchaseToken: String?, paymentGateway: String) {
        updateOrderINAPPAPI("", orderid, purchaseToken, paymentGateway)
    }


    /**
     * Marks the order complete on the server and adds device details (device, model, manufacturer,
     * brand, SDK level) plus "tab" or "mobile" from ConstantFunctions.isTablet. The reply shows
     * the success dialog.
     */
    fun updateOrderINAPPAPI(
        coupon_code: String?,
        orderid: String?,
        transactionId: String?,
        paymentGateway: String?
    ) {
        val request = PaymentOrderRequest(
            user_id = ConstantFunctions.getUserId().toString(),
            country = ConstantFunctions.getRegion(),
            session_id = ConstantFunctions.getSessionId(),
            order_id = orderid,
            order_status = "complete",
            transaction_id = transactionId,
            payment_gateway = paymentGateway,
            coupon_applied = coupon_code,
            device_name = Build.DEVICE,
            model = Build.MODEL,
            type = if (ConstantFunctions.isTablet(baseActivity)) "tab" else "mobile",
            manufacture = Build.MANUFACTURER,
            brand = Build.BRAND,
            os_version = Build.VERSION.SDK_INT
        )
        viewModel.subscriptionUpdateOrder(request)
    }


    /**
     * Dispatches on the stored row label by comparing it with localized string resources, so it
     * depends on the adapter emitting exactly those strings. A label that matches no branch leaves
     * the user with the loader closed and nothing opened.
     */
    fun proceedToPayment(
        couponCode: String,
        planID: String,
        orderID: String,
        planName: String,
        currency: String,
        validityDays: String,
        plan_amount: Double
    ) {
        loadingView(false)
        // Kept on the fragment for the gateway step that follows.
        this.actualAmount = plan_amount
        if (paymentGateway == getString(R.string.amazon_pay)) {
            processCharge(orderID, str_actual_price.toString())
        } else if (paymentGateway == getString(R.string.paytm)) {
            processPaytm(orderID, plan_amount, planID, planName, couponCode)
        } else if (paymentGateway == getString(R.string.google_pay)) {
            // Starts a Play subscription purchase for APPID; the outcome reaches the listener
            // built in setupBilling.
            launchBillingFlow(APPID)
        } else if (paymentGateway == getString(R.string.net_banking)) {
            // Each Razorpay branch passes its own mode text, which replaces paymentGateway before
            // checkout opens.
            getNetBanking_RazorpayRedirection(
                "RazorPay_netbanking",
                planName,
                orderID,
                plan_amount
            )
        } else if (paymentGateway == getString(R.string.credit_card)) {
            getCard_RazorpayRedirection(
                "RazorPay_Credit/Debit card",
                planName,
                orderID,
                plan_amount
            )
        } else if (paymentGateway == getString(R.string.wallets)) {
            getWallet_RazorpayRedirection("RazorPay_wallet", planName, orderID, plan_amount)
        } else if (paymentGateway == getString(R.string.upi)) {
            getUPI_RazorpayRedirection("RazorPay_upi", planName, orderID, plan_amount)
        } else if (paymentGateway == getString(R.string.paypal)) {
            processPaypal(orderID, planName, "USD")
        } else if (paymentGateway == getString(R.string.ccavenue)) {
            validity_days?.let {
                processCCAVENUE(
                    validity_days = it,
                    coupon_code = couponCode,
                    strActualPrice = str_actual_price.toString(),
                    planID = planID,
                    orderID = orderID,
                    planName = planName,
                    currency = "USD"
                )

            }

        }

    }

    //AMAZON
    fun processCharge(orderid: String?, actual_price: String?) {
        val request = PaymentOrderRequest(
            user_id = ConstantFunctions.getUserId().toString(),
            session_id = ConstantFunctions.getSessionId(),
            order_id = orderid
        )
        viewModel.subscriptionsAmazonProcessRequest(request)
    }

    /*Paytm*/
    fun processPaytm(
        orderid: String?,
        amount: Double?,
        planID: String?,
        planName: String?,
        couponCode: String?
    ) {
        //create webView_Paytm
        loadingView(false)
        val webViewUrl =
            "https://www.streamco.example/paytmpay/paytm?order_value=" + str_actual_price + "&order_id=" + orderid + "&user_id=" + ConstantFunctions.getUserId()
        val intent = Intent(baseActivity, PaytmWebViewActivity::class.java)
        intent.putExtra("WEBVIEWURL", webViewUrl)
        intent.putExtra("USERID", ConstantFunctions.getUserId())
        intent.putExtra("ORDERID", orderid)
        intent.putExtra("AMOUNT", amount)
        intent.putExtra("Plan_Id", planID)
        intent.putExtra("PLAN_NAME", planName)
        intent.putExtra("PROMOAPPLIED", true)
        intent.putExtra("COUPON_CODE", couponCode)
        startActivity(intent)

    }

    @SuppressLint("WrongThread")
    fun launchBillingFlow(s: String?) {
        val skuList = ArrayList<String>()
        skuList.add(s.toString())
        Log.e("TAG", "skuList: $skuList")
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
        // Throws if setupBilling has not created the client yet.
        billingClient!!.querySkuDetailsAsync(params.build())
        { result: BillingResult?, skuDetailsList: List<SkuDetails>? ->
            if (skuDetailsList != null) {
                if (skuDetailsList.isNotEmpty()) {
                    val skuDetails = skuDetailsList[0]
                    ConstantFunctions.branchLogsEvents(
                        baseActivity,
                        Branch_Events.SubscriptionInitiated.events.toString(),
                        hashMapOf()
                    )
                    val billingFlowParams: BillingFlowParams?
                    billingFlowParams = if (skuDetails != null) {
                        BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
                    } else {
                        null
                    }
                    // Checked again because the query callback runs later, after the client was
                    // dereferenced.
                    if (billingFlowParams != null && billingClient != null) {
                        billingClient!!.launchBillingFlow(baseActivity, billingFlowParams)
                    }
                }
            }
        }
    }


    /*getNetBanking_RazorpayRedirection*/
    fun getNetBanking_RazorpayRedirection(
        mode_pay: String?,
        planName: String?,
        orderId: String?,
        plan_amount: Double?
    ) {
        // Preloading warms Checkout's resources before open() is called on the same activity.
        Checkout.preload(baseActivity.applicationContext)
        val activity: Activity = baseActivity
        val co = Checkout()
        co.setKeyID(getString(R.string.razor_pay_key))
        co.setPublicKey(getString(R.string.razor_pay_key))
        // Throws a NullPointerException before the try block if mode_pay is null.
        paymentGateway = mode_pay!!
        try {
            val options = JSONObject()
            options.put("name", planName)
            options.put("description", "Subscription Attempt")
            options.put("send_sms_hash", true)
            options.put("allow_rotation", true)
            options.put("currency", "INR")
            // Razorpay takes the amount in the smallest currency unit, so 149.0 rupees becomes
            // 14900.0 paise. A null amount sends 0 here.
            val paymentAmount = plan_amount?.times(100) ?: 0
            options.put("amount", paymentAmount)
            // The server order id goes in as the receipt so the payment can be matched to it
            // later.
            options.put("receipt", orderId)
            // Prefills email and phone from the stored user; a missing user puts null values into
            // the options.
            val emailUser = ConstantFunctions.getUserData()?.user_email
            options.put("prefill.email", emailUser)
            val contact = ConstantFunctions.getUserData()?.user_mobile
            options.put("prefill.contact", contact)
            
            val netBankingEnable = JSONObject()
            netBankingEnable.put("method", "card")
            
            val walletEnable = JSONObject()
            walletEnable.put("method", "wallet")
            
            val upiEnable = JSONObject()
            upiEnable.put("method", "upi")
            
            val payLaterEnable = JSONObject()
            payLaterEnable.put("method", "paylater")

            val emiEnable = JSONObject()
            emiEnable.put("method", "emi")

            val readonlyEmail = JSONObject()
            readonlyEmail.put("email", "true")
            options.put("readonly", readonlyEmail)
            
            val readonlyContact = JSONObject()
            readonlyContact.put("contact", "true")
            options.put("readonly", readonlyContact)
            
            // The methods in this array are placed under config.display.hide, leaving net banking
            // as the visible method.
            val myConfig= JSONArray()
            myConfig.put(netBankingEnable)
            myConfig.put(walletEnable)
            myConfig.put(upiEnable)
            myConfig.put(payLaterEnable)
            myConfig.put(emiEnable)
            
            val hideMethod=JSONObject()
            hideMethod.put("hide",myConfig)
            
            val displayConfig=JSONObject()
            displayConfig.put("display",hideMethod)
            
            options.put("config",displayConfig)
            
            Log.e("RAZORPAY_REQUEST", "" + options.toString())
            // Opens the Checkout UI on baseActivity; the second log runs right after open()
            // returns, not after payment.
            co.open(activity, options)
            Log.e("razorpay", "" + options.toString())
        } catch (e: Exception) {
            Toast.makeText(activity, "Error in payment: " + e.message, Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    /*getCard_RazorpayRedirection*/
    fun getCard_RazorpayRedirection(
        mode_pay: String?,
        planName: String?,
        orderId: String?,
        plan_amount: Double?
    ) {
        Checkout.preload(baseActivity.applicationContext)
        val activity: Activity = baseActivity
        val co = Checkout()
        co.setKeyID(getString(R.string.razor_pay_key))
        co.setPublicKey(getString(R.string.razor_pay_key))
        paymentGateway = mode_pay!!
        Log.e("Razorpay Mode", "" + mode_pay)
        try {
            val options = JSONObject()
            options.put("name", planName)
            options.put("description", "Subscription Attempt")
            options.put("send_sms_hash", true)
            options.put("allow_rotation", true)
            options.put("currency", "INR")
            // Inside the try block, so a null amount ends in the catch and shows the error toast.
            // For example, 299.0 becomes 29900.0.
            val paymentAmount = plan_amount!! * 100
            options.put("amount", paymentAmount)
            options.put("receipt", orderId)
            val emailUser = ConstantFunctions.getUserData()?.user_email
            options.put("prefill.email", emailUser)
            val contact = ConstantFunctions.getUserData()?.user_mobile
            options.put("prefill.contact", contact)
             val netBankingEnable = JSONObject()
            netBankingEnable.put("method", "netbanking")
            
            val walletEnable = JSONObject()
            walletEnable.put("method", "wallet")
            
            val upiEnable = JSONObject()
            upiEnable.put("method", "upi")
            
            val payLaterEnable = JSONObject()
            payLaterEnable.put("method", "paylater")
            
            val readonlyEmail = JSONObject()
            readonlyEmail.put("email", "true")
            options.put("readonly", readonlyEmail)
            
            val readonlyContact = JSONObject()
            readonlyContact.put("contact", "true")
            options.put("readonly", readonlyContact)

            val myConfig= JSONArray()
            myConfig.put(netBankingEnable)
            myConfig.put(walletEnable)
            myConfig.put(upiEnable)
            myConfig.put(payLaterEnable)

            val hideMethod=JSONObject()
            hideMethod.put("hide",myConfig)

            val displayConfig=JSONObject()
            displayConfig.put("display",hideMethod)

            options.put("config",displayConfig)          
            
            Log.e("RAZORPAY_REQUEST", "" + options.toString())
            co.open(activity, options)
        } catch (e: Exception) {
            Toast.makeText(activity, "Error in payment: " + e.message, Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    /*getWallet_RazorpayRedirection*/
    fun getWallet_RazorpayRedirection(
        mode_pay: String?,
        planName: String?,
        orderId: String?,
        plan_amount: Double?
    ) {
        Checkout.preload(baseActivity.applicationContext)
        val activity: Activity = baseActivity
        val co = Checkout()
        co.setKeyID(getString(R.string.razor_pay_key))
        co.setPublicKey(getString(R.string.razor_pay_key))
        paymentGateway = mode_pay!!
        try {
            Log.e("Razorpay Mod", ": $mode_pay")
            val options = JSONObject()
            options.put("name", planName)
            options.put("description", "Subscription Attempt")
            options.put("send_sms_hash", true)
            options.put("allow_rotation", true)
            options.put("currency", "INR")
            // Multiplies by 100 into paise; a null amount raises an exception that the catch turns
            // into the error toast.
            val paymentAmount = plan_amount!! * 100
            options.put("amount", paymentAmount)
            options.put("receipt", orderId)
            val emailUser = ConstantFunctions.getUserData()?.user_email
            options.put("prefill.email", emailUser)
            val contact = ConstantFunctions.getUserData()?.user_mobile
            options.put("prefill.contact", contact)
             val netBankingEnable = JSONObject()
            netBankingEnable.put("method", "netbanking")
            
            val walletEnable = JSONObject()
            walletEnable.put("method", "card")
            
            val upiEnable = JSONObject()
            upiEnable.put("method", "upi")
            
            val payLaterEnable = JSONObject()
            payLaterEnable.put("method", "paylater")
            
            val readonlyEmail = JSONObject()
            readonlyEmail.put("email", "true")
            options.put("readonly", readonlyEmail)
            
            val readonlyContact = JSONObject()
            readonlyContact.put("contact", "true")
            options.put("readonly", readonlyContact)

            val myConfig= JSONArray()
            myConfig.put(netBankingEnable)
            myConfig.put(walletEnable)
            myConfig.put(upiEnable)
            myConfig.put(payLaterEnable)

            
            val hideMethod=JSONObject()
            hideMethod.put("hide",myConfig)

            val displayConfig=JSONObject()
            displayConfig.put("display",hideMethod)

            options.put("config",displayConfig)
            
            
            Log.e("RAZORPAY_REQUEST", "" + options.toString())
            co.open(activity, options)
        } catch (e: Exception) {
            Toast.makeText(activity, "Error in payment: " + e.message, Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    /*getUPI_RazorpayRedirection*/
    fun getUPI_RazorpayRedirection(
        mode_pay: String?,
        planName: String?,
        orderId: String?,
        plan_amount: Double?
    ) {
        Checkout.preload(baseActivity.applicationContext)
        val activity: Activity = baseActivity
        val co = Checkout()
        co.setKeyID(getString(R.string.razor_pay_key))
        co.setPublicKey(getString(R.string.razor_pay_key))
        paymentGateway = mode_pay!!
        Log.e("Razorpay Mod", ": $mode_pay")
        try {
            val options = JSONObject()
            options.put("name", planName)
            options.put("description", "Subscription Attempt")
            options.put("send_sms_hash", true)
            options.put("allow_rotation", true)

            options.put("currency", "INR")
            // Converted to paise as in the other variants; the order of methods in the hide array
            // differs, but the set of hidden methods is the same.
            val paymentAmount = plan_amount!! * 100
            options.put("amount", paymentAmount)
            options.put("receipt", orderId)
            val emailUser = ConstantFunctions.getUserData()?.user_email
            options.put("prefill.email", emailUser)
            val contact = ConstantFunctions.getUserData()?.user_mobile
            options.put("prefill.contact", contact)

             val netBankingEnable = JSONObject()
            netBankingEnable.put("method", "netbanking")
            
            val walletEnable = JSONObject()
            walletEnable.put("method", "wallet")
            
            val upiEnable = JSONObject()
            upiEnable.put("method", "card")
            
            val payLaterEnable = JSONObject()
            payLaterEnable.put("method", "paylater")
            
            val readonlyEmail = JSONObject()
            readonlyEmail.put("email", "true")
            options.put("readonly", readonlyEmail)
            
            val readonlyContact = JSONObject()
            readonlyContact.put("contact", "true")
            options.put("readonly", readonlyContact)

            val myConfig= JSONArray()
            myConfig.put(upiEnable)
            myConfig.put(walletEnable)
            myConfig.put(payLaterEnable)
            myConfig.put(netBankingEnable)
            
            val hideMethod=JSONObject()
            hideMethod.put("hide",myConfig)

            val displayConfig=JSONObject()
            displayConfig.put("display",hideMethod)

            options.put("config",displayConfig)
            
            Log.e("RAZORPAY_REQUEST", "" + options.toString())
            co.open(activity, options)
        } catch (e: Exception) {
            Toast.makeText(activity, "Error in payment: " + e.message, Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }


    /**
     * Opens StaticWebViewActivity on a redirect URL built from the order id, user id, currency and
     * the plan name uppercased with the default locale. The fragment's actual price, plan id and
     * coupon go in as extras.
     */
    fun processPaypal(orderID: String, planName: String, currency: String) {
        val userId = ConstantFunctions.getUserId()
        val url =
            "http://www.streamco.example/paypal/ccavep?product_id=STREAMCO-" + currency + "&order_id=" + orderID + "&user_id=" + userId + "&plan_name=" + planName.uppercase(Locale.getDefault()) + "&currency=" + currency
        Log.e("redirecturl", url)
        val intent = Intent(baseActivity, StaticWebViewActivity::class.java)
        intent.putExtra("userid", ConstantFunctions.getUserId())
        intent.putExtra("orderid", orderID)
        intent.putExtra("amount", str_actual_price)
        intent.putExtra("redirecturl", url)
        intent.putExtra("final_plan_id", planID)
        intent.putExtra("promotion_applied", true)
        intent.putExtra("coupon_code", couponCode)
        startActivity(intent)
    }

    /**
     * Starts CCWebViewActivity with order, amount and handler URLs. INR, GBP and EUR pass through
     * unchanged, and any other currency is sent as USD; the amount is always strActualPrice.
     */
    fun processCCAVENUE(
        coupon_code: String,
        strActualPrice: String,
        planID: String,
        orderID: String,
        planName: String,
        validity_days: String,
        currency: String
    ) {
        loadingView(false)
        val intent = Intent(baseActivity, CCWebViewActivity::class.java)
        intent.putExtra(
            "access_code",
            ConstantFunctions.checkkNull("YOUR_CCAVENUE_ACCESS_CODE").toString().trim()
        )
        intent.putExtra(
            "merchant_id",
            ConstantFunctions.checkkNull("YOUR_CCAVENUE_MERCHANT_ID").toString().trim()
        )
        // ConstantFunctions.checkkNull runs before trim, and every value is passed on as text.
        intent.putExtra("order_id", ConstantFunctions.checkkNull(orderID).toString().trim())
        if (currency == "INR") {
            intent.putExtra("currency", ConstantFunctions.checkkNull("INR").toString().trim())
            intent.putExtra("amount", ConstantFunctions.checkkNull(strActualPrice).toString().trim())
        } else if (currency == "GBP") {
            intent.putExtra("currency", ConstantFunctions.checkkNull("GBP").toString().trim())
            intent.putExtra("amount", ConstantFunctions.checkkNull(strActualPrice).toString().trim())
        } else if (currency == "EUR") {
            intent.putExtra("currency", ConstantFunctions.checkkNull("EUR").toString().trim())
            intent.putExtra("amount", ConstantFunctions.checkkNull(strActualPrice).toString().trim())
        } else {
            intent.putExtra("currency", ConstantFunctions.checkkNull("USD").toString().trim())
            intent.putExtra("amount", ConstantFunctions.checkkNull(strActualPrice).toString().trim())
        }
        intent.putExtra("redirect_url", "http://cms.streamco.example/ccavep/ccavResponseHandler")
        intent.putExtra("cancel_url", "http://cms.streamco.example/ccavep/ccavResponseHandler")
        intent.putExtra("rsa_key_url", "http://cms.streamco.example/ccavep/GetRSA")
        intent.putExtra("final_plan_id", planID)
        intent.putExtra("validity_days", validity_days)
        intent.putExtra("coupon_code", coupon_code)
        intent.putExtra("name", planName)
        startActivity(intent)
        // Finishes the host activity right after starting the web view, so back does not return to
        // this checkout.
        baseActivity.finish()
    }

    /**
     * Razorpay success callback. It uses paymentData's payment id rather than the
     * razorpayPaymentId parameter, so a null paymentData sends the text "null". The update reply
     * then shows the success dialog.
     */
    override fun onPaymentSuccess(razorpayPaymentId: String?, paymentData: PaymentData?) {
        loadingView(false)
        try {
            updateOrderAPI(
                this.couponCode,
                orderID,
                paymentData?.paymentId.toString(),
                paymentGateway
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Like updateOrderINAPPAPI, but it sends only model and brand as device details.
     */
    fun updateOrderAPI(
        coupon_code: String?,
        orderid: String?,
        transactionId: String?,
        paymentGateway: String?
    ) {
        val request = PaymentOrderRequest(
            user_id = ConstantFunctions.getUserId().toString(),
            session_id = ConstantFunctions.getSessionId(),
            country = ConstantFunctions.getRegion(),
            order_id = orderid,
            order_status = "complete",
            payment_gateway = paymentGateway,
            coupon_applied = coupon_code,
            model = Build.MODEL,
            brand = Build.BRAND,
            transaction_id = transactionId
        )
        viewModel.subscriptionUpdateOrder(request)
    }

    /**
     * Razorpay failure callback. It re-enables the pay button and parses the response JSON into
     * NameValuePairs. payment_cancelled shows the failure dialog, the listed gateway or bank
     * reasons also request a grace pack, and any other reason shows nothing.
     */
    override fun onPaymentError(code: Int, response: String?, data: PaymentData?) {
        loadingView(false)
        vBinding.btnMakePay.isEnabled = true
        try {
            Log.e("callErrorAPI", Gson().toJson(data?.data))
            Log.e("onPaymentError p0: ", "" + code)
            Log.e("onPaymentError p1 : ", "" + response)
            val gson = GsonBuilder().create()
            var error = NameValuePairs()
            try {
                // A parse error, or a missing error or description, raises an exception that is
                // caught by the outer catch, which only prints the stack trace.
                error = gson.fromJson(response, NameValuePairs::class.java)
                val errorDesc: String = error.error!!.description!!
                val errorCode: String = error.error!!.code.toString()
                val errorReason: String = error.error!!.reason.toString()

                if (errorReason.equals("payment_cancelled")) {
                    Log.e("onPaymentError", "code $errorCode")
                    Log.e("onPaymentError", "reason $errorReason")

                    val paymentFailed = PaymentFailedFragment.newInstance(Bundle())

                    paymentFailed.show(
                        baseActivity.supportFragmentManager, ""
                    )
                } else if (errorReason.equals("gateway_pending") || errorReason.equals("gateway_timeout") || errorReason.equals(
                        "nre_bank_account"
                    ) || errorReason.equals("server_error") || errorReason.equals("beneficiary_bank_failure") || errorReason.equals(
                        "gateway_technical_error"
                    ) || errorReason.equals("beneficiary_bank_offline") || errorReason.equals("beneficiary_psp_offline")
                ) {
                    // The grace pack request is sent before the dialog appears; its reply opens
                    // GracePackDialogFragment on top.
                    gracePackAPI(planID, orderID, paymentGateway)

                    val paymentFailed = PaymentFailedFragment.newInstance(Bundle())
                    paymentFailed.show(
                        baseActivity.supportFragmentManager, ""
                    )
                }
            } catch (ex: IOException) {
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //grace pack
    fun gracePackAPI(plan_id: String?, orderid: String?, paymentGateway: String?) {
        val request = PaymentOrderRequest(
            user_id = ConstantFunctions.getUserId().toString(),
            plan_id = plan_id,
            payment_gateway = paymentGateway,
            order_id = orderid,
            session_id = ConstantFunctions.getSessionId()
        )
        viewModel.subscriptionsCreateGracePack(request)
    }

    /**
     * Shows the wallet's payment data in the alert builder, and any exception raised by that is
     * printed.
     */
    override fun onExternalWalletSelected(walletName: String?, data: PaymentData?) {
        try {
            alertDialogBuilder.setMessage("External wallet was selected : Payment Data: " + data?.data)
            alertDialogBuilder.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * For each purchase in an OK result, PENDING or UNSPECIFIED shows the failure dialog, while
     * PURCHASED acknowledges it and records success events. Timeout and cancel show the failure
     * dialog, and BILLING_UNAVAILABLE or other codes do nothing.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                    val paymentFailed = PaymentFailedFragment.newInstance(Bundle())
                    paymentFailed.show(
                        baseActivity.supportFragmentManager, ""
                    )
                } else if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    // Acknowledgement comes before the analytics events; the events are logged
                    // whether or not the acknowledgement later succeeds.
                    handlePurchase(purchase)
                    val map = HashMap<String, Any>()
                    map["Paymentgateway"] = "Google Play"
                    ConstantFunctions.branchLogsEvents(
                        baseActivity,
                        Branch_Events.SubscriptionSuccess.events.toString(),
                        map
                    )
                    BranchEventTracking().trackSubscriptionSuccess(
                        baseActivity,
                        ConstantFunctions.getUserId().toString()
                    )
                } else if (purchase.purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                    val paymentFailed = PaymentFailedFragment.newInstance(Bundle())
                    paymentFailed.show(
                        baseActivity.supportFragmentManager, ""
                    )
                }
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.SERVICE_TIMEOUT) {
            val paymentFailed = PaymentFailedFragment.newInstance(Bundle())
            paymentFailed.show(
                baseActivity.supportFragmentManager, ""
            )
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            val paymentFailed = PaymentFailedFragment.newInstance(Bundle())
            paymentFailed.show(
                baseActivity.supportFragmentManager, ""
            )
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {

        } else {
        }
    }


    /**
     * Play Billing refunds subscriptions that are not acknowledged in time, so every purchased,
     * unacknowledged purchase is acknowledged with its token. An already acknowledged purchase is
     * left alone.
     */
    open fun handlePurchase(purchase: Purchase) {
        val listener =
            AcknowledgePurchaseResponseListener {
                // Only a successful acknowledgement switches successOnce off; a failure is only
                // logged.
                if (it.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.e("TAG", "Purchase acknowledged")
                    if (successOnce == true) {
                        successOnce = false
                    }
                } else {
                    Log.e("TAG", "Purchase not acknowledged")
                }
            }

        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                billingClient?.acknowledgePurchase(
                    acknowledgePurchaseParams.build(),
                    listener
                )
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_make_payment

    override fun getTAG(): String = "MakePaymentFragment"

    /**
     * No action is taken here for network errors or network exceptions.
     */
    override fun handleNetworkError(networkState: NetworkState.Error) {
    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {
    }

    /**
     * The BaseFragment click, dialog, service and setOnClick hooks are no-ops here, since this
     * screen wires its clicks in setData and makePaymentData.
     */
    override fun onClick(v: View?) {
    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {
    }

    override fun service(pair: Pair<Intent, Boolean>) {
    }

    override fun setOnClick() {
    }

}
