/*
 * Shows the profile menu screen. Each time the screen resumes, it rebuilds the menu rows from the
 * stored login and subscription state and, if the user is logged in, requests the user's profile.
 * A tapped row is handled by matching its title text. Some rows first require login and show a
 * login dialog otherwise; most rows log an analytics screen-view event and then open a fragment,
 * activity or dialog. A successful profile response stores the subscription flag and rebuilds the
 * rows, so the membership row can switch between buy and manage. A network exception shows a retry
 * dialog that resends the profile request, and a session-invalid error message clears the stored
 * login flags.
 */
package com.brivitra.docubay.ui.profile.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.brivitra.docubay.R
import com.brivitra.docubay.data.ActivityState
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.ResponseStates
import com.brivitra.docubay.databinding.FragmentProfileBinding
import com.brivitra.docubay.model.profile.ProfileList
import com.brivitra.docubay.model.profile.ViewProfileRequest
import com.brivitra.docubay.model.profile.ViewProfileResponse
import com.brivitra.docubay.model.signUp.SignUpUserData
import com.brivitra.docubay.model.versionCheck.VersionData
import com.brivitra.docubay.ui.activateTvPin.fragment.ActivateTvPinFragment
import com.brivitra.docubay.ui.base.BaseViewModelFragment
import com.brivitra.docubay.ui.childLock.dialogFragment.ChildLockDialogFragment
import com.brivitra.docubay.ui.downloads.activity.DownloadsActivity
import com.brivitra.docubay.ui.generateTvPin.fragment.GenerateTvPinFragment
import com.brivitra.docubay.ui.genericDialogs.dialogFragment.NoInternetDialogFragment
import com.brivitra.docubay.ui.helpAndSupport.activity.HelpAndSupportActivity
import com.brivitra.docubay.ui.logout.fragment.LoginDialogFragment
import com.brivitra.docubay.ui.logout.fragment.LogoutDialogFragment
import com.brivitra.docubay.ui.main.activity.MainActivity
import com.brivitra.docubay.ui.manageProfile.fragment.ManageProfileFragment
import com.brivitra.docubay.ui.membership.activity.ManageMembershipActivity
import com.brivitra.docubay.ui.membership.activity.MyMembershipActivity
import com.brivitra.docubay.ui.profile.adapter.ProfileAdapter
import com.brivitra.docubay.ui.profile.viewmodel.ProfileViewModel
import com.brivitra.docubay.ui.signup.activity.SignUpActivity
import com.brivitra.docubay.ui.staticWebView.activity.StaticWebViewActivity
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.states
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileFragment : BaseViewModelFragment<FragmentProfileBinding>() {
    /**
     * Rows shown by the menu adapter. setProfileList clears this one list and refills it in place,
     * then passes the same instance to a new adapter on every rebuild.
     */
    var profileList: ArrayList<ProfileList> = ArrayList()
    /**
     * Subscription flag from the most recent successful profile response, also written to
     * preferences under USER_SUBSCRIBE. setProfileList does not read this field; it asks
     * ConstantFunctions.getIsUserSubscribe() instead.
     */
    var isSubscribed: Boolean = false
    /**
     * Holds the About, Help, Privacy and Terms page addresses. It is null until onCreateView
     * assigns it, and while it is null those rows put a null WEBVIEWURL into their bundles.
     */
    var versionData: VersionData? = null
    /**
     * Cached user data. Its ID is copied into preferences as USER_ID when the view is created.
     */
    var userData: SignUpUserData? = null

    /**
     * viewModels() scopes this view model to the fragment, so it survives configuration changes
     * but not the fragment itself.
     */
    override val viewModel: ProfileViewModel by viewModels()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProfileBinding =
        FragmentProfileBinding.inflate(inflater, container, false)

    override fun getLayoutResId(): Int = R.layout.fragment_profile

    override fun getTAG(): String = "ProfileFragment"

    /**
     * Runs on every return to this screen, so rows and profile data are refreshed after login,
     * logout or a membership change made elsewhere.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).getCurrentFragment("", false)
        // Rows are built from stored state first, so the menu shows at once; the profile response
        // can rebuild them again later.
        setProfileList()
        setData()
    }

    /**
     * Base-class hook for view setup. It caches the version and user data and registers the error
     * observer once per view.
     */
    override fun onCreateView(instance: Bundle?) {
        versionData = ConstantFunctions.getVersionData()
        userData = ConstantFunctions.getUserData()
        // The USER_ID write happens only when both the user data and its ID are non-null;
        // otherwise the earlier stored value is left as it is.
        userData?.ID?.let {
            viewModel.appDataManager.appPreferencesHelper.writeIntToSharedPreference(
                "USER_ID",
                it.toInt()
            )
        }
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and
        // is not stacked up by later resumes. Only an exact match on the session-invalid text
        // clears LOGGED_IN, USER_SUBSCRIBE and IS_ACTION_NEEDED; any other message changes nothing
        // here.
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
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
        }
    }

    /**
     * Produces eleven rows in a fixed order. Two positions depend on state: the membership row is
     * Manage when subscribed and Buy otherwise, and the last row is Logout when logged in and Log
     * In otherwise. The third argument is true only for the child lock row.
     */
    private fun setProfileList() {
        // Both views are made visible on every rebuild, whatever their state in the layout.
        vBinding.rvMainProfile.visibility = View.VISIBLE
        vBinding.txtProfileVersion.visibility = View.VISIBLE

        // Clearing first keeps repeated rebuilds, one per resume plus any after a response or
        // dialog, from duplicating rows.
        profileList.clear()

        profileList.add(ProfileList(resources.getString(R.string.manage_profile), R.drawable.ic_pro_manage_profile, false))
        if (ConstantFunctions.getIsUserSubscribe()) profileList.add(ProfileList(resources.getString(R.string.manage_membership), R.drawable.ic_pro_manage_membership, false))
        else profileList.add(ProfileList(resources.getString(R.string.buy_membership), R.drawable.ic_pro_membership, false))
        profileList.add(ProfileList(resources.getString(R.string.downloads), R.drawable.ic_pro_downloads, false))
        profileList.add(ProfileList(resources.getString(R.string.generate_pin), R.drawable.ic_pro_generate_pin, false))
        profileList.add(ProfileList(getString(R.string.activate_pin), R.drawable.activate_pin, false))
        profileList.add(ProfileList(resources.getString(R.string.child_lock), R.drawable.ic_pro_child_lock, true))
        profileList.add(ProfileList(resources.getString(R.string.about), R.drawable.docubay_logo, false))
        profileList.add(ProfileList(resources.getString(R.string.help_support), R.drawable.ic_pro_help_support, false))
        profileList.add(ProfileList(resources.getString(R.string.privacy_policy), R.drawable.ic_pro_privacy_policy, false))
        profileList.add(ProfileList(resources.getString(R.string.term_of_use), R.drawable.ic_pro_terms_cond, false))
        if (ConstantFunctions.isLoggedIn()) profileList.add(ProfileList(resources.getString(R.string.logout), R.drawable.ic_pro_logout, false))
        else profileList.add(ProfileList(resources.getString(R.string.log_In), R.drawable.ic_pro_login, false))

        // The callback receives the tapped row's title, and the when below matches it against the
        // same string resources used to build the rows. A row's title and its branch must
        // therefore come from the same resource, and if two resources resolve to the same text,
        // the first matching branch wins.
        vBinding.rvMainProfile.adapter = ProfileAdapter(profileList) { string ->
            Log.d(getTAG(), "setProfileList: $string")
            when (string) {
                // Login-gated rows follow one pattern: if logged in, log the screen-view event and
                // open the target; if not, show LoginDialogFragment with FROM_PROFILE set to true
                // and skip the analytics event.
                getString(R.string.manage_profile) -> {
                    if (ConstantFunctions.isLoggedIn()) {
                        MyApplication.logFirebaseEvent(
                            baseActivity,
                            FirebaseAnalytics.Event.SCREEN_VIEW,
                            Bundle().apply {
                                putString(
                                    FirebaseAnalytics.Param.SCREEN_NAME,
                                    AnalyticsEventName.ManageProfileClick.toString()
                                )
                            })
                        openFragment(Pair(ManageProfileFragment.newInstance(Bundle()), true), 3)
                    } else {
                        val bundle = Bundle()
                        bundle.putBoolean("FROM_PROFILE", true)
                        LoginDialogFragment.newInstance(bundle)
                            .show(baseActivity.supportFragmentManager, "")
                    }
                }

                // Same login gate as Manage Profile, opening GenerateTvPinFragment through
                // openFragment with the same arguments.
                getString(R.string.generate_pin) -> {
                    if (ConstantFunctions.isLoggedIn()) {
                        MyApplication.logFirebaseEvent(
                            baseActivity,
                            FirebaseAnalytics.Event.SCREEN_VIEW,
                            Bundle().apply {
                                putString(
                                    FirebaseAnalytics.Param.SCREEN_NAME,
                                    AnalyticsEventName.GenerateTVPinClick.toString()
                                )
                            })
                        openFragment(Pair(GenerateTvPinFragment.newInstance(Bundle()), true), 3)
                    } else {
                        val bundle = Bundle()
                        bundle.putBoolean("FROM_PROFILE", true)
                        LoginDialogFragment.newInstance(bundle)
                            .show(baseActivity.supportFragmentManager, "")
                    }
                }

                // Same login gate, opening ActivateTvPinFragment. Its row title comes from
                // getString rather than resources.getString; both return the same text.
                getString(R.string.activate_pin) -> {
                    if (ConstantFunctions.isLoggedIn()) {
                        MyApplication.logFirebaseEvent(
                            baseActivity,
                            FirebaseAnalytics.Event.SCREEN_VIEW,
                            Bundle().apply {
                                putString(
                                    FirebaseAnalytics.Param.SCREEN_NAME,
                                    AnalyticsEventName.ActivateTVPinClick.toString()
                                )
                            })
                        openFragment(Pair(ActivateTvPinFragment.newInstance(Bundle()), true), 3)
                    } else {
                        val bundle = Bundle()
                        bundle.putBoolean("FROM_PROFILE", true)
                        LoginDialogFragment.newInstance(bundle)
                            .show(baseActivity.supportFragmentManager, "")
                    }
                }

                // Child lock is login-gated but logs no analytics event.
                getString(R.string.child_lock) -> {
                    if (ConstantFunctions.isLoggedIn()) {
                        ChildLockDialogFragment.newInstance(Bundle()).apply {
                            // The dialog reports a dismissal code. Only code 1 rebuilds the rows
                            // through the outer fragment; any other code leaves the list as it is.
                            setOnDismissListener { _, i ->
                                if (i == 1) {
                                    this@ProfileFragment.setProfileList()
                                }
                            }
                        }.show(baseActivity.supportFragmentManager, "")
                    } else {
                        val bundle = Bundle()
                        bundle.putBoolean("FROM_PROFILE", true)
                        LoginDialogFragment.newInstance(bundle)
                            .show(baseActivity.supportFragmentManager, "")
                    }
                }

                // About, Privacy Policy and Terms of Use need no login. Each passes its page
                // address from versionData and its own title to StaticWebViewActivity under the
                // keys WEBVIEWURL and TITLE.
                getString(R.string.about) -> {
                    MyApplication.logFirebaseEvent(
                        baseActivity,
                        FirebaseAnalytics.Event.SCREEN_VIEW,
                        Bundle().apply {
                            putString(
                                FirebaseAnalytics.Param.SCREEN_NAME,
                                AnalyticsEventName.AboutUsClick.toString()
                            )
                        })
                    val bundle = Bundle()
                    bundle.putString("WEBVIEWURL", versionData?.about_us)
                    bundle.putString("TITLE", getString(R.string.about))
                    openActivity(
                        ActivityState.Explicit(
                            StaticWebViewActivity::class,
                            bundle,
                            false,
                            null,
                            Intent.FLAG_ACTIVITY_NO_ANIMATION
                        )
                    )
                }

                // Help and Support uses the same WEBVIEWURL and TITLE keys but opens
                // HelpAndSupportActivity instead of the static web view.
                getString(R.string.help_support) -> {
                    MyApplication.logFirebaseEvent(
                        baseActivity,
                        FirebaseAnalytics.Event.SCREEN_VIEW,
                        Bundle().apply {
                            putString(
                                FirebaseAnalytics.Param.SCREEN_NAME,
                                AnalyticsEventName.HelpSupportClick.toString()
                            )
                        })
                    val bundle = Bundle()
                    bundle.putString("WEBVIEWURL", versionData?.help_support)
                    bundle.putString("TITLE", getString(R.string.help_support))
                    openActivity(
                        ActivityState.Explicit(
                            HelpAndSupportActivity::class,
                            bundle,
                            false,
                            null,
                            Intent.FLAG_ACTIVITY_NO_ANIMATION
                        )
                    )
                }

                getString(R.string.privacy_policy) -> {
                    MyApplication.logFirebaseEvent(
                        baseActivity,
                        FirebaseAnalytics.Event.SCREEN_VIEW,
                        Bundle().apply {
                            putString(
                                FirebaseAnalytics.Param.SCREEN_NAME,
                                AnalyticsEventName.PrivacyPolicyClick.toString()
                            )
                        })
                    val bundle = Bundle()
                    bundle.putString("WEBVIEWURL", versionData?.privacy_policy)
                    bundle.putString("TITLE", getString(R.string.privacy_policy))
                    openActivity(
                        ActivityState.Explicit(
                            StaticWebViewActivity::class,
                            bundle,
                            false,
                            null,
                            Intent.FLAG_ACTIVITY_NO_ANIMATION
                        )
                    )
                }

                getString(R.string.term_of_use) -> {
                    MyApplication.logFirebaseEvent(
                        baseActivity,
                        FirebaseAnalytics.Event.SCREEN_VIEW,
                        Bundle().apply {
                            putString(
                                FirebaseAnalytics.Param.SCREEN_NAME,
                                AnalyticsEventName.TermsOfUseClick.toString()
                            )
                        })
                    val bundle = Bundle()
                    bundle.putString("WEBVIEWURL", versionData?.terms_of_use)
                    bundle.putString("TITLE", getString(R.string.term_of_use))
                    openActivity(
                        ActivityState.Explicit(
                            StaticWebViewActivity::class,
                            bundle,
                            false,
                            null,
                            Intent.FLAG_ACTIVITY_NO_ANIMATION
                        )
                    )
                }

                // This row exists only if the user was logged in at the last rebuild. The dialog
                // is shown under a fixed tag, unlike the login dialogs, which use an empty tag.
                getString(R.string.logout) -> {
                    MyApplication.logFirebaseEvent(
                        baseActivity,
                        FirebaseAnalytics.Event.SCREEN_VIEW,
                        Bundle().apply {
                            putString(
                                FirebaseAnalytics.Param.SCREEN_NAME,
                                AnalyticsEventName.LogoutClick.toString()
                            )
                        })
                    LogoutDialogFragment.newInstance(Bundle())
                        .show(baseActivity.supportFragmentManager, "LogoutDialogFragment")
                }

                // Opens sign-up with no extras and logs no analytics event. After sign-up, the
                // next onResume rebuilds the rows with the new login state.
                getString(R.string.log_In) -> {
                    openActivity(
                        ActivityState.Explicit(
                            SignUpActivity::class,
                            null,
                            false,
                            null,
                            Intent.FLAG_ACTIVITY_NO_ANIMATION
                        )
                    )
                }

                // Downloads is login-gated and opens DownloadsActivity with no extras.
                getString(R.string.downloads) -> {
                    if (ConstantFunctions.isLoggedIn()) {
                        MyApplication.logFirebaseEvent(
                            baseActivity,
                            FirebaseAnalytics.Event.SCREEN_VIEW,
                            Bundle().apply {
                                putString(
                                    FirebaseAnalytics.Param.SCREEN_NAME,
                                    AnalyticsEventName.DownloadClick.toString()
                                )
                            })
                        openActivity(
                            ActivityState.Explicit(
                                DownloadsActivity::class,
                                null,
                                false,
                                null,
                                Intent.FLAG_ACTIVITY_NO_ANIMATION
                            )
                        )

                    } else {
                        val bundle = Bundle()
                        bundle.putBoolean("FROM_PROFILE", true)
                        LoginDialogFragment.newInstance(bundle)
                            .show(baseActivity.supportFragmentManager, "")
                    }
                }

                // Buy Membership needs no login. IS_FIRST_TIME is set to false only after the
                // membership activity launch has been requested, and it is written every time this
                // row is tapped.
                getString(R.string.buy_membership) -> {
                    MyApplication.logFirebaseEvent(
                        baseActivity,
                        FirebaseAnalytics.Event.SCREEN_VIEW,
                        Bundle().apply {
                            putString(
                                FirebaseAnalytics.Param.SCREEN_NAME,
                                AnalyticsEventName.BecomeAMemberClick.toString()
                            )
                        })
                    openActivity(
                        ActivityState.Explicit(
                            ManageMembershipActivity::class,
                            null,
                            false,
                            null,
                            Intent.FLAG_ACTIVITY_NO_ANIMATION
                        )
                    )
                    viewModel.preferencesHelper.writeBooleanToSharedPreference(
                        "IS_FIRST_TIME",
                        false
                    )
                }

                // This row exists only while ConstantFunctions reports the user as subscribed. It
                // opens MyMembershipActivity with no extras.
                getString(R.string.manage_membership) -> {
                    MyApplication.logFirebaseEvent(
                        baseActivity,
                        FirebaseAnalytics.Event.SCREEN_VIEW,
                        Bundle().apply {
                            putString(
                                FirebaseAnalytics.Param.SCREEN_NAME,
                                AnalyticsEventName.MyMembershipClick.toString()
                            )
                        })
                    openActivity(
                        ActivityState.Explicit(
                            MyMembershipActivity::class,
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
     * Builds the profile request from the stored user and session ids. When the user is logged
     * out, no request is sent, so the menu shows only stored state.
     */
    private fun setData() {

        val objReq = ViewProfileRequest()

        objReq.apply {
            user_id = ConstantFunctions.getUserId()
            session_id = ConstantFunctions.getSessionId()
        }

        // The request object is built even when it is not sent; the login check decides only
        // whether the network call happens.
        if (ConstantFunctions.isLoggedIn()) {
            viewModel.getUserProfile(objReq)
        }
    }

    /**
     * Logs the failing call and its error, then shows a no-internet dialog. The dialog's retry
     * action passes the failing call's api value to retryAPI.
     */
    override fun handleNetworkException(networkState: NetworkState.NetworkException) {
        LogWriter.log(
            getTAG(),
            "callName:${networkState.api}, NetworkException: ${networkState.error}"
        )
        NoInternetDialogFragment.newInstance(Bundle()) {
            retryAPI(networkState.api)
        }.show(baseActivity.supportFragmentManager, "")
    }

    /**
     * Resends only the call whose api string matches the branch below exactly; any other value,
     * including null, does nothing. The request fields are read again from ConstantFunctions at
     * retry time, not copied from the failed call.
     */
    private fun retryAPI(api: String?) {
        when (api) {
            "https://api.example/accounts/viewprofile" -> {
                val objReq = ViewProfileRequest()

                objReq.apply {
                    user_id = ConstantFunctions.getUserId()
                    session_id = ConstantFunctions.getSessionId()
                }
                viewModel.getUserProfile(objReq)
            }
        }
    }

    /**
     * The response is logged as pretty-printed JSON that keeps null fields and does not escape
     * HTML characters.
     */
    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
        LogWriter.log(
            getTAG(),
            "callName:${networkState.api}, Response:${
                GsonBuilder().disableHtmlEscaping().serializeNulls()
                    .setPrettyPrinting().create().toJson(networkState.serviceResult)
            }"
        )
        // Dispatches on the exact api string. A success from any other api is logged above and
        // then ignored.
        when (networkState.api) {

            "https://api.videoservice.example/accounts/viewprofile" -> {
                // The cast assumes this api always delivers a ViewProfileResponse; a result of a
                // different type would throw ClassCastException here.
                val response = networkState.serviceResult as ViewProfileResponse
                // The states extension turns the success field into a ResponseStates value. The
                // failure branch makes no change, so the stored flag and the rows stay as they
                // were.
                when (response.success.states) {
                    is ResponseStates.success -> {
                        isSubscribed = response.user_data?.is_subscribed!!
                        viewModel.preferencesHelper.writeBooleanToSharedPreference(
                            "USER_SUBSCRIBE",
                            isSubscribed
                        )
                        // Rebuilds the rows after the flag is stored. The membership row itself is
                        // chosen through ConstantFunctions.getIsUserSubscribe(), not through
                        // isSubscribed.
                        setProfileList()
                    }

                    is ResponseStates.failure -> {

                    }
                }
            }

        }
    }

    /**
     * Row taps are handled by the adapter callback in setProfileList, so this base-class hook
     * registers nothing.
     */
    override fun setOnClick() {

    }

    override fun onClick(v: View?) {
    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {
    }

    /**
     * Network errors, as distinct from exceptions, get no handling on this screen; the screen
     * keeps what it last showed.
     */
    override fun handleNetworkError(networkState: NetworkState.Error) {
    }

    override fun service(pair: Pair<Intent, Boolean>) {
    }

    companion object {
        /**
         * Creates the fragment with the given bundle, or an empty one by default, as its
         * arguments. Nothing in this class reads those arguments.
         */
        fun newInstance(bundle: Bundle = Bundle()): ProfileFragment {
            return ProfileFragment().apply {
                arguments = bundle
            }
        }
    }

}
