/*
 * Shows a looping carousel of subscription plans with a row of indicator dots, and lets the user
 * enter a promo code that either finishes a subscription or reloads the carousel with discounted
 * plans. onCreate logs visit analytics and creates the subscription view model. It then requests
 * the plain plans through callSubscriptionPlanAPI, which also creates the signup view model that
 * the observers wired after it rely on. Applying a code runs applyPromoCode and then
 * createOrderAPI; a successful order either shows a dialog or calls callPlansWithDiscountAPI,
 * whose response rebuilds the carousel through offersDataCoupon. Both carousel builders share
 * linearCrt3SliderDots and mInfiniteScrollWrapper, and btnAction recolours the dots after
 * scrolling.
 */
package com.brivitra.docubay.view.activities.signup

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.brivitra.docubay.R
import com.brivitra.docubay.adapters.CRT3_MembershipAdapter
import com.brivitra.docubay.adapters.CRT_PlanDiscountMemberAdapter
import com.brivitra.docubay.databinding.ActivityCreateAccount3Binding
import com.brivitra.docubay.factories.signup.SignUpFactory
import com.brivitra.docubay.factories.subscription.SubscriptionFactory
import com.brivitra.docubay.model.signup.SubscriptionPlan
import com.brivitra.docubay.repositories.signup.SignUpRepo
import com.brivitra.docubay.repositories.subscription.SubscriptionRepo
import com.brivitra.docubay.retrofit.ApiInterface
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.classes.BranchEventTracking
import com.brivitra.docubay.utils.classes.Common
import com.brivitra.docubay.utils.classes.Constant
import com.brivitra.docubay.utils.classes.PrefManager
import com.brivitra.docubay.utils.enums.AppsFlyer_Events
import com.brivitra.docubay.utils.enums.Branch_Events
import com.brivitra.docubay.view.dialogfragments.DialogFragment_promocode
import com.brivitra.docubay.ui.membership.activity.MembershipTopicsActivity as Activity_CreateAccount4
import com.brivitra.docubay.viewmodel.signup.SignUpViewmodel
import com.brivitra.docubay.viewmodel.subscription.SubscriptionViewModel
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter
import java.util.ArrayList
import java.util.Locale
import com.google.gson.JsonObject
import androidx.core.content.ContextCompat
import com.yarolegovich.discretescrollview.transform.ScaleTransformer

/**
 * The OnItemChangedListener override is empty; dot highlighting is driven by the scroll listeners
 * attached in offersData and offersDataCoupon instead.
 */
class Activity_CreateAccount3 : AppCompatActivity(), DiscreteScrollView.OnItemChangedListener<CRT3_MembershipAdapter.OffersViewHolder> {

     lateinit var activityCreateAccount3Binding: ActivityCreateAccount3Binding
     private lateinit var crt3offerAdapter: CRT3_MembershipAdapter
     private lateinit var crt3offerPlanDiscountAdapter: CRT_PlanDiscountMemberAdapter
    lateinit var signUpViewmodel: SignUpViewmodel
    lateinit var subscriptionViewModel: SubscriptionViewModel
    var prefManager: PrefManager? = null
    var apiInterface: ApiInterface? = null
    var signUpRepo: SignUpRepo? = null
    var subscriptionRepo: SubscriptionRepo? = null
    /**
     * Read from the "intermiles" intent extra; when true, both the order request and the discount
     * request add extra utm_source and mode keys to their JSON bodies.
     */
    private var isIntermiles = false
    /**
     * Set true when a non-empty code is applied (and again in createOrderAPI), false when the
     * field is emptied or Apply is pressed with no text; onCreate only requests the plain plans
     * while it is false.
     */
    var isValidCoupon = false
    /**
     * Read from the BECOMER_A_MEMBER extra; when true the skip button is hidden and the toolbar
     * back arrow is shown.
     */
    private var str_Become_Member = false
    /**
     * One ImageView per item of the plain plan adapter, rebuilt on every offersData call and added
     * to linearCrt3SliderDots.
     */
    lateinit var dots: Array<ImageView?>
    /**
     * Same role as dots, but for the discounted-plan adapter built in offersDataCoupon.
     */
    lateinit var dotsPlan: Array<ImageView?>
    private var dotscount:Int? = 0
    private var dotsPlancount:Int? = 0
    /**
     * Reassigned by both carousel builders; each scroll listener reads the current wrapper, whose
     * realCurrentPosition maps the endless scroll position back to an index in the wrapped
     * adapter.
     */
    private lateinit var mInfiniteScrollWrapper: InfiniteScrollAdapter<*>
    var common: Common = Common()
    private var offerList: ArrayList<SubscriptionPlan>? = null
    var dialog: ProgressDialog? = null
    private var isCouponPending = false
    /**
     * Upper-cased, trimmed promo text from the last Apply; sent with order and discount requests
     * and logged in analytics, including the PromoFailed event after the field is cleared.
     */
    var coupon_code: String = ""
     var discountYearly: String =""
     var discountQuarterly: String = ""
     var discountMonthly = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityCreateAccount3Binding = ActivityCreateAccount3Binding.inflate(layoutInflater)
        setContentView(activityCreateAccount3Binding.root)
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left_plan)
        // Both extras default to false when the launching intent does not carry them.
        isIntermiles = intent.getBooleanExtra("intermiles", false)
        str_Become_Member = intent.getBooleanExtra("BECOMER_A_MEMBER", false)
        activityCreateAccount3Binding.includeCrt3Act.imgVCmnToolbarBack.visibility = View.GONE
        activityCreateAccount3Binding.includeCrt3Act.txtCmnToolbarTitle.text =
            resources.getString(R.string.get_started)
        val events: HashMap<String, Any> = HashMap()
        common.appsflyerEvents(applicationContext,
            AppsFlyer_Events.MemberShip_Visited.toString(),events)
        common.firebaseLogsEvent(AnalyticsEventName.MembershipVisitedScreen.toString())
        common.branchLogsEvents(this, Branch_Events.MemberShip_Visited.events.toString(),events)
        // prefManager must exist before the Branch tracking call below and before
        // callSubscriptionPlanAPI, since both dereference it with !!.
        prefManager = PrefManager(this)
        apiInterface = ApiInterface.getInstance()
        subscriptionRepo = SubscriptionRepo(apiInterface!!)
        // Using viewModelStore ties the view model to this activity, so the same instance is
        // returned on later lookups and survives configuration changes.
        subscriptionViewModel =
            ViewModelProvider(viewModelStore, SubscriptionFactory(subscriptionRepo!!))[SubscriptionViewModel::class.java]


        val branch_objects = BranchEventTracking()
        branch_objects.trackMembershipVisited(this, prefManager!!.userId.toString())

        if (str_Become_Member) {
            activityCreateAccount3Binding.btnCrt3SkipWatch.visibility = View.GONE
            activityCreateAccount3Binding.includeCrt3Act.imgVCmnToolbarBack.visibility =
                View.VISIBLE
            activityCreateAccount3Binding.includeCrt3Act.txtCmnToolbarTitle.text =
                resources.getString(R.string.buy_membership)
        }
        else
            activityCreateAccount3Binding.includeCrt3Act.txtCmnToolbarTitle.text =
                resources.getString(R.string.buy_membership)


        activityCreateAccount3Binding.includeCrt3Act.imgVCmnToolbarBack.setOnClickListener {
            goBack(this)
        }

            // isValidCoupon is still false here on a fresh onCreate, so the plain plan request
            // runs and initialises signUpViewmodel; the observers registered below read that
            // lateinit property, so this call has to stay ahead of them.
            if (!isValidCoupon) {
           callSubscriptionPlanAPI()
        }


        activityCreateAccount3Binding.edtCrt3Promocode.addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Only an emptied field triggers work: it logs PromoFailed with the previously applied
            // coupon_code, hides every promo message, clears the flag and reloads the undiscounted
            // plans. Typing characters does nothing until Apply is pressed.
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) {
                    val params: MutableMap<String, Any> = HashMap()
                    params["UserId"] = prefManager!!.userId.toString()
                    params["PromoCode"] = coupon_code
                    // The closure object receives the same params map and serves as the request
                    // listener for this AppsFlyer event.
                    AppsFlyerLib.getInstance().logEvent(
                        applicationContext, AppsFlyer_Events.PromoFailed.toString(), params,
                        ActivityCreateAccount3OnCreateAfterTextChangedClosure2x1(params))
                    common.branchLogsEvents(this@Activity_CreateAccount3,
                        Branch_Events.PromoFailed.events.toString(),params)
                    activityCreateAccount3Binding.imgCrt3MessageError.visibility =
                        View.GONE
                    activityCreateAccount3Binding.txtCrt3MessageError.visibility =
                        View.GONE
                    activityCreateAccount3Binding.txtCrt3Message.visibility = View.GONE
                    isValidCoupon = false
                    callSubscriptionPlanAPI()
                }
            }
        })


        activityCreateAccount3Binding.txtCrt3Apply.setOnClickListener {
                applyPromoCode(this)
        }

        activityCreateAccount3Binding.btnCrt3SkipWatch.setOnClickListener {
            openFreeMembership(this)
        }


        // The banner is loaded only when version data is cached; tablets get the iPad image and
        // phones the regular one. Both branches require bannerImages and versionCreateAccount4 to
        // be non-null.
        if(prefManager!!.versionData!= null) {
            if (common.isTabletDevice1(this)) {
                Glide.with(this).load(prefManager!!.versionData!!.bannerImages!!.versionCreateAccount4!!.ipadBannerImage).into(
                    activityCreateAccount3Binding.imgVCrt3Banner
                )
            } else {
                Glide.with(this).load(prefManager!!.versionData!!.bannerImages!!.versionCreateAccount4!!.bannerImageUrl).into(
                    activityCreateAccount3Binding.imgVCrt3Banner
                )
            }
        }

        //********* API Subscription Response
        signUpViewmodel.subscriptionData.observe(this, Observer {
            // plans is dereferenced with !!, so a successful response must carry a plan list. The
            // offers banner is shown only for region "IN" with banner data; other regions hide it,
            // and an "IN" response without banner data leaves its visibility unchanged.
            if (it.success == true) {
                offersData(it.plans!!)
                if(prefManager!!.getRegion() == "IN"){
                    if(it.bannerData != null){
                        activityCreateAccount3Binding.imgVCrt3OffersBanner.visibility = View.VISIBLE
                        Glide.with(this).load(it.bannerData!!.banner).into(activityCreateAccount3Binding.imgVCrt3OffersBanner)
                    }
                }
                else{
                    activityCreateAccount3Binding.imgVCrt3OffersBanner.visibility = View.GONE
                }
            }

        })


        //********** Promocode Response
        signUpViewmodel.subscriptionPlanDiscountData.observe(this, Observer {
            // Fires after callPlansWithDiscountAPI; the discounted plans replace the plain
            // carousel and its dots, and the banner image is updated when one is supplied.
            if (it.success == true) {
                dotscount = 0
                // fails if the plan dots have not been built yet
                dots.size
                offersDataCoupon(it.plans!!)
                if (it.bannerData != null) {
                    Glide.with(this).load(it.bannerData!!.banner).into(activityCreateAccount3Binding.imgVCrt3OffersBanner)
                }
            }

        })



        subscriptionViewModel.createOrderData.observe(this, Observer {
            // success is compared as the string "true" here, unlike the Boolean checks on the
            // signup responses.
            if (it.success == "true") {
                val events: HashMap<String, Any> = HashMap()
                events[AppsFlyer_Events.CouponCode.toString()] = coupon_code
                common.appsflyerEvents(this,AppsFlyer_Events.PromoInitiated.toString(),events)
                common.branchLogsEvents(this, Branch_Events.PromoInitiated.events.toString(),events)

                // Redeem is logged for every successful order, before the message decides which
                // path follows.
                redeemAppsFlyerEvents(AppsFlyer_Events.Redeem.toString())

                // The match is case-sensitive because ignoreCase is false. An exact match means
                // the code already produced a subscription, so a non-cancelable dialog is shown;
                // any other success message is treated as a discount code, and the discounted
                // plans are fetched.
                if (it.message.equals("Subscription created successfully!", false)) {
                    val dialogFragment = DialogFragment_promocode()
                    dialogFragment.setCancelable(false)
                    dialogFragment.show(supportFragmentManager, "customdialog")
                } else {
                    activityCreateAccount3Binding.txtCrt3Message.visibility = View.VISIBLE
                    activityCreateAccount3Binding.txtCrt3Message.text ="Promocode Applied"
                    activityCreateAccount3Binding.txtCrt3MessageError.visibility = View.GONE
                    activityCreateAccount3Binding.imgCrt3MessageError.visibility = View.GONE

                    callPlansWithDiscountAPI()
                }
            }

        })

        subscriptionViewModel.errorMessage.observe(this, Observer {
            // Only this exact text sends the user to sign-in; every other error is shown in red
            // under the promo field.
            if (it == "Session Invalid. Please log in again") {
                common.callSignInActivity(this, Activity_Signup_Signin())
            } else {
                activityCreateAccount3Binding.imgCrt3MessageError.visibility =
                    View.VISIBLE
                activityCreateAccount3Binding.txtCrt3MessageError.visibility =
                    View.VISIBLE
                activityCreateAccount3Binding.txtCrt3MessageError.text = it
                activityCreateAccount3Binding.txtCrt3MessageError.setTextColor(
                    resources.getColor(R.color.red10)
                )
            }

        })
    }

     /**
      * Takes the activity explicitly and updates its fields through that reference. Example:
      * typing "  save10 " stores coupon_code "SAVE10", because the text is upper-cased with the
      * default locale and then trimmed.
      */
     private fun applyPromoCode(activity: Activity_CreateAccount3) {
         activity.coupon_code = activity.activityCreateAccount3Binding.edtCrt3Promocode.text.toString().uppercase(Locale.getDefault()).trim()
         // The emptiness check reads the raw field text, not the trimmed coupon_code.
         if (TextUtils.isEmpty(activity.activityCreateAccount3Binding.edtCrt3Promocode.text)) {
             activity.isValidCoupon = false
             activity.activityCreateAccount3Binding.imgCrt3MessageError.visibility = View.VISIBLE
             activity.activityCreateAccount3Binding.txtCrt3MessageError.visibility = View.VISIBLE
             activity.activityCreateAccount3Binding.txtCrt3Message.visibility = View.GONE
             activity.activityCreateAccount3Binding.txtCrt3MessageError.text =
                 activity.getString(R.string.please_type_valid_promo_code)
             activity.activityCreateAccount3Binding.txtCrt3MessageError.setTextColor(
                 activity.resources.getColor(R.color.red10)
             )
         } else {
             activity.isValidCoupon = true
             val events: MutableMap<String, Any> = HashMap()
             events["UserId"] = activity.prefManager!!.userId.toString()
             events["PromoCode"] = activity.coupon_code
             // Logs PromoApplied to AppsFlyer and Branch with the user id and the normalised code
             // before the order request is sent.
             AppsFlyerLib.getInstance().logEvent(
                 activity.applicationContext, AppsFlyer_Events.PromoApplied.toString(), events,
                 ActivityCreateAccount3OnCreateClosure3x1(events))
             activity.common.branchLogsEvents(activity, Branch_Events.PromoApplied.events.toString(), events)
             activity.activityCreateAccount3Binding.txtCrt3Message.visibility = View.GONE
             activity.activityCreateAccount3Binding.imgCrt3MessageError.visibility = View.GONE
             activity.activityCreateAccount3Binding.txtCrt3MessageError.visibility = View.GONE
             // The order result arrives asynchronously through createOrderData; the code is saved
             // to preferences right after the request, whatever the outcome.
             activity.createOrderAPI(activity.coupon_code)
             activity.prefManager!!.saveCouponCode(activity.coupon_code)
         }
     }

    /**
     * A new repo and factory are built on each call, but ViewModelProvider returns the
     * SignUpViewmodel already in the store, so the observers from onCreate stay attached to the
     * same instance.
     */
    fun callPlansWithDiscountAPI() {

        apiInterface = ApiInterface.getInstance()
        signUpRepo = SignUpRepo(apiInterface!!)
        signUpViewmodel = ViewModelProvider(viewModelStore, SignUpFactory(signUpRepo!!))[SignUpViewmodel::class.java]

        val surl = prefManager!!.userId
        val seurl = prefManager!!.sessionId
        // The body carries user id, session id and the applied coupon_code; the region and auth
        // token go as separate arguments.
        val map = JsonObject()
        map.addProperty("user_id", prefManager!!.userId)
        map.addProperty("session_id", prefManager!!.sessionId)
        map.addProperty("coupon_code",coupon_code)
        if (isIntermiles) {
            map.addProperty("utm_source", "")
            map.addProperty("mode", "")
        }
        signUpViewmodel.getPlanWithDiscount_API(
            Constant.AUTH_TOKEN, prefManager!!.getRegion(),
            map
        )
    }

     /**
      * Same lookup as callPlansWithDiscountAPI, but the body has no coupon, so the response fills
      * subscriptionData and the plain carousel.
      */
     fun callSubscriptionPlanAPI() {
         apiInterface = ApiInterface.getInstance()
         signUpRepo = SignUpRepo(apiInterface!!)
         signUpViewmodel = ViewModelProvider(viewModelStore, SignUpFactory(signUpRepo!!))[SignUpViewmodel::class.java]
         val user_id = prefManager!!.userId
         val session_id = prefManager!!.sessionId
         val region = prefManager!!.getRegion()
         val map = JsonObject()
         map.addProperty("user_id", prefManager!!.userId)
         map.addProperty("session_id", prefManager!!.sessionId)
         signUpViewmodel.getSubscriptionData(
             Constant.AUTH_TOKEN, prefManager!!.getRegion(),
             map
         )
     }

     /**
      * Sets isValidCoupon itself, so it is marked true even when this is called outside
      * applyPromoCode. For the intermiles flow, utm_source "intermiles" and mode "app" are added
      * to the body.
      */
     fun createOrderAPI(coupon_code: String?) {
         isValidCoupon = true
         val map = JsonObject()
         map.addProperty("user_id", prefManager!!.userId)
         map.addProperty("session_id", prefManager!!.sessionId)
         map.addProperty("coupon_code", coupon_code)
         if (isIntermiles) {
             map.addProperty("utm_source", "intermiles")
             map.addProperty("mode", "app")
         }
         subscriptionViewModel.createorder_API(
             Constant.AUTH_TOKEN, prefManager!!.getRegion(),
             map
         )
     }


     // OFFERS MEMBERSHIP ADAPTER
     fun offersData(data: List<SubscriptionPlan>?) {
         // The dot count comes from the adapter's itemCount rather than from data, so the dots
         // always match what the adapter reports. Old dots are removed before new ones are added.
         crt3offerAdapter =
             CRT3_MembershipAdapter(this,  data)
         dotscount = crt3offerAdapter.itemCount
         dots = arrayOfNulls(dotscount!!)
         activityCreateAccount3Binding.linearCrt3SliderDots.removeAllViews()
         // The promo label and input row are shown only when the first plan has showCouponcode
         // true; a null or empty list hides them.
         if(data?.firstOrNull()?.showCouponcode == true) {
             activityCreateAccount3Binding.txtPromoCode.visibility = View.VISIBLE
             activityCreateAccount3Binding.llApplyCouponCode.visibility = View.VISIBLE

         }
         else {
             activityCreateAccount3Binding.txtPromoCode.visibility = View.GONE
             activityCreateAccount3Binding.llApplyCouponCode.visibility = View.GONE
         }

         // Each dot is 20 by 20 pixels with 8-pixel side margins, since LayoutParams sizes here
         // are raw pixels. Every dot starts grey.
         for (i in 0 until dotscount!!) {
             dots[i] = ImageView(this)
             dots[i]!!.setImageDrawable(
                 ContextCompat.getDrawable(
                     applicationContext,
                     R.drawable.ic_grey_dot
                 )
             )
             val params = LinearLayout.LayoutParams(20, 20)
             params.setMargins(8, 0, 8, 0)
             activityCreateAccount3Binding.linearCrt3SliderDots.addView(dots[i], params)
         }
         // getOrNull leaves an empty plan list without a highlighted dot instead of failing.
         dots.getOrNull(0)?.setImageDrawable(
             ContextCompat.getDrawable(
                 applicationContext,
                 R.drawable.ic_red_dot
             )
         )

         // Wrapping in InfiniteScrollAdapter makes the carousel loop, and ScaleTransformer scales
         // items by their distance from the centre.
         mInfiniteScrollWrapper = InfiniteScrollAdapter(crt3offerAdapter)
         activityCreateAccount3Binding.rvCrt3Offers.adapter = mInfiniteScrollWrapper
         activityCreateAccount3Binding.rvCrt3Offers.setItemTransformer(ScaleTransformer())
         activityCreateAccount3Binding.rvCrt3Offers.setOnScrollListener(object : RecyclerView.OnScrollListener() {
             override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                 super.onScrollStateChanged(recyclerView, newState)
                 // Runs on every scroll state change, including when scrolling settles. Example:
                 // with 3 plans and the wrapper settled on real position 1, the middle dot turns
                 // red.
                 btnAction(mInfiniteScrollWrapper.realCurrentPosition, dotscount!!)
             }

             override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
         })
     }


     fun offersDataCoupon(ddata: List<SubscriptionPlan>?) {
         crt3offerPlanDiscountAdapter =
             CRT_PlanDiscountMemberAdapter(
                 this,
                 ddata
             )
         // Mirrors offersData for the discounted adapter, but it leaves the promo-code row's
         // visibility unchanged.
         dotsPlancount = crt3offerPlanDiscountAdapter.itemCount
         dotsPlan = arrayOfNulls(dotsPlancount!!)
         activityCreateAccount3Binding.linearCrt3SliderDots.removeAllViews()

         for (i in 0 until dotsPlancount!!) {

             dotsPlan[i] = ImageView(this)
             dotsPlan[i]!!.setImageDrawable(
                 ContextCompat.getDrawable(
                     applicationContext,
                     R.drawable.ic_grey_dot
                 )
             )
             val params = LinearLayout.LayoutParams(20, 20)
             params.setMargins(8, 0, 8, 0)
             activityCreateAccount3Binding.linearCrt3SliderDots.addView(dotsPlan[i], params)
         }
         // Unlike offersData, this uses !! on index 0, so the discounted list must contain at
         // least one plan.
         dotsPlan[0]!!.setImageDrawable(
             ContextCompat.getDrawable(
                 applicationContext,
                 R.drawable.ic_red_dot
             )
         )

         //Scroll Listner
         mInfiniteScrollWrapper = InfiniteScrollAdapter(crt3offerPlanDiscountAdapter)
         activityCreateAccount3Binding.rvCrt3Offers.adapter = mInfiniteScrollWrapper
         activityCreateAccount3Binding.rvCrt3Offers.setItemTransformer(ScaleTransformer())
         activityCreateAccount3Binding.rvCrt3Offers.setOnScrollListener(object :
             RecyclerView.OnScrollListener() {
             override fun onScrollStateChanged(
                 recyclerView: RecyclerView,
                 newState: Int
             ) {
                 super.onScrollStateChanged(recyclerView, newState)
                 // Passes dotsPlancount so that only the dots built for the discounted list are
                 // recoloured.
                 btnAction(mInfiniteScrollWrapper.realCurrentPosition, dotsPlancount!!)
             }

             override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
         })
     }

     /**
      * Recolours by child index in linearCrt3SliderDots and casts each child to ImageView, so the
      * layout must hold at least dotscount1 image children. Both builders clear and refill it
      * before attaching the listener that calls this. Example: pos 2 with 4 dots gives grey, grey,
      * red, grey.
      */
     private fun btnAction(pos: Int, dotscount1: Int) {
         for (i in 0 until dotscount1) {
             val imageView =
                 activityCreateAccount3Binding.linearCrt3SliderDots.getChildAt(i) as ImageView
             if (i == pos) {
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

     override fun onCurrentItemChanged(h: CRT3_MembershipAdapter.OffersViewHolder?, p: Int) {
     }

    /**
     * Builds one map with user id, region and device type ("tab" on tablets, otherwise "mobile"),
     * and sends the same map to both AppsFlyer and Branch.
     */
    private fun redeemAppsFlyerEvents(eventName: String){
        val events: MutableMap<String, Any> = HashMap()
        events["userId"] = prefManager!!.userId.toString()
        events["country"] = prefManager!!.getRegion().toString()

        if (common.isTabletDevice1(this)){
            events[AppsFlyer_Events.DeviceType.events] = "tab"
        }
        else{
            events[AppsFlyer_Events.DeviceType.events] = "mobile"
        }

        AppsFlyerLib.getInstance().logEvent(applicationContext, eventName, events,
            ActivityCreateAccount3RedeemAppsFlyerEventsClosure(eventName, events))

        common.branchLogsEvents(this,Branch_Events.Redeem.events.toString(),events)
    }

    /**
     * The helpers receive the activity explicitly rather than capturing it.
     */
    companion object {

        private fun goBack(activity: Activity_CreateAccount3){
            // Defers to the default back handling, which finishes this screen unless something
            // else intercepts it.
            activity.onBackPressed()
        }

        /**
         * Logs FreeMembership to Branch with an empty parameter map, then starts
         * Activity_CreateAccount4, the import alias of MembershipTopicsActivity, without finishing
         * this screen.
         */
        private fun openFreeMembership(activity: Activity_CreateAccount3){
            val params: MutableMap<String, Any> = HashMap()
            activity.common.branchLogsEvents(activity, Branch_Events.FreeMembership.events,params)
            activity.startActivity(Intent(activity, Activity_CreateAccount4::class.java))
        }
    }
}
