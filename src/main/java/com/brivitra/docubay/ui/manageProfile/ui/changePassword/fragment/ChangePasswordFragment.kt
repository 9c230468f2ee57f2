/*
 * Lets a signed-in user pick a new password and submit it through ManageProfileViewModel.
 * onCreateView calls setData, which logs a screen-view event, sets up the toolbar and heading, and
 * then calls validation to install focus listeners and text watchers on the two password fields.
 * When a watcher sees at least 6 characters and equal texts in both fields, it calls btnClick to
 * install the submit listener and styles the button as active. A click builds an
 * UpdateProfileRequest from the stored user id and session id. handleNetworkSuccess later shows
 * PasswordChangedFragment when the change-password call reports success.
 */
package com.brivitra.docubay.ui.manageProfile.ui.changePassword.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.brivitra.docubay.R
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.ResponseStates
import com.brivitra.docubay.databinding.FragmentChangePasswordBinding
import com.brivitra.docubay.model.error.CommonErrorModel
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.ui.manageProfile.viewmodel.ManageProfileViewModel
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.enums.Branch_Events
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.getStates
import com.brivitra.docubay.utils.extensions.showtoast
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment<FragmentChangePasswordBinding>() {
    companion object {
        /**
         * The default empty Bundle means arguments is never null for instances built here.
         */
        fun newInstance(bundle: Bundle = Bundle()): ChangePasswordFragment = ChangePasswordFragment().apply {
            arguments = bundle
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_change_password
    override val viewModel: ManageProfileViewModel by viewModels()
    override fun getTAG(): String = "ChangePasswordFragment"
    /**
     * Both are written only inside the submit listener, from the trimmed field text at click time.
     */
    private var newPass = ""
    private var rePass = ""

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentChangePasswordBinding {
        return FragmentChangePasswordBinding.inflate(inflater, container, false)
    }

    override fun onCreateView(state: Bundle?){
        setData()
    }

    /**
     * Empty because the toolbar back button and the submit button get their own listeners in
     * setData and btnClick.
     */
    override fun onClick(view: View) {}

    override fun setOnClick() {}

    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
        // Logs the whole service result as pretty-printed JSON, with null fields included, before
        // any routing.
        LogWriter.log(TAG,"callName:${networkState.api}, Response:${GsonBuilder().disableHtmlEscaping().serializeNulls().setPrettyPrinting().create().toJson(networkState.serviceResult)}",)
        // Responses are routed by their API URL string, so only the change-password call leads to
        // any action here.
        when (networkState.api) {
            "https://api.mediastream.example/users/changepass" -> {
                // The cast expects this call's result to be a CommonErrorModel, and getStates
                // turns its success field into a ResponseStates case.
                val success = (networkState.serviceResult as CommonErrorModel).success.getStates()
                when (success) {
                    is ResponseStates.success -> {
                        // The confirmation is shown on the activity's fragment manager with an
                        // empty tag; failure and other states show nothing.
                        PasswordChangedFragment.newInstance(Bundle()).show(baseActivity.supportFragmentManager, "")
                    }
                    is ResponseStates.failure -> {
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private fun setData() {
        // Logs a screen-view event under the CreatePasswordScreen name.
        MyApplication.logFirebaseEvent(baseActivity, FirebaseAnalytics.Event.SCREEN_VIEW,Bundle().apply {putString(FirebaseAnalytics.Param.SCREEN_NAME, AnalyticsEventName.CreatePasswordScreen.toString())})
        vBinding.toolBar.tvHeader.text = resources.getString(R.string.change_password)
        vBinding.toolBar.ivBack.setOnClickListener {
            goBack()
        }
        // Colours the span from index 7 to 15 of the create_password text red10, with the bounds
        // read as getSpannableString defines them.
        vBinding.txtRePass1RePass.text = ConstantFunctions.getSpannableString(resources.getString(R.string.create_password),
            ContextCompat.getColor(baseActivity, R.color.red10),7,15)
        // Runs after the toolbar setup, so the field listeners exist from the first time the view
        // is shown.
        validation()
    }

    private fun validation() {
        // Each field shows the active background only while it holds focus, and the plain one
        // otherwise.
        vBinding.edtRePass3NewPass.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                vBinding.edtRePass3NewPass.setBackgroundDrawable(ContextCompat.getDrawable(baseActivity, R.drawable.bg_edittext_active))
            } else {
                vBinding.edtRePass3NewPass.setBackgroundDrawable(ContextCompat.getDrawable(baseActivity, R.drawable.bg_edittext))
            }
        }
        vBinding.edtRePass3ReEnPass.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                vBinding.edtRePass3ReEnPass.setBackgroundDrawable(ContextCompat.getDrawable(baseActivity, R.drawable.bg_edittext_active))
            } else {
                vBinding.edtRePass3ReEnPass.setBackgroundDrawable(ContextCompat.getDrawable(baseActivity, R.drawable.bg_edittext))
            }
        }
        // Watches the new-password field and compares it with the current confirm text on every
        // change.
        vBinding.edtRePass3NewPass.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The length is counted on the raw text. For example, "abcde" hides the tick and
                // greys the button, while "abcdef" shows the tick and then checks for a match.
                if (s.length >= 6) {
                    vBinding.imgVRePass3Green.visibility = View.VISIBLE
                    // Compares untrimmed text, whereas the click handler trims before its own
                    // comparison.
                    if (s.toString() == vBinding.edtRePass3ReEnPass.text.toString()) {
                        vBinding.imgVRePass3GreenMatch.visibility = View.VISIBLE
                        // setOnClickListener replaces any earlier listener, so repeated matches do
                        // not stack click handlers.
                        btnClick()
                        vBinding.btnRePass3ResetPass.background = baseActivity.getDrawable(R.drawable.bg_btn_active)
                        vBinding.btnRePass3ResetPass.setTextColor(ContextCompat.getColor(baseActivity,R.color.white10))
                    } else {
                        // Only the button style is reset here; a click listener installed by an
                        // earlier match stays attached.
                        vBinding.btnRePass3ResetPass.background = baseActivity.getDrawable(R.drawable.bg_btn_inactive)
                        vBinding.btnRePass3ResetPass.setTextColor(ContextCompat.getColor(baseActivity,R.color.grey10))
                    }
                } else {
                    vBinding.imgVRePass3Green.visibility = View.GONE
                    vBinding.btnRePass3ResetPass.background = baseActivity.getDrawable(R.drawable.bg_btn_inactive)
                    vBinding.btnRePass3ResetPass.setTextColor(ContextCompat.getColor(baseActivity,R.color.grey10))
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // Mirrors the first watcher for the confirm field, and also switches the
        // matched/must-match message.
        vBinding.edtRePass3ReEnPass.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // For example, a new password of "abcdef" with a confirm entry of "abcdef" shows
                // the match tick and the matched text and activates the button, while "abcdeg"
                // shows the must-match text.
                if (s.length >= 6) {
                    vBinding.imgVRePass3GreenMatch.visibility = View.VISIBLE
                    if (s.toString() == vBinding.edtRePass3NewPass.text.toString()) {
                        vBinding.txtRePass3PassMatched.text = baseActivity.resources.getString(R.string.both_the_password_matched)
                        btnClick()
                        vBinding.btnRePass3ResetPass.background = baseActivity.getDrawable(R.drawable.bg_btn_active)
                        vBinding.btnRePass3ResetPass.setTextColor(ContextCompat.getColor(baseActivity,R.color.white10))
                    } else {
                        vBinding.txtRePass3PassMatched.text = baseActivity.resources.getString(R.string.both_the_password_must_match)
                        vBinding.imgVRePass3GreenMatch.visibility = View.GONE
                        vBinding.btnRePass3ResetPass.background = baseActivity.getDrawable(R.drawable.bg_btn_inactive)
                        vBinding.btnRePass3ResetPass.setTextColor(ContextCompat.getColor(baseActivity,R.color.grey10))
                    }
                } else {
                    // Under 6 characters the must-match text is shown, even if both fields hold
                    // the same short string.
                    vBinding.txtRePass3PassMatched.text = baseActivity.resources.getString(R.string.both_the_password_must_match)
                    vBinding.imgVRePass3GreenMatch.visibility = View.GONE
                    vBinding.btnRePass3ResetPass.background = baseActivity.getDrawable(R.drawable.bg_btn_inactive)
                    vBinding.btnRePass3ResetPass.setTextColor(ContextCompat.getColor(baseActivity,R.color.grey10))
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Installs the submit listener rather than submitting; it is called from both watchers each
     * time the fields match.
     */
    fun btnClick() {
        vBinding.btnRePass3ResetPass.setOnClickListener {
            ConstantFunctions.isDoubleClick(vBinding.btnRePass3ResetPass)
            // Trimming means "  abcdef " passes the watcher as 9 characters and reaches this check
            // as "abcdef", 6 characters.
            newPass = vBinding.edtRePass3NewPass.text.toString().trim()
            rePass = vBinding.edtRePass3ReEnPass.text.toString().trim()
            // Equality and the 6-character minimum are checked again at click time because the
            // listener stays installed after the fields change.
            if (rePass == newPass && newPass.length >= 6) {
                if (ConstantFunctions.isNetworkAvailable(baseActivity)) {
                    // The user id and session id come from shared preferences under the USER_ID
                    // and SESSION_ID keys.
                    val userId: Int = viewModel.appDataManager.appPreferencesHelper.getIntFromSharedPreference("USER_ID")
                    val sessionId = "${viewModel.appDataManager.appPreferencesHelper.getStringFromSharedPreference("SESSION_ID")}"

                    // rePass equals newPass at this point, so sending either value gives the same
                    // password.
                    val request = UpdateProfileRequest(user_id = userId,session_id = sessionId, new_password = rePass)
                    // The result comes back asynchronously through handleNetworkSuccess and its
                    // changepass branch.
                    viewModel.changePassword(request)
                    // The password itself is never sent to analytics
                    ConstantFunctions.branchLogsEvents(baseActivity, Branch_Events.PasswordChanged.events.toString(),
                        hashMapOf<String, Any>())

                } else {
                    // With no connection, only a toast appears and no request or analytics event
                    // is sent.
                    baseActivity.showtoast(getString(R.string.no_internet_connection))
                }
            }
        }
    }

    override fun openDialog(errorInfo: Triple<String, Pair<Runnable, Runnable>, String>) {}

    /**
     * Errors and exceptions from the change-password call produce no feedback on this screen.
     */
    override fun handleNetworkError(networkState: NetworkState.Error) {}

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {}

    override fun service(pair: Pair<Intent, Boolean>) {}
}
