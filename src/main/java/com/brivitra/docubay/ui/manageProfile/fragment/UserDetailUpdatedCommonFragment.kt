/*
 * Shows a confirmation dialog after an email or phone number has been verified, added or changed,
 * picking its title and text by matching the "email" argument against string resources. The
 * continue button restarts MainActivity in a fresh task. The sign-out button sends the stored user
 * and session ids through the view model. A later network success for the sign-out URL clears the
 * login flag and opens SignUpActivity. The code uses dialog!!, so it works only while the fragment
 * is shown as a dialog.
 */
package com.brivitra.docubay.ui.manageProfile.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.brivitra.docubay.R
import com.brivitra.docubay.data.ActivityState
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.databinding.FragmentUserDetailUpdatedCommonBinding
import com.brivitra.docubay.model.error.CommonErrorModel
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.ui.base.BaseFragment
import com.brivitra.docubay.ui.main.activity.MainActivity
import com.brivitra.docubay.ui.manageProfile.viewmodel.ManageProfileViewModel
import com.brivitra.docubay.ui.signup.activity.SignUpActivity
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlin.Pair
import kotlin.Triple

@AndroidEntryPoint
class UserDetailUpdatedCommonFragment : BaseFragment<FragmentUserDetailUpdatedCommonBinding>() {
    companion object {
        /**
         * Callers put one of the matched resource strings under the "email" key of the bundle;
         * setData reads no other key.
         */
        fun newInstance(bundle: Bundle): UserDetailUpdatedCommonFragment {
            val fragment = UserDetailUpdatedCommonFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds the raw argument text, not a flag. A missing argument becomes "null", which matches no
     * branch, so the title, text and verify button keep their layout defaults.
     */
    var isEmail = ""

    override val viewModel : ManageProfileViewModel by viewModels()

    override fun getTAG(): String = "UserDetailUpdatedCommonFragment"
    override fun getLayoutResId(): Int = R.layout.fragment_user_detail_updated_common
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUserDetailUpdatedCommonBinding {
        return FragmentUserDetailUpdatedCommonBinding.inflate(inflater, container, false)
    }

    /**
     * The saved state is ignored, so the texts are rebuilt from the arguments every time the view
     * is created.
     */
    override fun onCreateView(instance: Bundle?) {
        setData()
    }

    override fun setOnClick() {
        //Empty
    }

    private fun setData() {
        // Throws NullPointerException if the fragment has no dialog or the dialog has no window.
        dialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Removes the window's default background so only the layout's own content is drawn over
        // the dimmed screen.
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        MyApplication.logFirebaseEvent(
            baseActivity,
            FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, AnalyticsEventName.EmailChangeScreen.toString())
            }
        )
        // Matching is done on resource text, so the caller must pass the same string in the same
        // locale. Text from another language falls through every branch.
        isEmail = arguments?.getString("email").toString()
        if (isEmail == resources.getString(R.string.verify_email_id)) {
            vBinding.btnVerifyemailmobBtL.isVisible = true
            vBinding.txtUnameChangedTitle.text = resources.getString(R.string.email_id_verified)
            vBinding.txtUnameChangedDesc.text = resources.getString(R.string.your_email_id_has_nbeen_verified_successfully)

        } else if (isEmail == resources.getString(R.string.verify_mobile_number)){
            vBinding.btnVerifyemailmobBtL.isVisible = true
            vBinding.txtUnameChangedTitle.text = resources.getString(R.string.mobile_number_verified)
            vBinding.txtUnameChangedDesc.text = resources.getString(R.string.your_phone_number_has_nbeen_verified_successfully)
        } else if (isEmail == resources.getString(R.string.change_email_id)) {
            vBinding.btnVerifyemailmobBtL.isVisible = true
            vBinding.txtUnameChangedTitle.text = resources.getString(R.string.email_address_changed)
            vBinding.txtUnameChangedDesc.text = getString(R.string.your_email_id_has_nbeen_reset_successfully)
        } else if (isEmail == resources.getString(R.string.add_email_id)) {
            vBinding.btnVerifyemailmobBtL.isVisible = true
            // Only the two "add" branches set IS_ACTION_NEEDED to true; the verify and change
            // branches leave it untouched.
            viewModel.appDataManager.appPreferencesHelper.writeBooleanToSharedPreference("IS_ACTION_NEEDED", true)
            vBinding.txtUnameChangedTitle.text = resources.getString(R.string.email_address_added)
            vBinding.txtUnameChangedDesc.text = getString(R.string.your_email_id_has_nbeen_add_successfully)
        } else if (isEmail == resources.getString(R.string.change_phone_number)){
            vBinding.btnVerifyemailmobBtL.isVisible = true
            vBinding.txtUnameChangedTitle.text = resources.getString(R.string.phone_number_changed)
            vBinding.txtUnameChangedDesc.text = getString(R.string.your_phone_number_has_nbeen_reset_successfully)
        } else if (isEmail == resources.getString(R.string.add_mobile_number)){
            vBinding.btnVerifyemailmobBtL.isVisible = true
            viewModel.appDataManager.appPreferencesHelper.writeBooleanToSharedPreference("IS_ACTION_NEEDED", true)
            vBinding.txtUnameChangedTitle.text = resources.getString(R.string.phone_number_added)
            vBinding.txtUnameChangedDesc.text = getString(R.string.your_phone_number_has_nbeen_add_successfully)
        }

        // CLEAR_TASK together with NEW_TASK removes every activity in the task and makes
        // MainActivity the new root. The finish call then closes the hosting activity as well.
        vBinding.btnVerifyemailmobBtL.setOnClickListener {
            dialog!!.dismiss()
            startActivity(Intent(requireContext(), MainActivity::class.java).apply {
                this.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                this.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
            })
            requireActivity().finish()
        }
        // Only closes the dialog; no navigation or preference change happens.
        vBinding.imgVCloseUnameChanged.setOnClickListener {
            dialog!!.dismiss()
        }
        // The sign-out result comes back asynchronously through handleNetworkSuccess, so the
        // dialog stays open until that callback runs.
        vBinding.btnUnameChangedBtL.setOnClickListener {
            // A missing session id turns into the text "null" through toString and is sent as is.
            val requestModel : UpdateProfileRequest = UpdateProfileRequest(user_id = viewModel.appDataManager.appPreferencesHelper.getIntFromSharedPreference("USER_ID"), session_id = viewModel.appDataManager.appPreferencesHelper.getStringFromSharedPreference("SESSION_ID").toString())
            viewModel.signOut(requestModel)
        }
    }

    override fun service(services: Pair<Intent, Boolean>) {}

    override fun handleNetworkSuccess(success: NetworkState.Success) {
            // Every successful call is logged with nulls included and HTML left unescaped, not
            // only the sign-out.
            LogWriter.log(TAG, "callName:"+success.api+", Response:"+
                    GsonBuilder().disableHtmlEscaping().serializeNulls().setPrettyPrinting().create().toJson(
                        success.serviceResult))
            // The cast to CommonErrorModel (sign-out) is only reached when the API string matches, so the
            // response type is tied to that exact URL; a success from any other call falls through
            // and leaves the dialog open.
            if (success.api == "https://api.mediastream.example/users/signout" && (success.serviceResult as CommonErrorModel).success == "true"){
                // LOGGED_IN is cleared before SignUpActivity is opened, so the stored state
                // already reads as signed out when that screen starts.
                viewModel.appDataManager.appPreferencesHelper.writeBooleanToSharedPreference("LOGGED_IN", false)
                dialog!!.dismiss()
                // Opens SignUpActivity with FLAG_ACTIVITY_NO_ANIMATION, so the screen switches
                // without a transition.
                openActivity(ActivityState.Explicit(SignUpActivity::class, null, true, null, Intent.FLAG_ACTIVITY_NO_ANIMATION))
            }
    }

    /**
     * Failures are dropped, so a failed sign-out leaves the dialog open and shows no message.
     */
    override fun handleNetworkException(exception: NetworkState.NetworkException) {}

    override fun openDialog(dialogVisibility: Triple<String, Pair<Runnable, Runnable>, String>) {
    }

    override fun onClick(v: View?) {
    }
}
