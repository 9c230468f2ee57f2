/*
 * Shows the signed-in user's account screen: a header with the user's email or mobile and name,
 * and a list of account actions built from the cached user record and the latest profile fetch.
 * onCreateView reads cached version and user data from shared preferences and builds the list.
 * setData and onResume each request the profile, and handleNetworkSuccess copies the returned
 * fields into this fragment's fields, writes the user record back to preferences and rebuilds the
 * list. Row taps are routed by their label text to child screens, to a delete dialog, or, for
 * verification rows, to a two-step network chain: token creation, then the verify call, whose
 * success opens the code-entry screen. The verifyCurrentEmail flag carries which verification was
 * chosen across those asynchronous steps.
 */
package com.brivitra.docubay.ui.manageProfile.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.brivitra.docubay.R
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.ResponseStates
import com.brivitra.docubay.databinding.FragmentManageProfileBinding
import com.brivitra.docubay.model.error.CommonErrorModel
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.model.profile.ProfileList
import com.brivitra.docubay.model.profile.ViewProfileRequest
import com.brivitra.docubay.model.profile.ViewProfileResponse
import com.brivitra.docubay.model.signUp.SignUpUserData
import com.brivitra.docubay.model.token.CreateTokenResponse
import com.brivitra.docubay.model.versionCheck.VersionData
import com.brivitra.docubay.ui.genericDialogs.dialogFragment.NoInternetDialogFragment
import com.brivitra.docubay.ui.manageProfile.adapter.ManageProfileAdapter
import com.brivitra.docubay.ui.manageProfile.ui.VerifyEmailMobile.fragment.VerifyEmailMobileFragment
import com.brivitra.docubay.ui.manageProfile.ui.addName.fragment.AddNameFragment
import com.brivitra.docubay.ui.manageProfile.ui.changeDetails.fragment.ChangeUserDetailsFragment
import com.brivitra.docubay.ui.manageProfile.ui.changePassword.fragment.VerifyCurrentPasswordFragment
import com.brivitra.docubay.ui.manageProfile.ui.deleteAccount.fragment.DeleteAccountFragment
import com.brivitra.docubay.ui.manageProfile.ui.manageDevice.fragment.ManageDeviceFragment
import com.brivitra.docubay.ui.manageProfile.viewmodel.ManageProfileViewModel
import com.brivitra.docubay.ui.profile.fragment.ProfileFragment
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.getStates
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects into the generated Hilt_ManageProfileFragment base, which is typed on this screen's
 * view binding so that vBinding exposes the layout's views.
 */
@AndroidEntryPoint
class ManageProfileFragment : Hilt_ManageProfileFragment<FragmentManageProfileBinding>() {

    /**
     * viewModels() scopes the view model to this fragment. It supplies the preferences helper, the
     * app data manager and every API call made here.
     */
    override val viewModel: ManageProfileViewModel by viewModels()

    /**
     * Copied from the profile response's verification flags on each successful fetch; null when
     * the response carries no user_data.
     */
    var verifyEmail: Boolean? = false
    var verifyMobile: Boolean? = false

    /**
     * Cleared and refilled by every setProfileList call, then handed to a freshly built adapter,
     * so its order is the order of rows on screen.
     */
    var profileList = ArrayList<ProfileList>()
    /**
     * An empty string means no email is on record. setProfileList compares against "" to choose
     * between an add row and a change row, and the value is forwarded to the verification screen.
     */
    var strEmail = ""
    /**
     * Same rule as strEmail, for the mobile number: "" selects the "add mobile number" row.
     */
    var strMob = ""
    /**
     * Nullable because it is copied directly from user_data without a default; forwarded as
     * SIGNUP_COUNTRYCODE to the verification screen.
     */
    var strCountryCode: String? = ""
    var primaryLogin: String? = ""
    /**
     * Read once in onCreateView from the USER_DATA preference. When null, setProfileList takes its
     * email branch and attaches no adapter.
     */
    var userData: SignUpUserData? = null
    var isSubscribed = false
    /**
     * Set to true when the list shows the verify-email row or that row is tapped, and to false
     * when verify-mobile is tapped. handleNetworkSuccess reads it twice, to pick the request flags
     * after token creation and the screen title after verification.
     */
    var verifyCurrentEmail = false

    /**
     * Needed together with userData before the list adapter is created.
     */
    var versionData: VersionData? = null

    companion object {
        /**
         * The bundle defaults to empty and becomes the fragment's arguments; no argument key is
         * read in this file.
         */
        fun newInstance(bundle: Bundle = Bundle()): ManageProfileFragment {
            val fragment = ManageProfileFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_manage_profile


    /**
     * Preferences are read before setProfileList because the list branches on userData and the
     * adapter needs both cached objects. At this point strEmail and strMob are still "", so the
     * first list reflects only cached data until the profile fetch returns.
     */
    override fun onCreateView(instance: Bundle?) {

        versionData = viewModel.preferencesHelper.getParcelableStringFromSharedPreference(
            "VERSION_DATA",
            VersionData::class.java
        )

        userData = viewModel.preferencesHelper.getParcelableStringFromSharedPreference(
            "USER_DATA",
            SignUpUserData::class.java
        )


        setProfileList()

        setData()
    }

    /**
     * Refetches the profile on every resume, so returning from a child screen refreshes the header
     * and rows. On first display this runs after setData's own request, so two profile requests
     * are sent.
     */
    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume: ")
        val request = ViewProfileRequest(
            (ConstantFunctions.getUserId()),
            (ConstantFunctions.getSessionId())
        )
        viewModel.viewUserProfile(request)
    }

    /**
     * Styles the window, wires the back button, requests the profile and watches for a
     * session-expiry error.
     */
    private fun setData() {
        // Lets the layout draw behind the status bar, which is then made transparent.
        baseActivity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        baseActivity.window.statusBarColor = resources.getColor(android.R.color.transparent)
        vBinding.includeMp.tvHeader.text = resources.getString(R.string.manage_profile)

        vBinding.includeMp.ivBack.setOnClickListener {
            goBack()
        }

        val request = ViewProfileRequest(
            (ConstantFunctions.getUserId()),
            (ConstantFunctions.getSessionId())
        )
        viewModel.viewUserProfile(request)

        // The observer is tied to the fragment view's lifecycle, so it is removed when the view
        // is destroyed.
        viewModel.errorMessage.observe(viewLifecycleOwner, {
            if (it.equals("Session Invalid. Please log in again")) {
                // All three flags are reset before navigating, so the profile screen opens in its
                // logged-out state.
                viewModel.preferencesHelper.writeBooleanToSharedPreference("LOGGED_IN", false)
                viewModel.preferencesHelper.writeBooleanToSharedPreference("USER_SUBSCRIBE", false)
                viewModel.preferencesHelper.writeBooleanToSharedPreference("IS_ACTION_NEEDED", false)

                // Pushed with the same second argument, 2, as the Add name screen; the other child
                // screens use 3.
                openFragment(Pair(ProfileFragment.newInstance(Bundle()), true), 2)

            }
        })

    }

    /**
     * Rows are chosen by whether the cached record has an email. Inside each branch, add versus
     * change depends on strEmail or strMob from the last fetch, and the verify rows depend on
     * ConstantFunctions.getUserData().
     */
    private fun setProfileList() {
        profileList.clear()
        profileList.add(
            ProfileList(
                getString(R.string.add_name),
                R.drawable.ic_add_user,
                false
            )
        )
        if (userData?.user_email != "") {
            profileList.add(
                ProfileList(
                    getString(R.string.change_email_id),
                    R.drawable.ic_change_email,
                    false
                )
            )
            // The row label chosen here later acts as the routing key in the click handler, so
            // "add" and "change" open the same screen with different titles.
            if (strMob == "") {
                profileList.add(
                    ProfileList(
                        getString(R.string.add_mobile_number),
                        R.drawable.ic_change_mobile,
                        false
                    )
                )
            } else {
                profileList.add(
                    ProfileList(
                        getString(R.string.change_phone_number),
                        R.drawable.ic_change_mobile,
                        false
                    )
                )

            }

            // The comparison is with false, so a null verification flag or a null user adds no
            // verify row.
            if (ConstantFunctions.getUserData()?.is_verified_email == false) {
                profileList.add(
                    ProfileList(
                        getString(R.string.verify_email_id),
                        R.drawable.ic_change_email,
                        false
                    )
                )
                // Set during list building as well, so a later token response is treated as an
                // email verification unless the mobile row is tapped.
                verifyCurrentEmail = true
            }
        } else {
            // With no cached email, the phone row comes first and the email row offers add or
            // change based on strEmail.
            profileList.add(
                ProfileList(
                    getString(R.string.change_phone_number),
                    R.drawable.ic_change_mobile,
                    false
                )
            )
            if (strEmail == "") {
                profileList.add(
                    ProfileList(
                        getString(R.string.add_email_id),
                        R.drawable.ic_change_email,
                        false
                    )
                )
            } else {
                profileList.add(
                    ProfileList(
                        getString(R.string.change_email_id),
                        R.drawable.ic_change_email,
                        false
                    )
                )
            }

            // Mirrors the email case: the row appears only when the flag is exactly false.
            if (ConstantFunctions.getUserData()?.is_verified_mobile == false) {
                profileList.add(
                    ProfileList(
                        getString(R.string.verify_mobile_number),
                        R.drawable.ic_change_mobile,
                        false
                    )
                )
            }
        }
        // These three rows are appended in every case, so the list always ends with password,
        // devices and deletion.
        profileList.add(
            ProfileList(
                getString(R.string.change_password),
                R.drawable.ic_pro_generate_pin,
                false
            )
        )
        profileList.add(
            ProfileList(
                getString(R.string.manage_devices),
                R.drawable.ic_manage_device,
                false
            )
        )

        profileList.add(
            ProfileList(
                getString(R.string.delete_my_account),
                R.drawable.ic_delete_account,
                false
            )
        )

        // If either cached object is null, the adapter is set to null and the list shows nothing.
        // The adapter receives the row list, both cached objects, and a callback that passes back
        // the tapped row's label.
        vBinding.rvManageProfile.adapter = versionData?.let {
            userData?.let { it1 ->
                ManageProfileAdapter(
                    profileList,
                    it, it1
                ) {
                    // Dispatch compares the tapped label with each resource string, so labels must
                    // stay distinct; if two resolved to the same text, the first matching branch
                    // would win. Every branch goes back instead of acting when the user is not
                    // logged in.
                    when (it) {

                        getString(R.string.add_name) -> {
                            if (ConstantFunctions.isLoggedIn()) {
                                // Each navigating row logs an analytics screen_view whose screen
                                // name identifies the row.
                                MyApplication.logFirebaseEvent(
                                    baseActivity,
                                    FirebaseAnalytics.Event.SCREEN_VIEW,
                                    Bundle().apply {
                                        putString(FirebaseAnalytics.Param.SCREEN_NAME, AnalyticsEventName.ManageProfileAddNameClick.toString())
                                    }
                                )

                                openFragment(
                                    Pair(
                                        AddNameFragment.newInstance(Bundle()), true
                                    ), 2
                                )
                            } else {
                                goBack()
                            }
                        }
                        getString(R.string.change_phone_number) -> {
                            if (ConstantFunctions.isLoggedIn()) {
                                MyApplication.logFirebaseEvent(
                                    baseActivity,
                                    FirebaseAnalytics.Event.SCREEN_VIEW,
                                    Bundle().apply {
                                        putString(FirebaseAnalytics.Param.SCREEN_NAME, AnalyticsEventName.ManageProfileChangePhoneNumberClick.toString())
                                    }
                                )
                                // One details screen serves change phone, change email, add mobile
                                // and add email; the TITLE argument, the row's own label, tells it
                                // which.
                                openFragment(
                                    Pair(
                                        ChangeUserDetailsFragment.newInstance(Bundle().also {
                                            it.putString(
                                                "TITLE",
                                                getString(R.string.change_phone_number)
                                            )
                                        }), true
                                    ), 3
                                )
                            } else {
                                goBack()
                            }
                        }

                        getString(R.string.change_email_id) -> {
                            if (ConstantFunctions.isLoggedIn()) {
                                MyApplication.logFirebaseEvent(
                                    baseActivity,
                                    FirebaseAnalytics.Event.SCREEN_VIEW,
                                    Bundle().apply {
                                        putString(FirebaseAnalytics.Param.SCREEN_NAME, AnalyticsEventName.ManageProfileChangeEmailAddressClick.toString())
                                    }
                                )
                                openFragment(
                                    Pair(
                                        ChangeUserDetailsFragment.newInstance(Bundle().also {
                                            it.putString(
                                                "TITLE",
                                                getString(R.string.change_email_id)
                                            )
                                        }), true
                                    ), 3
                                )
                            } else {
                                goBack()
                            }
                        }

                        getString(R.string.add_mobile_number) -> {
                            if (ConstantFunctions.isLoggedIn()) {
                                MyApplication.logFirebaseEvent(
                                    baseActivity,
                                    FirebaseAnalytics.Event.SCREEN_VIEW,
                                    Bundle().apply {
                                        putString(FirebaseAnalytics.Param.SCREEN_NAME, AnalyticsEventName.ManageProfileAddPhoneNumberClick.toString())
                                    }
                                )
                                openFragment(
                                    Pair(
                                        ChangeUserDetailsFragment.newInstance(Bundle().also {
                                            it.putString(
                                                "TITLE",
                                                getString(R.string.add_mobile_number)
                                            )
                                        }), true
                                    ), 3
                                )
                            } else {
                                goBack()
                            }

                        }
                        getString(R.string.add_email_id) -> {
                            if (ConstantFunctions.isLoggedIn()) {
                                MyApplication.logFirebaseEvent(
                                    baseActivity,
                                    FirebaseAnalytics.Event.SCREEN_VIEW,
                                    Bundle().apply {
                                        putString(FirebaseAnalytics.Param.SCREEN_NAME, AnalyticsEventName.ManageProfileAddEmailAddressClick.toString())
                                    }
                                )
                                openFragment(
                                    Pair(
                                        ChangeUserDetailsFragment.newInstance(Bundle().also {
                                            it.putString(
                                                "TITLE",
                                                getString(R.string.add_email_id)
                                            )
                                        }), true
                                    ), 3
                                )
                            } else {
                                goBack()
                            }
                        }

                        // Only records the choice and starts token creation. The rest continues in
                        // handleNetworkSuccess under the create-key endpoint, which then calls
                        // verifyEmailMobile.
                        getString(R.string.verify_email_id) -> {
                            if (ConstantFunctions.isLoggedIn()) {
                                verifyCurrentEmail = true
                                viewModel.createSECRETTokenAPI()
                            } else {
                                goBack()
                            }
                        }

                        getString(R.string.verify_mobile_number) -> {
                            if (ConstantFunctions.isLoggedIn()) {
                                // Cleared so that the token response builds the mobile variant of
                                // the request.
                                verifyCurrentEmail = false
                                viewModel.createSECRETTokenAPI()
                            } else {
                                goBack()
                            }
                        }



                        getString(R.string.change_password) -> {
                            if (ConstantFunctions.isLoggedIn()) {
                                MyApplication.logFirebaseEvent(
                                    baseActivity,
                                    FirebaseAnalytics.Event.SCREEN_VIEW,
                                    Bundle().apply {
                                        putString(FirebaseAnalytics.Param.SCREEN_NAME, AnalyticsEventName.ManageProfileChangePasswordClick.toString())
                                    }
                                )
                                // The password screen also receives a TITLE argument, taken from
                                // the add-email string.
                                openFragment(
                                    Pair(
                                        VerifyCurrentPasswordFragment.newInstance(Bundle().also {
                                            it.putString(
                                                "TITLE",
                                                getString(R.string.add_email_id)
                                            )
                                        }), true
                                    ), 3
                                )
                            } else {
                                goBack()
                            }

                        }
                        getString(R.string.manage_devices) -> {
                            if (ConstantFunctions.isLoggedIn()) {

                                MyApplication.logFirebaseEvent(
                                    baseActivity,
                                    FirebaseAnalytics.Event.SCREEN_VIEW,
                                    Bundle().apply {
                                        putString(FirebaseAnalytics.Param.SCREEN_NAME, AnalyticsEventName.ManageProfileManageDeviceClick.toString())
                                    }
                                )
                                openFragment(
                                    Pair(
                                        ManageDeviceFragment.newInstance(Bundle()), true
                                    ), 3
                                )
                            } else {
                                goBack()
                            }
                        }
                        getString(R.string.delete_my_account) -> {
                            if (ConstantFunctions.isLoggedIn()) {

                                MyApplication.logFirebaseEvent(
                                    baseActivity,
                                    FirebaseAnalytics.Event.SCREEN_VIEW,
                                    Bundle().apply {
                                        putString(FirebaseAnalytics.Param.SCREEN_NAME, AnalyticsEventName.DeleteMyAccountClick.toString())
                                    }
                                )
                                // Shown as a dialog on the activity's fragment manager, with an
                                // empty tag, instead of being pushed through openFragment.
                                DeleteAccountFragment.newInstance(Bundle()).show(
                                    baseActivity.supportFragmentManager, ""
                                )
                            } else {
                                goBack()
                            }
                        }

                    }

                }
            }
        }
    }


    private fun callVerifyDetailsApi() {

    }

    override fun handleNetworkError(networkState: NetworkState.Error) {

    }

    /**
     * The list is rebuilt first so rows still appear from cached data when the fetch fails. The
     * failed endpoint is logged and handed to the no-internet dialog, whose retry action re-sends
     * it.
     */
    override fun handleNetworkException(networkState: NetworkState.NetworkException) {
        setProfileList()
        LogWriter.log(TAG, "callName:" + networkState.api + ", NetworkException: " + networkState.error)
        NoInternetDialogFragment.newInstance(Bundle()) {
            retryAPI(networkState.api)
        }.show(baseActivity.supportFragmentManager, "")
    }

    /**
     * Only the profile fetch and token creation are re-sent. Any other endpoint string, including
     * the verify call, matches no branch, so that retry does nothing.
     */
    private fun retryAPI(api: String) {
        when (api) {
            "https://api.example/accounts/viewprofile" -> {
                val request = ViewProfileRequest(
                    (ConstantFunctions.getUserId()),
                    (ConstantFunctions.getSessionId())
                )
                viewModel.viewUserProfile(request)
            }
            "https://api.example/create/key" -> {
                viewModel.createSECRETTokenAPI()
            }
        }
    }

    /**
     * Logs the whole result as pretty-printed JSON with nulls kept, then dispatches on the
     * endpoint string. Each branch casts serviceResult to the type that endpoint returns, and a
     * mismatched type would throw a ClassCastException.
     */
    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
        LogWriter.log(
            TAG, "callName:" + networkState.api + ", Response:" + GsonBuilder().disableHtmlEscaping().serializeNulls().setPrettyPrinting().create().toJson(
                networkState.serviceResult
            )
        )

        when (networkState.api) {
            "https://api.mediastream.example/users/verify/emailmobile" -> {
                // Reached after verifyEmailMobile answers; a non-success state falls through
                // without any UI change.
                val model = networkState.serviceResult as CommonErrorModel

                when (model.success.getStates()) {
                    is ResponseStates.success -> {
                        val bundle = Bundle()
                        // The verification screen receives the contact details from the last
                        // profile fetch, with the response message passed as VERIFICATION_CODE.
                        bundle.putString("SIGNUP_EMAIL", strEmail)
                        bundle.putString("SIGNUP_MOBILE", strMob)
                        bundle.putString("VERIFICATION_CODE", model.message)
                        bundle.putString("SIGNUP_COUNTRYCODE", strCountryCode)
                        // The "email" key carries a screen title, chosen by which verification the
                        // user started.
                        if (verifyCurrentEmail) {
                            bundle.putString("email", resources.getString(R.string.verify_email_id))
                        } else {
                            bundle.putString(
                                "email",
                                resources.getString(R.string.verify_mobile_number)
                            )
                        }

                        openFragment(
                            Pair(VerifyEmailMobileFragment.newInstance(bundle), true), 3
                        )
                    }
                    else -> {}

                }

            }
            "https://api.example/create/key" -> {
                // Reached after createSECRETTokenAPI; the returned key authorises the verify call
                // that follows.
                val signUpResponse = networkState.serviceResult as CreateTokenResponse

                when (signUpResponse.success.getStates()) {
                    is ResponseStates.success -> {

                        // Both branches send the user and session ids read from preferences and
                        // differ only in the two flags, which are set opposite to each other. The
                        // verify response then comes back through the branch above.
                        if (verifyCurrentEmail) {
                            val request = UpdateProfileRequest(
                                viewModel.appDataManager.appPreferencesHelper.getIntFromSharedPreference(
                                    "USER_ID"
                                ),
                                viewModel.appDataManager.appPreferencesHelper.getStringFromSharedPreference(
                                    "SESSION_ID"
                                ).toString(),
                                verifyEmail = false,
                                verifyMobile = true
                            )


                            viewModel.verifyEmailMobile(
                                signUpResponse.key.toString(),
                                request
                            )
                        } else {
                            val request = UpdateProfileRequest(
                                viewModel.appDataManager.appPreferencesHelper.getIntFromSharedPreference(
                                    "USER_ID"
                                ),
                                viewModel.appDataManager.appPreferencesHelper.getStringFromSharedPreference(
                                    "SESSION_ID"
                                ).toString(),
                                verifyEmail = true,
                                verifyMobile = false
                            )

                            viewModel.verifyEmailMobile(
                                signUpResponse.key.toString(),
                                request
                            )
                        }

                    }
                    else -> {}
                }
            }
            "https://api.example/accounts/viewprofile" -> {
                // Refreshes the fields, the header and the stored user record from the profile
                // response.
                val viewProfileResponse = networkState.serviceResult as ViewProfileResponse

                when (viewProfileResponse.success.getStates()) {
                    is ResponseStates.success -> {
                        // A missing email or mobile is stored as "", so setProfileList then
                        // offers "add" instead of "change".
                        strEmail = viewProfileResponse.user_data?.user_email ?: ""

                        strMob = viewProfileResponse.user_data?.mobile_number ?: ""
                        strCountryCode = viewProfileResponse.user_data?.country_code
                        verifyEmail = viewProfileResponse.user_data?.is_verified_email
                        verifyMobile = viewProfileResponse.user_data?.is_verified_mobile
                        primaryLogin = viewProfileResponse.user_data?.primary


                        // With no email, the header shows the code and number joined by a space.
                        // For example, "+91" and "9876543210" give "+91 9876543210".
                        if (viewProfileResponse.user_data?.user_email.isNullOrEmpty()) {
                            vBinding.tvUserName.text =
                                viewProfileResponse.user_data?.country_code.toString() + " " + viewProfileResponse.user_data?.mobile_number.toString()
                        } else {
                            vBinding.tvUserName.text =
                                viewProfileResponse.user_data?.user_email.toString()
                        }

                        vBinding.tvName.text = viewProfileResponse.user_data?.name

                        vBinding.ivUserProfile.setImageDrawable(context?.getDrawable(R.drawable.ic_profile_user))

                        // The separate mobile line is set only when an email exists; otherwise it
                        // keeps its current text.
                        if (!viewProfileResponse.user_data?.user_email.isNullOrEmpty()) {
                            vBinding.tvMobile.text =
                                viewProfileResponse.user_data?.country_code.toString() + " " + viewProfileResponse.user_data?.mobile_number.toString()
                        }

                        // The next onCreateView then reads this fresh record. The userData field
                        // itself is not reassigned here, so the following setProfileList still
                        // branches on the value read at creation.
                        viewModel.preferencesHelper.writeParcelableStringToSharedPreference(
                            "USER_DATA",
                            viewProfileResponse.user_data
                        )

                        // Rebuilt after the fields change, so add and change rows follow the new
                        // email and mobile values.
                        setProfileList()


                    }
                    is ResponseStates.failure -> {
                        // On failure the list is rebuilt from the existing fields, leaving the
                        // header untouched.
                        setProfileList()

                    }
                }
            }

        }
    }

    /**
     * attachToParent is false because the fragment manager attaches the returned root view itself.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentManageProfileBinding = FragmentManageProfileBinding.inflate(inflater, container, false)


    override fun onClick(v: View?) {

    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {

    }

    override fun setOnClick() {

    }

    override fun service(pair: Pair<Intent, Boolean>) {

    }

    override fun getTAG(): String = "ManageProfileFragment"
}
