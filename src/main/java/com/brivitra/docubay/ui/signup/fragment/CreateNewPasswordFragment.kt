/*
 * Runs the set-new-password screen of the sign-up flow. It reads the email, mobile number and
 * country code passed in the arguments and checks two password fields live as the user types. When
 * both fields hold the same value of at least 6 characters, it styles the reset button as active
 * and attaches its click handler. A click checks the values again and the network, then sends a
 * UserDataRequest through SignUpViewModel.resetPassword. A success response from the reset
 * endpoint shows PasswordChangedDialogFragment.
 */
package com.brivitra.docubay.ui.signup.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.brivitra.docubay.R
import com.brivitra.docubay.data.ActivityState
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.ResponseStates
import com.brivitra.docubay.databinding.FragmentCreateNewPasswordBinding
import com.brivitra.docubay.model.error.CommonErrorModel
import com.brivitra.docubay.model.signUp.UserDataRequest
import com.brivitra.docubay.ui.base.BaseFragment
import com.brivitra.docubay.ui.signup.activity.SignUpActivity
import com.brivitra.docubay.ui.signup.viewmodel.SignUpViewModel
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.getStates
import com.brivitra.docubay.utils.extensions.showtoast
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.GsonBuilder

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateNewPasswordFragment : BaseFragment<FragmentCreateNewPasswordBinding>() {
    /********************************************************
     * DECLARE VARIABLES
     */
    private val signUpViewModel: SignUpViewModel by viewModels()
    /**
     * Trimmed new password, captured only when the reset button is clicked.
     */
    private var str_newpass: String = ""
    /**
     * Trimmed re-entered password, captured on click; this is the value sent as the password.
     */
    private var str_re_pass: String = ""
    /**
     * Filled from the "SIGNUP_EMAIL" argument in setData; a missing key becomes the text "null"
     * through toString on a null String.
     */
    var strEmail: String = ""
    var strMob: String = ""
    var strCountryCode: String = ""
    /********************************************************
     * CREATE NEW INSTANCE METHOD
     */
    companion object {
        /**
         * The default empty Bundle keeps arguments non-null, so setData always reads the three
         * keys, which then yield "null" text.
         */
        fun newInstance(bundle: Bundle = Bundle()): CreateNewPasswordFragment {
            val frag = CreateNewPasswordFragment()
            frag.arguments = bundle
            return frag
        }
    }
    /********************************************************
     * VIEWMODEL
     */
    override val viewModel: SignUpViewModel
        get() = signUpViewModel

    /********************************************************
     * INITIALIZE BINDING
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCreateNewPasswordBinding {
        // The view is not attached to container here; the fragment system adds it later.
        return FragmentCreateNewPasswordBinding.inflate(inflater, container, false)
    }
    /********************************************************
     * onCreateView METHOD
     */
    override fun onCreateView(instance: Bundle?) {
        // All screen setup runs from setData once the binding has been inflated.
        setData()
    }
    /********************************************************
     * INIT METHOD
     */

    private fun setData() {
        // Logs a screen-view event that names this screen in SCREEN_NAME.
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, AnalyticsEventName.CreatePasswordScreen.toString())

        MyApplication.logFirebaseEvent(
            baseActivity,
            FirebaseAnalytics.Event.SCREEN_VIEW, bundle
        )
        vBinding.includeRePass3Act.tvHeader.text = resources.getString(R.string.reset_password)

        // Back opens SignUpActivity with FLAG_ACTIVITY_NO_ANIMATION instead of popping the
        // fragment.
        vBinding.includeRePass3Act.ivBack.setOnClickListener {
            openActivity(
                state = ActivityState.Explicit(
                    SignUpActivity::class, null, true, null, Intent.FLAG_ACTIVITY_NO_ANIMATION
                )
            )
        }
        // The listeners are set before the arguments are read, which is harmless because the
        // argument fields are only used when the button is clicked.
        spannableUIs()
        validation()
        if (arguments != null) {
            strEmail = arguments!!.getString("SIGNUP_EMAIL").toString()
            strMob = arguments!!.getString("SIGNUP_MOBILE").toString()
            strCountryCode = arguments!!.getString("SIGNUP_COUNTRYCODE").toString()
        }
    }

    private fun spannableUIs() {
        // Colours part of the heading with red10, passing the indices 7 and 15 to the helper.
        vBinding.txtRePass1RePass.text = ConstantFunctions.getSpannableString(
            resources.getString(R.string.create_password),
            ContextCompat.getColor(baseActivity, R.color.red10), 7, 15
        )
    }

    private fun validation() {
        // Swaps between the active and normal edit-text backgrounds as focus moves; the other
        // field gets the same handling below.
        vBinding.edtRePass3NewPass.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                vBinding.edtRePass3NewPass.setBackgroundDrawable(
                    ContextCompat.getDrawable(baseActivity, R.drawable.bg_edittext_active)
                )
            } else {
                vBinding.edtRePass3NewPass.setBackgroundDrawable(
                    ContextCompat.getDrawable(baseActivity, R.drawable.bg_edittext)
                )
            }
        }
        vBinding.edtRePass3ReEnPass.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                vBinding.edtRePass3ReEnPass.setBackgroundDrawable(
                    ContextCompat.getDrawable(baseActivity, R.drawable.bg_edittext_active)
                )
            } else {
                vBinding.edtRePass3ReEnPass.setBackgroundDrawable(
                    ContextCompat.getDrawable(baseActivity, R.drawable.bg_edittext)
                )
            }
        }
        // Each field's watcher compares its text with the other field's current text, so the
        // button turns active whichever field is finished last.
        vBinding.edtRePass3NewPass.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Example: new "abc123" with re-entered "abc123" shows both ticks and activates
                // the button, while "abc12" keeps the button inactive whatever the other field
                // holds.
                if (charSequence.length >= 6) {
                    vBinding.imgVRePass3Green.visibility = View.VISIBLE
                    if (charSequence.toString() == vBinding.edtRePass3ReEnPass.text.toString()) {
                        vBinding.imgVRePass3GreenMatch.visibility = View.VISIBLE
                        // Called on every matching keystroke; setOnClickListener replaces any
                        // earlier listener, so handlers do not pile up.
                        btnClick()
                        vBinding.btnRePass3ResetPass.background =
                            baseActivity.getDrawable(R.drawable.bg_btn_active)
                        vBinding.btnRePass3ResetPass.setTextColor(
                            ContextCompat.getColor(
                                baseActivity,
                                R.color.white10
                            )
                        )
                    } else {
                        vBinding.btnRePass3ResetPass.background =
                            baseActivity.getDrawable(R.drawable.bg_btn_inactive)
                        vBinding.btnRePass3ResetPass.setTextColor(
                            ContextCompat.getColor(
                                baseActivity,
                                R.color.grey10
                            )
                        )
                    }
                } else {
                    // Only the length tick is hidden here; the match tick and the match text are
                    // left as the other watcher last set them.
                    vBinding.imgVRePass3Green.visibility = View.GONE
                    vBinding.btnRePass3ResetPass.background =
                        baseActivity.getDrawable(R.drawable.bg_btn_inactive)
                    vBinding.btnRePass3ResetPass.setTextColor(
                        ContextCompat.getColor(
                            baseActivity,
                            R.color.grey10
                        )
                    )
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        vBinding.edtRePass3ReEnPass.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // The match tick is shown first and hidden again in the branch below when the two
                // texts differ.
                if (charSequence.length >= 6) {
                    vBinding.imgVRePass3GreenMatch.visibility = View.VISIBLE
                    // Example: re-entered "abcdef" against new "abcdeg" shows the must-match text
                    // and hides the match tick.
                    if (charSequence.toString() == vBinding.edtRePass3NewPass.text.toString()) {
                        vBinding.txtRePass3PassMatched.text =
                            baseActivity.resources.getString(R.string.both_the_password_matched)
                        btnClick()
                        vBinding.btnRePass3ResetPass.background =
                            baseActivity.getDrawable(R.drawable.bg_btn_active)
                        vBinding.btnRePass3ResetPass.setTextColor(
                            ContextCompat.getColor(
                                baseActivity,
                                R.color.white10
                            )
                        )
                    } else {
                        vBinding.txtRePass3PassMatched.text =
                            baseActivity.resources.getString(R.string.both_the_password_must_match)
                        vBinding.imgVRePass3GreenMatch.visibility = View.GONE
                        vBinding.btnRePass3ResetPass.background =
                            baseActivity.getDrawable(R.drawable.bg_btn_inactive)
                        vBinding.btnRePass3ResetPass.setTextColor(
                            ContextCompat.getColor(
                                baseActivity,
                                R.color.grey10
                            )
                        )
                    }
                } else {
                    vBinding.txtRePass3PassMatched.text =
                        baseActivity.resources.getString(R.string.both_the_password_must_match)
                    vBinding.imgVRePass3GreenMatch.visibility = View.GONE
                    vBinding.btnRePass3ResetPass.background =
                        baseActivity.getDrawable(R.drawable.bg_btn_inactive)
                    vBinding.btnRePass3ResetPass.setTextColor(
                        ContextCompat.getColor(
                            baseActivity,
                            R.color.grey10
                        )
                    )
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
    }

    //
    //**********************************
    //                 CLICK LISTENERS
    //**********************************
    fun btnClick() {
        // Once attached, the listener stays even if the fields stop matching, because the inactive
        // style only changes the background and text colour and does not disable the button.
        vBinding.btnRePass3ResetPass.setOnClickListener({
            str_newpass = vBinding.edtRePass3NewPass.text.toString().trim()
            str_re_pass = vBinding.edtRePass3ReEnPass.text.toString().trim()
            // Repeats the match and length check on trimmed text, so the request is only sent for
            // values that pass at the moment of the click.
            if (str_re_pass == str_newpass && str_newpass.length >= 6) {
                // Without a connection, a toast is shown and no request is made.
                if (ConstantFunctions.isNetworkAvailable(baseActivity)) {
                    callResetPasswordAPI()
                } else {
                    baseActivity.showtoast(getString(R.string.no_internet_connection))
                }
            }
        })
    }

    //
    //**********************************
    //            API CALLING FUNCTION
    //**********************************
    private fun callResetPasswordAPI() {
        // The "" + concatenation turns each value into a plain String for the request body. The
        // password comes from the re-entered field, which the click check requires to equal the
        // new one.
        val userData =
            UserDataRequest(
                email = "" + strEmail,//Email Address
                mobile= "" + strMob,//Mobile Number
                countryCode = "" + strCountryCode,//Country Code
                password = "" + str_re_pass,//New Password
            )

        // The view model makes the request; this fragment reacts to the outcome only through the
        // handler overrides below.
        viewModel.resetPassword(userData)
    }

    //
    //**********************************
    //                 RESPONSE METHOD
    //**********************************
    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
        // Logs the endpoint and the full result as pretty-printed JSON, keeping null fields and
        // leaving HTML characters unescaped.
        LogWriter.log(
            TAG,
            "callName:" + networkState.api + ", Response:" + GsonBuilder().disableHtmlEscaping()
                .serializeNulls().setPrettyPrinting().create().toJson(networkState.serviceResult)
        )
        // The branch is chosen by the endpoint string, and results from any other endpoint are
        // ignored.
        when (networkState.api) {
            "https://api.videoapp.example/users/resetpass" -> {
                networkState.serviceResult.apply {
                    // The result must be a CommonErrorModel; any other type makes this cast throw
                    // ClassCastException.
                    val model = this as CommonErrorModel
                    // getStates classifies the success string. The dialog then also needs the
                    // exact text "true", so other strings classed as success show nothing.
                    when (model.success.getStates()) {
                        is ResponseStates.success -> {
                            if (model.success == "true") {
                                // The dialog is created with an empty Bundle and shown with an
                                // empty tag on the activity's fragment manager.
                                var passwordChangedDialogFragment = PasswordChangedDialogFragment.newInstance(Bundle())
                                passwordChangedDialogFragment.show(
                                    baseActivity.getSupportFragmentManager(),
                                    ""
                                )
                            }
                        }
                        is ResponseStates.failure -> {}
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Error responses leave the screen unchanged, and the user gets no message from this fragment.
     */
    override fun handleNetworkError(networkState: NetworkState.Error) {
    }

    /**
     * Network exceptions are likewise ignored here.
     */
    override fun handleNetworkException(networkState: NetworkState.NetworkException) {
    }

    /**
     * The layout id returned to the base class; the view itself comes from getViewBinding above.
     */
    override fun getLayoutResId(): Int = R.layout.fragment_create_new_password
    /**
     * The TAG used in the response log line.
     */
    override fun getTAG(): String = "CreateNewPasswordFragment"

    /**
     * Required by BaseFragment, but this screen opens no dialogs through it.
     */
    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {
    }

    /**
     * Required override with no service work on this screen.
     */
    override fun service(pair: Pair<Intent, Boolean>) {
    }

    /**
     * Clicks are handled by the listeners set in setData and btnClick, not here.
     */
    override fun onClick(v: View?) {
    }

    /**
     * The reset button's listener is attached in btnClick, so nothing is set here.
     */
    override fun setOnClick() {

    }
}
