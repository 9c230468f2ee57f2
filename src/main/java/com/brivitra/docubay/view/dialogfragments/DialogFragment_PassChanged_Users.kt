/*
 * Shows a dialog after a password change that logs the user out. Both the close icon and the
 * button send the same logout request through HomeViewModel, built from PrefManager's user,
 * session and region values. When logoutData reports success, the login status is cleared and the
 * dialog is dismissed. Sign-in then opens in a fresh task and the host activity finishes. An error
 * message matching the session-invalid text also routes to sign-in through Common. prefManager and
 * homeViewModel must be set before the listeners and observers that read them are attached.
 */
package com.brivitra.docubay.view.dialogfragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.brivitra.docubay.R
import com.brivitra.docubay.factories.home.HomeFactory
import com.brivitra.docubay.repositories.home.HomeRepo
import com.brivitra.docubay.retrofit.ApiInterface
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.classes.Common
import com.brivitra.docubay.utils.classes.Constant
import com.brivitra.docubay.utils.classes.PrefManager
import com.brivitra.docubay.view.activities.signup.Activity_Signup_Signin
import com.brivitra.docubay.viewmodel.home.HomeViewModel
import com.google.gson.JsonObject

class DialogFragment_PassChanged_Users : DialogFragment() {
    lateinit var imgV_close_passChanged: ImageView
    lateinit var btn_passChanged_BtL: AppCompatButton

    /**
     * Nullable but set at the start of onCreateView, so the !! reads in the click handlers run
     * after it exists.
     */
    var prefManager: PrefManager? = null
    lateinit var homeViewModel: HomeViewModel
    var common = Common()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.dialog_pass_changed, container, false)

        // The dim flag darkens the screen behind the dialog, and the transparent window background
        // leaves only the inflated layout visible.
        dialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        prefManager = PrefManager(requireActivity())

        // Firebase Event
        common.firebaseLogsEvent(AnalyticsEventName.PasswordChangeScreen.toString())

        // Setup ViewModel
        val apiService = ApiInterface.getInstance()
        val repository = HomeRepo(apiService)
        val viewModelFactory = HomeFactory(repository)
        // The ViewModel is scoped to this dialog's own viewModelStore, so its LiveData is not
        // shared with the host activity.
        homeViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(HomeViewModel::class.java)

        // Ui Ids
        imgV_close_passChanged = view.findViewById(R.id.imgV_close_passChanged)
        btn_passChanged_BtL = view.findViewById(R.id.btn_passChanged_BtL)
        // The close icon does not simply dismiss the dialog; it sends the same logout request as
        // the button.
        imgV_close_passChanged.setOnClickListener {
            onLogoutClick(it)
        }

        // Set Click Listener of Button
        btn_passChanged_BtL.setOnClickListener {
            onLogoutClickSecondary(it)

        }

        // Observe Error Response
        homeViewModel.errorMessage.observe(viewLifecycleOwner) { value ->
            if (value == "Session Invalid. Please log in again") {
                // Call Common Class Method to call Sign-In Activity
                common.callSignInActivity(requireActivity(), Activity_Signup_Signin())
            }
        }

        // Logout Result Observer
        homeViewModel.logoutData.observe(viewLifecycleOwner) { model ->
            if (model.success==true){
                // Session Complete
                prefManager!!.saveLoginStatus(false)

                // Remove Dialog
                dialog!!.dismiss()


                // Move to Sign-In Screen
                val intent = Intent(dialog!!.context, Activity_Signup_Signin::class.java)
                // CLEAR_TASK takes effect only together with NEW_TASK; it removes the existing
                // activities so Back cannot return to logged-in screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                (context as Activity).finish()

            }
        }
        
        // Return the View
        return view
    }

    private fun onLogoutClick(view: View) {
        // Logout API Call
        val params = JsonObject()
        // The request body names the session to end by user_id and session_id.
        params.addProperty("user_id", prefManager!!.userId)
        params.addProperty("session_id", prefManager!!.sessionId)
        val authToken = Constant.AUTH_TOKEN
        // The region is passed separately from the JSON body, alongside the fixed auth token.
        homeViewModel.logoutAPI(authToken, prefManager!!.region, params)
    }
    /**
     * Has the same body as onLogoutClick, so both controls behave identically.
     */
    private fun onLogoutClickSecondary(view: View) {
        // Logout API Call
        val params = JsonObject()
        params.addProperty("user_id", prefManager!!.userId)
        params.addProperty("session_id", prefManager!!.sessionId)
        val authToken = Constant.AUTH_TOKEN
        homeViewModel.logoutAPI(authToken, prefManager!!.region, params)

    }

}
