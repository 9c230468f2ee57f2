/*
 * Lets the user add or change the email address or phone number on their profile and asks the
 * backend to send a one-time code to the new value. setData reads the TITLE argument to choose
 * email or phone mode and the "add" or "update" action, validation wires the field listeners and
 * the submit button, and onCreateView also observes the view model's error messages. Network
 * replies come back through handleNetworkSuccess, keyed by endpoint. The country-code reply fills
 * the picker and the default dial code, and the send-code reply opens VerifyOtpFragment with the
 * entered values.
 */
package com.brivitra.docubay.ui.manageProfile.ui.changeDetails.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.brivitra.docubay.R
import com.brivitra.docubay.data.ActivityState
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.ResponseStates
import com.brivitra.docubay.databinding.FragmentChangeUserDetailsBinding
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.model.signUp.CountryCodeResponse
import com.brivitra.docubay.model.signUp.CountryCodesModel
import com.brivitra.docubay.model.updateDetails.UpdateDetailsModel
import com.brivitra.docubay.ui.base.BaseFragment
import com.brivitra.docubay.ui.manageProfile.ui.verifyOtp.fragment.VerifyOtpFragment
import com.brivitra.docubay.ui.manageProfile.viewmodel.ManageProfileViewModel
import com.brivitra.docubay.ui.noInternet.activity.NoInternetActivity
import com.brivitra.docubay.ui.signup.fragment.CountryCodePickerDialogFragment
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.enums.AppsFlyer_Events
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.getStates
import com.brivitra.docubay.utils.extensions.showtoast
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt supplies the dependencies of the view model that viewModels() creates for this fragment.
 */
@AndroidEntryPoint
class ChangeUserDetailsFragment :
    BaseFragment<FragmentChangeUserDetailsBinding>() {
    /**
     * Dial code without the leading plus sign, sent as countryCode in the request; it stays null
     * until the country-code reply arrives, and the picker callback may change it.
     */
    var strCountryCode: String? = null
    /**
     * Holds the TITLE argument, compared against string resources in setData and forwarded under
     * the "email" key to the next screen.
     */
    var title: String = ""
    /**
     * Set only when the submit button is tapped, so before the first submit it is empty and the
     * error observer treats every error as a phone error.
     */
    var strEmail = ""
    var strMob = ""
    /**
     * Either "add" or "update", chosen in setData from the title; stays empty if setData never
     * runs.
     */
    var action_type = ""


    /**
     * Shared by the submit path (updateDetailSendOtp), setData (getCountryCodes) and the error
     * observer, and it also exposes the preference helpers read here.
     */
    override val viewModel: ManageProfileViewModel by viewModels()

    companion object {
        // Passes the bundle as arguments unchanged; callers are expected to put a "TITLE" string
        // in it, because setData branches on that value.
        fun newInstance(bundle: Bundle = Bundle()): ChangeUserDetailsFragment {
            val fragment = ChangeUserDetailsFragment()
            fragment.setArguments(bundle)
            return fragment
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentChangeUserDetailsBinding =
        FragmentChangeUserDetailsBinding.inflate(inflater, container, false)

    /**
     * Order matters: setData sets the mode, the action and the country-code request, then
     * validation attaches the listeners, and only then is the error stream observed.
     */
    override fun onCreateView(instance: Bundle?) {
        setData()
        validation()

        // Shows each error message under whichever field was last submitted and gives that field
        // the error background.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // Only this exact message text clears the three login and subscription flags; any
            // other wording reaches just the inline error display below.
            if (it.equals("Session Invalid. Please log in again")) {
                viewModel.preferencesHelper.writeBooleanToSharedPreference(
                    "LOGGED_IN", false
                )
                viewModel.preferencesHelper.writeBooleanToSharedPreference(
                    "USER_SUBSCRIBE", false
                )
                viewModel.preferencesHelper.writeBooleanToSharedPreference(
                    "IS_ACTION_NEEDED", false
                )

            }
            // Picks the field from strEmail as captured at the last submit, not from the field now
            // visible; for example, after a phone submit strEmail is "", so the message goes under
            // the phone field.
            if (strEmail.length != 0) {
                getVBinding().linearChangeUsername1AlreadyEmail.setVisibility(View.VISIBLE)
                getVBinding().txtChangeUsername1AlreadyEmail.setText(it.toString())
                getVBinding().edtChangeUsername1Email.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        getBaseActivity(), R.drawable.bg_edittext_error
                    )
                )
            } else {
                getVBinding().linearChangeUsername1AlreadyMob.setVisibility(View.VISIBLE)
                getVBinding().txtChangeUsername1AlreadyMob.setText(it.toString())
                getVBinding().linearChangeUsername1Mob.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        getBaseActivity(), R.drawable.bg_edittext_error
                    )
                )

            }
        }
    }

    /**
     * Installs focus highlighting, mutual disabling of the two inputs, live enabling of the verify
     * button's look, and the submit handler.
     */
    private fun validation() {
        // Focus only swaps the background between active and normal; the error background set by
        // the observer is replaced on the next focus change.
        getVBinding().edtChangeUsername1Email.setOnFocusChangeListener { v, hasFocus ->

            if (hasFocus == true) {
                getVBinding().edtChangeUsername1Email.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        getBaseActivity(), R.drawable.bg_edittext_active
                    )
                )
            } else {
                getVBinding().edtChangeUsername1Email.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        getBaseActivity(), R.drawable.bg_edittext
                    )
                )
            }
        }

        // The phone input's highlight is drawn on its wrapping row, which also holds the
        // country-code view, not on the input itself.
        getVBinding().edtChangeUsername1Mob.setOnFocusChangeListener { v, hasFocus ->

            if (hasFocus == true) {
                getVBinding().linearChangeUsername1Mob.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        getBaseActivity(), R.drawable.bg_edittext_active
                    )
                )
            } else {
                getVBinding().linearChangeUsername1Mob.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        getBaseActivity(), R.drawable.bg_edittext
                    )
                )
            }
        }

        // Each keystroke updates the other field's enabled state and repaints the verify button
        // from the email validity check.
        getVBinding().edtChangeUsername1Email.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(
                s: CharSequence, start: Int, before: Int, count: Int
            ) {
                // A non-empty email disables the phone input, so both fields cannot be filled
                // through typing; clearing the email enables it again.
                getVBinding().edtChangeUsername1Mob.setEnabled(s.length == 0)
                if (getVBinding().edtChangeUsername1Email.isEnabled == (s.length == 0)) {
                    getVBinding().linearChangeUsername1AlreadyEmail.setVisibility(View.GONE)
                    getVBinding().edtChangeUsername1Email.setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            getBaseActivity(), R.drawable.bg_edittext_active
                        )
                    )
                }
            }

            // Only the button's colours change here; the click is still handled, and the submit
            // handler runs its own validity check again.
            override fun afterTextChanged(s: Editable) {
                Log.e("onTextChanged", ConstantFunctions.isValidEmail(s.toString()).toString())
                if (ConstantFunctions.isValidEmail(s.toString())) {
                    getVBinding().btnChangeUsername1Verify.setBackground(
                        getBaseActivity().getDrawable(R.drawable.bg_btn_active)
                    )

                    getVBinding().btnChangeUsername1Verify.setTextColor(
                        ContextCompat.getColor(
                            getBaseActivity(), R.color.white10
                        )
                    )
                } else {
                    getVBinding().btnChangeUsername1Verify.setBackground(
                        getBaseActivity().getDrawable(R.drawable.bg_btn_inactive)
                    )
                    getVBinding().btnChangeUsername1Verify.setTextColor(
                        ContextCompat.getColor(
                            getBaseActivity(), R.color.grey10
                        )
                    )
                }
            }
        })

        // Mirrors the email watcher: typing a phone number disables the email input and repaints
        // the button from isValidMobile.
        getVBinding().edtChangeUsername1Mob.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(
                s: CharSequence, start: Int, before: Int, count: Int
            ) {
                // An empty phone field re-enables the email field, and the block below then hides
                // the phone error row and restores the active background.
                getVBinding().edtChangeUsername1Email.setEnabled(s.length == 0)
                if (s.length == 0) {
                    getVBinding().linearChangeUsername1AlreadyMob.setVisibility(View.GONE)
                    getVBinding().linearChangeUsername1Mob.setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            getBaseActivity(), R.drawable.bg_edittext_active
                        )
                    )
                }
            }

            // The button looks active only while isValidMobile accepts the text, for example after
            // the user types a full number.
            override fun afterTextChanged(s: Editable) {
                Log.e("onTextChanged", ConstantFunctions.isValidEmail(s.toString()).toString())
                if (ConstantFunctions.isValidMobile(s.toString())) {
                    getVBinding().btnChangeUsername1Verify.setBackground(
                        getBaseActivity().getDrawable(R.drawable.bg_btn_active)
                    )
                    getVBinding().btnChangeUsername1Verify.setTextColor(
                        ContextCompat.getColor(
                            getBaseActivity(), R.color.white10
                        )
                    )
                } else {
                    getVBinding().btnChangeUsername1Verify.setBackground(
                        getBaseActivity().getDrawable(R.drawable.bg_btn_inactive)
                    )
                    getVBinding().btnChangeUsername1Verify.setTextColor(
                        ContextCompat.getColor(
                            getBaseActivity(), R.color.grey10
                        )
                    )
                }
            }
        })

        //Submit
        getVBinding().btnChangeUsername1Verify.setOnClickListener(View.OnClickListener {
            // Called with the button on every tap; the handler goes on below whatever it returns.
            ConstantFunctions.isDoubleClick(getVBinding().btnChangeUsername1Verify)
            // Both fields are read even though one is hidden, so the hidden one normally gives ""
            // and fails its own check.
            strEmail = getVBinding().edtChangeUsername1Email.getText().toString()
            strMob = getVBinding().edtChangeUsername1Mob.getText().toString()

            Log.e(
                "validationnnnnnnn", strEmail + "   " + strMob + strCountryCode
            )
            // One valid value is enough to continue; if neither passes, the tap does nothing and
            // shows no message.
            if (ConstantFunctions.isValidEmail(strEmail) || ConstantFunctions.isValidMobile(
                    strMob
                )
            ) {
                getVBinding().edtChangeUsername1Email.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        getBaseActivity(), R.drawable.bg_edittext
                    )
                )

                getVBinding().linearChangeUsername1Mob.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        getBaseActivity(), R.drawable.bg_edittext
                    )
                )

                // Offline, no request is made: a toast is shown and NoInternetActivity opens
                // without animation.
                if (ConstantFunctions.isNetworkAvailable(getBaseActivity())) {
                    // The user id and session id come from stored preferences; a missing session
                    // id is turned into a string by toString() before it goes into the request.
                    val user_id = viewModel.appDataManager.getAppPreferencesHelper().getIntFromSharedPreference(
                        "USER_ID"
                    )
                    val session_id =
                        viewModel.appDataManager.getAppPreferencesHelper().getStringFromSharedPreference(
                            "SESSION_ID"
                        )
                            .toString()

                    // The action is action_type, set in setData: "add" or "update".
                    val requestBody = UpdateProfileRequest(
                        user_id = user_id,
                        session_id = session_id,
                        action = action_type,
                        user_email = strEmail,
                        mobile = strMob,
                        countryCode = strCountryCode,
                    )

                    // The reply is not returned here; it arrives later in handleNetworkSuccess
                    // under the send-code endpoint, and failures reach the errorMessage observer.
                    viewModel.updateDetailSendOtp(requestBody)

                    // Both put calls use the same key, so the map keeps only the email value when
                    // the event is logged.
                    val map = HashMap<String, Any>()
                    map.put(
                        AppsFlyer_Events.ChangePassword.toString(), strMob.toString()
                    )
                    map.put(
                        AppsFlyer_Events.ChangePassword.toString(), strEmail.toString()
                    )
                    // The analytics event is logged right after the request is started, before any
                    // reply, so it is recorded even if sending the code fails.
                    ConstantFunctions.branchLogsEvents(getBaseActivity(), "Change Password", map)
                } else {
                    getBaseActivity().showtoast(getString(R.string.no_internet_connection))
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
        })

    }

    /**
     * Logs the screen view, makes the status bar transparent and edge-to-edge, wires the back
     * button, and picks the email or phone layout from the TITLE argument.
     */
    private fun setData() {

        val bundle = Bundle()
        bundle.putString("screen_name", AnalyticsEventName.ResetPasswordScreen.toString())
        MyApplication.logFirebaseEvent(getBaseActivity(), "screen_view", bundle)

        // Layout flags let the content draw behind the status bar, which the next statement makes
        // transparent.
        getBaseActivity().window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        getBaseActivity().window.statusBarColor =
            resources.getColor(android.R.color.transparent)

        getVBinding().toolBar.ivBack.setOnClickListener {
            goBack()
        }
        // A missing TITLE becomes the text "null" through toString(), matches no email title, and
        // so falls into the phone branch with action "add".
        title = arguments?.getString("TITLE").toString()
        // Email mode when TITLE equals the change-email or add-email string resource; the
        // comparison is exact and case-sensitive.
        if (title.equals(resources.getString(R.string.change_email_id)) || title.equals(
                resources.getString(
                    R.string.add_email_id
                )
            )
        ) {  //////change email

            // change_email_id gives action "update"; add_email_id gives "add", and both show the
            // email input and hide the phone row.
            if (title.equals(resources.getString(R.string.change_email_id))) { //change email
                action_type = "update"
                ConstantFunctions.setSpannableString(
                    getBaseActivity(),
                    "Email Address",
                    resources.getString(R.string.change_email_id),
                    getVBinding().txtChangeUsername1,
                    ContextCompat.getColor(getBaseActivity(), R.color.red10)
                )

                getVBinding().toolBar.tvHeader.setText(resources.getString(R.string.change_email_id))
            } else { //add email
                action_type = "add"

                ConstantFunctions.setSpannableString(
                    getBaseActivity(),
                    "Email Address",
                    resources.getString(R.string.add_email_id),
                    getVBinding().txtChangeUsername1,
                    ContextCompat.getColor(getBaseActivity(), R.color.red10)
                )

                getVBinding().toolBar.tvHeader.setText(resources.getString(R.string.add_email_id))
            }

            // Hiding the phone row hides the country-code view as well, so the picker cannot be
            // opened in email mode.
            getVBinding().edtChangeUsername1Email.setVisibility(View.VISIBLE)
            getVBinding().linearChangeUsername1Mob.setVisibility(View.GONE)
            getVBinding().txtChangeUsername1Instrct.setText(getString(R.string.change_email_desc))
        } else {
            // Country codes are requested only in phone mode; until the reply arrives,
            // countryCodes is null and taps on the code view are ignored.
            viewModel.getCountryCodes()

            // Only the exact change_phone_number title gives "update"; every other non-email
            // title, including "null", is treated as adding a mobile number.
            if (title.equals(resources.getString(R.string.change_phone_number))) { //change mobile
                action_type = "update"

                ConstantFunctions.setSpannableString(
                    getBaseActivity(),
                    "Phone Number",
                    resources.getString(R.string.change_phone_number),
                    getVBinding().txtChangeUsername1,
                    ContextCompat.getColor(getBaseActivity(), R.color.red10)
                )

                getVBinding().toolBar.tvHeader.setText(resources.getString(R.string.change_phone_number))
            } else { // add Mobile
                action_type = "add"

                ConstantFunctions.setSpannableString(
                    getBaseActivity(),
                    "Phone Number",
                    resources.getString(R.string.add_mobile_number),
                    getVBinding().txtChangeUsername1,
                    ContextCompat.getColor(getBaseActivity(), R.color.red10)
                )

                getVBinding().toolBar.tvHeader.setText(resources.getString(R.string.add_mobile_number))
            }

            getVBinding().edtChangeUsername1Email.setVisibility(View.GONE)
            getVBinding().linearChangeUsername1Mob.setVisibility(View.VISIBLE)
            getVBinding().txtChangeUsername1Instrct.setText(getString(R.string.change_phone_desc))


        }

        // Opens the picker only after a non-empty country list has been stored by
        // handleNetworkSuccess.
        getVBinding().tvCountryCode.setOnClickListener {
            if (countryCodes != null && countryCodes?.size != 0) {
                val bundle =
                    Bundle().apply {
                        putParcelableArrayList(
                            "COUNTRY_CODES", countryCodes
                        )
                    }
                // ChangeUserDetailsFragmentSetDataClosure3x2 receives this click listener as the
                // picker's countryCode callback; the list itself goes in the bundle under
                // COUNTRY_CODES.
                CountryCodePickerDialogFragment.newInstance(bundle,
                    countryCode = ChangeUserDetailsFragmentSetDataClosure3x2(this)
                ).show(
                    parentFragmentManager, ""
                )
            }
        }
    }

    /**
     * Filled from the country-code reply and read by the code-view click listener in setData.
     */
    private var countryCodes: ArrayList<CountryCodesModel>? = null

    /**
     * Logs each reply as pretty-printed JSON with nulls kept, then routes it by the endpoint
     * string carried in the network state.
     */
    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
        LogWriter.log(
            TAG,
            "callName:" + networkState.api + ", Response:" + GsonBuilder().disableHtmlEscaping()
                .serializeNulls().setPrettyPrinting().create()
                .toJson(networkState.serviceResult)
        )

        // Each branch casts serviceResult to the model of its endpoint; a reply from any other
        // endpoint is ignored.
        when (networkState.api) {
            "https://api.mediastream.example/users/change/sendotp" -> {
                // The message is shown as a toast before the success check, so on failure the same
                // text is shown twice.
                val response = networkState.serviceResult as UpdateDetailsModel
                Log.d(TAG, "handleNetworkSuccess: new " + Gson().toJson(response))

                getBaseActivity().showtoast(response.message.toString())
                when (response.success.getStates()) {
                    is ResponseStates.success -> {
                        // The reply message goes under VERIFICATION_CODE, and the entered email,
                        // phone and dial code go under the SIGNUP_ keys; the untouched field is
                        // passed as "".
                        val bundle = Bundle().apply {
                            putString("VERIFICATION_CODE", response.message)
                            putString("SIGNUP_EMAIL", strEmail)
                            putString("SIGNUP_MOBILE", strMob)
                            putString("SIGNUP_COUNTRYCODE", strCountryCode)
                            putString("email", title)
                        }
                        // Replaces this screen with the code-entry fragment built from the bundle
                        // above.
                        openFragment(
                            Pair(
                                VerifyOtpFragment.newInstance(bundle), true,
                            ), 2
                        )
                    }

                    is ResponseStates.failure -> {
                        getBaseActivity().showtoast(response.message.toString())
                    }

                    else -> {}
                }
            }


            "https://api.mediastream.example/countrycodes" -> {
                val response = networkState.serviceResult as CountryCodeResponse
                when (response.success.getStates()) {
                    is ResponseStates.success -> {
                        // Kept for the picker even when no entry matches the device region.
                        countryCodes = response.data

                        // The first entry whose code equals getRegion() ignoring case gives the
                        // default dial code.
                        val find = response.data.find {
                            it.code?.equals(ConstantFunctions.getRegion(), true) ?: false
                        }
                        // If nothing matches, the view shows "+91"; a match with dialCode "+44"
                        // shows "+44" and stores "44".
                        getVBinding().tvCountryCode.text = find?.dialCode ?: "+91"
                        strCountryCode = find?.dialCode?.replace("+", "")

                        // Covers a missing match, a null dialCode, and a dialCode that is only
                        // "+", so strCountryCode is never left null or empty after a successful
                        // reply.
                        if (strCountryCode.isNullOrEmpty()) {
                            strCountryCode = "91"
                        }

                    }

                    is ResponseStates.failure -> {}
                }
            }

            else -> {}
        }
    }

    override fun handleNetworkError(networkState: NetworkState.Error) {

    }

    override fun service(pair: Pair<Intent, Boolean>) {

    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {

    }

    /**
     * Supplies the layout resource to BaseFragment; the view itself is built through
     * getViewBinding.
     */
    override fun getLayoutResId(): Int {
        return R.layout.fragment_change_user_details
    }

    override fun setOnClick() {
    }

    /**
     * Used as TAG in the log lines of handleNetworkSuccess.
     */
    override fun getTAG(): String = "ChangeUserDetailsFragment"

    override fun onClick(v: View) {

    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {

    }

}
