/*
 * Shows a logout confirmation dialog. Cancel just dismisses it. The logout button logs an event
 * and sends a sign-out request built from the stored user id and session id through the profile
 * view model. The sign-out result comes back through handleNetworkSuccess: on success it clears
 * login state, closes the dialog and its activity, opens MainActivity and sends a broadcast.
 * Separately, an error observer resets the login flags when the server reports an invalid session.
 */
package com.brivitra.docubay.ui.logout.fragment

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
import com.brivitra.docubay.databinding.FragmentLogoutDialogBinding
import com.brivitra.docubay.model.error.CommonErrorModel
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.ui.base.BaseDialogFragment
import com.brivitra.docubay.ui.main.activity.MainActivity
import com.brivitra.docubay.ui.profile.viewmodel.ProfileViewModel
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.enums.Branch_Events
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.getStates
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LogoutDialogFragment : BaseDialogFragment<FragmentLogoutDialogBinding>() {

    private val profileViewModel: ProfileViewModel by viewModels()
    override fun getLayoutResId(): Int = R.layout.fragment_logout_dialog
    override fun getTAG(): String = "LogoutDialogFragment"
    override val viewModel: ProfileViewModel
        get() {
            return profileViewModel
        }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLogoutDialogBinding {
        return FragmentLogoutDialogBinding.inflate(inflater, container, false)
    }

   companion object {
        /**
         * The bundle defaults to an empty one, so arguments are never null when the fragment is
         * built through this factory.
         */
        fun newInstance(bundle: Bundle = Bundle()): LogoutDialogFragment {
            return LogoutDialogFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onClick(v: View) {
    }
    override fun setOnClick() {
    }
    override fun service(pair: Pair<Intent, Boolean>) {
    }
    override fun onCreateView(instance: Bundle?) {
        setData()
    }
    private fun setData() {
        // Dims the screen behind the dialog and makes the window background transparent, so only
        // the dialog's own layout is drawn.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        vBinding.txtDialogLogoutCancel.setOnClickListener {
            dismiss()
        }

        vBinding.btnDialogLogout.setOnClickListener {
            val map = HashMap<String, Any>()
            // The logout event is sent with an empty attribute map.
            ConstantFunctions.branchLogsEvents(requireContext(), Branch_Events.Logout.events.toString(),map)
            // The user id is stored as a number and converted with toInt. The session id is
            // converted with toString, so the request always gets a string.
            val signOutData = UpdateProfileRequest(
                viewModel.appDataManager.appPreferencesHelper.getIntFromSharedPreference(
                    "USER_ID").toInt(),
                viewModel.appDataManager.appPreferencesHelper.getStringFromSharedPreference(
                    "SESSION_ID").toString())
            viewModel.signOut(signOutData)
        }
        // An expired session clears the stored login state
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // The check is an exact match on the full message text. Any other error message leaves
            // the stored flags unchanged.
            if (it == "Session Invalid. Please log in again") {
                viewModel.preferencesHelper.writeBooleanToSharedPreference("LOGGED_IN", false)
                viewModel.preferencesHelper.writeBooleanToSharedPreference("USER_SUBSCRIBE", false)
                viewModel.preferencesHelper.writeBooleanToSharedPreference("IS_ACTION_NEEDED", false)
            }
        }
    }
    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
        // Logs the endpoint and the whole response as pretty-printed JSON, with null fields
        // included.
        LogWriter.log(TAG, "callName:" + networkState.api + ", Response:" + GsonBuilder().disableHtmlEscaping().serializeNulls().setPrettyPrinting().create().toJson(networkState.serviceResult))
        // Only the sign-out endpoint is handled here. Results from any other call are logged and
        // then ignored.
        if (networkState.api == "https://api.media.example/users/signout") {
            // The result must be a CommonErrorModel. Any other type makes this cast throw.
            val response = (networkState.serviceResult as CommonErrorModel).success.getStates()
            when (response) {
                is ResponseStates.success -> {
                    // The two flags are written as false before removeSharedPreference runs, so
                    // the app sees a logged-out state even if that call does not remove them.
                    viewModel.appDataManager.appPreferencesHelper.writeBooleanToSharedPreference("LOGGED_IN", false)
                    viewModel.appDataManager.appPreferencesHelper.writeBooleanToSharedPreference("IS_ACTION_NEEDED", false)
                    viewModel.appDataManager.appPreferencesHelper.removeSharedPreference()
                    // The dialog is dismissed first. The hosting activity is then finished and
                    // MainActivity is opened without a transition animation.
                    dismiss()
                    activity?.finish()
                    openActivity(ActivityState.Explicit(MainActivity::class, null, true, null, Intent.FLAG_ACTIVITY_NO_ANIMATION))
                    // Sends an intent with the Download_Cancelled action, so any receiver
                    // registered for that action is notified of the logout.
                    val intent = Intent()
                    intent.action = "Download_Cancelled"
                    activity?.sendBroadcast(intent)
                }
                is ResponseStates.failure -> {
                }
            }
        }
    }
    override fun handleNetworkException(networkState: NetworkState.NetworkException) {
    }
    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {
    }
    override fun onResume() {
        super.onResume()
        // Records a screen_view analytics event each time the dialog resumes, not only when it is
        // first shown.
        MyApplication.logFirebaseEvent(baseActivity,"screen_view", Bundle().apply {
            putString("screen_name", AnalyticsEventName.LogoutScreen.toString())
        })
    }
}
