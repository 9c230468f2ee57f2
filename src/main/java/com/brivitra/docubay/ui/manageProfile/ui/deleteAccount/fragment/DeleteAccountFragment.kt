/*
 * Shows a delete-account confirmation and handles its result. The Yes button sends a delete
 * request through a fragment-scoped ManageProfileViewModel, built from the stored user id and
 * session id. Results come back on two paths. Error messages arrive through the view model's
 * errorMessage LiveData, which either clears login flags or opens a popup. Successful network
 * responses reach handleNetworkSuccess, which on a delete success clears the same three flags and
 * opens SignUpActivity. setData runs from onCreateView, so the listeners and the observer are
 * attached once per created view.
 */
package com.brivitra.docubay.ui.manageProfile.ui.deleteAccount.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.brivitra.docubay.R
import com.brivitra.docubay.data.ActivityState
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.ResponseStates
import com.brivitra.docubay.databinding.FragmentDeleteAccountBinding
import com.brivitra.docubay.model.deleteAccount.DeleteAccountResponse
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.ui.base.BaseBindingFragment
import com.brivitra.docubay.ui.manageProfile.viewmodel.ManageProfileViewModel
import com.brivitra.docubay.ui.signup.activity.SignUpActivity
import com.brivitra.docubay.utils.extensions.getStates
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.gson.GsonBuilder

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteAccountFragment : BaseBindingFragment<FragmentDeleteAccountBinding>() {
    /**
     * The viewModels() delegate scopes this view model to the fragment, so its errorMessage and
     * request state are not shared with the host activity.
     */
    override val viewModel: ManageProfileViewModel by viewModels()
    override fun getTAG(): String = "DeleteAccountFragment"
    override fun getLayoutResId(): Int = R.layout.fragment_delete_account

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDeleteAccountBinding = FragmentDeleteAccountBinding.inflate(inflater, container, false)

    companion object {
        // With no argument the fragment gets an empty Bundle as arguments, never null.
        fun newInstance(bundle: Bundle = Bundle()): DeleteAccountFragment {
            return DeleteAccountFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreateView(instance: Bundle?) {
        setData()
    }

    override fun onClick(v: View) {
    }
    override fun setOnClick() {

    }

    private fun setData(){

        vBinding.btnDeleteYesBtL.setOnClickListener {
            // Both ids are read from shared preferences each time Yes is tapped, so a value
            // written after the view was created is still picked up.
            viewModel.deleteAccount(
                UpdateProfileRequest(
                    user_id = viewModel.appDataManager.appPreferencesHelper.getIntFromSharedPreference("USER_ID"),
                    session_id = viewModel.appDataManager.appPreferencesHelper.getStringFromSharedPreference("SESSION_ID").toString(),
                    )
            )
        }

        // The safe call makes the No button do nothing when dialog is null.
        vBinding.btnDeleteNoBtL.setOnClickListener {
            dialog?.dismiss()
        }

        // The observer is bound to this fragment's view, so it is removed when the view is
        // destroyed.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            Log.e("errorSignInMessage", it.toString())
            // Only this exact text counts as an expired session. Any other message opens the
            // popup, including a null one, which toString turns into "null".
            if (it == "Session Invalid. Please log in again") {
                // Expired session: clear the stored login state
                viewModel.preferencesHelper.writeBooleanToSharedPreference("LOGGED_IN", false)
                viewModel.preferencesHelper.writeBooleanToSharedPreference("USER_SUBSCRIBE", false)
                viewModel.preferencesHelper.writeBooleanToSharedPreference("IS_ACTION_NEEDED", false)
            } else {
                accountDeleteMessage(it.toString())
            }
        })
    }

    override fun service(pair: Pair<Intent, Boolean>) {

    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {

    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {

    }
    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
        // Used only for logging: nulls are written out as fields and characters such as < are kept
        // as-is instead of being escaped.
        val gson = com.google.gson.GsonBuilder().disableHtmlEscaping().serializeNulls().setPrettyPrinting().create()
        LogWriter.log(getTAG(), "callName:" + networkState.api + ", Response:" + gson.toJson(networkState.serviceResult))

        // Responses are matched by their api string. Calls to any other endpoint fall through and
        // are only logged.
        when (networkState.api) {
            "https://api.mediastream.example/accounts/delete" -> {
                (networkState.serviceResult as DeleteAccountResponse).let { it ->
                    getStates(it.success).let { status ->
                        when (status) {
                            is ResponseStates.success -> {
                                // These are the same three flags cleared on an invalid session, so
                                // a deleted account ends logged out and unsubscribed.
                                viewModel.preferencesHelper.writeBooleanToSharedPreference(
                                    "LOGGED_IN", false
                                )

                                viewModel.preferencesHelper.writeBooleanToSharedPreference(
                                    "USER_SUBSCRIBE", false
                                )

                                viewModel.preferencesHelper.writeBooleanToSharedPreference(
                                    "IS_ACTION_NEEDED", false
                                )
                                // Opens SignUpActivity with FLAG_ACTIVITY_NO_ANIMATION, so the
                                // switch shows no transition.
                                openActivity(
                                    ActivityState.Explicit(
                                        SignUpActivity::class,
                                        null,
                                        true,
                                        null,
                                        Intent.FLAG_ACTIVITY_NO_ANIMATION
                                    )
                                )
                            }

                            is ResponseStates.failure -> {

                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Each call builds a new Dialog, so two error messages in a row give two stacked popups.
     */
    private fun accountDeleteMessage(message: String) {
        val dialog = Dialog(getBaseActivity())
        dialog.setContentView(R.layout.dialog_custom_account_delete)
        // The window is dimmed behind and given a transparent background, so only the inflated
        // layout's own drawing is visible.
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Touching outside does not close the popup; only its Yes button does.
        dialog.setCanceledOnTouchOutside(false)
        // Both casts throw if the layout lacks txt_msg or btn_Yes, or if they are of other view
        // types.
        val textView = dialog.findViewById<View>(R.id.txt_msg) as TextView
        val btn = dialog.findViewById<View>(R.id.btn_Yes) as Button
        textView.text = message
        btn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.cancel()
        dialog.show()
    }

}
