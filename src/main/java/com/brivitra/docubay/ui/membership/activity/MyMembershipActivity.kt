/*
 * Shows the user's membership screen. It asks for the profile first, then either shows the current
 * plan card with its dates and upgrade offers, or lists plans to buy with a promo-code box.
 * Requests go out through MembershipViewModel, and each successful answer comes back to
 * handleNetworkSuccess, which picks a branch by the api URL and may start the next request. The
 * order is profile, then upgrade details or plans, and plans again when the upgrade details hold
 * no plans. Plan and upgrade lists share one RecyclerView and one row of slider dots, so
 * dotscount, dotsPlancount and dots belong to whichever list arrived last.
 */
package com.brivitra.docubay.ui.membership.activity

import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brivitra.docubay.R
import com.brivitra.docubay.data.ActivityState
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.ResponseStates
import com.brivitra.docubay.databinding.ActivityMyMembershipBinding
import com.brivitra.docubay.model.contentDetails.CommonUserRequest
import com.brivitra.docubay.model.home.Topics
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.model.profile.ViewProfileRequest
import com.brivitra.docubay.model.profile.ViewProfileResponse
import com.brivitra.docubay.model.subscription.SubscriptionPlan
import com.brivitra.docubay.model.subscription.SubscriptionPlanDetailsModel
import com.brivitra.docubay.model.subscription.SubscriptionPlanResponse
import com.brivitra.docubay.model.subscription.SubscriptionUpgradePlan
import com.brivitra.docubay.ui.logout.fragment.LoginDialogFragment
import com.brivitra.docubay.ui.makePayment.actvity.MakePaymentActivity
import com.brivitra.docubay.ui.membership.adapter.MembershipAdapter
import com.brivitra.docubay.ui.membership.adapter.TopicsAdapter
import com.brivitra.docubay.ui.membership.adapter.UpgradePlansAdapter
import com.brivitra.docubay.ui.membership.fragment.BuySubscriptionDialogFragment
import com.brivitra.docubay.ui.membership.viewmodel.MembershipViewModel
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.customs.CenterZoomLayoutManager
import com.brivitra.docubay.utils.extensions.getStates
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

@AndroidEntryPoint
class MyMembershipActivity : Hilt_MyMembershipActivity<ActivityMyMembershipBinding>() {

    /**
     * Supplies the binding that every vBinding reference in this class reads; all views touched
     * below are fields of ActivityMyMembershipBinding.
     */
    override fun getViewBinding(): ActivityMyMembershipBinding =
        ActivityMyMembershipBinding.inflate(layoutInflater)

    override fun getFragmentResId(): Int {
        TODO()
    }

    /**
     * Shared source of every request and of errorMessage and preferencesHelper; the results of its
     * calls arrive in handleNetworkSuccess or handleNetworkError rather than as return values.
     */
    override val viewModel: MembershipViewModel by viewModels()

    private var offerList: ArrayList<SubscriptionPlan>? = null

    /**
     * Assigned only in setMembershipAdapter; its itemCount decides where the plan list is first
     * scrolled to.
     */
    private lateinit var crt3offerAdapter: MembershipAdapter
    /**
     * Set to the list size by both list builders; starts at 0, and the setUpgradePlans loop relies
     * on it being non-null.
     */
    private var dotscount: Int? = 0
    /**
     * Copy of the list size read by the scroll listeners; while it is 0 or null they highlight
     * nothing, so no dot changes before a list is shown.
     */
    private var dotsPlancount: Int? = dotscount
    /**
     * One ImageView per plan, created by the list builders and added to linearMngMemSliderDots in
     * the same order, so index i of this array is child i of that row.
     */
    var dots: Array<ImageView?>? = null
    /**
     * Assigned only in setUpgradePlans; its itemCount drives the first scroll of the upgrade list.
     */
    private lateinit var upgradePlansAdapter: UpgradePlansAdapter

    private val topicsList = ArrayList<Topics>()
    private var topicsAdapter: TopicsAdapter? = null

    override fun getLayoutResId(): Int = R.layout.activity_my_membership

    override fun getTAG(): String = "MyMembershipActivity"

    /**
     * All setup of views, listeners and the first request runs through setData.
     */
    override fun onCreated(instance: Bundle?) {
        setData()
    }

    override fun onClick(v: View) {
    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {

    }

    /**
     * Last code the user sent, trimmed and upper-cased with the default locale; also written to
     * shared preferences under COUPON_CODE.
     */
    var coupon_code = ""
    /**
     * Only records whether a non-empty code was sent; it is set before the server has answered, so
     * true does not mean the code was accepted.
     */
    var isValidCoupon = false
    /**
     * When true, createOrderAPI adds utm_source and mode to the order request; while false both go
     * out as null.
     */
    private var isIntermiles = false

    override fun setData() {
        // Reports a screen_view event carrying this screen's analytics name before any data loads.
        val bundle = Bundle().apply { putString("screen_name", AnalyticsEventName.ManageMembershipScreen.toString()) }
        MyApplication.logFirebaseEvent(this, "screen_view", bundle)
        vBinding.includeMngMemAct.ivBack.setOnClickListener { onBackPressed() }
        vBinding.includeMngMemAct.tvHeader.text = resources.getString(R.string.manage_membership)
        // ------------------api call to show the profile plan -----------------
        callViewProfileAPI()

        vBinding.txtCrt3Apply.setOnClickListener {

            // Read before the emptiness test, so coupon_code is refreshed even when the field
            // turns out to be empty.
            coupon_code = vBinding.edtCrt3Promocode.text.toString().uppercase(Locale.getDefault()).trim()

            // Empty field: no request is made, Apply stays usable and the red error text replaces
            // the success message.
            if (TextUtils.isEmpty(vBinding.edtCrt3Promocode.text)) {
                vBinding.txtCrt3Apply.isEnabled = true
                isValidCoupon = false
                vBinding.txtCrt3MessageError.visibility = View.VISIBLE
                vBinding.txtCrt3Message.visibility = View.GONE
                vBinding.txtCrt3MessageError.text = "Please enter correct Promo Code"
                vBinding.txtCrt3MessageError.setTextColor(resources.getColor(R.color.red10))
            } else {
                isValidCoupon = true
                // Apply stays disabled while the request is out. A failed answer (an invalid
                // coupon among them) turns it back on in handleNetworkError.
                vBinding.txtCrt3Apply.isEnabled = false
                val datamap = HashMap<String, Any?>()

                // Builds a UserId and PromoCode map beside the request; createOrderAPI builds its
                // own UpdateProfileRequest from coupon_code and the session helpers.
                datamap["UserId"] = ConstantFunctions.getUserId()
                datamap["PromoCode"] = coupon_code
                vBinding.txtCrt3MessageError.visibility = View.GONE
                createOrderAPI(coupon_code)
                // The code is stored after the order request is started, so a later failed answer
                // still leaves this stored value in place.
                viewModel.preferencesHelper.writeStringToSharedPreference(
                    "COUPON_CODE",
                    coupon_code
                )
            }

        }


                    // Registered once per setData call; each message the view model posts is
                    // matched as plain text, so the branches fire only on these exact wordings
                    // (the second ignoring case).
                    viewModel.errorMessage.observe(this) {
                        // A dead session clears the LOGGED_IN, USER_SUBSCRIBE and IS_ACTION_NEEDED
                        // flags; nothing else on screen changes here.
                        if (it == "Session Invalid. Please log in again") {
                            viewModel.preferencesHelper.writeBooleanToSharedPreference(
                                "LOGGED_IN",
                                false
                            )
                            viewModel.preferencesHelper.writeBooleanToSharedPreference(
                                "USER_SUBSCRIBE",
                                false
                            )
                            viewModel.preferencesHelper.writeBooleanToSharedPreference(
                                "IS_ACTION_NEEDED",
                                false
                            )
                        }else if(it.toString().equals("No subscriptions found", ignoreCase = true)) {
                            vBinding.cardMngMemPremium.visibility = View.GONE
                            vBinding.cardMngMemOnetribe.visibility = View.GONE
                            callSubscriptionPlanAPI()
                            vBinding.layoutManageMember.visibility = View.VISIBLE
                            vBinding.linearPromocode.visibility = View.VISIBLE
                        }
                    }



        // Tapping the grace row opens the explanatory dialog; the row is visible only while the
        // profile reports grace_period true.
        vBinding.linearMngMemGrace.setOnClickListener {
            errorMessageDialog()
        }


        // The list stays visible from the start; which adapter fills it depends on which answer
        // arrives.
        vBinding.rvMngMemPayUpgrade.visibility = View.VISIBLE


    }

    /**
     * Builds a fresh dialog on every call from dialog_custom_error_message, dimming the screen
     * behind a transparent window, with the grace_period text and a close icon that dismisses it.
     */
    fun errorMessageDialog() {
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.dialog_custom_error_message)
            dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            // Outside taps are ignored, so the close icon is the way out besides the back key.
            dialog.setCanceledOnTouchOutside(false)

            val imgVClose = dialog.findViewById<View>(R.id.imgV_Close) as ImageView

            val txtMessage = dialog.findViewById<View>(R.id.txt_message) as TextView

        txtMessage.text = getString(R.string.grace_period)

        imgVClose.setOnClickListener {

                dialog.dismiss()
            }

            dialog.cancel()
            dialog.show()
        }

     /**
      * Sends user id and session id; the answer is handled in the viewprofile branch of
      * handleNetworkSuccess.
      */
     private fun callViewProfileAPI() {
        val userRequest = ViewProfileRequest(ConstantFunctions.getUserId() , ConstantFunctions.getSessionId())
        viewModel.viewUserProfile(userRequest)
    }

    /**
     * Asks for upgrade offers for the current subscriber; only called when the profile shows an
     * active subscription that is not in its grace period.
     */
    fun callSubscriptionUpgradeAPI() {

        val userRequest = CommonUserRequest(
            user_id = ConstantFunctions.getUserId(),
            session_id = ConstantFunctions.getSessionId()
        )

        viewModel.getSubscriptionPlanDetails(userRequest)
    }

    /**
     * Disables Apply itself as well, so any caller leaves the button off until handleNetworkError
     * turns it on again; only the coupon_code parameter is sent, not the field of the same name.
     */
    fun createOrderAPI(coupon_code: String) {
        vBinding.txtCrt3Apply.isEnabled = false
        val updateProfileRequest = UpdateProfileRequest(
            user_id = ConstantFunctions.getUserId(),
            session_id = ConstantFunctions.getSessionId(),
            coupon_code = coupon_code,
            utm_source = if (isIntermiles) "intermiles" else null,
            mode = if (isIntermiles) "app" else null
        )
        viewModel.createSubscriptionOrder(updateProfileRequest)
    }

    /**
     * Needs no user data; its answer fills the list through setMembershipAdapter in the plans
     * branch.
     */
    fun callSubscriptionPlanAPI(){
        viewModel.getSubscriptionPlans()
    }

    /**
     * Every successful answer passes through here. Each one is first logged as pretty JSON with
     * nulls kept and HTML left unescaped. The branch is then chosen by matching networkState.api
     * against the exact endpoint text. An api string that matches none of them is ignored.
     */
    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
        LogWriter.log(
            getTAG(),
            "callName:" + networkState.api + ", Response:" + GsonBuilder().disableHtmlEscaping()
                .serializeNulls().setPrettyPrinting().create().toJson(networkState.serviceResult)
        )
        when (networkState.api) {

            "https://api.streamhub.example/accounts/viewprofile" ->{
                // The local name shadows the class's viewModel inside this branch, so the
                // references below are to the profile response, not MembershipViewModel.
                val viewModel = networkState.serviceResult as ViewProfileResponse

                when (viewModel.success.getStates()) {
                    is ResponseStates.success -> {
                        // Checked twice: getStates must map success to the success state, and the
                        // raw text must also equal "true"; anything else leaves the screen as it
                        // is.
                        if (viewModel.success == "true") {
                            if (viewModel.user_data?.is_subscribed == true) {

                                // A subscribed user whose subscriptions object is null gets no
                                // card, no dates and no further request.
                                if (viewModel.user_data?.subscriptions != null) {
                                    // start date of the membership -----------------
                                    val startDate =
                                        viewModel.user_data?.subscriptions?.subscription_start_date?.split("T")
                                    val inputFormat = SimpleDateFormat("yyyy-MM-dd")
                                    val Subscription_start_date = inputFormat.parse(startDate!![0])
                                    val outputFormatStart = SimpleDateFormat("dd MMM yyyy")
                                    val StringSubscriptionStartDate =
                                        outputFormatStart.format(Subscription_start_date)


                                    // end date of the membership --------------------
                                    val endDate =
                                        viewModel.user_data!!.subscriptions!!.subscription_end_date!!.split("T")

                                    val subscription_end_date = inputFormat.parse(endDate[0])
                                    val outputFormatEnd = SimpleDateFormat("dd MMM yyyy")
                                    val StringSubscriptionEndDate =
                                        outputFormatEnd.format(subscription_end_date)

                                    vBinding.layoutManageMember.visibility = View.VISIBLE


                                    // Only an explicit true counts; a missing flag is treated as
                                    // no grace period.
                                    val grace_period =
                                        viewModel.user_data?.subscriptions?.grace_period == true

                                    // During grace the grace row and payment-confirm text are
                                    // shown and no upgrade offers are requested; otherwise both
                                    // are hidden and upgrade details are fetched.
                                    if (grace_period) {
                                        vBinding.linearMngMemGrace.visibility = View.VISIBLE
                                        vBinding.txtMngMemPayConfirm.visibility = View.VISIBLE
                                    } else {
                                        vBinding.linearMngMemGrace.visibility = View.GONE
                                        vBinding.txtMngMemPayConfirm.visibility = View.GONE
                                        callSubscriptionUpgradeAPI()

                                    }


                                    // this is for the showing ending and starting date --------------------

                                    val checkOneTripAPI =
                                        viewModel.user_data?.subscriptions?.head == "ONETRIBE"
                                    if (checkOneTripAPI) {
                                        vBinding.cardMngMemOnetribe.visibility = View.VISIBLE
                                        vBinding.txtMngMemStartEndDateOnetribe.text =
                                            "Your membership is valid from $StringSubscriptionStartDate\nto $StringSubscriptionEndDate"
                                        vBinding.btnMngMemDaysRemainingOnetribe.text =
                                            "Ends in ${viewModel.user_data!!.subscriptions!!.remaining_days} days"
                                        Glide.with(this)
                                            .load(ConstantFunctions.getSilverShadowIcon()).into(
                                            vBinding.cardMngMemOnetribe.findViewById<ImageView>(R.id.imgV_mng_mem_onetribe)!!
                                        )
                                    } else {
                                        vBinding.cardMngMemPremium.visibility = View.VISIBLE
                                        vBinding.txtMngMemStartEndDate.text =
                                            " Your membership is valid from $StringSubscriptionStartDate\nto $StringSubscriptionEndDate"
                                        vBinding.btnMngMemDaysRemaining.text =
                                            "Ends in ${viewModel.user_data!!.subscriptions!!.remaining_days} days"
                                        Glide.with(this)
                                            .load(ConstantFunctions.getSilverShadowIcon()).into(
                                            vBinding.cardMngMemPremium.findViewById<ImageView>(R.id.imgV_mng_mem)!!
                                        )
                                    }

                                }

                            } else {

                                // Not subscribed: hide both membership cards, load purchasable
                                // plans and open the promo box.
                                vBinding.cardMngMemPremium.visibility = View.GONE
                                vBinding.cardMngMemOnetribe.visibility = View.GONE
                                callSubscriptionPlanAPI()

                                // when user is not subscribed ..............
                                vBinding.linearPromocode.visibility = View.VISIBLE
                            }

                        }
                    }

                    is ResponseStates.failure -> {}
                    else -> {}
                }
            }
            "https://api.streamhub.example/subscriptions/plans" -> {
                // Answer to callSubscriptionPlanAPI; reached from the not-subscribed path, the
                // no-subscriptions message, or upgrade details with no plans.
                val data = networkState.serviceResult as SubscriptionPlanResponse
                when (data.success.getStates()) {
                    is ResponseStates.success -> {

                        if (data.success == "true") {

                            Log.e("callSubscriptionPlanAPI",data.banner_data.toString())

                            // The promo box keeps the visibility that the requesting path gave it.
                            vBinding.linearCrt1Progressbar.visibility = View.VISIBLE

                            // A null plans field leaves the list and dots as they were.
                            data.plans?.let {
                                setMembershipAdapter(it)
                            }
                        }
                    }

                    is ResponseStates.failure -> {}
                    else -> {}
                }
            }
            "https://api.streamhub.example/subscriptions/plansDetails" ->{
                // Answer to callSubscriptionUpgradeAPI.
                val data = networkState.serviceResult as SubscriptionPlanDetailsModel
                when (data.success.getStates()) {
                    is ResponseStates.success -> {
                        if (data.success == "true") {
                            // With upgrade plans present, the grace row and confirm text are
                            // hidden again and the list switches to upgrade offers; with none, the
                            // purchasable plans are requested instead, so the list is still
                            // filled.
                            if (data.subscriptionObj?.plans != null) {
                                vBinding.linearMngMemGrace.visibility = View.GONE
                                vBinding.txtMngMemPayConfirm.visibility = View.GONE
                                vBinding.rvMngMemPayUpgrade.visibility = View.VISIBLE

                                data.subscriptionObj?.plans?.let {
                                    setUpgradePlans(it)
                                }

                            } else {
                                vBinding.rvMngMemPayUpgrade.visibility = View.VISIBLE
                                callSubscriptionPlanAPI()

                            }
                        }
                    }

                    is ResponseStates.failure -> {}
                    else -> {}
                }
            }

            else -> {}
        }
    }

    /**
     * Colours dot currentPosition red and every other dot grey. It reads the children of
     * linearMngMemSliderDots, so the row must hold at least bannerListSize ImageViews, which both
     * list builders provide. A currentPosition outside 0 until bannerListSize turns every dot
     * grey.
     */
    private fun btnAction(currentPosition: Int, bannerListSize: Int) {

        for (i in 0 until bannerListSize) {
            val imageView = vBinding.linearMngMemSliderDots.getChildAt(i) as ImageView

            if (i == currentPosition) {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.ic_red_dot
                    )
                )
            } else {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.ic_grey_dot
                    )
                )
            }
        }
    }

    /**
     * Puts purchasable plans into the shared list. It wires a tap on a plan to payment or to
     * login, rebuilds one grey dot per plan and installs a scroll listener that moves the red dot.
     * It then scrolls to a start position and attaches snapping.
     */
    fun setMembershipAdapter(offerList: List<SubscriptionPlan>) {

        crt3offerAdapter = MembershipAdapter(this, offerList) { item, planTitle ->

            if (ConstantFunctions.isLoggedIn()) {
                val bundle = Bundle()
                // INR prices are cut to whole numbers, so 999.0 is passed as "999", while other
                // currencies keep their decimal text, such as "21.1"; both prices use the non-null
                // assertion, so a plan without a price cannot be tapped through.
                if (item.currency == "INR") {
                    bundle.putString("Actual_price", item.actual_price!!.toInt().toString())
                } else {
                    bundle.putString("Actual_price", item.actual_price!!.toString())
                }
                bundle.putString("Discount_price", if (item.currency == "INR") item.discounted_price!!.toInt().toString() else item.discounted_price!!.toString())
                bundle.putString("CURRENCY", item.currency.toString())
                bundle.putString("CURRENCY_SYMBOL", item.currency_symbol.toString())
                bundle.putString("Plan_Id", item.id.toString())
                bundle.putString("APPID", item.app_id.toString())
                bundle.putString("PLAN_NAME", planTitle)

                // Describes a move to MakePaymentActivity with the plan bundle, the false flag,
                // slide-right-in and slide-left-out animations, and a null last argument.
                ActivityState.Explicit(
                    MakePaymentActivity::class,
                    bundle,
                    false,
                    Pair(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left
                    ),
                    null
                )
            } else {
                LoginDialogFragment.newInstance(Bundle()).show(supportFragmentManager, "")
            }

        }

        vBinding.rvMngMemPayUpgrade.adapter = crt3offerAdapter
        vBinding.rvMngMemPayUpgrade.layoutManager = CenterZoomLayoutManager(this)

        // Both counters take the new size, replacing any values left by setUpgradePlans.
        dotscount = offerList.size

        dotsPlancount = offerList.size
        // Old dots are removed before new ones are added, so the row always matches the current
        // list.
        vBinding.linearMngMemSliderDots.removeAllViews()

        // one slider dot per plan
        dotscount?.let { count ->
            dots = arrayOfNulls(count)

            for (i in 0 until count) {

                if (dots != null) {
                    dots!![i] = ImageView(this@MyMembershipActivity)
                }
                if (dots != null) {
                    dots!![i]?.setImageDrawable(
                        ContextCompat.getDrawable(
                            applicationContext,
                            R.drawable.ic_grey_dot
                        )
                    )
                }

                // Sizes and margins are raw pixels: each dot is 20 by 20 with 8 on each side, so
                // four dots take 4 × 36 = 144 pixels.
                val params: LinearLayout.LayoutParams =
                    LinearLayout.LayoutParams(20, 20)
                params.setMargins(8, 0, 8, 0)
                vBinding.linearMngMemSliderDots.addView(dots?.get(i), params)
            }
        }

        // keep the slider dots in sync with the visible plan
        vBinding.rvMngMemPayUpgrade.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager
                var currentItem: Int? = -1
                // Any other layout manager leaves currentItem at -1.
                if (layoutManager is CenterZoomLayoutManager) {
                    currentItem = layoutManager.findFirstVisibleItemPosition()
                }

                // highlight the dot of the visible plan
                if (dotsPlancount != null && dotsPlancount!! > 0) {
                    // The modulo keeps any position in range: with 4 plans, position 9 gives 9 % 4
                    // = 1, so dot 1 turns red; -1 for no visible item gives -1, so every dot goes
                    // grey.
                    val currentPosition = currentItem!! % dotsPlancount!!
                    Log.d(getTAG(), "onScrollStateChanged: " +currentPosition )
                    btnAction(currentPosition, dotsPlancount!!)
                }
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }
        })
        val itemCount = offerList.size
        // Worked case: an adapter reporting 10 items for 4 plans gives start 10 / 2 = 5, offset 5
        // % 4 = 1 and middle 5 − 1 − 1 = 3; the list jumps to 3, then slides to 4.
        val startPosition = crt3offerAdapter.itemCount / 2
        // With an empty offerList the offset is 0.
        val offset = if (itemCount > 0) (crt3offerAdapter.itemCount / 2) % itemCount else 0

        // Calculate the middle position for the real data
        val middlePosition = startPosition - offset - 1

        vBinding.rvMngMemPayUpgrade.scrollToPosition(middlePosition - 0)
        vBinding.rvMngMemPayUpgrade.smoothScrollToPosition(middlePosition + 1)

        // The first dot starts red regardless of where the scroll lands; the scroll listener
        // corrects it once scrolling settles.
        dots?.getOrNull(0)?.setImageDrawable(
            ContextCompat.getDrawable(
                applicationContext,
                R.drawable.ic_red_dot
            )
        )

        // for snap on dragging RecycleView
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(vBinding.rvMngMemPayUpgrade)
    }

    /**
     * Puts upgrade offers into the same list and dot row that setMembershipAdapter uses. A tap on
     * any offer opens BuySubscriptionDialogFragment with an empty bundle. The dots, scroll
     * listener, start position and snapping follow the same scheme as for purchasable plans.
     */
    private fun setUpgradePlans(planList: List<SubscriptionUpgradePlan>) {

        upgradePlansAdapter = UpgradePlansAdapter(this,planList) {
            BuySubscriptionDialogFragment.newInstance(Bundle()).show(supportFragmentManager, "")
        }

        vBinding.rvMngMemPayUpgrade.adapter = upgradePlansAdapter

        // Only two or more plans get CenterZoomLayoutManager. With zero or one, the layout manager
        // is not set here, and the list gets a dp30 left inset with clipToPadding false so the
        // lone card can draw into the padding.
        if (planList.isNotEmpty() && planList.size > 1) {
            vBinding.rvMngMemPayUpgrade.layoutManager = CenterZoomLayoutManager(this)
        }else{
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            val startPadding = resources.getDimensionPixelSize(R.dimen.dp30)

            val padding = (screenWidth - startPadding) / 2

            vBinding.rvMngMemPayUpgrade.setPadding(startPadding, 0, 0, 0)
            vBinding.rvMngMemPayUpgrade.clipToPadding = false
        }

        // Shared counters and the dot array are replaced by this list's size, overriding values
        // from setMembershipAdapter.
        dotscount = planList.size

        dotsPlancount = planList.size

        dots = dotscount?.let { arrayOfNulls(it) }
        vBinding.linearMngMemSliderDots.removeAllViews()

        // With exactly one plan the dot row is hidden, but it is still rebuilt below with that one
        // dot.
        if (dotscount.toString() == "1") {
            vBinding.linearMngMemSliderDots.visibility = View.GONE
        }
        for (i in 0 until dotscount!!) {
            if (dots != null) {
                dots!![i] = ImageView(this@MyMembershipActivity)
            }
            dots?.get(i)?.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.ic_grey_dot
                )
            )

            val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(20, 20)
            params.setMargins(8, 0, 8, 0)
            vBinding.linearMngMemSliderDots.addView(dots?.get(i), params)
        }

        // keep the slider dots in sync with the visible plan
        vBinding.rvMngMemPayUpgrade.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager
                var currentItem: Int? = -1

                // When the single-plan path leaves another layout manager in place, currentItem
                // stays -1 and every dot goes grey after a scroll.
                if (layoutManager is CenterZoomLayoutManager) {
                    currentItem = layoutManager.findFirstVisibleItemPosition()
                }

                // highlight the dot of the visible plan
                if (dotsPlancount != null && dotsPlancount!! > 0) {
                    val currentPosition = currentItem!! % dotsPlancount!!
                    btnAction(currentPosition, dotsPlancount!!)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }
        })
        // Auto-centering runs only for two or more plans; with 3 plans and an adapter of 9 items,
        // start 4, offset 4 % 3 = 1, middle 4 − 1 − 1 = 2, then a glide to 3.
        if (planList.size > 1) {
            val itemCount = planList.size
            val startPosition = upgradePlansAdapter.itemCount / 2
            val offset = (upgradePlansAdapter.itemCount / 2) % itemCount

            // Calculate the middle position for the real data
            val middlePosition = startPosition - offset - 1


            Log.d(getTAG(), "setUpgradePlans: " + middlePosition)

            vBinding.rvMngMemPayUpgrade.scrollToPosition(middlePosition - 0)
            vBinding.rvMngMemPayUpgrade.smoothScrollToPosition(middlePosition + 1)
        }

        dots?.getOrNull(0)?.setImageDrawable(
            ContextCompat.getDrawable(
                applicationContext,
                R.drawable.ic_red_dot
            )
        )

        // for snap on dragging RecycleView
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(vBinding.rvMngMemPayUpgrade)

    }

    /**
     * A failed answer (a refused coupon among them) turns Apply back on so the user can try again.
     */
    override fun handleNetworkError(networkState: NetworkState.Error) {
        super.handleNetworkError(networkState)
        vBinding.txtCrt3Apply.isEnabled = true
    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {

    }

    override fun service(pair: Pair<Intent, Boolean>) {

    }




    /**
     * Returns one fixed JSON text shaped like the plansDetails answer: subscriptionObj.plans
     * holding two plans, then message and success. Nothing in the text depends on the user or the
     * session.
     */
    fun getJsonString ():String{
        return "{\n" +
                "  \"subscriptionObj\": {\n" +
                "    \"plans\": [\n" +
                "      {\n" +
                "        \"_id\": \"637539f5c4dded6d23c622fc\",\n" +
                "        \"actual_price\": 999,\n" +
                "        \"amazon_price\": 999,\n" +
                "        \"amazon_text\": \"\",\n" +
                "        \"app_id\": \"com.example.plan.yearly\",\n" +
                "        \"benefits\": [\n" +
                "          {\n" +
                "            \"Yearly\": {\n" +
                "              \"Downloads\": \"Unlimited\",\n" +
                "              \"4k Titles\": true,\n" +
                "              \"Full HD\": true,\n" +
                "              \"Unlimited Documentaries\": true\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"Monthly\": {\n" +
                "              \"Downloads\": \"3\",\n" +
                "              \"4k Titles\": false,\n" +
                "              \"Full HD\": true,\n" +
                "              \"Screen streaming at a time\": \"1\",\n" +
                "              \"Unlimited Documentaries\": true\n" +
                "            }\n" +
                "          }\n" +
                "        ],\n" +
                "        \"currency\": \"INR\",\n" +
                "        \"device\": \"app_android\",\n" +
                "        \"discounted_price\": 999,\n" +
                "        \"eq_usd_price\": 21.1,\n" +
                "        \"id\": \"doc_in_pl_2\",\n" +
                "        \"in_month_validity\": 12,\n" +
                "        \"india_offer\": false,\n" +
                "        \"india_offer_percent\": 50,\n" +
                "        \"jio_id\": \"948\",\n" +
                "        \"label\": \"Most Popular\",\n" +
                "        \"mi_tv_offer\": false,\n" +
                "        \"mi_tv_offer_percent\": 50,\n" +
                "        \"name\": \"Yearly\",\n" +
                "        \"offer_price\": 999,\n" +
                "        \"paypal_android\": false,\n" +
                "        \"paypal_web\": false,\n" +
                "        \"plan_access\": \"12 Months Access\",\n" +
                "        \"plan_status\": true,\n" +
                "        \"promotion_image\": \"https://assets.streaming.example/media-upload/promo.png\",\n" +
                "        \"razorpay_id\": \"plan_PLACEHOLDER_YEARLY\",\n" +
                "        \"region\": \"IN\",\n" +
                "        \"show_amazon\": false,\n" +
                "        \"show_apple\": false,\n" +
                "        \"show_ccavenue\": false,\n" +
                "        \"show_credit_debit\": false,\n" +
                "        \"show_gpay\": true,\n" +
                "        \"show_paytm\": false,\n" +
                "        \"show_phonepe\": false,\n" +
                "        \"show_razorpay\": false,\n" +
                "        \"title\": {\n" +
                "          \"head\": \"ONETRIBE\",\n" +
                "          \"title\": \"MEMBERSHIP\"\n" +
                "        },\n" +
                "        \"upgrade_button_text\": \"Upgrade Now\",\n" +
                "        \"upgrade_text_1\": \"UPGRADE TO\",\n" +
                "        \"upgrade_text_2\": \"Extend Your Membership till\",\n" +
                "        \"upgrade_till_date\": \"2026-03-05T13:53:37.405Z\",\n" +
                "        \"validity_days\": 365\n" +
                "      },\n" +
                "      {\n" +
                "        \"_id\": \"637539f5c4dded6d23c622fb\",\n" +
                "        \"actual_price\": 499,\n" +
                "        \"amazon_price\": 499,\n" +
                "        \"amazon_text\": \"\",\n" +
                "        \"app_id\": \"com.example.plan.quarterly\",\n" +
                "        \"benefits\": [\n" +
                "          {\n" +
                "            \"Quarterly\": {\n" +
                "              \"Downloads\": \"3\",\n" +
                "              \"4k Titles\": false,\n" +
                "              \"Full HD\": true,\n" +
                "              \"Screen streaming at a time\": \"1\",\n" +
                "              \"Unlimited Documentaries\": true\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"Monthly\": {\n" +
                "              \"Downloads\": \"3\",\n" +
                "              \"4k Titles\": false,\n" +
                "              \"Full HD\": true,\n" +
                "              \"Screen streaming at a time\": \"1\",\n" +
                "              \"Unlimited Documentaries\": true\n" +
                "            }\n" +
                "          }\n" +
                "        ],\n" +
                "        \"currency\": \"INR\",\n" +
                "        \"device\": \"app_android\",\n" +
                "        \"discounted_price\": 499,\n" +
                "        \"eq_usd_price\": 7.02,\n" +
                "        \"id\": \"doc_in_pl_1\",\n" +
                "        \"in_month_validity\": 3,\n" +
                "        \"india_offer\": false,\n" +
                "        \"india_offer_percent\": 50,\n" +
                "        \"jio_id\": \"949\",\n" +
                "        \"label\": \"\",\n" +
                "        \"mi_tv_offer\": false,\n" +
                "        \"mi_tv_offer_percent\": 50,\n" +
                "        \"name\": \"Quarterly\",\n" +
                "        \"offer_price\": 499,\n" +
                "        \"paypal_android\": false,\n" +
                "        \"paypal_web\": false,\n" +
                "        \"plan_access\": \"3 Months Access\",\n" +
                "        \"plan_status\": true,\n" +
                "        \"promotion_image\": \"\",\n" +
                "        \"razorpay_id\": \"plan_PLACEHOLDER_QUARTERLY\",\n" +
                "        \"region\": \"IN\",\n" +
                "        \"show_amazon\": false,\n" +
                "        \"show_apple\": false,\n" +
                "        \"show_ccavenue\": false,\n" +
                "        \"show_credit_debit\": false,\n" +
                "        \"show_gpay\": true,\n" +
                "        \"show_paytm\": false,\n" +
                "        \"show_phonepe\": false,\n" +
                "        \"show_razorpay\": false,\n" +
                "        \"title\": {\n" +
                "          \"head\": \"PREMIUM\",\n" +
                "          \"title\": \"MEMBERSHIP\"\n" +
                "        },\n" +
                "        \"upgrade_button_text\": \"Upgrade Now\",\n" +
                "        \"upgrade_text_1\": \"UPGRADE TO\",\n" +
                "        \"upgrade_text_2\": \"Extend Your Membership till\",\n" +
                "        \"upgrade_till_date\": \"2025-06-03T13:53:37.405Z\",\n" +
                "        \"validity_days\": 90\n" +
                "      }\n" +
                "    ]\n" +
                "  },\n" +
                "  \"message\": \"Success\",\n" +
                "  \"success\": \"true\"\n" +
                "}"
    }

}
