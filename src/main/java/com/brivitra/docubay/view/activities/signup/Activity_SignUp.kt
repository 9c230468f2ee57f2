/*
 * Runs the sign-up screen. The user gives either an email address or a mobile number with a
 * country code, the screen checks it with the server through SignUpViewmodel, and on success it
 * opens Activity_CreatePassword with the entered values. onCreate builds the repository, factory
 * and view model first, then sets up the styled text, the input rules, the banner carousel and the
 * FAQ list in that order. The email and mobile fields lock each other out. strEmail, strMob and
 * strCountryCode are set on the button click and then read by the request builder and both result
 * observers. Banners come from the version data stored by PrefManager and loop in a ViewPager
 * padded with three fake pages on each side, advanced by a Timer that onDestroy cancels.
 */
package com.brivitra.docubay.view.activities.signup

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.brivitra.docubay.R
import com.brivitra.docubay.adapters.FAQExapandableAdapter
import com.brivitra.docubay.adapters.signup.CRT2_ViewPagerAdapter1
import com.brivitra.docubay.customs.customviewpager.CircularViewPagerOperator
import com.brivitra.docubay.databinding.ActivitySignUpBinding
import com.brivitra.docubay.factories.signup.SignUpFactory
import com.brivitra.docubay.model.faq.Faqs
import com.brivitra.docubay.model.versioncheck.VersionCreateAccount3
import com.brivitra.docubay.repositories.signup.SignUpRepo
import com.brivitra.docubay.retrofit.ApiInterface
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.classes.Common
import com.brivitra.docubay.utils.classes.Constant
import com.brivitra.docubay.utils.classes.PrefManager
import com.brivitra.docubay.utils.onesignal.MyNotificationOpenedHandler
import com.brivitra.docubay.view.activities.Activity_NoInternet
import com.brivitra.docubay.viewmodel.signup.SignUpViewmodel
import com.google.gson.JsonObject
import com.onesignal.OneSignal
import com.onesignal.OSNotificationOpenedHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.Timer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Also serves as the page listener that CircularViewPagerOperator forwards to, so onPageSelected
 * receives raw adapter positions, fake pages included.
 */
class Activity_SignUp : AppCompatActivity(), ViewPager.OnPageChangeListener {

    /* Interfaces and its Classes */
    var apiInterface: ApiInterface? = null
    /**
     * Built in onCreate from apiInterface and passed to SignUpFactory, and the non-null assertions
     * there depend on that order.
     */
    var signUpRepo: SignUpRepo? = null
    lateinit var signUpViewmodel: SignUpViewmodel

    /* Others Classes */
    lateinit var signUpBinding: ActivitySignUpBinding
    var common = Common()
    var prefManager: PrefManager? = null

    /* Variables */
    var strEmail: String? = ""
    /**
     * These three values are captured from the inputs only when Get Started is clicked. The
     * observers read strEmail later to choose which field shows the server's message.
     * strCountryCode keeps its earlier value whenever the mobile field is empty.
     */
    var strMob: String? = ""
    var strCountryCode: String? = ""

    private var dotscount: Int = 0
    lateinit var dots: Array<ImageView?>
    /**
     * Raw adapter position that the auto slider moves to next; setAutoSlider resets it to 0 once
     * it reaches the banner count.
     */
    var currentPage = 0

    /* For Circular ViewPager */
    val myExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    val myHandler = Handler(Looper.getMainLooper())
    /**
     * Count of padding pages on each side of the real banners. It is passed to the adapter and the
     * operator, and it has to agree with the literal 0, 1, 2 and size + 3 to size + 5 cases in
     * onPageSelected and with the start item of 3 in viewPager1.
     */
    private val fakePageCount = 3
    /**
     * Held so that onDestroy can cancel the timer that setAutoSlider creates.
     */
    private var sliderTimer: Timer? = null
    /**
     * Stays null until viewPager1 finds version data; onPageSelected asserts it, so page events
     * must not arrive before it is set.
     */
    var bannerList: List<VersionCreateAccount3>? = null

    private var movement = 150f
    var mImage: Bitmap? = null
    var imageView: ImageView? = null
    var errorMessage: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = resources.getColor(android.R.color.transparent)

        signUpBinding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(signUpBinding.root)

        /* //Firebase Analytics */
        common.firebaseLogsEvent(AnalyticsEventName.SignUpScreen.toString())

        imageView = findViewById(R.id.imageView)

        //OneSignal
        OneSignal.initWithContext(this)

        OneSignal.initWithContext(this, "ONESIGNAL_APP_ID_PLACEHOLDER")
        CoroutineScope(Dispatchers.IO).launch { OneSignal.Notifications.requestPermission(false) }
        // The click handler is wrapped by asClickListener before it is registered with the
        // Notifications API.
        OneSignal.Notifications.addClickListener(OSNotificationOpenedHandler.asClickListener(MyNotificationOpenedHandler()))

        // A null instance would throw here, before any view model exists.
        apiInterface = ApiInterface.getInstance()!!
        signUpRepo = SignUpRepo(apiInterface!!)
        signUpViewmodel = ViewModelProvider(
            viewModelStore,
            SignUpFactory(signUpRepo!!)
        ).get(SignUpViewmodel::class.java)

        spannableUIs()
        common.getCountry(this)
        validation()
        viewPager1()

        /* Call FAQ API */
        if (common.checkForInternet(this)) {
            call_Faqs()
        } else {
            // With no connection the FAQ request is skipped, and the user gets a toast and is sent
            // to Activity_NoInternet.
            val noInternet = getString(R.string.no_internet_connection)
            common.showToast(this, noInternet)
            common.callActivity(this, Activity_NoInternet())
        }

        prefManager = PrefManager(this)
        // The observer for the check-email message is registered only when stored version data
        // exists; without it, this screen shows no such message.
        if (prefManager!!.versionData != null) {
            signUpViewmodel.errorCheckmailMessage.observe(this, {

                if (strEmail!!.isNotEmpty()) {
                    it.toString()
                    signUpBinding.linearSignupAlreadyEmail.visibility = LinearLayout.VISIBLE
                    signUpBinding.txtSignupAlreadyEmail.text = it
                    signUpBinding.edtSignupEmail.setBackgroundDrawable(
                        ContextCompat.getDrawable(applicationContext, R.drawable.bg_edittext_error)
                    )
                } else {
                    signUpBinding.linearSignupAlreadyMob.visibility = LinearLayout.VISIBLE
                    signUpBinding.txtSignupAlreadyMob.text = it.toString()
                    signUpBinding.linearSignupMob.setBackgroundDrawable(
                        ContextCompat.getDrawable(applicationContext, R.drawable.bg_edittext_error)
                    )
                }

            })
        }
    }

    /**
     * The FAQ heading highlights the fixed character range 17 to 27 in every locale, so a change
     * to the string resource can move the highlight off the intended words.
     */
    fun spannableUIs() {
        signUpBinding.txtSignupFaq.text = common.getSpannableString(
            resources.getString(R.string.frequently_asked_questions), ContextCompat.getColor(
                this, R.color.red10
            ), 17, 27
        )

        val strlogin = resources.getString(R.string.already_have_an_account_log_in)
        // The literal "Log in" is the text made clickable inside the localized sentence, and the
        // click leads to Activity_Signup_Signin.
        common.setClickableString(
            "Log in", strlogin, signUpBinding.txtSignupAlready, ContextCompat.getColor(
                this,
                R.color.white10
            ),this, Activity_Signup_Signin()
        )
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun validation() {
        // Focusing email hides the mobile field's message row so that only one message is visible
        // at a time.
        signUpBinding.edtSignupEmail.setOnFocusChangeListener { view, b ->
            if (b) {
                signUpBinding.linearSignupAlreadyMob.visibility = LinearLayout.GONE
                signUpBinding.edtSignupEmail.setBackgroundDrawable(
                    ContextCompat.getDrawable(applicationContext, R.drawable.bg_edittext_active)
                )

            } else {
                signUpBinding.edtSignupEmail.setBackgroundDrawable(
                    ContextCompat.getDrawable(applicationContext, R.drawable.bg_edittext)
                )
            }
        }

        signUpBinding.edtSignupMob.setOnFocusChangeListener { view, b ->
            if (b) {
                signUpBinding.linearSignupAlreadyEmail.visibility = LinearLayout.GONE
                signUpBinding.txtSignupAlreadyEmail.visibility = LinearLayout.GONE
                signUpBinding.linearSignupMob.setBackgroundDrawable(
                    ContextCompat.getDrawable(applicationContext, R.drawable.bg_edittext_active)
                )
            } else {
                signUpBinding.linearSignupMob.setBackgroundDrawable(
                    ContextCompat.getDrawable(applicationContext, R.drawable.bg_edittext)
                )
            }
        }

        signUpBinding.edtSignupEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any text in email disables the mobile field and the country picker; clearing the
                // email enables them again.
                signUpBinding.edtSignupMob.isEnabled = s.isEmpty()
                signUpBinding.ccpSignupMobCode.isEnabled = s.isEmpty()
                // Clickability is reset first and then restored only when the enabled state
                // matches emptiness. While the email field is enabled and holds text, true ==
                // false fails and the picker stays unclickable. Once the field is empty, true ==
                // true and the picker can be clicked.
                signUpBinding.ccpSignupMobCode.isClickable = false
                if (signUpBinding.edtSignupEmail.isEnabled == s.isEmpty()) {
                    signUpBinding.ccpSignupMobCode.isClickable = true
                }
                if (s.isEmpty()) {
                    signUpBinding.linearSignupAlreadyEmail.visibility = LinearLayout.GONE
                    signUpBinding.edtSignupEmail.setBackgroundDrawable(
                        ContextCompat.getDrawable(applicationContext, R.drawable.bg_edittext_active)
                    )
                }
            }

            override fun afterTextChanged(s: Editable) {
                val edit = common.isValidMail(s.toString()).toString()
                // The button's look only reflects validity; the click handler checks both inputs
                // again before sending anything.
                if (common.isValidMail(s.toString())) {
                    signUpBinding.btnSignupGetStarted.background =
                        getDrawable(R.drawable.bg_btn_active)
                    signUpBinding.btnSignupGetStarted.setTextColor(
                        ContextCompat.getColor(
                            applicationContext, R.color.white10
                        )
                    )
                } else {
                    signUpBinding.btnSignupGetStarted.background =
                        getDrawable(R.drawable.bg_btn_inactive)
                    signUpBinding.btnSignupGetStarted.setTextColor(
                        ContextCompat.getColor(
                            applicationContext, R.color.grey10
                        )
                    )
                }
            }
        })

        signUpBinding.edtSignupMob.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Typing a mobile number disables email, and the picker stays clickable so the
                // code can still be changed.
                signUpBinding.edtSignupEmail.isEnabled = s.isEmpty()
                signUpBinding.ccpSignupMobCode.isClickable = true
                if (s.isEmpty()) {
                    signUpBinding.linearSignupAlreadyMob.visibility = LinearLayout.GONE
                    signUpBinding.linearSignupMob.setBackgroundDrawable(
                        ContextCompat.getDrawable(applicationContext, R.drawable.bg_edittext_active)
                    )
                }
            }

            override fun afterTextChanged(s: Editable) {
                val edit = common.isValidMail(s.toString()).toString()
                if (common.isValidMobile(s.toString())) {
                    signUpBinding.btnSignupGetStarted.background =
                        getDrawable(R.drawable.bg_btn_active)
                    signUpBinding.btnSignupGetStarted.setTextColor(
                        ContextCompat.getColor(
                            applicationContext, R.color.white10
                        )
                    )
                } else {
                    signUpBinding.btnSignupGetStarted.background =
                        getDrawable(R.drawable.bg_btn_inactive)
                    signUpBinding.btnSignupGetStarted.setTextColor(
                        ContextCompat.getColor(
                            applicationContext, R.color.grey10
                        )
                    )
                }
            }
        })

        signUpBinding.btnSignupGetStarted.setOnClickListener {
            // common.preventTwoClick is called on the button before the inputs are read.
            common.preventTwoClick(signUpBinding.btnSignupGetStarted)
            strEmail = signUpBinding.edtSignupEmail.text.toString()
            strMob = signUpBinding.edtSignupMob.text.toString()
            // The country code is read only when a mobile number is entered, so an email-only
            // request sends whatever strCountryCode already held.
            if (strMob!!.isNotEmpty()) {
                strCountryCode = signUpBinding.ccpSignupMobCode.selectedCountryCode
            }
            // The request goes out if either input is valid; if neither is, the click does nothing
            // visible.
            if (common.isValidMail(strEmail!!) || common.isValidMobile(strMob!!)) {
                if (common.checkForInternet(this)) {
                    call_CheckEmailAPI()
                } else {
                    common.callActivity(this, Activity_NoInternet())
                }
            }
        }

        // This observer is registered once. A success value of null or false is ignored here.
        signUpViewmodel.checkEmail_Data.observe(this, {
            if (it.success == true) {
                signUpBinding.linearSignupAlreadyEmail.visibility = LinearLayout.GONE
                signUpBinding.linearSignupAlreadyMob.visibility = LinearLayout.GONE

                // The error rows are cleared and the used field gets its active background back
                // before leaving the screen, so the screen looks right if the user comes back.
                if (strEmail!!.isNotEmpty()) {
                    signUpBinding.edtSignupEmail.setBackgroundDrawable(
                        ContextCompat.getDrawable(applicationContext, R.drawable.bg_edittext_active)
                    )
                } else {
                    signUpBinding.linearSignupMob.setBackgroundDrawable(
                        ContextCompat.getDrawable(applicationContext, R.drawable.bg_edittext_active)
                    )
                }
                val intent = Intent(this, Activity_CreatePassword::class.java)
                // The "" + prefix makes every extra a non-null String.
                intent.putExtra("SIGNUP_EMAIL", "" + strEmail)
                intent.putExtra("SIGNUP_MOBILE", "" + strMob)
                intent.putExtra("SIGNUP_COUNTRYCODE", "" + strCountryCode)
                startActivity(intent)
            }

        })
    }

    /**
     * All three fields are sent every time; the identifier that was not used goes as an empty
     * string.
     */
    fun call_CheckEmailAPI() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("email", strEmail)
        jsonObject.addProperty("mobile", strMob)
        jsonObject.addProperty("countryCode", strCountryCode)
        signUpViewmodel.checkEmail(Constant.AUTH_TOKEN, jsonObject)
    }

    /**
     * Each FAQ result replaces the adapter and the layout manager instead of updating the existing
     * list.
     */
    private fun setRecyclerView(faqsItemsList: List<Faqs>) {
        signUpBinding.rvSignupFaq.adapter = FAQExapandableAdapter(this, faqsItemsList)
        signUpBinding.rvSignupFaq.layoutManager = LinearLayoutManager(this)
    }

    /**
     * The request is started before the observers are attached. LiveData still delivers the result
     * to them whenever it arrives while the activity is active.
     */
    fun call_Faqs() {
        signUpViewmodel.getFAQListAPI(Constant.AUTH_TOKEN, prefManager!!.region)
        signUpViewmodel.faqListData.observe(this, { model ->
            if (model.data != null) {
                // Results with null data are skipped, but a non-null data with a null faq list
                // throws here.
                setRecyclerView(model.data!!.faq!!)
            }
        })

        signUpViewmodel.errorMessage.observe(this, ActivitySignUpCallFaqsClosure2)

    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * With 4 banners, positions 0 to 2 are leading fakes, 3 to 6 are real pages and select tabs 0
     * to 3, and 7 to 9 are trailing fakes that leave the dots unchanged.
     */
    override fun onPageSelected(position: Int) {
        when (position) {
            0, 1, 2 -> {
                /* Fake pages at the start. */
            }

            bannerList!!.size + 3 -> {
                /* Fake pages at the end. */
            }

            bannerList!!.size + 4 -> {
                /* Fake pages at the end. */
            }

            bannerList!!.size + 5 -> {
                /* Fake pages at the end. */
            }

            else -> {
                /* current page position  */
                val currentPagePosition = position - fakePageCount
                // getTabAt returns null for an index with no tab, so the check avoids an exception
                // when tabs and banners differ in number.
                if (signUpBinding.tabDotsCrt2Banners.getTabAt(currentPagePosition) != null) {
                    val tab = signUpBinding.tabDotsCrt2Banners.getTabAt(currentPagePosition)
                    tab!!.select()
                }
            }
        }
    }


    /**
     * currentPage is used and then incremented, so with listSize 3 the pager moves to raw
     * positions 0, 1 and 2, then resets to 0. These are adapter positions, which start with the
     * fake pages.
     */
    private fun setAutoSlider(viewPager: ViewPager, listSize: Int) {
        // Handler() binds to the looper of the calling thread, the main thread here, because the
        // ViewPager may only be changed there while the Timer runs its task on its own thread.
        val handler = Handler()
        val Update = Runnable {
            if (currentPage == listSize) {
                currentPage = 0
            }
            viewPager.setCurrentItem(currentPage++, true)
        }

        val timer = Timer()
        sliderTimer = timer
        // The first slide happens after 4000 ms, then one every 8000 ms. The timer is cancelled
        // in onDestroy, so it stops firing once the activity is gone.
        timer.schedule(ActivitySignUpSetAutoSliderClosure(handler, Update), 4000, 8000)
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy stops further slides from targeting views that are
        // being torn down.
        sliderTimer?.cancel()
        sliderTimer = null
        super.onDestroy()
    }

    /**
     * Does nothing without stored version data. When data exists, bannerImages and
     * stepMarketingImage are asserted non-null.
     */
    fun viewPager1() {
        prefManager = PrefManager(this)
        if (prefManager!!.versionData != null) {
            // Tablets always load the iPad image; phones load the banner only when its URL is
            // non-null.
            if (common.isTabletDevice1(this)) {
                Glide.with(this)
                    .load(prefManager!!.versionData!!.bannerImages!!.stepMarketingImage!!.ipadBannerImage).into(
                    signUpBinding.imgVSignupBannerMiddle
                )
            } else {
                if (prefManager!!.versionData!!.bannerImages!!.stepMarketingImage!!.bannerImageUrl != null) {
                    Glide.with(this)
                        .load(prefManager!!.versionData!!.bannerImages!!.stepMarketingImage!!.bannerImageUrl).into(
                        signUpBinding.imgVSignupBannerMiddle
                    )

                }
            }

            bannerList = prefManager!!.versionData!!.bannerImages!!.versionCreateAccount3

            signUpBinding.viewPagerCrt2Banners.adapter = CRT2_ViewPagerAdapter1(
                supportFragmentManager,
                bannerList!!,
                fakePageCount
            )

            // A limit equal to the banner count keeps the banner pages alive instead of recreating
            // them while sliding.
            signUpBinding.viewPagerCrt2Banners.offscreenPageLimit = bannerList!!.size
            setAutoSlider(signUpBinding.viewPagerCrt2Banners, bannerList!!.size)

            // The operator is registered on the pager and forwards page events to this activity
            // through setOnPageChangeListener.
            val c = CircularViewPagerOperator(signUpBinding.viewPagerCrt2Banners)
            c.setNumberOfFakePages(fakePageCount)

            signUpBinding.viewPagerCrt2Banners.addOnPageChangeListener(c)
            c.setOnPageChangeListener(this)

            // Position 3 is the first real banner, right after the three leading fake pages.
            signUpBinding.viewPagerCrt2Banners.currentItem = 3

            // Dots are added only when the counts differ. Starting from an empty TabLayout, this
            // gives exactly one dot per banner.
            if (bannerList!!.size != signUpBinding.tabDotsCrt2Banners.tabCount) {
                for (i in bannerList!!) {
                    signUpBinding.tabDotsCrt2Banners.addTab(signUpBinding.tabDotsCrt2Banners.newTab())
                }

                // Disable touch on the indicator tabs
                val vg = signUpBinding.tabDotsCrt2Banners.getChildAt(0) as LinearLayout
                val tabsCount = vg.childCount
                for (j in 0 until tabsCount) {
                    // Consuming every touch keeps taps from selecting a dot, so the dots change
                    // only through onPageSelected.
                    vg.getChildAt(j).setOnTouchListener { _, _ -> true }
                }
            }
        }
    }


}
