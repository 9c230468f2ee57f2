/*
 * Shows the signed-in user's membership and the plans they can buy or upgrade to, and lets them
 * apply a promo code. onCreate requests the user's profile, and LiveData observers on the shared
 * SignUpViewmodel chain the next request from each reply. A subscriber outside the grace period
 * gets upgrade plans from callSubscriptionUpgradeAPI. A user with no subscription, or whose
 * upgrade list is empty, gets the general plan list from callSubscriptionPlanAPI. offersData and
 * offersData1 bind the chosen list to the carousel, build the matching row of indicator dots, and
 * keep them in step through btnAction.
 */
package com.brivitra.docubay.view.activities.home.profile.membership

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.brivitra.docubay.adapters.CRT3_MembershipAdapter
import com.brivitra.docubay.adapters.CRT4_TopicsAdapter
import com.brivitra.docubay.adapters.main.profile.UpgradePlansAdapter
import com.brivitra.docubay.databinding.ActivityMyMembershipBinding
import com.brivitra.docubay.factories.signup.SignUpFactory
import com.brivitra.docubay.factories.subscription.SubscriptionFactory
import com.brivitra.docubay.model.main.profile.ViewProfileModel
import com.brivitra.docubay.model.main.subscription_upgrade.Subscription_UpgradeModel
import com.brivitra.docubay.model.main.subscription_upgrade.Subscription_UpgradePlan
import com.brivitra.docubay.model.signup.SubscriptionPlan
import com.brivitra.docubay.model.signup.SubscriptionPlanModel
import com.brivitra.docubay.model.signup.Topics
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
import com.brivitra.docubay.view.activities.signup.Activity_Signup_Signin
import com.brivitra.docubay.viewmodel.signup.SignUpViewmodel
import com.brivitra.docubay.viewmodel.subscription.SubscriptionViewModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import com.google.gson.JsonObject
import com.brivitra.docubay.R
import com.yarolegovich.discretescrollview.transform.ScaleTransformer

class Activity_ManageMembership : AppCompatActivity() {
    lateinit var subscriptionViewModel: SubscriptionViewModel
    lateinit var signUpViewmodel: SignUpViewmodel
    /**
     * Set to true when Apply is tapped with a non-empty promo code, and to false when the field is
     * empty.
     */
    var isValidCoupon = false
    var signUpRepo: SignUpRepo? = null
    var subscriptionRepo: SubscriptionRepo? = null
    private val topicsList: ArrayList<Topics> = ArrayList()
    private lateinit var crt3offerAdapter: CRT3_MembershipAdapter
    lateinit var dots: Array<ImageView?>
    /**
     * Item count of whichever plan adapter was bound last. The scroll listener reads it to know
     * how many dot views btnAction should repaint.
     */
    private var dotscount: Int? = 0
    private var crt4Topicsadapter: CRT4_TopicsAdapter? = null
    private lateinit var upgradePlansAdapter: UpgradePlansAdapter
    /**
     * Replaced on every call to offersData or offersData1. realCurrentPosition therefore always
     * refers to the adapter currently shown.
     */
    private lateinit var mInfiniteScrollWrapper: InfiniteScrollAdapter<*>
    private var offerList: ArrayList<SubscriptionPlan>? = null
    lateinit var activityManageMembershipBinding: ActivityMyMembershipBinding
    /**
     * Holds the last submitted promo code, upper-cased and trimmed, as it is sent to
     * createOrderAPI and saved in PrefManager.
     */
    var coupon_code: String = ""
    var apiInterface: ApiInterface? = null
    var prefManager: PrefManager? = null
    /**
     * When true, createOrderAPI adds the utm_source and mode fields to the order request.
     */
    private var isIntermiles = false
    var common = Common()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityManageMembershipBinding =
            ActivityMyMembershipBinding.inflate(
                layoutInflater
            )
        setContentView(activityManageMembershipBinding.root)
        // Plays the enter animations for this screen in place of the default activity transition.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left_plan)


        common.firebaseLogsEvent(AnalyticsEventName.ManageMembershipScreen.toString())
        prefManager = PrefManager(this)

        //////////////////////////Appsflyer/////////Events/////////////////
        var map = HashMap<String, Any>()
        // The same empty map is passed to both the AppsFlyer and the Branch visit events, so
        // neither carries extra attributes.
        common.appsflyerEvents(
            this,
            AppsFlyer_Events.MemberShip_Visited.toString(),
            map
        )
        /////////////////////////Branch/Events//////////////////////////
        common.branchLogsEvents(this, Branch_Events.MemberShip_Visited.events.toString(), map)
        val branch: BranchEventTracking = BranchEventTracking()
        // prefManager is assigned just above, so the !! here and in the later handlers relies on
        // that order inside onCreate.
        branch.trackMembershipVisited(this, prefManager!!.userId.toString())

        apiInterface = ApiInterface.instance
        signUpRepo = SignUpRepo(apiInterface!!)
        subscriptionRepo = SubscriptionRepo(apiInterface!!)
        val factory = SignUpFactory(signUpRepo!!)
        // ViewModelProvider returns the instance already kept in viewModelStore for a class. When
        // the call methods below ask again, they get this same object back.
        signUpViewmodel =
            ViewModelProvider(viewModelStore, factory)[SignUpViewmodel::class.java]
        val factory1 = SubscriptionFactory(subscriptionRepo!!)
        subscriptionViewModel =
            ViewModelProvider(
                viewModelStore,
                factory1
            )[SubscriptionViewModel::class.java]

        activityManageMembershipBinding.includeMngMemAct.ivBack.setOnClickListener {
            onBackPressed()
        }
        activityManageMembershipBinding.includeMngMemAct.tvHeader.text =
            resources.getString(R.string.manage_membership)

        // The request goes out before the observers below are registered. LiveData only delivers
        // to an owner that is at least STARTED, and it hands over the latest value on observe, so
        // the profile reply is not lost.
        callViewProfileAPI()
        activityManageMembershipBinding.txtCrt3Apply.setOnClickListener {
            // The code is upper-cased and then trimmed. For example, " save10 " typed by the user
            // becomes "SAVE10" in both the request and the saved preference.
            coupon_code = activityManageMembershipBinding.edtCrt3Promocode.text.toString()
                .uppercase(Locale.getDefault()).trim()
            // The empty check reads the raw field, not coupon_code. Only a completely empty field
            // takes the error branch, which shows the red message and leaves Apply enabled.
            if (TextUtils.isEmpty(activityManageMembershipBinding.edtCrt3Promocode.text)) {
                activityManageMembershipBinding.txtCrt3Apply.isEnabled = true
                isValidCoupon = false
                activityManageMembershipBinding.txtCrt3MessageError?.visibility = View.VISIBLE
                activityManageMembershipBinding.txtCrt3Message?.visibility = View.GONE
                activityManageMembershipBinding.txtCrt3MessageError?.text =
                    "Please enter correct Promo Code"
                activityManageMembershipBinding.txtCrt3MessageError?.setTextColor(resources.getColor(R.color.red10))
            } else {
                isValidCoupon = true
                // Apply stays disabled after a submission, and createOrderAPI disables it again.
                // In this class, only the empty-code branch turns it back on.
                activityManageMembershipBinding.txtCrt3Apply.isEnabled = false

                val map = HashMap<String, Any>()
                map["UserId"] = prefManager!!.userId.toString()
                map["PromoCode"] = coupon_code
                // Logs the coupon event with the user id and the code. The closure object is
                // passed as the request listener that AppsFlyer calls back.
                AppsFlyerLib.getInstance().logEvent(
                    applicationContext,
                    AppsFlyer_Events.CouponCode.toString(),
                    map,
                    ActivityManageMembershipOnCreateClosure2x1(map)
                )

                Common().branchLogsEvents(this, Branch_Events.CouponCode.events.toString(), map)


                activityManageMembershipBinding.txtCrt3MessageError?.visibility = View.GONE
                // Sends the order through subscriptionViewModel with the coupon attached, then
                // stores the code in PrefManager for later reads.
                createOrderAPI(coupon_code)
                prefManager!!.saveCouponCode(coupon_code)
            }
        }



        ////////////////////////ViewProfile/////////////////////////
        val viewProfileObserver = Observer<ViewProfileModel> { model ->
            if (model.success == true) {

                // Runs only when the profile reply succeeded and the user is subscribed. If the
                // subscription object is null, nothing on the screen changes.
                if (model.userData!!.isSubscribed == true) {
                    if (model.userData!!.viewProfileSubscription != null) {

                        // The start timestamp is cut at "T", the date part is parsed as
                        // yyyy-MM-dd, and it is reformatted as dd MMM yyyy for the card. A null
                        // date fails the !!, and text that does not match the pattern makes parse
                        // throw.
                        val subscriptiondateStart = model.userData!!.viewProfileSubscription!!.subscriptionStartDate
                        val parts1: Array<String> =
                            subscriptiondateStart!!.split("T").toTypedArray()
                        val sdf1 =
                            SimpleDateFormat("yyyy-MM-dd")
                        val date1 = sdf1.parse(parts1[0])
                        val sdf1_1 =
                            SimpleDateFormat("dd MMM yyyy")
                        val tv2date1 = sdf1_1.format(date1)

                        val subscriptiondateEnd = model.userData!!.viewProfileSubscription!!.subscriptionEndDate
                        val parts2: Array<String> =
                            subscriptiondateEnd!!.split("T").toTypedArray()
                        val sdf2 =
                            SimpleDateFormat("yyyy-MM-dd")
                        val date2 = sdf2.parse(parts2[0])
                        val sdf2_2 =
                            SimpleDateFormat("dd MMM yyyy")
                        val tv2date2 = sdf2_2.format(date2)

                        activityManageMembershipBinding.layoutManageMember.visibility = View.VISIBLE
                        // In the grace period, the grace row and the payment-confirmation text are
                        // shown and no upgrade plans are requested. Otherwise both are hidden and
                        // the upgrade request starts the carousel path.
                        if (model.userData?.viewProfileSubscription?.gracePeriod == true) {
                            activityManageMembershipBinding.linearMngMemGrace.visibility = View.VISIBLE
                            activityManageMembershipBinding.txtMngMemPayConfirm.visibility = View.VISIBLE
                        } else {
                            activityManageMembershipBinding.linearMngMemGrace.visibility = View.GONE
                            activityManageMembershipBinding.txtMngMemPayConfirm.visibility = View.GONE
                            callSubscriptionUpgradeAPI()
                        }
                        // A head of exactly "ONETRIBE" selects the OneTribe card. Every other
                        // value, null included, fills the premium card. Each card shows the date
                        // range, the remaining-days label and the icon URL from PrefManager.
                        if (model.userData?.viewProfileSubscription?.head == "ONETRIBE") {
                            activityManageMembershipBinding.cardMngMemOnetribe.visibility = View.VISIBLE
                            activityManageMembershipBinding.txtMngMemStartEndDateOnetribe.text =
                                "Your membership is valid from $tv2date1\nto $tv2date2"
                            activityManageMembershipBinding.btnMngMemDaysRemainingOnetribe.text =
                                "Ends in " + model.userData!!.viewProfileSubscription!!.remainingDays + " days"

                            Glide.with(this@Activity_ManageMembership).load(prefManager!!.silverDShadowIcon).into(
                                activityManageMembershipBinding.cardMngMemOnetribe.findViewById<ImageView>(
                                    R.id.imgV_mng_mem_onetribe
                                )
                            )
                        } else {
                            activityManageMembershipBinding.cardMngMemPremium.visibility = View.VISIBLE
                            activityManageMembershipBinding.txtMngMemStartEndDate.text =
                                " Your membership is valid from $tv2date1\nto $tv2date2"
                            activityManageMembershipBinding.btnMngMemDaysRemaining.text =
                                "Ends in " + model.userData!!.viewProfileSubscription!!.remainingDays + " days"

                            Glide.with(this@Activity_ManageMembership).load(prefManager!!.silverDShadowIcon).into(
                                activityManageMembershipBinding.cardMngMemPremium.findViewById<ImageView>(
                                    R.id.imgV_mng_mem
                                )
                            )
                        }
                    }
                } else {
                    // A successful profile reply for a user who is not subscribed hides both
                    // membership cards. It then asks for the general plan list and reveals the
                    // promo code row.
                    activityManageMembershipBinding.cardMngMemPremium.visibility = View.GONE
                    activityManageMembershipBinding.cardMngMemOnetribe.visibility = View.GONE

                    callSubscriptionPlanAPI()
                    activityManageMembershipBinding.linearPromocode.visibility = View.VISIBLE
                }
            }
        }
        // Observers are bound to this activity's lifecycle, so replies that arrive after
        // destruction are dropped by LiveData.
        signUpViewmodel.viewProfileData.observe(this, viewProfileObserver)

        ////////////////////////MembershipPlan/////////////////////////
        val membershiplanObserver1: Observer<SubscriptionPlanModel> = Observer<SubscriptionPlanModel> {
            it.plans.toString()
            if (it.success == true) {
                it.bannerData.toString()
                // The promo code row keeps the visibility that the requesting path gave it.
                activityManageMembershipBinding.linearCrt1Progressbar.visibility = View.VISIBLE
                // offersData1 needs a non-null plan list, so a successful reply without plans
                // throws here.
                offersData1(it.plans!!)
            }
        }
        signUpViewmodel.subscriptionData.observe(this, membershiplanObserver1)

        ////////////////////////ErrorHandling/////////////////////////
        val errorMessageObserver: Observer<String> = Observer<String> {
            // An exact match on this message sends the user to the sign-in screen through Common.
            if (it == "Session Invalid. Please log in again") {
                common.callSignInActivity(this@Activity_ManageMembership, Activity_Signup_Signin())
            } else if (it.equals("No subscriptions found", ignoreCase = true)) {
                activityManageMembershipBinding.cardMngMemPremium.visibility = View.GONE
                activityManageMembershipBinding.cardMngMemOnetribe.visibility = View.GONE
                callSubscriptionPlanAPI()
                activityManageMembershipBinding.layoutManageMember.visibility = View.VISIBLE
                activityManageMembershipBinding.linearPromocode.visibility = View.VISIBLE

            }
        }
        signUpViewmodel.errorMessage.observe(this, errorMessageObserver)

        ////////////////////////Subscription/////////////////////////
        val subscriptionObserver: Observer<Subscription_UpgradeModel> =
            Observer<Subscription_UpgradeModel> {
                it.subscriptionObj.toString()
                if (it.success == true) {
                    // A non-empty upgrade list hides the grace views and fills the carousel with
                    // upgrade plans. This guarantees offersData gets at least one item.
                    if (it.subscriptionObj!!.plans!!.isNotEmpty()) {
                        activityManageMembershipBinding.linearMngMemGrace.visibility = View.GONE
                        activityManageMembershipBinding.txtMngMemPayConfirm.visibility = View.GONE
                        activityManageMembershipBinding.rvMngMemPayUpgrade.visibility = View.VISIBLE
                        offersData(it.subscriptionObj!!.plans!!)
                    } else {
                        activityManageMembershipBinding.rvMngMemPayUpgrade.visibility = View.VISIBLE
                        // An empty upgrade list falls back to the general plans. Those arrive
                        // through subscriptionData and are bound by offersData1 into the same
                        // RecyclerView.
                        callSubscriptionPlanAPI()
                    }
                }
            }
        signUpViewmodel.subscriptionUpgradeData.observe(this, subscriptionObserver)
        // Tapping the grace row opens the dialog that explains the grace period.
        activityManageMembershipBinding.linearMngMemGrace.setOnClickListener {
            errorMessageDialog()
        }
    }

    /**
     * Paints the dot at position red and all others grey. For example, with dotscount 3 and
     * position 1, child 1 turns red and children 0 and 2 grey.
     */
    private fun btnAction(position: Int, dotscount: Int) {
        for (i in 0 until dotscount) {
            // Assumes the first dotscount children of the dot container are the ImageViews added
            // by offersData or offersData1, in carousel order.
            val imageView = activityManageMembershipBinding.linearMngMemSliderDots.getChildAt(i) as ImageView
            if (i == position) {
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
     * Sends the stored user and session ids. The reply arrives through viewProfileData, or through
     * errorMessage on failure.
     */
    private fun callViewProfileAPI() {
        val params = JsonObject()
        params.addProperty("user_id", prefManager!!.userId.toString())
        params.addProperty("session_id", prefManager!!.sessionId)

        params.toString()
        signUpViewmodel.viewProfileAPI(Constant.AUTH_TOKEN, params)
    }

    /**
     * Fetching the view model again yields the instance already in viewModelStore. The observers
     * attached in onCreate therefore still receive subscriptionData.
     */
    fun callSubscriptionPlanAPI() {
        apiInterface = ApiInterface.instance
        signUpRepo = SignUpRepo(apiInterface!!)
        val factory = SignUpFactory(signUpRepo!!)
        signUpViewmodel =
            ViewModelProvider(viewModelStore, factory)[SignUpViewmodel::class.java]
        val userId = prefManager!!.userId
        val sessionId = prefManager!!.sessionId
        val countryCode = prefManager!!.region
        val params = JsonObject()
        params.addProperty("user_id", prefManager!!.userId.toString())
        params.addProperty("session_id", prefManager!!.sessionId)
        // The region from PrefManager goes as its own argument, and the ids go in the JSON body.
        signUpViewmodel.getSubscriptionData(Constant.AUTH_TOKEN, prefManager!!.region, params)
    }

    /**
     * Reached only from the profile observer, for a subscriber outside the grace period. The reply
     * goes to subscriptionUpgradeData.
     */
    fun callSubscriptionUpgradeAPI() {
        apiInterface = ApiInterface.instance
        signUpRepo = SignUpRepo(apiInterface!!)
        val factory = SignUpFactory(signUpRepo!!)
        signUpViewmodel =
            ViewModelProvider(viewModelStore, factory)[SignUpViewmodel::class.java]
        val userId = prefManager!!.userId
        val sessionId = prefManager!!.sessionId
        val params = JsonObject()
        params.addProperty("user_id", prefManager!!.userId.toString())
        params.addProperty("session_id", prefManager!!.sessionId)
        signUpViewmodel.subscriptionUpgradeAPI(Constant.AUTH_TOKEN, prefManager!!.region, params)
    }

    /**
     * Disables Apply, then builds the order body with the user, session and coupon fields. The
     * request is made on subscriptionViewModel, not on the sign-up view model used elsewhere.
     */
    fun createOrderAPI(couponCode: String) {
        activityManageMembershipBinding.txtCrt3Apply.isEnabled = false
        val params = JsonObject()
        params.addProperty("user_id", prefManager!!.userId.toString())
        params.addProperty("session_id", prefManager!!.sessionId)
        params.addProperty("coupon_code", couponCode)
        if (isIntermiles) {
            params.addProperty("utm_source", "intermiles")
            params.addProperty("mode", "app")
        }
        params.toString()
        subscriptionViewModel.createorder_API(Constant.AUTH_TOKEN, prefManager!!.region, params)
    }

    /**
     * Builds a dimmed dialog with a transparent background that does not close on an outside tap.
     * Its message is always the grace-period string, and only the close icon dismisses it.
     */
    fun errorMessageDialog() {

        val dialog =
            Dialog(this)
        dialog.setContentView(R.layout.dialog_custom_error_message)
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCanceledOnTouchOutside(false)
        val imgVClose = dialog.findViewById<View>(R.id.imgV_Close) as ImageView
        val txtMessage = dialog.findViewById<View>(R.id.txt_message) as TextView
        txtMessage.text = getString(R.string.grace_period)
        imgVClose.setOnClickListener { dialog.dismiss() }
        dialog.cancel()
        dialog.show()
    }

    /**
     * Binds upgrade plans to the carousel and adds one 20 by 20 pixel grey dot per plan, with 8
     * pixel side margins, to the dot container.
     */
    fun offersData(offerList: List<Subscription_UpgradePlan>) {
        upgradePlansAdapter = UpgradePlansAdapter(this, offerList)
        dotscount = upgradePlansAdapter.itemCount
        dots = arrayOfNulls(dotscount!!)
        // With exactly one plan, the dot row is hidden, since a single indicator would carry no
        // position.
        if (dotscount.toString() == "1") {
            activityManageMembershipBinding.linearMngMemSliderDots.visibility = View.GONE
        }
        for (i in 0 until dotscount!!) {
            dots[i] = ImageView(this)
            dots[i]!!.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.ic_grey_dot
                )
            )
            val params =
                LinearLayout.LayoutParams(
                    20,
                    20
                )
            params.setMargins(8, 0, 8, 0)
            activityManageMembershipBinding.linearMngMemSliderDots.addView(dots[i], params)
        }
        // The first dot starts red to match the first carousel item. Index 0 exists because the
        // only caller checks that the list is not empty.
        dots[0]!!.setImageDrawable(
            ContextCompat.getDrawable(
                applicationContext,
                R.drawable.ic_red_dot
            )
        )

        // InfiniteScrollAdapter wraps the plan adapter so the carousel scrolls endlessly. Its
        // realCurrentPosition maps the wrapped position back to a plan index.
        mInfiniteScrollWrapper = InfiniteScrollAdapter(
            upgradePlansAdapter
        )
        // The scale transformer is set only if the view really is a DiscreteScrollView, because
        // the safe cast skips it otherwise.
        activityManageMembershipBinding.rvMngMemPayUpgrade.adapter =
            mInfiniteScrollWrapper
        (activityManageMembershipBinding.rvMngMemPayUpgrade as? DiscreteScrollView)?.setItemTransformer(
            ScaleTransformer()
        )
        // setOnScrollListener keeps a single listener, so binding a new list replaces the previous
        // one instead of adding to it.
        activityManageMembershipBinding.rvMngMemPayUpgrade.setOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Dots are repainted only when the scroll state changes, not on every scrolled
                // pixel. The wrapper is read at that moment, so it reflects the current adapter.
                btnAction(mInfiniteScrollWrapper.realCurrentPosition, dotscount!!)
            }
        })
    }

    /**
     * Builds the same carousel and dots as offersData but for the general plan list. It does not
     * hide the dot row when there is one plan.
     */
    fun offersData1(offerlist: List<SubscriptionPlan>) {
        crt3offerAdapter = CRT3_MembershipAdapter(this, offerlist)
        dotscount = crt3offerAdapter.itemCount
        dots = arrayOfNulls(dotscount!!)
        for (i in 0 until dotscount!!) {
            dots[i] = ImageView(this)
            dots[i]!!.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.ic_grey_dot
                )
            )
            val params =
                LinearLayout.LayoutParams(
                    20,
                    20
                )
            params.setMargins(8, 0, 8, 0)
            activityManageMembershipBinding.linearMngMemSliderDots.addView(dots[i], params)
        }
        // getOrNull lets an empty plan list through without a crash: no dots are drawn and none is
        // highlighted.
        dots.getOrNull(0)?.setImageDrawable(
            ContextCompat.getDrawable(
                applicationContext,
                R.drawable.ic_red_dot
            )
        )

        mInfiniteScrollWrapper = InfiniteScrollAdapter(
            crt3offerAdapter
        )
        activityManageMembershipBinding.rvMngMemPayUpgrade.adapter =
            mInfiniteScrollWrapper
        (activityManageMembershipBinding.rvMngMemPayUpgrade as? DiscreteScrollView)?.setItemTransformer(
            ScaleTransformer()
        )
        activityManageMembershipBinding.rvMngMemPayUpgrade.setOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // On an empty list, dotscount is 0, so btnAction loops zero times and touches no
                // dot views.
                btnAction(mInfiniteScrollWrapper.realCurrentPosition, dotscount!!)
            }
        })
    }
}
