/*
 * Runs the password-reset code check: the user types a four-character code into four
 * single-character boxes, and the code is sent for verification together with the email, mobile
 * and country code passed in as arguments. setData reads those arguments into the string fields
 * and wires the box watchers, key handlers and verify button. A click joins the boxes into strOTP
 * and calls callVerifyOtpAPI, which hands a UserDataRequest to SignUpViewModel.verifyOtp. Results
 * come back through handleNetworkSuccess, matched by API string; a success response opens
 * CreateNewPasswordFragment with the same contact details. The fields only hold data once setData
 * has run.
 */
package com.brivitra.docubay.ui.signup.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.brivitra.docubay.R
import com.brivitra.docubay.data.ActivityState
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.ResponseStates
import com.brivitra.docubay.databinding.FragmentVerifyForgotPasswordBinding
import com.brivitra.docubay.model.error.CommonErrorModel
import com.brivitra.docubay.model.signUp.UserDataRequest
import com.brivitra.docubay.ui.noInternet.activity.NoInternetActivity
import com.brivitra.docubay.ui.signup.viewmodel.SignUpViewModel
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.customs.verifycode.VerifyCodeDelete
import com.brivitra.docubay.customs.verifycode.VerifyCodeTextWatcher1 as VerifyCodeTextWatcher
import com.brivitra.docubay.utils.extensions.getStates
import com.brivitra.docubay.utils.extensions.showtoast
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlin.Pair
import kotlin.Triple

@AndroidEntryPoint
class VerifyForgotPasswordFragment : Hilt_VerifyForgotPasswordFragment<FragmentVerifyForgotPasswordBinding>() {

    //region (*** Inline declarations ***)
    private val signUpViewModel: SignUpViewModel by viewModels()
    /**
     * These contact fields are filled from the arguments in setData and reused twice: in the
     * verify request and in the bundle for the next fragment.
     */
    var strEmail = ""
    var strMob = ""
    var strCountryCode = ""
    var strverification_msg = ""
    /**
     * Holds the four box values joined in order; it is rebuilt on each verify click that has all
     * boxes filled.
     */
    var strOTP = ""
    var strEdt1 = ""
    var strEdt2 = ""
    var strEdt3 = ""
    var strEdt4 = ""
    //endregion

    companion object {
        /**
         * The bundle becomes the fragment's arguments; setData reads the keys SIGNUP_EMAIL,
         * SIGNUP_MOBILE, SIGNUP_COUNTRYCODE and VERIFICATION_CODE from it.
         */
        fun newInstance(bundle: Bundle = Bundle()) = VerifyForgotPasswordFragment().apply {
            arguments = bundle
        }
    }

    //region (*** Initialization: Code, Declaration, LifeCycle methods ***)
    override fun getTAG() = "VerifyForgotPasswordFragment"
    override fun getLayoutResId() = R.layout.fragment_verify_forgot_password
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentVerifyForgotPasswordBinding.inflate(inflater, container,false)
    override val viewModel get() = signUpViewModel
    /**
     * The base class's view-creation hook; all setup for this screen runs from here through
     * setData.
     */
    override fun onCreateView(instance: Bundle?) {
        setData()
    }
    //endregion

    //region (*** User define methods ***)
    private fun setData() {
        //region [Firebase]
        MyApplication.logFirebaseEvent(getBaseActivity(), "screen_view", Bundle().apply {
            putString("screen_name", AnalyticsEventName.VerifyEmailMobileScreen.toString())
        })
        //endregion
        getVBinding().includeRePass2Act.tvHeader.text = resources.getString(R.string.reset_password)
        getVBinding().includeRePass2Act.ivBack.setOnClickListener { goBack() }
        spannableUIs()
        validation()
        showKeyboard(getVBinding().edt1RePass2)
        if (arguments != null) {
            // An empty default bundle still passes the null check, and toString on a null String?
            // gives the text "null", so a missing key stores "null" rather than "".
            strEmail = requireArguments().getString("SIGNUP_EMAIL").toString()
            strMob = requireArguments().getString("SIGNUP_MOBILE").toString()
            strCountryCode = requireArguments().getString("SIGNUP_COUNTRYCODE").toString()
            strverification_msg = requireArguments().getString("VERIFICATION_CODE").toString()
        }
        // The instruction line shows the message passed under VERIFICATION_CODE, or "null" when
        // that key was absent.
        getVBinding().txtRePass2Instrct.setText(strverification_msg)
        // The observer is bound to the fragment view's lifecycle, so it is removed when this
        // fragment's view is destroyed.
        viewModel?.errorSignInMessage?.observe(viewLifecycleOwner) {
            Log.e("errorSignInMessage", it.toString())
            // The error row is made visible and filled with the latest message; nothing in this
            // fragment hides it again.
            getVBinding().linearRePass2Error.visibility = View.VISIBLE
            getVBinding().txtRePass2Error.setText(it.toString())
        }
    }

    fun spannableUIs() {
        // Passes the index range 13 to 17 together with the red10 colour to
        // ConstantFunctions.getSpannableString for the verification-code label.
        getVBinding().txtRePass2VerifyCode.text =  ConstantFunctions.getSpannableString(resources.getString(R.string.verification_code), ContextCompat.getColor(getBaseActivity(), R.color.red10),13,17)
    }

    private fun validation() {
        // Each box gets a watcher that takes the current box and the next one, chaining the four
        // boxes from first to last.
        getVBinding().edt1RePass2.addTextChangedListener(
            VerifyCodeTextWatcher(
                getVBinding().edt1RePass2,
                getVBinding().edt2RePass2
            )
        )
        getVBinding().edt2RePass2.addTextChangedListener(
            VerifyCodeTextWatcher(
                getVBinding().edt2RePass2,
                getVBinding().edt3RePass2
            )
        )
        getVBinding().edt3RePass2.addTextChangedListener(
            VerifyCodeTextWatcher(
                getVBinding().edt3RePass2,
                getVBinding().edt4RePass2
            )
        )
        getVBinding().edt4RePass2.addTextChangedListener(
            VerifyCodeTextWatcher(
                getVBinding().edt4RePass2,
                getVBinding().edt4RePass2
            )
        )
        // The first box gets null as its previous box because nothing comes before it; the other
        // three each point back to the box before.
        getVBinding().edt1RePass2.setOnKeyListener(VerifyCodeDelete(getVBinding().edt1RePass2, null))
        getVBinding().edt2RePass2.setOnKeyListener(
            VerifyCodeDelete(
                getVBinding().edt2RePass2,
                getVBinding().edt1RePass2
            )
        )
        getVBinding().edt3RePass2.setOnKeyListener(
            VerifyCodeDelete(
                getVBinding().edt3RePass2,
                getVBinding().edt2RePass2
            )
        )
        getVBinding().edt4RePass2.setOnKeyListener(
            VerifyCodeDelete(
                getVBinding().edt4RePass2,
                getVBinding().edt3RePass2
            )
        )

        // A second watcher on the last box restyles the verify button; it only looks at that box,
        // so a filled last box makes the button look active even if earlier boxes are empty.
        getVBinding().edt4RePass2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // The button is never disabled here, only restyled; the click handler below checks
                // that all four boxes are filled.
                if (s.isNotEmpty()) {
                    getVBinding().btnRePass2Verify.background =
                        getBaseActivity().getDrawable(
                            R.drawable.bg_btn_active
                        )
                    getVBinding().btnRePass2Verify.setTextColor(
                        ContextCompat.getColor(
                            getBaseActivity(),
                            R.color.white10
                        )
                    )
                } else {
                    getVBinding().btnRePass2Verify.background =
                        getBaseActivity().getDrawable(
                            R.drawable.bg_btn_inactive
                        )
                    getVBinding().btnRePass2Verify.setTextColor(
                        ContextCompat.getColor(
                            getBaseActivity(),
                            R.color.grey10
                        )
                    )
                }
            }

        })

        getVBinding().btnRePass2Verify.setOnClickListener {
            // Nothing happens on a click unless every box has text.
            if (getVBinding().edt1RePass2.text!!.isNotEmpty() && getVBinding().edt2RePass2.text!!.isNotEmpty() && getVBinding().edt3RePass2.text!!.isNotEmpty() && getVBinding().edt4RePass2.text!!.isNotEmpty()) {
                strEdt1 = getVBinding().edt1RePass2.text.toString()
                strEdt2 = getVBinding().edt2RePass2.text.toString()
                strEdt3 = getVBinding().edt3RePass2.text.toString()
                strEdt4 = getVBinding().edt4RePass2.text.toString()

                // Example: boxes holding 4, 7, 0 and 2 give strOTP "4702".
                strOTP = strEdt1 + strEdt2+strEdt3+strEdt4
                // When no network is available, no request is sent; a toast is shown and
                // NoInternetActivity is opened without an animation.
                if (ConstantFunctions.isNetworkAvailable(getBaseActivity())) {
                    callVerifyOtpAPI()
                } else {
                    getBaseActivity().showtoast(getString(R.string.no_internet_connection))
                    openActivity(ActivityState.Explicit(NoInternetActivity::class, null, false, null, Intent.FLAG_ACTIVITY_NO_ANIMATION))
                }
            }
        }
    }

    private fun callVerifyOtpAPI() {
        // The email is passed by position and the other values by name; all four come from the
        // fields set earlier.
        val request = UserDataRequest(
            strEmail, mobile = strMob, countryCode = strCountryCode, otp = strOTP
        )
        viewModel?.verifyOtp(request)
    }

    override fun setOnClick() {

    }

    override fun onClick(v: View?) {

    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {

    }

    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
        // Logs the API string and the response as pretty-printed JSON, with null fields included
        // and HTML escaping turned off.
        LogWriter.log(getTAG(), "callName:${networkState.api}, Response:${GsonBuilder().disableHtmlEscaping().serializeNulls().setPrettyPrinting().create().toJson(networkState.serviceResult)}")

        // Results are matched on the exact endpoint string, so responses for any other API are
        // ignored.
        when (networkState.api) {
            "https://api.videoapp.example/users/verifyotp" -> {
                val responseModel = networkState.serviceResult as CommonErrorModel
                // getStates sorts the success value into a state; inside the success branch, only
                // the exact string "true" moves the user on.
                when (getStates(responseModel.success)) {
                    is ResponseStates.success -> {
                        if (responseModel.success.equals("true")) {
                            // The next fragment receives the contact details under the same keys
                            // this fragment reads, with the flag false and the value 2 passed to
                            // openFragment.
                            openFragment(Pair(CreateNewPasswordFragment.newInstance(Bundle().apply {
                                // Prefixing "" makes the stored value a String.
                                putString("SIGNUP_EMAIL", "" + strEmail)
                                putString("SIGNUP_MOBILE", "" + strMob)
                                putString("SIGNUP_COUNTRYCODE", "" + strCountryCode)
                            }), false), 2)
                        }
                    }
                    is ResponseStates.failure -> {

                    }
                }
            }
        }
    }

    override fun handleNetworkError(networkState: NetworkState.Error) {

    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {

    }

    override fun service(pair: Pair<Intent, Boolean>) {

    }

    fun showKeyboard(editText: EditText) {
        // Sets the window's soft-input mode to visible and then focuses the box, so the keyboard
        // opens on the first code box when the screen appears.
        getBaseActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        editText.requestFocus()
    }
    //endregion
}
