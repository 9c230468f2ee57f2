/*
 * Lets the user confirm their current password before moving on to set a new one. A text watcher
 * turns the Next button on only once the field holds at least six characters. A click sends the
 * user id, session id and trimmed password to the view model. When a success response from the
 * verify-password call reaches handleNetworkSuccess, it opens ChangePasswordFragment. Any message
 * on errorMessage is shown in the error row, and a session-invalid message also clears three
 * stored login flags.
 */
package com.brivitra.docubay.ui.manageProfile.ui.changePassword.fragment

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
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.ResponseStates
import com.brivitra.docubay.databinding.FragmentVerifyCurrentPasswordBinding
import com.brivitra.docubay.model.error.CommonErrorModel
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.ui.base.BaseFragment
import com.brivitra.docubay.ui.manageProfile.viewmodel.ManageProfileViewModel
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.getStates
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VerifyCurrentPasswordFragment :
    BaseFragment<FragmentVerifyCurrentPasswordBinding>() {
    override val viewModel: ManageProfileViewModel by viewModels()
    /**
     * Set from the trimmed field text on each Next click and empty until then; it is what goes
     * into the request.
     */
    var strCurrentPass=""

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVerifyCurrentPasswordBinding {
        return FragmentVerifyCurrentPasswordBinding.inflate(inflater, container, false)
    }

    companion object {
        /**
         * Called with no argument, it gives the fragment an empty Bundle as its arguments.
         */
        fun newInstance(bundle: Bundle = Bundle()): VerifyCurrentPasswordFragment {
            val fragment = VerifyCurrentPasswordFragment()
            fragment.setArguments(bundle)
            return fragment
        }
    }

    override fun getTAG(): String {
        // Used as the log tag when handleNetworkSuccess writes response bodies.
        return "ChangePasswordFragment"
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_verify_current_password
    }

    /**
     * Left empty, so this screen does nothing with service results.
     */
    override fun service(pair: Pair<Intent, Boolean>) {}

    /**
     * setData runs here, after the binding exists, because every step in it reads vBinding or
     * viewLifecycleOwner.
     */
    override fun onCreateView(savedInstanceState: Bundle?) {
        setData()
    }

    private fun setData() {
        val bundle = Bundle()
        bundle.putString(
            FirebaseAnalytics.Param.SCREEN_NAME,
            AnalyticsEventName.CreatePasswordScreen.toString()
        )
        // Records a screen-view analytics event whose screen name comes from AnalyticsEventName.
        MyApplication.logFirebaseEvent(baseActivity, FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        // Lays the content out behind the status bar, and the next line makes that bar transparent
        // so the layout shows through.
        baseActivity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        baseActivity.window.statusBarColor = resources.getColor(android.R.color.transparent)

        vBinding.toolBar.tvHeader.text = resources.getString(R.string.change_password)
        vBinding.toolBar.ivBack.setOnClickListener { goBack() }

        // Hands the word "Password", the title string and a red color to
        // ConstantFunctions.setSpannableString, which styles the title view.
        ConstantFunctions.setSpannableString(baseActivity, "Password", resources.getString(R.string.change_password), vBinding.txtChangePass1Title, ContextCompat.getColor(baseActivity, R.color.red10))


        // Wires the password watcher and the Next click before the error observer is attached.
        validation()

        // The observer is bound to this fragment's view lifecycle, so it is removed when the
        // view is destroyed.
        viewModel.errorMessage.observe(viewLifecycleOwner) { error ->
            Log.e("errorSignInMessage", error.toString())
            // Only an exact match of this message resets the logged-in, subscription and
            // action-needed flags, and the message is still shown below.
            if (error.equals("Session Invalid. Please log in again")){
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
            // The error row appears for every message and stays until the field is cleared (see
            // onTextChanged).
            vBinding.linearChangePass1Error.visibility = View.VISIBLE
            vBinding.txtChangePass1Error.text = error.toString()
        }
    }

    override fun onClick(v: View?) {}

    override fun setOnClick() {}

    private fun validation() {
        vBinding.edtChangePass1CPass.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The count includes spaces: five characters leave the button disabled and grey,
                // while six, even "     a", enable it with white text.
                if (s.length >= 6) {
                    vBinding.btnChangePass1Next.isEnabled = true
                    vBinding.btnChangePass1Next.isClickable = true
                    vBinding.btnChangePass1Next.background =
                        baseActivity.getDrawable(R.drawable.bg_btn_active)
                    vBinding.btnChangePass1Next
                        .setTextColor(
                            ContextCompat.getColor(
                                baseActivity,
                                R.color.white10
                            )
                        )
                } else {
                    vBinding.btnChangePass1Next.isEnabled = false;
                    vBinding.btnChangePass1Next.isClickable = false;
                    vBinding.btnChangePass1Next.background =
                        baseActivity.getDrawable(R.drawable.bg_btn_inactive)
                    vBinding.btnChangePass1Next
                        .setTextColor(
                            ContextCompat.getColor(
                                baseActivity,
                                R.color.grey10
                            )
                        )
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Clearing the field hides any error row shown by the observer, so a new attempt
                // starts without an old message.
                if (s.isEmpty()) {
                    vBinding.linearChangePass1Error.visibility = View.GONE
                }
            }
        })
        vBinding.btnChangePass1Next.setOnClickListener {
            ConstantFunctions.isDoubleClick(vBinding.btnChangePass1Next)
            // Trimming means "     a" goes out as "a", even though the watcher counted six
            // characters.
            strCurrentPass=vBinding.edtChangePass1CPass.text.toString().trim()
            // Whitespace-only input trims to empty, so no request is sent and the click does
            // nothing.
            if (strCurrentPass.isNotEmpty()){
                // Only the user id, session id and current password are sent
                var updateProfileRequest = UpdateProfileRequest(
                    viewModel.appDataManager.appPreferencesHelper.getIntFromSharedPreference(
                        "USER_ID"
                    ),
                    viewModel.appDataManager.appPreferencesHelper.getStringFromSharedPreference(
                        "SESSION_ID"
                    ).toString(),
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
                    false,
                    null,
                    null,
                    strCurrentPass,
                    null,
                    null,
                    null,
                    null,
                    null,
                    emptyList(),
                )
                // The reply is not returned here; a success reaches this fragment through
                // handleNetworkSuccess.
                viewModel.verifyCurrentPassword(updateProfileRequest)
            }
        }
    }

    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
        // Writes the response as pretty JSON with nulls kept and no HTML escaping, tagged with
        // getTAG().
        LogWriter.log(
            getTAG(),
            "callName:" + networkState.api + ", Response:" + GsonBuilder().disableHtmlEscaping()
                .serializeNulls().setPrettyPrinting().create().toJson(networkState.serviceResult)
        )
        // Only responses from the verify-current-password endpoint are acted on, and every other
        // api result passes through untouched.
        if (networkState.api == "https://api.mediastream.example/users/verifycurrentpass") {
            // The result is cast to CommonErrorModel, and its success field is mapped by getStates
            // to a success or failure state.
            when (val state =
                getStates((networkState.serviceResult as CommonErrorModel).success)) {
                is ResponseStates.success -> {
                    // On success, moves on to ChangePasswordFragment with an empty Bundle. A
                    // failure state leaves the screen as it is.
                    openFragment(
                        ChangePasswordFragment.newInstance(Bundle()) to true,
                        2
                    )
                }

                is ResponseStates.failure -> {

                }
            }
        }
    }

    /**
     * Left empty, so network errors and exceptions that reach these hooks change nothing on
     * screen.
     */
    override fun handleNetworkError(networkState: NetworkState.Error) {}

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {}

    /**
     * Dialog requests are ignored on this screen.
     */
    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {}

}
