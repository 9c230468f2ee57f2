/*
 * Shows subscription plans in a looping carousel with a dot indicator, takes a promo code, and
 * moves the user to payment or to a promo dialog. setData wires up the screen and asks the view
 * model for the regular plans. Each reply arrives in handleNetworkSuccess, keyed by endpoint
 * string: plans go to offersData; a create-order reply either opens PromocodeDialogFragment or
 * requests coupon-priced plans, which go to offersDataCoupon. Both carousel builders share the dot
 * fields, the plan count used for the modulo, and one snap helper, so whichever ran last owns the
 * strip and the scroll listener. coupon_code and isValidCoupon carry the promo state between the
 * Apply button, the text watcher and the requests.
 */
package com.brivitra.docubay.ui.membership.activity

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brivitra.docubay.R
import com.brivitra.docubay.data.ActivityState
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.ResponseStates
import com.brivitra.docubay.databinding.ActivityManageMembershipBinding
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.model.subscription.SubscriptionCreateOrderModel
import com.brivitra.docubay.model.subscription.SubscriptionPlan
import com.brivitra.docubay.model.subscription.SubscriptionPlanResponse
import com.brivitra.docubay.ui.logout.fragment.LoginDialogFragment
import com.brivitra.docubay.ui.makePayment.actvity.MakePaymentActivity
import com.brivitra.docubay.ui.membership.adapter.DiscountPlanMembershipAdapter
import com.brivitra.docubay.ui.membership.adapter.MembershipAdapter
import com.brivitra.docubay.ui.membership.fragment.PromocodeDialogFragment
import com.brivitra.docubay.ui.membership.viewmodel.MembershipViewModel
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.enums.AppsFlyer_Events
import com.brivitra.docubay.utils.enums.Branch_Events
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.customs.CenterZoomLayoutManager
import com.brivitra.docubay.utils.extensions.getStates
import com.brivitra.docubay.utils.extensions.showtoast
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import com.brivitra.docubay.utils.extensions.gone
import com.brivitra.docubay.utils.extensions.visible

@AndroidEntryPoint
class ManageMembershipActivity : Hilt_ManageMembershipActivity<ActivityManageMembershipBinding>() {
    /**
     * Adapter for the plain plan carousel; offersData rebuilds it on each plans reply, and it is
     * null when the reply has no plan list.
     */
    private var membershipAdapter: MembershipAdapter? = null
    /**
     * Read from the "intermiles" intent extra. When true, the order and discount requests carry
     * utm_source and mode values instead of nulls.
     */
    private var isIntermiles = false
    private val membershipViewModel: MembershipViewModel by viewModels()
    /**
     * Number of plans in the current carousel and the dot views made for them. Both offersData and
     * offersDataCoupon reset these from the new list before refilling the dot strip.
     */
    private var dotscount: Int? = 0
    var dots: Array<ImageView?>? = null
    /**
     * Plan count that the scroll listeners divide by to turn an adapter position into a dot index.
     * It is set from the same list as dotscount, so btnAction reads only as many children as the
     * strip holds.
     */
    private var dotsPlancount: Int? = 0
    var dotsPlan: Array<ImageView?>? = null
    /**
     * Adapter for the coupon-priced carousel; only offersDataCoupon sets it.
     */
    private var discountAdapter: DiscountPlanMembershipAdapter? = null
    var dialog: ProgressDialog?= null
    private var isCouponPending  = false
    private var str_Become_Member = false
    /**
     * Promo code as last applied: upper-cased with the default locale and trimmed. It is sent with
     * order and discount requests and put into analytics events.
     */
    var coupon_code: String? = null
    /**
     * Set true once a non-empty code is applied, and cleared when the field is emptied or applied
     * blank. setData loads the regular plans only while it is false.
     */
    var isValidCoupon = false
    // One snap helper for the offers list: attaching it again to the same list does nothing,
    // where a second helper would throw IllegalStateException (an OnFlingListener is set).
    private val snapshot = LinearSnapHelper()

    /**
     * Inflates the view binding from the activity's layout inflater; the base class uses it as
     * vBinding.
     */
    override fun getViewBinding(): ActivityManageMembershipBinding {
        return ActivityManageMembershipBinding.inflate(
            layoutInflater
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_manage_membership
    }

    override fun getFragmentResId(): Int {
        TODO()
    }

    /**
     * Hands the viewModels() delegate to the base class, so shared base code and this screen work
     * on one instance.
     */
    override val viewModel: MembershipViewModel get() {
        return membershipViewModel
    }

    override fun getTAG(): String {
        return "ManageMembershipActivity"
    }

    /**
     * All setup runs in setData; the saved-state bundle is not read.
     */
    override fun onCreated(instance: Bundle?) {
        setData()
    }
    override fun setData() {
        // Both extras default to false when the launching intent does not carry them.
        isIntermiles = intent.getBooleanExtra("intermiles",false)
        str_Become_Member = intent.getBooleanExtra("BECOMER_A_MEMBER",false)
        vBinding.includeCrt3Act.ivBack.visibility = (View.GONE)
        vBinding.includeCrt3Act.tvHeader.text = resources.getString(R.string.get_started)
        // A screen view is logged to Firebase and to Branch on every setData call, before any
        // network work starts.
        MyApplication.logFirebaseEvent(
            this@ManageMembershipActivity, FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().apply {
                this.putString(
                    FirebaseAnalytics.Param.SCREEN_NAME,
                    AnalyticsEventName.MembershipVisitedScreen.toString()
                )
            }
        )
        ConstantFunctions.branchLogsEvents(this@ManageMembershipActivity,Branch_Events.MemberShip_Visited.events.toString(), hashMapOf())
        // On the first visit the skip button shows and back is hidden, and the flag is cleared at
        // once. Later visits therefore get the buy-membership header with a back arrow.
        if(viewModel.preferencesHelper.getBooleanFromSharedPreference(
                "IS_FIRST_TIME"
        )) {
            vBinding.btnCrt3SkipWatch.visibility = View.VISIBLE
            vBinding.includeCrt3Act.ivBack.visibility = View.GONE
            vBinding.includeCrt3Act.tvHeader.text = resources.getString(R.string.get_started)

            viewModel.preferencesHelper.writeBooleanToSharedPreference(
                "IS_FIRST_TIME", false
            )
        } else {
            vBinding.includeCrt3Act.tvHeader.text = resources.getString(R.string.buy_membership)
            vBinding.btnCrt3SkipWatch.visibility = View.GONE
            vBinding.includeCrt3Act.ivBack.visibility = View.VISIBLE
        }
        vBinding.includeCrt3Act.ivBack.setOnClickListener {
            onBackPressed()
        }

        // isValidCoupon starts false, so the first setup always asks for the regular plans.
        if(!isValidCoupon)
            callSubscriptionPlanAPI()

        // Only afterTextChanged does work; the other two callbacks must exist for the TextWatcher
        // interface.
        vBinding.edtCrt3Promocode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Only an emptied field reacts. It logs a failed-promo event with the last applied
                // code, hides all promo messages and reloads the plans without discount, so
                // clearing the field undoes a coupon.
                if(s.isNullOrEmpty()) {
                    ConstantFunctions.branchLogsEvents(this@ManageMembershipActivity,Branch_Events.PromoFailed.events.toString(), hashMapOf("UserId" to ConstantFunctions.userId.toString(), "PromoCode" to coupon_code.toString()))
                    vBinding.imgCrt3MessageError.visibility = View.GONE
                    vBinding.txtCrt3MessageError.visibility = View.GONE
                    vBinding.txtCrt3Message.visibility = View.GONE
                    isValidCoupon = false
                    callSubscriptionPlanAPI()
                }
            }
        })

        vBinding.txtCrt3Apply.setOnClickListener {
            // The code is normalised before the empty check, e.g. " save10 " becomes "SAVE10".
            coupon_code = vBinding.edtCrt3Promocode.text.toString().uppercase(Locale.getDefault()).trim()
            // The empty check reads the raw field text, not the trimmed code. An empty field shows
            // the red hint and sends nothing.
            if(TextUtils.isEmpty(vBinding.edtCrt3Promocode.text)) {
                isValidCoupon = false
                vBinding.imgCrt3MessageError.visibility = View.VISIBLE
                vBinding.txtCrt3MessageError.visibility = View.VISIBLE
                vBinding.txtCrt3Message.visibility = View.GONE
                vBinding.txtCrt3MessageError.text = (getString(R.string.please_type_valid_promo_code))
                vBinding.txtCrt3MessageError.setTextColor(this.resources.getColor(R.color.red10));
            } else {
                // A non-empty code creates an order and is saved under COUPON_CODE. The
                // create-order reply then decides between the success dialog and the discounted
                // plans.
                isValidCoupon = true
                val map = HashMap<String, Any>()
                map["UserId"] = ConstantFunctions.userId.toString()
                vBinding.txtCrt3Message.visibility = View.GONE
                vBinding.imgCrt3MessageError.visibility = View.GONE
                vBinding.txtCrt3MessageError.visibility = View.GONE
                createOrderAPI(coupon_code)
                viewModel.preferencesHelper.writeStringToSharedPreference(
                    "COUPON_CODE",coupon_code)
            }
        }
        // Skip goes to MembershipTopicsActivity with a slide-in-right / slide-out-left transition.
        vBinding.btnCrt3SkipWatch.setOnClickListener {
            Log.d(getTAG(), "setData: btnCrt3SkipWatch")
            openActivity(
                ActivityState.Explicit(
                    MembershipTopicsActivity::class,
                    null,
                    false,
                    Pair(R.anim.slide_in_right, R.anim.slide_out_left),
                    null
                )
            )
        }

        // The banner loads only after version data is present: the tablet image on tablets, the
        // phone image otherwise.
        if (ConstantFunctions.versionData != null) {
            if(ConstantFunctions.isTablet(this@ManageMembershipActivity)) {
               Log.e("isTabletDevice"," banner ")
                   Glide.with(this).load(ConstantFunctions.versionData?.banner_images?.versionCreateAccount4?.ipadBannerImage).into(
                       vBinding.imgVCrt3Banner)

            }
            else{
                Glide.with(this).load(ConstantFunctions.versionData?.banner_images?.versionCreateAccount4?.bannerImageUrl).into(
                 vBinding.imgVCrt3Banner)
            }
        }

        // Errors from any view model call land here, including failed plan, discount and order
        // requests.
        this@ManageMembershipActivity.viewModel.errorMessage.observe(this) {
            Log.e("errorSignInMessage",it.toString())
            // Only this exact text counts as an expired session: the login, subscription and
            // action flags are cleared and nothing is shown. Any other message appears in red
            // under the promo field.
            if(it.toString()=="Session Invalid. Please log in again") {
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
            }
            else {
                vBinding.imgCrt3MessageError.visibility = View.VISIBLE
                vBinding.txtCrt3MessageError.visibility = View.VISIBLE
                vBinding.txtCrt3MessageError.text = (it.toString())
                vBinding.txtCrt3MessageError.setTextColor(this.resources.getColor(R.color.red10));
            }
        }
    }
    /**
     * Requests the regular plans only when a network is available, otherwise shows a toast. The
     * result comes back through handleNetworkSuccess and feeds offersData.
     */
    fun callSubscriptionPlanAPI() {
        if(ConstantFunctions.isNetworkAvailable(this)) {
            viewModel.getSubscriptionPlans()
        } else {
            showtoast(getString(R.string.no_internet_connection))
        }
    }
    /**
     * Asks for plans priced with coupon_code. When isIntermiles is set, utm_source and mode go as
     * empty strings here, unlike createOrderAPI; otherwise both stay null.
     */
    fun callPlansWithDiscountAPI() {
        if(ConstantFunctions.isNetworkAvailable(this)) {
            viewModel.getSubscriptionPlansDiscount(
                UpdateProfileRequest(
                    user_id = ConstantFunctions.userId,
                    session_id = ConstantFunctions.sessionId,
                    coupon_code = coupon_code,
                    utm_source = if(isIntermiles) "" else null,
                    mode = if(isIntermiles) "" else null,
                )
            )
        } else {
            showtoast(getString(R.string.no_internet_connection))
        }
    }
    /**
     * isValidCoupon is set before the network check, so it is true even when no request goes out.
     * With isIntermiles the request carries utm_source "intermiles" and mode "app".
     */
    fun createOrderAPI(coupon_code: String?) {
        isValidCoupon = true
        if(ConstantFunctions.isNetworkAvailable(this)) {
            viewModel.createSubscriptionOrder(
                UpdateProfileRequest(
                    user_id = ConstantFunctions.userId,
                    session_id = ConstantFunctions.sessionId,
                    coupon_code = coupon_code,
                    utm_source = if(isIntermiles) "intermiles" else null,
                    mode = if(isIntermiles) "app" else null,
                )
            )
        } else {
            showtoast(getString(R.string.no_internet_connection))
        }
    }

    /**
     * These base-class hooks are empty overrides, so clicks routed through onClick, service
     * requests and dialog requests do nothing on this screen.
     */
    override fun onClick(v: View?) {
    }
    override fun service(pair: Pair<Intent, Boolean>) {
    }
    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {
    }
    /**
     * Every reply is first logged as pretty-printed JSON, with nulls kept and HTML characters left
     * unescaped. It is then dispatched by the endpoint string in networkState.api; replies from
     * any other endpoint are only logged.
     */
    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
        LogWriter.log(
            getTAG(), "callName:" + networkState.api + ", Response:" + GsonBuilder()
                .disableHtmlEscaping()
                .serializeNulls()
                .setPrettyPrinting()
                .create()
                .toJson(
                    networkState.serviceResult
                )
        )
        when (networkState.api) {
            "https://api.streamhub.example/subscriptions/plans" -> {
                val response : SubscriptionPlanResponse = networkState.serviceResult as (SubscriptionPlanResponse)
                // Both the getStates result and the literal "true" must agree before plans are
                // shown. A failure leaves the screen as it was.
                when (response.success.getStates()) {
                    is ResponseStates.success -> {
                        if (response.success == "true") {
                            // The offers banner is used only in the IN region and only when
                            // banner_data is present. Every other region hides it.
                            if(ConstantFunctions.region == "IN") {
                                if(response.banner_data!=null) {
                                    vBinding.imgVCrt3OffersBanner.visible()
                                    Glide.with(this).load(response.banner_data?.banner).into(vBinding.imgVCrt3OffersBanner)
                                }
                            }
                            else {
                                vBinding.imgVCrt3OffersBanner.gone()
                            }
                            offersData(response.plans)
                        }
                    }
                    is ResponseStates.failure -> {

                    }

                    else -> {}
                }
            }
            "https://api.streamhub.example/subscriptions/PlansWithDiscount" -> {


                // Discounted plans replace the carousel through offersDataCoupon. The banner is
                // reloaded only when the reply carries one and is not hidden here.
                val response : SubscriptionPlanResponse = networkState.serviceResult as (SubscriptionPlanResponse)
                when (response.success.getStates()) {
                    is ResponseStates.success -> {
                        if (response.success == "true") {
                            dotscount = 0
                            if (dots != null) {
                                for (i in dots!!.indices) {
                                    dots!![i]
                                }
                            }
                            offersDataCoupon(response.plans)
                            if (response.banner_data != null)
                                Glide.with(this).load(response.banner_data?.banner).into(vBinding.imgVCrt3OffersBanner)
                        }
                    }
                    is ResponseStates.failure -> {
                    }

                    else -> {}
                }
            }
            "https://api.streamhub.example/subscriptions/createorder" -> {
                val response: SubscriptionCreateOrderModel = networkState.serviceResult as SubscriptionCreateOrderModel
                when (response.success.getStates()) {
                    is ResponseStates.success -> {
                        if (response.success == "true") {
                            // The PromoInitiated event records the code that was applied, under
                            // the CouponCode key.
                            ConstantFunctions.branchLogsEvents(
                                this, Branch_Events.PromoInitiated.events.toString(), hashMapOf(
                                    AppsFlyer_Events.CouponCode.toString() to coupon_code.toString()
                                )
                            )
                            // This exact message opens the promo dialog. Any other successful
                            // reply counts as a coupon that only changes prices: it shows
                            // "Promocode Applied" and reloads the plans with discount.
                            if(response.message == "Subscription created successfully!") {
                                PromocodeDialogFragment.newInstance(Bundle())
                                    .show(supportFragmentManager, "")
                            } else {
                                vBinding.txtCrt3Message.visibility = View.VISIBLE
                                vBinding.txtCrt3Message.text = "Promocode Applied"
                                vBinding.txtCrt3MessageError.visibility = View.GONE
                                vBinding.imgCrt3MessageError.visibility = View.GONE
                                callPlansWithDiscountAPI()
                            }
                        }
                    }
                    is ResponseStates.failure -> {
                    }

                    else -> {}
                }
            }
            else -> {

            }
        }
    }
    override fun handleNetworkException(networkState: NetworkState.NetworkException) {
    }
    /**
     * Builds the regular carousel, its dot strip and the coupon row from one plans list, and sets
     * the first dot red.
     */
    fun offersData(offerList:List<SubscriptionPlan>?) {
        membershipAdapter = offerList?.let {
            MembershipAdapter(this, it,{ subscriptionPlan, planName ->
                if (ConstantFunctions.isLoggedIn()) {
                    val bundle = Bundle()
                    // For INR both prices are cut to a whole number before they become strings.
                    // Other currencies keep their decimal form.
                    if (subscriptionPlan.currency == "INR") bundle.putString(
                        "Actual_price",
                        subscriptionPlan.actual_price!!.toInt().toString()
                    ) else bundle.putString(
                        "Actual_price",
                        subscriptionPlan.actual_price!!.toString()
                    )
                    // Same INR rule as Actual_price, e.g. 349.75 in INR becomes "349" while 4.99
                    // in any other currency stays "4.99". Both prices must be present, because of
                    // the !! calls.
                    bundle.putString(
                        "Discount_price",
                        if (subscriptionPlan.currency == "INR") subscriptionPlan.discounted_price!!.toInt().toString() else subscriptionPlan.discounted_price!!.toString()
                    )
                    bundle.putString(
                        "CURRENCY",
                        subscriptionPlan.currency.toString()
                    )
                    bundle.putString(
                        "CURRENCY_SYMBOL",
                        subscriptionPlan.currency_symbol.toString()
                    )
                    // Plan id, app id and plan name go along with the prices, so the payment
                    // screen has everything it needs without another lookup.
                    bundle.putString(
                        "Plan_Id",
                        subscriptionPlan.id.toString()
                    )
                    bundle.putString(
                        "APPID", subscriptionPlan.app_id.toString()
                    )
                    bundle.putString(
                        "PLAN_NAME", planName
                    )
                    // Opens the payment screen with the bundle and FLAG_ACTIVITY_NO_ANIMATION,
                    // with no custom transition pair.
                    openActivity(
                        ActivityState.Explicit(
                            MakePaymentActivity::class,
                            bundle,
                            false,
                            null,
                            Intent.FLAG_ACTIVITY_NO_ANIMATION
                        )
                    )
                } else {
                    LoginDialogFragment.newInstance(Bundle())
                        .show(supportFragmentManager, "")
                }
            })
        }
        // Both counts come from the same list, so the dots and the modulo stay in step. The strip
        // is emptied first so a second reply does not add dots after the old ones.
        dotscount = offerList?.size
        dotsPlancount = offerList?.size
        dots = dotscount?.let { arrayOfNulls(it) }
        vBinding.linearCrt3SliderDots.removeAllViews()

        // The coupon row follows the first plan's show_couponcode flag alone; an empty or null
        // list hides it.
        val toShow = offerList?.firstOrNull()?.show_couponcode == true
        if (toShow) {
            vBinding.txtPromoCode.visibility = View.VISIBLE
            vBinding.llApplyCouponCode.visibility = View.VISIBLE
        } else {
            vBinding.txtPromoCode.visibility = View.GONE
            vBinding.llApplyCouponCode.visibility = View.GONE
        }
        // One grey dot per plan, 20 by 20 pixels with 8-pixel side margins, stored in dots so
        // btnAction and the initial red dot can reach it.
        for (i in 0 until dotscount!!) {
            dots?.set(i, ImageView(this))
            dots?.get(i)?.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.ic_grey_dot
                )
            )
            val params = LinearLayout.LayoutParams(20, 20)
            params.setMargins(8, 0, 8, 0)
            vBinding.linearCrt3SliderDots.addView(dots?.get(i), params)
        }
        // A new layout manager and the new adapter replace whatever carousel was shown before.
        vBinding.rvCrt3Offers.layoutManager =
            CenterZoomLayoutManager(this )
        vBinding.rvCrt3Offers.adapter = membershipAdapter

        // The shared helper snaps the nearest item into place when a drag or fling ends.
        snapshot.attachToRecyclerView(vBinding.rvCrt3Offers)
        // start around the middle of the adapter, aligned to the plan count
        offerList?.takeIf { it.isNotEmpty() }?.let {
            val itemSize = it.size
            // The start is aligned to the plan count. For 20 adapter items and 3 plans: pos = 10,
            // 10 % 3 = 1, pos = 10 - 2 = 8. It jumps to 8 and then smooth-scrolls to 9, a multiple
            // of 3, which the dot modulo maps to dot 0.
            var pos = (membershipAdapter?.itemCount?.div(2)) ?: 0

            pos = pos.minus((pos % itemSize) + 1)
            vBinding.rvCrt3Offers.scrollToPosition(pos)
            vBinding.rvCrt3Offers.smoothScrollToPosition(pos + 1)
        }
        // setOnScrollListener replaces the previous listener rather than adding one, so rebuilding
        // the carousel does not stack listeners.
        vBinding.rvCrt3Offers.setOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
            }

            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // A layout manager of any other type gives -1.
                val pos: Int = when (val layoutManager = recyclerView.layoutManager) {
                    is CenterZoomLayoutManager -> {
                        layoutManager.findFirstVisibleItemPosition()
                    }
                    else -> {
                        -1
                    }
                }

                // The position modulo the plan count picks the red dot, e.g. with 3 plans position
                // 7 lights dot 1. -1 rem 3 is -1 in Kotlin, so then no dot matches and all turn
                // grey.
                dotsPlancount?.let { btnAction(pos.rem(it),it) }
            }
        })
        // The first dot starts red; getOrNull leaves an empty strip alone.
        if (dots != null) {
            dots!!.getOrNull(0)?.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.ic_red_dot
                )
            )
        }
    }
    /**
     * Repaints the first bannerListSize children of the dot strip, red at position and grey
     * elsewhere. Each child is cast to ImageView, which holds because both builders add only
     * ImageViews, one per plan.
     */
    private fun btnAction(position: Int,bannerListSize:Int) {
            for (i in 0 until bannerListSize) {
                val imageView: ImageView = vBinding.linearCrt3SliderDots.getChildAt(i) as ImageView
                if (i == position) imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.ic_red_dot
                    )
                ) else imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.ic_grey_dot
                    )
                )
            }
    }

    /**
     * Builds the carousel from plans priced with the applied coupon. A plan's Buy opens the
     * payment screen with the plan's coupon prices.
     */
    fun offersDataCoupon(offerList:List<SubscriptionPlan>?) {

        // A Buy click passes the plan and its name to openActivity through
        // ManageMembershipActivityOffersDataCouponClosure1x1. This method has no login branch of
        // its own.
        discountAdapter = offerList?.let {
            DiscountPlanMembershipAdapter(
                this,
                it
            ) { plan, planName -> openActivity(ManageMembershipActivityOffersDataCouponClosure1x1(plan, planName)) }
        }
        dotscount = offerList?.size
        dotsPlancount = offerList?.size
        dots = dotscount?.let { arrayOfNulls(it) }
        vBinding.linearCrt3SliderDots.removeAllViews()
        // The dot strip is rebuilt exactly as in offersData, grey dots sized from the discounted
        // list.
        for (i in 0 until dotscount!!) {
            dots?.set(i, ImageView(this))
            dots?.get(i)?.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.ic_grey_dot
                )
            )
            val params = LinearLayout.LayoutParams(20, 20)
            params.setMargins(8, 0, 8, 0)
            vBinding.linearCrt3SliderDots.addView(dots?.get(i), params)
        }
        vBinding.rvCrt3Offers.layoutManager = CenterZoomLayoutManager(this )
        vBinding.rvCrt3Offers.adapter = discountAdapter
        // Same start alignment as offersData, using the discount adapter's item count.
        offerList?.takeIf { it.isNotEmpty() }?.let {
            val itemSize = it.size
            var pos = (discountAdapter?.itemCount?.div(2)) ?: 0

            pos = pos.minus((pos % itemSize) + 1)
            vBinding.rvCrt3Offers.scrollToPosition(pos)
            vBinding.rvCrt3Offers.smoothScrollToPosition(pos + 1)
        }
        // The same snap helper is attached, here after the initial scroll rather than before it.
        snapshot.attachToRecyclerView(vBinding.rvCrt3Offers)
        // This replaces the listener set by offersData, so dot updates now follow the discounted
        // list's count.
        vBinding.rvCrt3Offers.setOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
            }

            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                val pos: Int = when (val layoutManager = recyclerView.layoutManager) {
                    is CenterZoomLayoutManager -> {
                        layoutManager.findFirstVisibleItemPosition()
                    }
                    else -> {
                        -1
                    }
                }

                dotsPlancount?.let { btnAction(pos.rem(it), it) }
            }
        })
        if (dotsPlan != null) {
            dotsPlan!![0]?.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.ic_red_dot
                )
            )
        }
     }
}
