/*
 * Runs the screen where a user enters an OTP to confirm an email or mobile change on their
 * profile. The email, mobile, country code, message and header choice come from the fragment's
 * arguments. setData sets up the back button, an analytics event, this fragment as the OTP
 * listener, and an observer that shows view-model errors in an inline row. When the user taps
 * Verify with exactly four digits entered and the network is up, callVerifyOtpAPI sends an
 * UpdateProfileRequest with action "verify". handleNetworkSuccess then opens
 * UserDetailUpdatedCommonFragment on success, or shows the server message in a toast on failure.
 */
package com.brivitra.docubay.ui.manageProfile.ui.verifyOtp.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.brivitra.docubay.R
import com.brivitra.docubay.data.ActivityState
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.ResponseStates
import com.brivitra.docubay.databinding.FragmentVerifyOtpBinding
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.model.manageProfile.UserProfileUpdateResponse
import com.brivitra.docubay.ui.manageProfile.fragment.UserDetailUpdatedCommonFragment
import com.brivitra.docubay.ui.manageProfile.viewmodel.ManageProfileViewModel
import com.brivitra.docubay.ui.noInternet.activity.NoInternetActivity
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.customView.otpTextView.OTPListener
import com.brivitra.docubay.utils.extensions.notNull
import com.brivitra.docubay.utils.extensions.getStates
import com.brivitra.docubay.utils.extensions.showtoast
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import com.brivitra.docubay.utils.extensions.invisible

@AndroidEntryPoint
class VerifyOtpFragment : Hilt_VerifyOtpFragment<FragmentVerifyOtpBinding>(), OTPListener
{

    // setData fills these fields from the arguments, and the Verify click handler fills strOTP.
    // isEmail holds a header string, not a flag.
    var strEmail = ""
    var strMob = ""
    var strCountryCode = ""
    var strverification_msg = ""
    var strOTP = ""
    var isEmail = ""

    companion object
    {
        // The given bundle becomes the fragment's arguments, so a caller should put the keys that
        // setData reads: SIGNUP_EMAIL, SIGNUP_MOBILE, SIGNUP_COUNTRYCODE, VERIFICATION_CODE and
        // email.
        fun newInstance(bundle: Bundle = Bundle()): VerifyOtpFragment
        {
            return VerifyOtpFragment().apply {
                arguments = bundle
            }
        }
    }

    override val viewModel by viewModels<ManageProfileViewModel>()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentVerifyOtpBinding.inflate(inflater,container,false)

    override fun getLayoutResId(): Int {
        return R.layout.fragment_verify_otp
    }

    override fun getTAG(): String {
        return "VerifyOtpFragment"
    }


    // This overrides the base class hook and only delegates to setData.
    override fun onCreateView(instance: Bundle?)
    {
        setData()
    }

    private fun setData()
    {
        vBinding.toolBar.ivBack.setOnClickListener {

            goBack()
        }

        MyApplication.logFirebaseEvent(
            baseActivity, "screen_view", Bundle().apply {
                putString("screen_name", AnalyticsEventName.VerifyPasswordScreen.toString())
            }
        )
        vBinding.otpView.setOtpListener(this)
        spannableUIs()
        validation()

        // toString on a nullable String turns a missing key into the four-character text "null".
        // For example, if SIGNUP_MOBILE is absent, strMob is "null", and callVerifyOtpAPI treats
        // it as a non-empty mobile number.
        arguments?.let { bundle ->
            strEmail = bundle.getString("SIGNUP_EMAIL").toString()
            strMob = bundle.getString("SIGNUP_MOBILE").toString()
            strCountryCode = (bundle.getString("SIGNUP_COUNTRYCODE") as String?).toString()
            strverification_msg = bundle.getString("VERIFICATION_CODE").toString()
            isEmail = bundle.getString("email").toString()
        }
        // The header is set only when isEmail equals one of six string resources. With any other
        // value, the toolbar keeps the text from the layout.
        if (isEmail == resources.getString(R.string.verify_email_id)) {
            vBinding.toolBar.tvHeader.text = resources.getString(R.string.verify_email_id)
        }else if (isEmail == resources.getString(R.string.verify_mobile_number)) {
            vBinding.toolBar.tvHeader.text = resources.getString(R.string.verify_mobile_number)
        }else if (isEmail == resources.getString(R.string.change_email_id)) {
            vBinding.toolBar.tvHeader.text = resources.getString(R.string.change_email_id)
        }else if (isEmail == resources.getString(R.string.add_email_id)) {
            vBinding.toolBar.tvHeader.text = resources.getString(R.string.add_email_id)
        }else if (isEmail == resources.getString(R.string.change_phone_number)) {
            vBinding.toolBar.tvHeader.text = resources.getString(R.string.change_phone_number)
        }else if (isEmail == resources.getString(R.string.add_mobile_number)) {
            vBinding.toolBar.tvHeader.text = resources.getString(R.string.add_mobile_number)
        }

        vBinding.tvDesc.text = strverification_msg
        // The observer is bound to this fragment's view lifecycle, so it is removed when the
        // view is destroyed.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // Each error message is logged, then written into the error row below.
            Log.e("errorSignInMessage", it.toString())
            // Only this exact text clears the three stored login and subscription flags. The
            // message is still shown after that.
            if (it.equals("Session Invalid. Please log in again")) {
                viewModel.preferencesHelper.writeBooleanToSharedPreference("LOGGED_IN",false)
                viewModel.preferencesHelper.writeBooleanToSharedPreference("USER_SUBSCRIBE",false)
                viewModel.preferencesHelper.writeBooleanToSharedPreference("IS_ACTION_NEEDED",false)
            }
            // The row becomes visible for every message. onInteractionListener hides it again when
            // the user interacts with the OTP view.
            vBinding.linearRePass2Error.visibility = View.VISIBLE
            vBinding.txtRePass2Error.text = it.toString()
        }

    }


    override fun onClick(v: View?) {
    }

    fun spannableUIs(){
        // This colours a fixed character range of the verification_code string with red10 and puts
        // the result in the title.
        vBinding.tvTitle.text = ConstantFunctions.getSpannableString(resources.getString(R.string.verification_code),
            ContextCompat.getColor(baseActivity, R.color.red10),13,17);
    }


    private fun validation(){


        // This listener is set again on each onOTPComplete. setOnClickListener replaces the
        // previous listener, so only one is active.
        vBinding.btnRePass2Verify.setOnClickListener {

            // If notNull() yields null for the current OTP, the tap does nothing.
            if (vBinding.otpView.getOtp().notNull() == null) {
                return@setOnClickListener
            }
            ConstantFunctions.isDoubleClick(vBinding.btnRePass2Verify)
            // Only an OTP of exactly four characters moves on. Any other length ignores the tap
            // with no message.
            if(vBinding.otpView.getOtp()?.length!! == 4) {
                strOTP = vBinding.otpView.getOtp()!!

                // When offline, the user sees a toast and NoInternetActivity opens with no
                // animation. No request is sent.
                if (ConstantFunctions.isNetworkAvailable(baseActivity)) {

                    callVerifyOtpAPI()
                } else {
                    baseActivity.showtoast(getString(R.string.no_internet_connection))
                    openActivity(ActivityState.Explicit(NoInternetActivity::class, null, false, null, Intent.FLAG_ACTIVITY_NO_ANIMATION))
                }

            }
        }


    }

    private fun callVerifyOtpAPI() {
        // OTP API calling
        var userId = ConstantFunctions.getUserId()
        var sessionId = ConstantFunctions.getSessionId()

        // The two flags after false come from strMob. A non-empty number such as "9876543210"
        // gives true,false, and an empty strMob gives false,true. strOTP and the action "verify"
        // come last.
        val updateProfileRequest= UpdateProfileRequest(
           userId, sessionId, null,
           null, strEmail, strMob, null, strCountryCode, null,
            null, false, (strMob.length > 0), !(strMob.length > 0), strOTP,
            "verify")

        // The response does not come back here. It arrives later through handleNetworkSuccess.
        viewModel.userProfileUpdate(updateProfileRequest)

    }


    /**
     *  Handle API response
     */
    override fun handleNetworkSuccess(networkState: NetworkState.Success) {

        var callName = networkState.api

        // A new Gson is built for each response and used only to log it, with nulls included and
        // pretty printing on.
        var gson = GsonBuilder().disableHtmlEscaping().serializeNulls().setPrettyPrinting().create()
        LogWriter.log(getTAG(), "callName:" + callName + ", Response:" + gson.toJson(networkState.serviceResult))

        // Only the profile update endpoint gets a reaction. Responses from any other API are
        // logged and then ignored.
        when (networkState.api) {
            "https://api.mediastream.example/users/profileupdate" -> {
                var userProfileUpdateResponse = networkState.serviceResult as UserProfileUpdateResponse

                val result = userProfileUpdateResponse.success

                // The response's success field is mapped to a ResponseStates case, and that case
                // decides between the dialog and the toast.
                when(result.getStates()){
                    is ResponseStates.success -> {
                        val bundle = Bundle()
                        // The same header string the screen used is passed on to the dialog under
                        // the key "email".
                        bundle.putString("email", isEmail)
                        val fragment: UserDetailUpdatedCommonFragment = UserDetailUpdatedCommonFragment.newInstance(bundle)
                        fragment.show(baseActivity.supportFragmentManager, "")

                    }
                    is ResponseStates.failure -> {
                        baseActivity.showtoast(userProfileUpdateResponse.message.toString())
                    }
                }

            }
        }
    }

    override fun handleNetworkError(networkState: NetworkState.Error) {


    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException)
    {

    }

    // This extension exists only inside this fragment. It hides the soft keyboard using the window
    // token of the view it is called on.
    fun View.hideKeyboard() {
        val imm = (context.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager)
        imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    override fun onInteractionListener() {
        // Any interaction with the OTP view hides the error row that the errorMessage observer
        // showed.
        vBinding.linearRePass2Error.invisible()
    }

    // The Verify button's look is updated here, but the length check in the click handler still
    // decides whether a request is sent.
    override fun onOTPComplete(otp: String) {
        if (otp.notNull() == null) {
            return
        }else {

            vBinding.otpView.hideKeyboard()
            if (vBinding.otpView.getOtp()?.length!! > 0) {
                // A non-empty OTP gives the active background with white text. An empty one gives
                // the inactive background with grey text.
                vBinding.btnRePass2Verify.background = baseActivity.getDrawable(R.drawable.bg_btn_active)
                vBinding.btnRePass2Verify.setTextColor(ContextCompat.getColor(baseActivity, R.color.white10))
            } else {
                vBinding.btnRePass2Verify.background = baseActivity.getDrawable(R.drawable.bg_btn_inactive)
                vBinding.btnRePass2Verify.setTextColor(ContextCompat.getColor(baseActivity, R.color.grey10))
            }
            // This re-registers the Verify click listener. It does not send the OTP by itself.
            validation()
        }
    }

    override fun service(pair: Pair<Intent, Boolean>) {

    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {

    }

    override fun setOnClick() {

    }

}
