/*
 * Confirmation screen for deleting the user's account. onCreate builds the binding, API client,
 * repository and view model in that order, then wires both buttons and two LiveData observers.
 * Pressing Yes sends a delete request with action "1" through the view model, and the result comes
 * back only through the observers. Success opens sign-in. An error message either opens sign-in
 * for an invalid session or shows a dialog that closes the screen. callYesDeleteMyAccountAPI sends
 * the same request with action "2" and closes the screen straight away.
 */
package com.brivitra.docubay.view.activities.home.profile.manage_profile

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.brivitra.docubay.R
import com.brivitra.docubay.databinding.ActivityMyAccountDeleteBinding
import com.brivitra.docubay.factories.home.ProfileFactory
import com.brivitra.docubay.repositories.home.ProfileRepo
import com.brivitra.docubay.retrofit.ApiInterface
import com.brivitra.docubay.utils.classes.Common
import com.brivitra.docubay.utils.classes.Constant
import com.brivitra.docubay.utils.classes.PrefManager
import com.brivitra.docubay.utils.enums.Branch_Events
import com.brivitra.docubay.utils.interfaces.DeleteMyAccountCallListener
import com.brivitra.docubay.view.activities.signup.Activity_Signup_Signin
import com.brivitra.docubay.viewmodel.home.ProfileViewModel
import com.google.gson.JsonObject

class Activity_MyAccountDelete : AppCompatActivity(), DeleteMyAccountCallListener {

    lateinit var myAccountDeleteBinding: ActivityMyAccountDeleteBinding
    lateinit var profileViewModel: ProfileViewModel
    /**
     * These nullable fields are assigned only in onCreate, so the later !! uses depend on onCreate
     * having run first.
     */
    var apiInterface: ApiInterface? = null
    var profileRepo: ProfileRepo? = null
    var common = Common()
    var prefManager: PrefManager? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myAccountDeleteBinding = ActivityMyAccountDeleteBinding.inflate(layoutInflater)
        setContentView(myAccountDeleteBinding.root)
        prefManager = PrefManager(this)

        prefManager = PrefManager(this)

        apiInterface = ApiInterface.getInstance()
        profileRepo = ProfileRepo(apiInterface!!)

        // The factory lets ViewModelProvider build ProfileViewModel with the repository as a
        // constructor argument; the provider reuses one instance per view model store.
        val factory = ProfileFactory(profileRepo!!)
        profileViewModel = ViewModelProvider(viewModelStore, factory)[ProfileViewModel::class.java]

        // The click only starts the request; the outcome is handled by the observers registered
        // below.
        myAccountDeleteBinding.btnDeleteYesBtL.setOnClickListener {
            callDeleteMyAccountAPI()
        }

        myAccountDeleteBinding.btnDeleteNoBtL.setOnClickListener {
            finish()
        }


        // On success the user is sent to sign-in; otherwise nothing is shown.
        profileViewModel.accountDeleteData.observe(this) { accDelete ->
            if (accDelete.success == true) {
                common.callSignInActivity(this,Activity_Signup_Signin())
            }
        }

        profileViewModel.errorMessage.observe(this) { message ->
            message.toString()

            // This is an exact string match; any other wording or casing falls through to the
            // dialog.
            if (message == "Session Invalid. Please log in again") {
                common.callSignInActivity(this, Activity_Signup_Signin())
            } else {
                accountDeleteMessage(message.toString())
            }
        }
    }


    /**
     * Shows a dialog with the given text that a touch outside does not close; its button dismisses
     * the dialog and finishes the activity.
     */
    fun accountDeleteMessage(toString: String) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_custom_account_delete)
        // The dim flag darkens the screen behind, and the transparent window background lets the
        // layout's own background show.
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCanceledOnTouchOutside(false)
        val txtMsg = dialog.findViewById<View>(R.id.txt_msg) as TextView
        val btnYes = dialog.findViewById<View>(R.id.btn_Yes) as Button
        txtMsg.text = toString
        btnYes.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialog.cancel()
        dialog.show()
    }

    /**
     * A Branch event with empty properties is logged before the request, which carries user id,
     * session id and action "1".
     */
    override fun callDeleteMyAccountAPI() {
        val eventProperties = HashMap<String, Any>()
        common.branchLogsEvents(
            this,
            Branch_Events.ConfirmDeleteMyAccount.events.toString(),
            eventProperties
        )
        val paramMap = JsonObject()
        // prefManager!! throws if onCreate has not assigned it.
        paramMap.addProperty("user_id", prefManager!!.userId)
        paramMap.addProperty("session_id", prefManager!!.sessionId)
        paramMap.addProperty("action", "1")
        profileViewModel.accountDeleteAPI(Constant.AUTH_TOKEN,paramMap)

    }
    /**
     * Because the activity finishes right after queuing the request, its lifecycle-bound observers
     * stop once it is destroyed, so a late response may trigger neither the redirect nor the
     * dialog.
     */
    fun callYesDeleteMyAccountAPI() {

        val paramMap = JsonObject()
        paramMap.addProperty("user_id", prefManager!!.userId)
        paramMap.addProperty("session_id", prefManager!!.sessionId)
        paramMap.addProperty("action", "2")
        profileViewModel.accountDeleteAPI(Constant.AUTH_TOKEN,paramMap)
        this@Activity_MyAccountDelete.finish()

    }
}
