/*
 * Shows the dialog screen that follows a password change, where either close control signs the
 * user out through ManageProfileViewModel, using the user and session ids stored in preferences.
 * The sign-out reply comes back through handleNetworkSuccess. For the sign-out URL, that method
 * clears the login flags and opens SignUpActivity. An error message reporting an invalid session
 * clears the same flags but does not navigate. All wiring happens in setData, which
 * onCreateView(Bundle?) calls, so the dialog and its window must already exist by then.
 */
package com.brivitra.docubay.ui.manageProfile.ui.changePassword.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.brivitra.docubay.R
import com.brivitra.docubay.data.ActivityState
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.ResponseStates
import com.brivitra.docubay.databinding.FragmentPasswordChangedBinding
import com.brivitra.docubay.model.error.CommonErrorModel
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.ui.manageProfile.viewmodel.ManageProfileViewModel
import com.brivitra.docubay.ui.signup.activity.SignUpActivity
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.extensions.getStates
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PasswordChangedFragment :
    Hilt_PasswordChangedFragment<FragmentPasswordChangedBinding>() {


    /**
     * The viewModels delegate scopes ManageProfileViewModel to this fragment and creates it on
     * first access.
     */
    override val viewModel by viewModels<ManageProfileViewModel>()

    override fun onClick(v: View?) {

    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {
    }

    companion object {
        /**
         * The argument defaults to an empty Bundle, so instances built here never have null
         * arguments.
         */
        fun newInstance(bundle: Bundle = Bundle()): PasswordChangedFragment {
            val fragment = PasswordChangedFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_password_changed
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        setData()
    }

    private fun setData() {
        // Both non-null assertions throw NullPointerException if the dialog or its window is not
        // yet available when setData runs.
        dialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // The transparent window background lets the layout's own shape show while FLAG_DIM_BEHIND
        // darkens what lies behind it.
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Records a screen_view analytics event named by AnalyticsEventName.PasswordChangeScreen
        // each time the view is set up.
        MyApplication
            .logFirebaseEvent(
                (baseActivity),
                FirebaseAnalytics.Event.SCREEN_VIEW,
                Bundle().apply {
                    putString(FirebaseAnalytics.Param.SCREEN_NAME, AnalyticsEventName.PasswordChangeScreen.toString())
                }
            )

        // The close icon and the button start the same sign-out, and neither handler reacts to its
        // result.
        vBinding.imgVClosePassChanged.setOnClickListener {
            // toString() on the stored session id turns a missing value into the text "null"
            // rather than throwing.
            viewModel.signOut(UpdateProfileRequest(user_id = viewModel.appDataManager.appPreferencesHelper.getIntFromSharedPreference("USER_ID"), session_id = viewModel.appDataManager.appPreferencesHelper.getStringFromSharedPreference("SESSION_ID").toString()))
        }
        vBinding.btnPassChangedBtL.setOnClickListener {
            viewModel.signOut(UpdateProfileRequest(user_id = viewModel.appDataManager.appPreferencesHelper.getIntFromSharedPreference("USER_ID"), session_id = viewModel.appDataManager.appPreferencesHelper.getStringFromSharedPreference("SESSION_ID").toString()))
        }

        // The observer is tied to the dialog's view lifecycle, so it is removed when the view is gone.
        viewModel.errorMessage.observe(viewLifecycleOwner, {
            // Only this exact message clears the flags, and any other wording leaves preferences
            // unchanged.
            if(it.equals("Session Invalid. Please log in again")){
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
        })
    }

    override fun service(pair: Pair<Intent, Boolean>) {

    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPasswordChangedBinding {
        return FragmentPasswordChangedBinding.inflate(inflater, container, false)
    }



    override fun setOnClick() {
    }

    /**
     * Every successful response is logged as pretty-printed JSON, nulls included, before it is
     * routed by its api URL.
     */
    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
        LogWriter.log(
            getTAG(),
            "callName:" + networkState.api + ", Response:" + GsonBuilder().disableHtmlEscaping().serializeNulls().setPrettyPrinting().create()
                .toJson(networkState.serviceResult)
        )

        // Only the sign-out URL is handled, and responses from any other api are ignored.
        when (networkState.api) {
            "https://api.mediastream.example/users/signout" -> {
                // The cast throws ClassCastException if the sign-out result is not a
                // CommonErrorModel.
                when (val response = (networkState.serviceResult as CommonErrorModel).success.getStates()) {
                    is ResponseStates.success -> {
                        // The flags are cleared before navigation so that SignUpActivity starts in
                        // a logged-out state.
                        viewModel.appDataManager.appPreferencesHelper.writeBooleanToSharedPreference("LOGGED_IN", false)
                        viewModel.appDataManager.appPreferencesHelper.writeBooleanToSharedPreference("USER_SUBSCRIBE", false)
                        viewModel.preferencesHelper.writeBooleanToSharedPreference("IS_ACTION_NEEDED", false)

                        openActivity(ActivityState.Explicit(SignUpActivity::class, null, true, null, Intent.FLAG_ACTIVITY_NO_ANIMATION))
                    }
                    is ResponseStates.failure -> {}
                }
            }
        }
    }

    /**
     * Network exceptions are ignored, so a failed sign-out leaves the dialog unchanged.
     */
    override fun handleNetworkException(networkState: NetworkState.NetworkException) {

    }

    /**
     * This tag labels the response log lines written in handleNetworkSuccess.
     */
    override fun getTAG(): String {
        return "PasswordChangedFragment"
    }
}
