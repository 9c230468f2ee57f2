/*
 * Runs the screen where the user enters a four-digit code to verify an email or mobile number,
 * both for profile changes and during sign-up. The screen's mode and its sign-up data come from
 * fragment arguments, and the mode sets the toolbar title and the verification flags. Four
 * single-character boxes move focus forward and back on their own, and the verify button joins
 * their digits into one code for a profile update request. Server replies come back through
 * handleNetworkSuccess, keyed by endpoint. A profile update is then followed either by a
 * confirmation dialog or, when screenName is set, by a token request and then a login that opens
 * the membership screen.
 */
package com.brivitra.docubay.ui.manageProfile.ui.VerifyEmailMobile.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.brivitra.docubay.R
import com.brivitra.docubay.data.ActivityState
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.ResponseStates
import com.brivitra.docubay.databinding.FragmentVerifyEmailBinding
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.model.manageProfile.UserProfileUpdateResponse
import com.brivitra.docubay.model.signUp.SignUpResponse
import com.brivitra.docubay.model.signUp.UserDataRequest
import com.brivitra.docubay.model.token.CreateTokenResponse
import com.brivitra.docubay.ui.base.BaseFragment
import com.brivitra.docubay.ui.manageProfile.fragment.UserDetailUpdatedCommonFragment
import com.brivitra.docubay.ui.manageProfile.viewmodel.ManageProfileViewModel
import com.brivitra.docubay.ui.membership.activity.MembershipActivity
import com.brivitra.docubay.ui.noInternet.activity.NoInternetActivity
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.constant.ConstantFunctions.getSpannableString
import com.brivitra.docubay.utils.constant.ConstantFunctions.isDoubleClick
import com.brivitra.docubay.utils.constant.ConstantFunctions.isNetworkAvailable
import com.brivitra.docubay.utils.constant.ConstantFunctions.isValidEmail
import com.brivitra.docubay.utils.extensions.getStates
import com.brivitra.docubay.utils.extensions.showKeyboard
import com.brivitra.docubay.utils.extensions.showtoast
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint

/**
 * The base class supplies vBinding, baseActivity, openActivity and the network callbacks; this
 * class fills in the ones that matter for verification.
 */
@AndroidEntryPoint
class VerifyEmailMobileFragment : BaseFragment<FragmentVerifyEmailBinding>(),
    View.OnClickListener {

    /**
     * Not a boolean: it holds the "email" argument, which is compared with string resources such
     * as verify_email_id to pick the mode and title.
     */
    var isEmail = ""
    /**
     * True only when isEmail equals the verify_email_id string; it selects which pair of flags the
     * verify request sets.
     */
    var verifyEmail = false
    /**
     * The sign-up fields are read with toString() on a nullable value, so a missing argument
     * leaves the text "null" here rather than an empty string.
     */
    var strEmail: String = ""
    var strMob: String = ""
    var strCountryCode: String = ""
    var strverification_msg: String = ""
    /**
     * Built on each valid verify tap from strEdt1 to strEdt4, which hold the single character of
     * each box.
     */
    var strOTP: String = ""
    var strEdt1: String = ""
    var strEdt2: String = ""
    var strEdt3: String = ""
    var strEdt4: String = ""
    /**
     * Null versus non-null decides the flow after a profile update succeeds: null shows the
     * confirmation dialog, non-null goes on to token creation and login.
     */
    var screenName: String? = null
    var userEmail: String? = null
    /**
     * Used only in the sign-up login request, through password.toString(), so a missing argument
     * is sent as "null".
     */
    var password: String? = null
    var mobile: String? = null
    var countryCode: String? = null

    override val viewModel: ManageProfileViewModel by viewModels()

    override fun getLayoutResId(): Int = R.layout.fragment_verify_email

    override fun getTAG(): String = VerifyEmailMobileFragment::class.java.simpleName

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentVerifyEmailBinding {
        return FragmentVerifyEmailBinding.inflate(inflater, container, false)
    }

    /**
     * The base class calls this hook once the view binding is ready; all setup happens in setData.
     */
    override fun onCreateView(instance: Bundle?) {
        setData()
    }

    private fun setData() {
        vBinding.toolBar.ivBack.setOnClickListener {
            goBack()
        }

        //Firebase Screen Log
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, AnalyticsEventName.VerifyEmailMobileScreen.toString())
        MyApplication.logFirebaseEvent(baseActivity, FirebaseAnalytics.Event.SCREEN_VIEW, bundle)


        // userEmail reads the same "email" key that isEmail reads later, so both hold the mode
        // string, not an address.
        try {
            screenName = arguments?.getString("screen")
            password = arguments?.getString("password")
            userEmail = arguments?.getString("email")
            mobile = arguments?.getString("mobile")
            countryCode = arguments?.getString("countryCode")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The listeners are attached before the keyboard is shown on the first box, so the first
        // digit typed already moves focus to the second box.
        spannableUIs()
        validation()
        baseActivity.showKeyboard(vBinding.edt1RePass2)
        // For example, if SIGNUP_MOBILE is absent, strMob becomes "null", and that text is what
        // the sign-up login request sends.
        strEmail = arguments?.getString("SIGNUP_EMAIL").toString()
        strMob = arguments?.getString("SIGNUP_MOBILE").toString()
        strCountryCode = arguments?.getString("SIGNUP_COUNTRYCODE").toString()
        strverification_msg = arguments?.getString("VERIFICATION_CODE").toString()
        isEmail = arguments?.getString("email").toString()
        if (isEmail == getString(R.string.verify_email_id)) {
            verifyEmail = true
        }

        // Six mode strings are checked in order; if none matches, the title from the layout is
        // left as it is.
        if (isEmail == resources.getString(R.string.verify_email_id)) {
            vBinding.toolBar.tvHeader.text = resources.getString(R.string.verify_email_id)
        } else if (isEmail == resources.getString(R.string.verify_mobile_number)) {
            vBinding.toolBar.tvHeader.text = resources.getString(R.string.verify_mobile_number)
        } else if (isEmail == resources.getString(R.string.change_email_id)) {
            vBinding.toolBar.tvHeader.text = resources.getString(R.string.change_email_id)
        } else if (isEmail == resources.getString(R.string.add_email_id)) {
            vBinding.toolBar.tvHeader.text = resources.getString(R.string.add_email_id)
        } else if (isEmail == resources.getString(R.string.change_phone_number)) {
            vBinding.toolBar.tvHeader.text = resources.getString(R.string.change_phone_number)
        } else if (isEmail == resources.getString(R.string.add_mobile_number)) {
            vBinding.toolBar.tvHeader.text = resources.getString(R.string.add_mobile_number)
        }

        // The instruction line shows the text passed in as VERIFICATION_CODE, or "null" if that
        // argument was not given.
        vBinding.txtRePass2Instrct.text = strverification_msg

        // The observer is bound to the fragment view's lifecycle and is removed with this view.
        viewModel.errorMessage.observe(viewLifecycleOwner){ errorMessage->

            Log.e("errorSignInMessage", errorMessage.toString())

            // Only this exact server message clears the login, subscription and action-needed
            // flags; any other error is just displayed.
            if (errorMessage == "Session Invalid. Please log in again") {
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

            // Every error, including the session one, is shown in the inline error banner under
            // the code boxes.
            vBinding.linearRePass2Error.visibility = View.VISIBLE
            vBinding.txtRePass2Error.text = errorMessage.toString()
        }

    }

    /**
     * Moves focus when a box's text changes: one character goes to etNext, and empty goes back to
     * etPrev.
     */
    class VerifyCodeTextWatcher1(
        private val etPrev: EditText,
        private val etNext: EditText
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable) {
            val str = editable.toString()
            // Only lengths 1 and 0 are handled; if a box holds two characters after a paste, focus
            // stays where it is.
            if (str.length == 1) {
                etNext.requestFocus()
            } else if (str.isEmpty()) {
                etPrev.requestFocus()
            }
        }
    }

    /**
     * Handles delete on a box that is already empty, which a TextWatcher cannot detect because the
     * text does not change.
     */
    class VerifyCodeDelete(
        private val currentView: AppCompatEditText,
        private val previousView: AppCompatEditText?
    ) : View.OnKeyListener {
        override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
            // Only key-down is handled, so one press of delete acts once and not again on key-up.
            if (event!!.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                if (currentView.id != R.id.edt1_Pin && currentView.text!!.isEmpty()) {
                    // Current box is empty: clear the previous one and move focus back to it
                    previousView?.setText(null)
                    previousView?.requestFocus()
                    // Returning true uses up the key event; returning false lets the box run its
                    // own normal delete.
                    return true
                }
            }
            return false
        }
    }


    /**
     * Wires the four boxes together and sets up the verify button; setData must call it before any
     * input arrives.
     */
    private fun validation() {
        vBinding.edt1RePass2.addTextChangedListener(
            VerifyCodeTextWatcher1(
                vBinding.edt1RePass2,
                vBinding.edt2RePass2
            )
        )
        vBinding.edt2RePass2.addTextChangedListener(
            VerifyCodeTextWatcher1(
                vBinding.edt2RePass2,
                vBinding.edt3RePass2
            )
        )
        vBinding.edt3RePass2.addTextChangedListener(
            VerifyCodeTextWatcher1(
                vBinding.edt3RePass2,
                vBinding.edt4RePass2
            )
        )
        // The last box passes itself as next, so filling it keeps focus there instead of moving
        // on.
        vBinding.edt4RePass2.addTextChangedListener(
            VerifyCodeTextWatcher1(
                vBinding.edt4RePass2,
                vBinding.edt4RePass2
            )
        )

        // The first box has no previous box, so delete on it never moves focus anywhere else.
        vBinding.edt1RePass2.setOnKeyListener(VerifyCodeDelete(vBinding.edt1RePass2, null))

        vBinding.edt2RePass2.setOnKeyListener(
            VerifyCodeDelete(
                vBinding.edt2RePass2,
                vBinding.edt1RePass2
            )
        )

        vBinding.edt3RePass2.setOnKeyListener(
            VerifyCodeDelete(
                vBinding.edt3RePass2,
                vBinding.edt2RePass2
            )
        )

        vBinding.edt4RePass2.setOnKeyListener(
            VerifyCodeDelete(
                vBinding.edt4RePass2,
                vBinding.edt3RePass2
            )
        )


        // Added alongside the focus watcher on the last box, so both run on each change to it.
        vBinding.edt4RePass2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                Log.e("onTextChanged", isValidEmail(editable.toString()).toString())

                // Only the last box decides the button style. For example, digits in boxes 1 and 4
                // with boxes 2 and 3 empty still show the button as active, but the click check
                // below will reject that input.
                if (editable.isNotEmpty() == true) {

                    vBinding.btnRePass2Verify.background = baseActivity.getDrawable(R.drawable.bg_btn_active)

                    vBinding.btnRePass2Verify
                        .setTextColor(
                            ContextCompat.getColor(
                                baseActivity,
                                R.color.white10
                            )
                        )

                } else {

                    vBinding.btnRePass2Verify
                        .setBackground(
                        baseActivity.getDrawable(R.drawable.bg_btn_inactive)
                    )
                    vBinding.btnRePass2Verify
                        .setTextColor(ContextCompat.getColor(baseActivity, R.color.grey10))
                }
            }
        })

        // A tap with any box empty does nothing at all: no request is sent and no message is
        // shown.
        vBinding.btnRePass2Verify.setOnClickListener {
            isDoubleClick(vBinding.btnRePass2Verify)



            if (vBinding.edt1RePass2.text!!.length != 0 && vBinding.edt2RePass2.text!!.length != 0
                && vBinding.edt3RePass2.text!!.length != 0 && vBinding.edt4RePass2.text!!.length != 0
            ) {

                strEdt1 = vBinding.edt1RePass2.text.toString()
                strEdt2 = vBinding.edt2RePass2.text.toString()
                strEdt3 = vBinding.edt3RePass2.text.toString()
                strEdt4 = vBinding.edt4RePass2.text.toString()

                // For example, boxes holding 4, 0, 7 and 1 give the code "4071".
                strOTP = strEdt1 + strEdt2 + strEdt3 + strEdt4

                if (isNetworkAvailable(baseActivity)) {

                    // The two requests differ only in which of the three boolean arguments before
                    // the code is true. Both read the user ID and session ID from shared
                    // preferences and send the action "verify".
                    if (verifyEmail) {
                        val updateProfileRequest =
                            UpdateProfileRequest(
                                viewModel.appDataManager.appPreferencesHelper
                                    .getIntFromSharedPreference("USER_ID"),
                                viewModel.appDataManager.appPreferencesHelper
                                    .getStringFromSharedPreference("SESSION_ID")
                                    .toString(),
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                false,
                                true,
                                strOTP,
                                "verify",
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                emptyList()
                            )
                        // The reply arrives in handleNetworkSuccess under the profile update
                        // endpoint.
                        viewModel.userProfileUpdate(updateProfileRequest)

                    } else {
                        val updateProfileRequest =
                            UpdateProfileRequest(
                                viewModel.appDataManager.appPreferencesHelper
                                    .getIntFromSharedPreference("USER_ID"),
                                viewModel.appDataManager.appPreferencesHelper
                                    .getStringFromSharedPreference("SESSION_ID").toString(),
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                true,
                                false,
                                strOTP,
                                "verify",
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                emptyList()
                            )
                        viewModel.userProfileUpdate(updateProfileRequest)
                    }
                } else {
                    // When offline, a toast is shown and the no-internet screen opens without
                    // animation; the typed code stays in the boxes.
                    showtoast(baseActivity, getString(R.string.no_internet_connection))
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
    }


    /**
     * Passes the verification_code string, the red10 colour and the indices 13 and 17 to the
     * shared span helper, so changing that string's text can move which characters are styled.
     */
    private fun spannableUIs() {
        vBinding.txtRePass2VerifyCode.text = getSpannableString(
            resources.getString(R.string.verification_code),
            ContextCompat.getColor(baseActivity, R.color.red10), 13, 17
        )
    }

    /**
     * This screen uses none of these base-class hooks, so they are left empty; network failures
     * show nothing here beyond what errorMessage delivers.
     */
    override fun setOnClick() {

    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {

    }

    override fun handleNetworkError(networkState: NetworkState.Error) {

    }

    /**
     * The endpoint string in the network state chooses the branch. Each branch casts serviceResult
     * to that endpoint's response type, so a mismatched pairing would throw a ClassCastException.
     */
    override fun handleNetworkSuccess(networkState: NetworkState.Success): Unit {
        LogWriter.log(TAG, "callName:${networkState.api}")
        when (networkState.api) {
            "https://api.mediastream.example/token/create" -> {
                val serviceResponse = networkState.serviceResult as CreateTokenResponse
                // The failure and other states are empty in all three branches, so a reply that is
                // not a success leaves the screen unchanged.
                when (serviceResponse.success.getStates()) {
                    is ResponseStates.success -> {

                        // A screenName marks the sign-up flow (the only one that asks for a token
                        // here), which signs in again with the new token.
                        if (screenName != null) {
                            // The login request is built from the SIGNUP_* arguments, the password
                            // argument and the device model and SDK level, with the platform fixed
                            // to "Android" and the region to "IN".
                            val userDataRequest = UserDataRequest(
                                strEmail,
                                "",
                                strMob,
                                strCountryCode,
                                Build.DEVICE,
                                android.os.Build.MODEL,
                                "",
                                "",
                                Build.VERSION.SDK_INT,
                                "Android",
                                "IN",
                                password.toString(),
                                ""
                            )
                            // The token from this reply goes straight into the login call and is
                            // not stored first.
                            viewModel.registerLoginClient(serviceResponse.token, userDataRequest)
                        } else {
                            viewModel.createTokenAPI()
                        }


                    }

                    is ResponseStates.failure -> {
                    }
                    else -> {
                    }
                }
            }

            "https://api.mediastream.example/users/register/login" -> {
                val serviceResponse = networkState.serviceResult as SignUpResponse
                when (serviceResponse.success.getStates()) {
                    is ResponseStates.success -> {
                        // The session ID and user data are saved before the membership screen
                        // opens, so that screen can read them from preferences.
                        viewModel.preferencesHelper.writeBooleanToSharedPreference(
                            "LOGGED_IN",
                            true
                        )
                        viewModel.preferencesHelper.writeStringToSharedPreference(
                            "SESSION_ID",
                            serviceResponse.session_id
                        )
                        viewModel.preferencesHelper.writeParcelableStringToSharedPreference(
                            "USER_DATA",
                            serviceResponse.user_data
                        )
                        // The true argument is not passed in the offline case above, and the flag
                        // suppresses the transition animation.
                        openActivity(
                            ActivityState.Explicit(
                                MembershipActivity::class,
                                null,
                                true,
                                null,
                                Intent.FLAG_ACTIVITY_NO_ANIMATION
                            )
                        )
                    }

                    is ResponseStates.failure -> {

                    }
                    else -> {
                    }
                }
            }

            "https://api.mediastream.example/users/profileupdate" -> {
                val serviceResponse = networkState.serviceResult as UserProfileUpdateResponse
                when (serviceResponse.success.getStates()) {
                    is ResponseStates.success -> {
                        // With no screenName this is a plain profile change. The confirmation
                        // dialog gets the same mode string, so it can show the same wording.
                        if (screenName == null) {
                            val bundle = Bundle()
                            bundle.putString("email", isEmail)
                            UserDetailUpdatedCommonFragment
                                .newInstance(bundle)
                                .show(baseActivity.supportFragmentManager, "")
                        } else {
                            // In sign-up, a verified code leads to token creation, whose success
                            // branch above then performs the login.
                            viewModel.createTokenAPI()
                        }
                    }
                    is ResponseStates.failure -> {

                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {

    }

    override fun service(pair: Pair<Intent, Boolean>) {

    }

    override fun onClick(v: View?) {

    }

    companion object {
        /**
         * Callers put the mode string under "email", and for sign-up also "screen", "password",
         * the SIGNUP_* keys and VERIFICATION_CODE. Each missing key falls back to null or "null"
         * as described on the fields.
         */
        fun newInstance(bundle: Bundle = Bundle()): VerifyEmailMobileFragment {
            val fragment = VerifyEmailMobileFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
