/*
 * Drives sign-in as a three-step form. Step selects what the single main button does, and the
 * show…Input methods switch the step and the visible fields together. Between requests the typed
 * email, mobile number and password are kept on the view model, while accountExists,
 * loginWithMobile and strCountryCode live on the activity. Every server answer arrives in
 * handleNetworkSuccess and is routed by the ending of its API path, so the next request is started
 * from there. Each failure, whether local or from the server, is written to the same tvError text.
 */
package com.brivitra.docubay.ui.signup.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivitra.docubay.R
import com.brivitra.docubay.data.ActivityState
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.ResponseStates
import com.brivitra.docubay.databinding.ActivityNewSignUpBinding
import com.brivitra.docubay.model.faq.SignUpFAQModel
import com.brivitra.docubay.model.signUp.CountryCodeResponse
import com.brivitra.docubay.model.signUp.SendOtpRequest
import com.brivitra.docubay.data.model.base.BaseResponse
import com.brivitra.docubay.model.signUp.SignUpResponse
import com.brivitra.docubay.model.signUp.UserDataRequest
import com.brivitra.docubay.model.token.CreateTokenResponse
import com.brivitra.docubay.ui.helpAndSupport.activity.ContactUsActivity
import com.brivitra.docubay.ui.helpAndSupport.activity.HelpAndSupportActivity
import com.brivitra.docubay.ui.main.activity.MainActivity
import com.brivitra.docubay.ui.manageProfile.ui.VerifyEmailMobile.fragment.VerifyEmailMobileFragment
import com.brivitra.docubay.ui.signup.adapter.FAQExapandableAdapter
import com.brivitra.docubay.ui.signup.fragment.CountryCodePickerDialogFragment
import com.brivitra.docubay.ui.signup.viewmodel.SignUpViewModel
import com.brivitra.docubay.ui.staticWebView.activity.StaticWebViewActivity
import com.brivitra.docubay.utils.base.BaseActivity
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.customView.otpTextView.OTPListener
import com.brivitra.docubay.utils.extensions.getStates
import dagger.hilt.android.AndroidEntryPoint

/**
 * The sign-in and sign-up screen. The user gives an email address (or, after "login with", a
 * mobile number) and taps start watching: the account is looked up (users/check/account). With an
 * email the password field opens, for signing in to an existing account or creating a new one; the
 * password goes with a fresh token (token/create) to users/register/login. With a mobile number a
 * one-time code is sent (users/login/sendotp) and checked (users/login/verifyotp). A successful
 * answer stores the session and the user (LOGGED_IN, SESSION_ID, USER_DATA, USER_ID,
 * USER_SUBSCRIBE from the server's is_subscribed, IS_CHILD) and opens the home screen. Skip opens
 * the home screen without signing in. Below the form are the FAQs and the links to the static
 * pages, contact us and support.
 */
@AndroidEntryPoint
class SignUpActivity : BaseActivity<ActivityNewSignUpBinding>(), OTPListener {

    /**
     * Holds strEmail, strMobileNumber and strPassword across the request chain, plus
     * preferencesHelper, which is used when storing the session.
     */
    override val viewModel: SignUpViewModel by viewModels()

    /** Where the form is: entering the id, entering the password, or entering the code. */
    private enum class Step { ID, PASSWORD, OTP }

    /**
     * Changed only by showIdInput, showPasswordInput and showOtpInput, so the step and the visible
     * fields always match.
     */
    private var step = Step.ID
    /**
     * Toggled by the "login with" link. It is also read in onSignedIn to decide whether a new
     * account must verify its email.
     */
    private var loginWithMobile = false
    /**
     * Set from is_exist on the account check; a null value counts as false. When false, the
     * password needs 8 or more characters and a new email account goes on to email verification.
     */
    private var accountExists = false
    /**
     * Dial code without the plus sign; it is always shown with a "+" in front. The region match
     * from the country-code list or the picker's choice replaces this default.
     */
    private var strCountryCode = "91"
    /**
     * Null until the country-code response arrives; until then the picker cannot open.
     */
    private var countryCodes: ArrayList<com.brivitra.docubay.model.signUp.CountryCodesModel>? = null
    /**
     * Cancelled before a restart, on returning to the ID step, and in onDestroy, so at most one
     * countdown updates the views.
     */
    private var otpTimer: CountDownTimer? = null

    override fun getViewBinding(): ActivityNewSignUpBinding = ActivityNewSignUpBinding.inflate(layoutInflater)

    override fun getLayoutResId(): Int = R.layout.activity_new_sign_up

    override fun getTAG(): String = "SignUpActivity"

    /** The post-signup verify screen is shown over the form. */
    override fun getFragmentResId(): Int = android.R.id.content

    override fun onCreated(savedInstanceState: Bundle?) {
        // Both error streams feed the same inline message, just as the network failures do.
        viewModel.errorMessage.observe(this) { showError(it) }
        viewModel.errorSignInMessage.observe(this) { showError(it) }
        setData()
        setOnClick()
        // These two answers come back through handleNetworkSuccess and fill the dial code and the
        // FAQ list.
        viewModel.getCountryCodes()
        viewModel.getFaqList()
    }

    override fun setData() {
        vBinding.apply {
            tvHeader.text = getString(R.string.login_or_create_account)
            tvSubHeader.text = getString(R.string.login_or_create_account_for_free)
            tvCountryCode.text = "+$strCountryCode"
            tvOr.text = getString(R.string.or)
            tvFaqHeader.text = "FAQs"
            tvAboutUs.text = getString(R.string.about)
            tvPrivacyPolicy.text = getString(R.string.privacy_policy)
            tvTermsOfUse.text = getString(R.string.term_of_use)
            tvContactUs.text = getString(R.string.contactus)
            tvSupport.text = getString(R.string.help_support)
            rvFaq.layoutManager = LinearLayoutManager(this@SignUpActivity)
            // The banner video is hidden; only the still image below can show.
            playerViewBanner.visibility = View.GONE
            ivBannerPlay.visibility = View.GONE
            // Tablets get the iPad image and others get the phone image. If version data, the
            // banner or the URL is missing, the image view is left as laid out.
            ConstantFunctions.versionData?.banner_images?.versionSignIn?.let { banner ->
                val image = if (ConstantFunctions.isTablet(this@SignUpActivity)) banner.ipadBannerImage else banner.bannerImageUrl
                if (!image.isNullOrEmpty()) ConstantFunctions.loadImage(this@SignUpActivity, image, ivBanner)
            }
            otpView.setOtpListener(this@SignUpActivity)
        }
        // Starts the form at the ID step in the current email or mobile mode.
        showIdInput()
    }

    private fun setOnClick() {
        vBinding.apply {
            btnStartWatching.setOnClickListener(this@SignUpActivity)
            tvLoginWith.setOnClickListener(this@SignUpActivity)
            tvCountryCode.setOnClickListener(this@SignUpActivity)
            tvForgotPassword.setOnClickListener(this@SignUpActivity)
            tvResendOtp.setOnClickListener(this@SignUpActivity)
            tvSkip.setOnClickListener(this@SignUpActivity)
            tvAboutUs.setOnClickListener(this@SignUpActivity)
            tvPrivacyPolicy.setOnClickListener(this@SignUpActivity)
            tvTermsOfUse.setOnClickListener(this@SignUpActivity)
            tvContactUs.setOnClickListener(this@SignUpActivity)
            tvSupport.setOnClickListener(this@SignUpActivity)
            tvFaq.setOnClickListener(this@SignUpActivity)
        }
    }

    override fun onClick(v: View?) {
        v?.let { ConstantFunctions.isDoubleClick(it) }
        when (v?.id) {
            R.id.btn_start_watching -> onStartWatching()
            R.id.tv_login_with -> {
                // Switching mode always returns to the ID step, whatever step the form was on.
                loginWithMobile = !loginWithMobile
                showIdInput()
            }
            R.id.tv_countryCode -> openCountryCodePicker()
            R.id.tv_forgot_password -> openActivity(ActivityState.Explicit(ForgotPasswordActivity::class))
            R.id.tv_resend_otp -> sendOtp()
            R.id.tv_skip -> openHome()
            R.id.tv_about_us -> openStaticPage(ConstantFunctions.versionData?.about_us, getString(R.string.about))
            R.id.tv_privacy_policy -> openStaticPage(ConstantFunctions.versionData?.privacy_policy, getString(R.string.privacy_policy))
            R.id.tv_terms_of_use -> openStaticPage(ConstantFunctions.versionData?.terms_of_use, getString(R.string.term_of_use))
            R.id.tv_contact_us -> openActivity(ActivityState.Explicit(ContactUsActivity::class))
            R.id.tv_support -> openActivity(
                ActivityState.Explicit(HelpAndSupportActivity::class, Bundle().apply {
                    putString("WEBVIEWURL", ConstantFunctions.versionData?.help_support)
                    putString("TITLE", getString(R.string.help_support))
                })
            )
            // Scrolls the page so the top of the FAQ list is in view.
            R.id.tv_faq -> vBinding.nsvMain.smoothScrollTo(0, vBinding.rvFaq.top)
        }
    }

    /** The one button does what the current step needs. */
    private fun onStartWatching() {
        // Clears the old message first, so only the result of this press is shown.
        hideError()
        when (step) {
            Step.ID -> {
                if (loginWithMobile) {
                    val mobile = vBinding.etMobile.text?.toString()?.trim().orEmpty()
                    if (!ConstantFunctions.isValidMobile(mobile)) {
                        showError(getString(R.string.please_enter_correct_the_mobile_address))
                        return
                    }
                    viewModel.strMobileNumber = mobile
                    // The account-check answer decides the next step in handleNetworkSuccess; the
                    // same happens for the email branch.
                    viewModel.validateClientAPI(UserDataRequest(mobile = mobile, countryCode = strCountryCode))
                } else {
                    val email = vBinding.etEmail.text?.toString()?.trim().orEmpty()
                    if (!ConstantFunctions.isValidEmail(email)) {
                        showError(getString(R.string.enter_valid_email))
                        return
                    }
                    viewModel.strEmail = email
                    viewModel.validateClientAPI(UserDataRequest(email = email))
                }
            }
            Step.PASSWORD -> {
                val password = vBinding.etPassword.text?.toString().orEmpty()
                when {
                    password.isEmpty() -> showError(getString(R.string.blankpassword))
                    // Only new accounts must meet the 8-character minimum. For example, "abc123"
                    // passes for an existing account but shows the length error for a new one.
                    !accountExists && password.length < 8 -> showError(getString(R.string.password_must_be_at_least_8_characters))
                    else -> {
                        viewModel.strPassword = password
                        // Signing in needs a token first; the token/create answer then sends the
                        // password with it.
                        viewModel.createTokenAPI()
                    }
                }
            }
            Step.OTP -> {
                val otp = vBinding.otpView.getOtp().orEmpty()
                // Fewer than 4 digits is refused before any request is made.
                if (otp.length < 4) {
                    showError(getString(R.string.otp))
                    return
                }
                verifyOtp(otp)
            }
        }
    }

    /**
     * Any typing in the code view removes the shown error.
     */
    override fun onInteractionListener() {
        hideError()
    }

    override fun onOTPComplete(otp: String) {
        // A completed code is sent automatically, but only while the code step is showing.
        if (step == Step.OTP) verifyOtp(otp)
    }

    /**
     * Uses the number stored at the ID step, not the field, so the code always goes to the number
     * that was checked.
     */
    private fun sendOtp() {
        viewModel.sendLoginOtp(
            SendOtpRequest(user_id = viewModel.strMobileNumber, user_signup_method = "mobile", countryCode = strCountryCode)
        )
    }

    private fun verifyOtp(otp: String) {
        // A code with non-digits becomes a null otp in the request.
        viewModel.verifyLoginOtp(
            SendOtpRequest(
                user_id = viewModel.strMobileNumber, user_signup_method = "mobile",
                countryCode = strCountryCode, otp = otp.toIntOrNull()
            )
        )
    }

    private fun showIdInput() {
        step = Step.ID
        // Stops any countdown left from the code step.
        otpTimer?.cancel()
        vBinding.apply {
            etEmail.visibility = if (loginWithMobile) View.GONE else View.VISIBLE
            llMobile.visibility = if (loginWithMobile) View.VISIBLE else View.GONE
            // The label names the other mode, for example "email" while mobile entry is showing.
            tvLoginWith.text = getString(R.string.login_with) + " " +
                    if (loginWithMobile) "email" else getString(R.string.mobile_number).lowercase()
            tvLoginWith.visibility = View.VISIBLE
            clPasswordOtp.visibility = View.GONE
            tilPassword.visibility = View.GONE
            clOtpView.visibility = View.GONE
            tvForgotPassword.visibility = View.GONE
            tvEmailExisted.visibility = View.GONE
            tvMobileExisted.visibility = View.GONE
            btnStartWatching.text = getString(R.string.continue_text)
        }
    }

    private fun showPasswordInput() {
        step = Step.PASSWORD
        vBinding.apply {
            // The checked email can't be edited at the password step; only going back to the ID
            // step changes the mode.
            etEmail.isEnabled = false
            tvLoginWith.visibility = View.GONE
            clPasswordOtp.visibility = View.VISIBLE
            tilPassword.visibility = View.VISIBLE
            clOtpView.visibility = View.GONE
            // The forgot-password link is shown only for accounts that already exist.
            tvForgotPassword.visibility = if (accountExists) View.VISIBLE else View.GONE
            tvForgotPassword.text = getString(R.string.forgot_password)
            tvEmailExisted.visibility = View.VISIBLE
            tvEmailExisted.text = if (accountExists) getString(R.string.welcome_back) else getString(R.string.create_password)
            tvHeader.text = if (accountExists) getString(R.string.log_in) else getString(R.string.create_account)
            btnStartWatching.text = getString(R.string.start_watching)
            etPassword.requestFocus()
        }
    }

    private fun showOtpInput() {
        step = Step.OTP
        vBinding.apply {
            // The mobile number is locked once a code has been sent to it.
            etMobile.isEnabled = false
            tvLoginWith.visibility = View.GONE
            clPasswordOtp.visibility = View.VISIBLE
            tilPassword.visibility = View.GONE
            clOtpView.visibility = View.VISIBLE
            tvOtp.text = getString(R.string.otp)
            tvMobileExisted.visibility = View.VISIBLE
            // Shows the target number, for example "+91 9876543210".
            tvMobileExisted.text = "+$strCountryCode ${viewModel.strMobileNumber}"
            tvHeader.text = if (accountExists) getString(R.string.log_in) else getString(R.string.create_account)
            btnStartWatching.text = getString(R.string.start_watching)
            otpView.requestFocusOTP()
        }
        // Each successful send, including a resend, restarts the 30-second wait.
        startOtpTimer()
    }

    /** The resend link shows once 30 seconds have passed since the code was sent. */
    private fun startOtpTimer() {
        otpTimer?.cancel()
        vBinding.tvResendOtp.visibility = View.GONE
        vBinding.tvOtpTimer.visibility = View.VISIBLE
        otpTimer = object : CountDownTimer(30_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds by integer division; for example, 29,400 ms left shows as 29s.
                vBinding.tvOtpTimer.text = "${getString(R.string.resend_otp_in)} ${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                vBinding.tvOtpTimer.visibility = View.GONE
                vBinding.tvResendOtp.visibility = View.VISIBLE
                vBinding.tvResendOtp.text = getString(R.string.resend_otp)
            }
        }.start()
    }

    private fun openCountryCodePicker() {
        val codes = countryCodes
        // Does nothing until country codes have loaded, or if the list is empty.
        if (codes.isNullOrEmpty()) return
        val bundle = Bundle()
        bundle.putParcelableArrayList("COUNTRY_CODES", codes)
        CountryCodePickerDialogFragment.newInstance(bundle) { dialCode: String ->
            strCountryCode = dialCode.replace("+", "")
            vBinding.tvCountryCode.text = "+$strCountryCode"
        }.show(supportFragmentManager, "")
    }

    private fun openStaticPage(url: String?, title: String) {
        // With no URL for the page the link does nothing.
        if (url.isNullOrEmpty()) return
        openActivity(ActivityState.Explicit(StaticWebViewActivity::class, Bundle().apply {
            putString("WEBVIEWURL", url)
            putString("TITLE", title)
        }))
    }

    private fun openHome() {
        openActivity(
            ActivityState.Explicit(
                MainActivity::class, null, true, null,
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        )
    }

    private fun showError(message: String?) {
        // A null or empty message is ignored and leaves any earlier error on screen.
        if (message.isNullOrEmpty()) return
        vBinding.tvError.visibility = View.VISIBLE
        vBinding.tvError.text = message
    }

    private fun hideError() {
        vBinding.tvError.visibility = View.GONE
    }

    /** Stores the signed-in user as the rest of the app reads it, then opens the home screen. */
    private fun onSignedIn(response: SignUpResponse) {
        val preferences = viewModel.preferencesHelper
        // Writes the flags the rest of the app reads. USER_ID is written only when the server
        // sends an ID, and a null is_subscribed or is_child is stored as false.
        preferences.writeBooleanToSharedPreference("LOGGED_IN", true)
        preferences.writeStringToSharedPreference("SESSION_ID", response.session_id)
        preferences.writeParcelableStringToSharedPreference("USER_DATA", response.user_data)
        response.user_data?.let { user ->
            user.ID?.let { preferences.writeIntToSharedPreference("USER_ID", it) }
            preferences.writeBooleanToSharedPreference("USER_SUBSCRIBE", user.is_subscribed == true)
            preferences.writeBooleanToSharedPreference("IS_CHILD", user.is_child == true)
        }
        // Only a new account made with email goes to verification; mobile sign-ins and existing
        // accounts go straight home.
        if (!accountExists && !loginWithMobile) openVerifyEmail(response.message) else openHome()
    }

    /** A new account enters the code mailed to its address; the verify screen then goes on to the membership screens. */
    private fun openVerifyEmail(message: String?) {
        openFragment(Pair(VerifyEmailMobileFragment.newInstance(Bundle().apply {
            putString("screen", "signup")
            putString("email", getString(R.string.verify_email_id))
            putString("SIGNUP_EMAIL", viewModel.strEmail)
            // Empty because this screen opens only after an email sign-up.
            putString("SIGNUP_MOBILE", "")
            putString("SIGNUP_COUNTRYCODE", strCountryCode)
            putString("countryCode", strCountryCode)
            putString("password", viewModel.strPassword)
            // The server's message from the sign-in answer is passed under this key.
            putString("VERIFICATION_CODE", message)
        }), false), 2)
    }

    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
        val api = networkState.api
        when {
            // Routes by path ending, so any base address or version prefix before the path still
            // matches. An answer of the wrong type is dropped without any message.
            api.endsWith("/users/check/account") -> {
                val response = networkState.serviceResult as? SignUpResponse ?: return
                if (getStates(response.success) is ResponseStates.success) {
                    accountExists = response.is_exist == true
                    // A mobile account moves straight to sending a code; an email account opens
                    // the password field.
                    if (loginWithMobile) sendOtp() else showPasswordInput()
                } else {
                    showError(response.message)
                }
            }

            api.endsWith("/token/create") -> {
                val response = networkState.serviceResult as? CreateTokenResponse ?: return
                // Without a token no sign-in request is made.
                if (response.token.isNullOrEmpty()) {
                    showError(response.message)
                    return
                }
                // Sends the typed email, mobile number, dial code and password along with device
                // details from Build.
                viewModel.registerLoginClient(
                    response.token,
                    UserDataRequest(
                        viewModel.strEmail, "", viewModel.strMobileNumber, strCountryCode,
                        Build.DEVICE, Build.MODEL, "", "", Build.VERSION.SDK_INT,
                        "Android", "IN", viewModel.strPassword, ""
                    )
                )
            }

            api.endsWith("/users/login/sendotp") -> {
                val response = networkState.serviceResult as? BaseResponse
                // Only an answer that parses and reports failure shows an error; a missing or
                // unparsed answer still opens the code step.
                if (response != null && getStates(response.success) !is ResponseStates.success) {
                    showError(response.message)
                } else {
                    showOtpInput()
                }
            }

            api.endsWith("/users/register/login") || api.endsWith("/users/login/verifyotp") -> {
                val response = networkState.serviceResult as? SignUpResponse ?: return
                // Success alone is not enough: a session id is also needed, since onSignedIn
                // stores it.
                if (getStates(response.success) is ResponseStates.success && !response.session_id.isNullOrEmpty()) {
                    onSignedIn(response)
                } else {
                    showError(response.message)
                }
            }

            api.endsWith("/countrycodes") -> {
                val response = networkState.serviceResult as? CountryCodeResponse ?: return
                countryCodes = response.data
                val region = ConstantFunctions.region
                // Matches the device region ignoring case, for example "gb" against "GB", and
                // takes its dial code. If nothing matches, the current code stays.
                response.data.firstOrNull { it.code.equals(region, ignoreCase = true) }?.dialCode?.let {
                    strCountryCode = it.replace("+", "")
                    vBinding.tvCountryCode.text = "+$strCountryCode"
                }
            }

            api.endsWith("/faq") -> {
                val response = networkState.serviceResult as? SignUpFAQModel ?: return
                val faqs = response.data?.faq.orEmpty()
                vBinding.rvFaq.adapter = FAQExapandableAdapter(this, faqs)
                // The FAQ header is hidden when the list is empty.
                vBinding.tvFaqHeader.visibility = if (faqs.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {
        // Network exceptions and server errors both go to the inline message.
        showError(networkState.error)
    }

    override fun handleNetworkError(networkState: NetworkState.Error) {
        showError(networkState.error)
    }

    override fun onDestroy() {
        // Stops the countdown so its ticks don't touch views after the activity is destroyed.
        otpTimer?.cancel()
        super.onDestroy()
    }
}
