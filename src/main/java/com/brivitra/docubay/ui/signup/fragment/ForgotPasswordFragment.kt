/*
 * Runs the password-reset entry screen, where the user types either an email or a mobile number
 * and taps Proceed to get a one-time code. At setup it requests the country-code list; the reply
 * picks a default dial code from the device region and feeds the picker dialog. Proceed saves the
 * typed values into strEmail and strMob, checks connectivity, then asks the view model for a key.
 * Replies come back through handleNetworkSuccess, which tells them apart by their API string. A
 * key reply triggers sendOtp with the saved values, and a successful sendOtp reply opens
 * VerifyForgotPasswordFragment, so strEmail, strMob and strCountryCode must be set before those
 * replies arrive.
 */
package com.brivitra.docubay.ui.signup.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.brivitra.docubay.R
import com.brivitra.docubay.data.ActivityState
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.ResponseStates
import com.brivitra.docubay.databinding.FragmentForgotPasswordBinding
import com.brivitra.docubay.model.error.CommonErrorModel
import com.brivitra.docubay.model.signUp.CountryCodeResponse
import com.brivitra.docubay.model.signUp.CountryCodesModel
import com.brivitra.docubay.model.signUp.UserDataRequest
import com.brivitra.docubay.model.token.CreateTokenResponse
import com.brivitra.docubay.ui.base.BaseFragment
import com.brivitra.docubay.ui.noInternet.activity.NoInternetActivity
import com.brivitra.docubay.ui.signup.activity.SignUpActivity
import com.brivitra.docubay.ui.signup.viewmodel.SignUpViewModel
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.constant.ConstantFunctions.getSpannableString
import com.brivitra.docubay.utils.constant.ConstantFunctions.isDoubleClick
import com.brivitra.docubay.utils.constant.ConstantFunctions.isNetworkAvailable
import com.brivitra.docubay.utils.constant.ConstantFunctions.isValidEmail
import com.brivitra.docubay.utils.constant.ConstantFunctions.isValidMobile
import com.brivitra.docubay.utils.constant.ConstantFunctions.region
import com.brivitra.docubay.utils.constant.ConstantFunctions.setClickableString
import com.brivitra.docubay.utils.extensions.getStates
import com.brivitra.docubay.utils.extensions.showtoast
import com.brivitra.docubay.utils.logs.LogWriter
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt-injected fragment that shares the SignUpViewModel declared at the bottom. Every request it
 * starts is answered through the base class's network callbacks, not through return values.
 */
@AndroidEntryPoint
class ForgotPasswordFragment : BaseFragment<FragmentForgotPasswordBinding>() {

    override fun getLayoutResId(): Int {
        return R.layout.fragment_forgot_password
    }

    override fun getTAG(): String {
        return "ForgotPasswordFragment"
    }

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?):
            FragmentForgotPasswordBinding {
        return FragmentForgotPasswordBinding.inflate(inflater, parent, false)
    }

    /**
     * The base class calls this hook with the saved-state bundle, and all view wiring starts from
     * setData.
     */
    override fun onCreateView(instance: Bundle?) {
        setData()
    }

    /**
     * FLAG_SECURE is set again on each resume because the flag belongs to the host activity's
     * window, not to the fragment. While it is set, screenshots are blocked and the window content
     * is hidden on non-secure displays.
     */
    override fun onResume() {
        super.onResume()
        baseActivity.window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    /**
     * Single entry point for successful responses. Each branch casts serviceResult to the type
     * that its API returns, so a branch and its cast must change together.
     */
    override fun handleNetworkSuccess(networkState: NetworkState.Success) {

        LogWriter.log(getTAG(), "callName:${networkState.api}")
        // Any API string not listed here falls through to the empty else branch and is ignored.
        when (networkState.api) {
            "https://api.videoapp.example/create/key" -> {
                val response =
                    networkState.serviceResult as CreateTokenResponse
                when (response.success.getStates()) {
                    is ResponseStates.success -> {
                        // With no key in the reply, no OTP request is sent and the screen stays as
                        // it is.
                        if (response.key != null) {
                            // Uses the values captured by the Proceed click. The country code is
                            // sent only with a mobile number, so an email-only request carries an
                            // empty code.
                            val userDetailReq = UserDataRequest(email = strEmail,
                                mobile = strMob,
                                countryCode = if (strMob.isNotEmpty()) strCountryCode else "")

                            viewModel.sendOtp(response.key, userDetailReq)
                        }
                    }
                    else -> {}
                }
            }
            "https://api.videoapp.example/countrycodes" -> {
                val response =
                    networkState.serviceResult as CountryCodeResponse
                when (response.success.getStates()) {
                    is ResponseStates.success -> {
                        // Kept for the picker dialog, which refuses to open until this list is
                        // non-empty.
                        countryCodes = response.data
                        // Matches the device region against each entry's code, ignoring case. For
                        // example, region "in" matches an entry with code "IN".
                        val codeModel = response.data.find {
                            it.code?.equals(region, true) == true
                        }
                        // Example: a match with dialCode "+44" shows "+44" and stores "44". With
                        // no match, the label shows "+91", strCountryCode becomes null, and the
                        // next check turns it into "91". A dialCode of just "+" also ends as "91",
                        // because stripping the plus leaves an empty string.
                        vBinding.tvCountryCode.text = codeModel?.dialCode ?: "+91"
                        strCountryCode = codeModel?.dialCode?.replace("+", "")
                        if (strCountryCode.isNullOrEmpty())
                            strCountryCode = "91"
                    }
                    else -> {}
                }
            }
            "https://api.videoapp.example/users/sendotp" -> {
                val response =
                    networkState.serviceResult as CommonErrorModel
                when (response.success.getStates()) {
                    is ResponseStates.success -> {
                        // A second check on top of the mapped state: only the exact string "true"
                        // moves the flow forward.
                        if (response.success == "true") {
                            // Hands the identifiers, country code and server message to the
                            // verification screen under the keys it reads.
                            val bundle = Bundle()
                            bundle.putString("SIGNUP_EMAIL", """$strEmail""")
                            bundle.putString("SIGNUP_MOBILE", """$strMob""")
                            bundle.putString("VERIFICATION_CODE", response.message)
                            bundle.putString("SIGNUP_COUNTRYCODE", """$strCountryCode""")
                            openFragment(Pair(VerifyForgotPasswordFragment.Companion.newInstance(bundle),
                                false),
                                1)
                        }
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    override fun handleNetworkError(networkState: NetworkState.Error) {
    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {
    }

    override fun setOnClick() {
    }

    override fun onClick(v: View?) {
    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {
    }

    override fun service(pair: Pair<Intent, Boolean>) {
    }

    /**
     * Runs once per view creation. It sets the header and back button, starts the country-code
     * request, and then attaches the span styling and input listeners.
     */
    private fun setData() {
        MyApplication.logFirebaseEvent(baseActivity, "screen_view", Bundle().apply {
            putString("screen_name", AnalyticsEventName.ResetPasswordScreen.toString())
        })

        MyApplication.logFirebaseEvent(baseActivity, "screen_view", Bundle().apply {
            putString("screen_name", AnalyticsEventName.ResetPasswordScreen.toString())
        })

        vBinding.includeRePass1Act.tvHeader.text = resources.getString(R.string.reset_password)
        vBinding.includeRePass1Act.ivBack.setOnClickListener {
            goBack()
        }

        // The result arrives later in the country-code branch of handleNetworkSuccess, not here.
        viewModel.getCountryCodes()
        vBinding.tvCountryCode.setOnClickListener {
            // Taps do nothing until the country-code reply has filled countryCodes.
            if (!countryCodes.isNullOrEmpty()) {
                val bundle = Bundle()
                bundle.putParcelableArrayList("COUNTRY_CODES", countryCodes)
                val fragment =
                    CountryCodePickerDialogFragment.newInstance(bundle) { codeModel: String ->
                        vBinding.tvCountryCode.text = codeModel
                        // The picker returns a dial code with its plus sign, for example "+1". The
                        // label shows "+1" and "1" is stored for requests.
                        strCountryCode = codeModel.replace("+", "")
                    }
                fragment.show(parentFragmentManager, "")
            }
        }

        spannableUIs()
        validation()
    }

    /**
     * Highlights the word "password" in the reset title and makes "Log in" clickable in the hint
     * text.
     */
    fun spannableUIs() {
        getSpannableString("password",
            resources.getString(R.string.reset_password),
            vBinding.txtRePass1RePass,
            ContextCompat.getColor(baseActivity, R.color.red10))

        vBinding.txtRePass1LogIn.apply {
            setClickableString("Log in",
                resources.getString(R.string.remember_your_password_log_in),
                this,
                ContextCompat.getColor(baseActivity, R.color.white10),
                baseActivity,
                SignUpActivity())

        }
        // A tap anywhere on the hint view also opens SignUpActivity, without the transition
        // animation.
        vBinding.txtRePass1LogIn.setOnClickListener {
            openActivity(ActivityState.Explicit(SignUpActivity::class, null, true, null,
                Intent.FLAG_ACTIVITY_NO_ANIMATION))
        }
    }

    /**
     * Sets up the focus styling, keeps the email and mobile fields mutually exclusive, and wires
     * the Proceed button.
     */
    private fun validation() {
        vBinding.edtRePass1Email.setOnFocusChangeListener { view, b ->
            if (b) {
                vBinding.edtRePass1Email.background =
                    ContextCompat.getDrawable(baseActivity, R.drawable.bg_edittext_active)
            } else {
                vBinding.edtRePass1Email.background =
                    ContextCompat.getDrawable(baseActivity, R.drawable.bg_edittext)
            }
        }
        vBinding.edtRePass1Mob.setOnFocusChangeListener { view, b ->
            if (b) {
                // A numeric input class with the visible-password variation, applied each time the
                // field gains focus.
                vBinding.edtRePass1Mob.inputType =
                    (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                vBinding.linearRePass1Mob.background =
                    ContextCompat.getDrawable(baseActivity, R.drawable.bg_edittext_active)
            } else {
                vBinding.linearRePass1Mob.background =
                    ContextCompat.getDrawable(baseActivity, R.drawable.bg_edittext)
            }
        }
        vBinding.edtRePass1Email.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Typing any character in the email field disables the mobile field, and clearing
                // the email enables it again, so only one identifier can be entered at a time.
                vBinding.edtRePass1Mob.isEnabled = !(s.isNotEmpty())

                if (vBinding.edtRePass1Email.isEnabled == s.isEmpty()) {
                    vBinding.linearRePass1AlreadyEmail.visibility = View.GONE
                    vBinding.edtRePass1Email.background =
                        ContextCompat.getDrawable(baseActivity, R.drawable.bg_edittext_active)
                }
            }

            override fun afterTextChanged(s: Editable) {
                // Only changes how the button looks. Taps are still accepted, and the click
                // handler repeats the validity check on its own.
                if (isValidEmail(s.toString())) {
                    vBinding.btnRePass1Proceed.background =
                        baseActivity.getDrawable(R.drawable.bg_btn_active)
                    vBinding.btnRePass1Proceed.setTextColor(ContextCompat.getColor(baseActivity,
                        R.color.white10))
                } else {
                    vBinding.btnRePass1Proceed.background =
                        baseActivity.getDrawable(R.drawable.bg_btn_inactive)
                    vBinding.btnRePass1Proceed.setTextColor(ContextCompat.getColor(baseActivity,
                        R.color.grey10))
                }
            }
        })
        vBinding.edtRePass1Mob.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The mirror of the email watcher: a non-empty mobile number disables the email
                // field.
                vBinding.edtRePass1Email.isEnabled = !(s.isNotEmpty())
                // When the mobile field is cleared, the "already" notice is hidden and the active
                // border is restored.
                if (s.isEmpty()) {
                    vBinding.linearRePass1AlreadyMob.visibility = View.GONE
                    vBinding.linearRePass1Mob.background =
                        ContextCompat.getDrawable(baseActivity, R.drawable.bg_edittext_active)
                }
            }

            override fun afterTextChanged(s: Editable) {
                // Like the email watcher, this only restyles Proceed, here based on the mobile
                // number's validity.
                if (isValidMobile(s.toString())) {
                    vBinding.btnRePass1Proceed.background =
                        baseActivity.getDrawable(R.drawable.bg_btn_active)
                    vBinding.btnRePass1Proceed.setTextColor(ContextCompat.getColor(baseActivity,
                        R.color.white10))
                } else {
                    vBinding.btnRePass1Proceed.background =
                        baseActivity.getDrawable(R.drawable.bg_btn_inactive)
                    vBinding.btnRePass1Proceed.setTextColor(ContextCompat.getColor(baseActivity,
                        R.color.grey10))

                }
            }
        })

        // Captures both fields into the shared state before any request, because the key reply
        // builds the OTP request from strEmail and strMob.
        vBinding.btnRePass1Proceed.setOnClickListener {
            isDoubleClick(vBinding.btnRePass1Proceed)
            strEmail = vBinding.edtRePass1Email.text.toString()
            strMob = vBinding.edtRePass1Mob.text.toString()

            if (!(isValidEmail(strEmail) || isValidMobile(strMob))) {
                return@setOnClickListener
            }
            // Resets both borders to the inactive style before the request is sent.
            vBinding.edtRePass1Email.background =
                ContextCompat.getDrawable(baseActivity, R.drawable.bg_edittext)
            vBinding.linearRePass1Mob.background =
                ContextCompat.getDrawable(baseActivity, R.drawable.bg_edittext)

            // With no connection, the user sees a toast and is sent to NoInternetActivity, and no
            // request is made.
            if (!isNetworkAvailable(baseActivity)) {
                baseActivity.showtoast(getString(R.string.no_internet_connection))
                openActivity(ActivityState.Explicit(NoInternetActivity::class, null, false, null,
                    Intent.FLAG_ACTIVITY_NO_ANIMATION))
            } else {
                callSecretApi()
            }
        }

    }

    /**
     * Asks the view model to create the key, whose reply is handled in handleNetworkSuccess. It
     * also observes sign-in error messages for as long as the view exists.
     */
    private fun callSecretApi() {
        viewModel.createSECRETTokenAPI()
        viewModel.errorSignInMessage.observe(viewLifecycleOwner) {
            // Only this exact message clears the logged-in, subscription and action-needed flags
            // in shared preferences.
            if (it == "Session Invalid. Please log in again") {
                viewModel.preferencesHelper.writeBooleanToSharedPreference("LOGGED_IN",
                    false)
                viewModel.preferencesHelper.writeBooleanToSharedPreference("USER_SUBSCRIBE",
                    false)
                viewModel.preferencesHelper.writeBooleanToSharedPreference("IS_ACTION_NEEDED",
                    false)
            }
        }
    }

    companion object {

        /**
         * The bundle defaults to empty and becomes the fragment's arguments, so it survives when
         * the fragment is recreated.
         */
        fun newInstance(bundle: Bundle = Bundle()) =
            ForgotPasswordFragment().apply {
                arguments = bundle
            }
    }

    /**
     * Scoped to this fragment. The base class reads it through its abstract viewModel override.
     */
    override val viewModel: SignUpViewModel by viewModels()

    /**
     * Stays null until the country-code reply succeeds, which keeps the picker closed until then.
     */
    private var countryCodes: ArrayList<CountryCodesModel>? = null
    /**
     * Set only by the Proceed click, and read when the key and sendOtp replies arrive.
     */
    var strEmail = ""
    var strMob = ""
    /**
     * Null until the country-code reply or a picker choice sets it. It holds digits without the
     * plus sign.
     */
    var strCountryCode: String? = null
}
