/*
 * Lets the user type a name and submit it as a profile update. On creation it logs a screen-view
 * analytics event, draws the window behind a transparent status bar, shows the keyboard on the
 * name field, and restyles the submit button as the text changes. Submitting checks the text again
 * and copies it into strName. If the network is available, it builds an UpdateProfileRequest from
 * the stored user id and session id and passes it to the view model; otherwise it shows a toast
 * and opens NoInternetActivity. handleNetworkSuccess navigates back once the profile-update
 * response reports success.
 */
package com.brivitra.docubay.ui.manageProfile.ui.addName.fragment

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
import com.brivitra.docubay.databinding.FragmentAddNameBinding
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.model.manageProfile.UserProfileUpdateResponse
import com.brivitra.docubay.ui.base.CBaseNavFragment
import com.brivitra.docubay.ui.manageProfile.viewmodel.ManageProfileViewModel
import com.brivitra.docubay.ui.noInternet.activity.NoInternetActivity
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.getStates
import com.brivitra.docubay.utils.extensions.showKeyboard
import com.brivitra.docubay.utils.extensions.showtoast
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddNameFragment : CBaseNavFragment<FragmentAddNameBinding, ManageProfileViewModel>() {

    /**
     * Holds the last submitted name; it is assigned only after the submit click passes validation.
     */
    var strName:String =""
    override val viewModel: ManageProfileViewModel by viewModels()
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentAddNameBinding.inflate(inflater, container, false)
    override fun getLayoutResId(): Int {
        return R.layout.fragment_add_name
    }

    override fun getTAG(): String {
        return "AddNameFragment"
    }

    companion object {
        /**
         * Attaches the given bundle as the fragment arguments, or an empty bundle when none is
         * passed.
         */
        fun newInstance(bundle: Bundle = Bundle()): AddNameFragment {
            val fragment = AddNameFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(instance: Bundle?) {

        val params = Bundle()
        params.putString(
            FirebaseAnalytics.Param.SCREEN_NAME, AnalyticsEventName.AddNameScreen.toString()
        )
        MyApplication.logFirebaseEvent(baseActivity, FirebaseAnalytics.Event.SCREEN_VIEW, params)
        // The layout flags let content extend under the status bar, which the next line makes
        // transparent.
        baseActivity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        baseActivity.window.statusBarColor = resources.getColor(android.R.color.transparent)


        vBinding.toolBar.ivBack.setOnClickListener {
            goBack()

        }

        vBinding.toolBar.tvHeader.text = resources.getString(R.string.add_name)

        spannableUIs()

        baseActivity.showKeyboard(vBinding.etEditName)

        // Only afterTextChanged acts: non-empty text that passes isValidName gets the active
        // background and white text, and anything else gets the inactive style. The styling does
        // not disable the button, so the click handler repeats the same check.
        vBinding.etEditName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

                Log.e("onTextChanged", ConstantFunctions.isValidEmail(s.toString()).toString())
                if (s.isNotEmpty() && ConstantFunctions.isValidName(s.toString())) {
                    vBinding.btnSubmit.background = baseActivity.getDrawable(R.drawable.bg_btn_active)
                    vBinding.btnSubmit.setTextColor(ContextCompat.getColor(baseActivity,R.color.white10))
                } else {
                    vBinding.btnSubmit.background = baseActivity.getDrawable(R.drawable.bg_btn_inactive)
                    vBinding.btnSubmit.setTextColor(ContextCompat.getColor(baseActivity,R.color.grey10))
                }

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        })

        vBinding.btnSubmit.setOnClickListener {

            ConstantFunctions.isDoubleClick(vBinding.btnSubmit)

            // Uses the same condition as the text watcher; for empty or invalid input the click
            // does nothing and shows no message.
            if (vBinding.etEditName.text!!.length != 0 && ConstantFunctions.isValidName(vBinding.etEditName.text.toString())) {

                strName = vBinding.etEditName.text.toString()

                if (ConstantFunctions.isNetworkAvailable(baseActivity)) {

                    // Arguments in order are the stored USER_ID, the stored SESSION_ID as a
                    // string, null for the third field, and the entered name.
                    var userName : UpdateProfileRequest = UpdateProfileRequest(
                        viewModel.appDataManager.appPreferencesHelper.getIntFromSharedPreference("USER_ID"),
                        viewModel.appDataManager.appPreferencesHelper.getStringFromSharedPreference("SESSION_ID").toString(),
                        null,strName
                    )


                    viewModel.userProfileUpdate(userName)
                } else {
                    baseActivity.showtoast(getString(R.string.no_internet_connection))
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

    fun spannableUIs() {

        // Colours the characters from index 4 up to index 8 of the add_name string with red10;
        // which letters those are depends on the string resource.
        vBinding.tvTitle.text = ConstantFunctions.getSpannableString(
            resources.getString(R.string.add_name),
            ContextCompat.getColor(baseActivity, R.color.red10),
            4,
            8
        )


    }


    override fun service(pair: Pair<Intent, Boolean>) {


    }




    override fun onClick(v: View?) {

    }

    override fun openDialog(triple: Triple<String,  Pair<Runnable, Runnable>, String>) {

    }
    override fun setOnClick() {
    }

    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
        // Logs the API name with the result as pretty-printed JSON, keeping null fields and
        // leaving HTML characters unescaped.
        LogWriter.log(getTAG(), "callName:${networkState.api}, Response:${
            GsonBuilder().disableHtmlEscaping().serializeNulls().setPrettyPrinting()
                .create().toJson(networkState.serviceResult)
        }")

        // Only the profile-update endpoint is handled, and responses from any other API are
        // ignored. The cast assumes this endpoint always returns a UserProfileUpdateResponse.
        if (networkState.api == "https://api.mediastream.example/users/profileupdate") {
            val data = (networkState.serviceResult as UserProfileUpdateResponse)
            // The success field is mapped through getStates. Only the success state closes the
            // screen; failure and any other state leave the user on the form without feedback.
            when (data.success.getStates()) {
                is ResponseStates.success -> {
                    goBack()
                }
                is ResponseStates.failure -> {
                }
                else -> {
                }
            }
        }
    }

    override fun handleNetworkError(networkState: NetworkState.Error) {
    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {
    }

}
