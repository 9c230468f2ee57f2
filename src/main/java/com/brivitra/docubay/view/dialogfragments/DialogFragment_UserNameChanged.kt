/*
 * Shows a confirmation dialog after an email or phone number has been verified, changed or added,
 * and lets the user either go home or log out. onCreateView inflates the layout, builds the
 * HomeViewModel, reads the "email" argument to choose the title and description, wires the click
 * handlers and starts observing logoutData. A logout click sends the request through the view
 * model, and onChanged handles its result by clearing the login flag and opening the sign-in
 * screen. Every handler relies on the views, PrefManager and view model set up in onCreateView.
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
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.brivitra.docubay.R
import com.brivitra.docubay.factories.home.HomeFactory
import com.brivitra.docubay.model.common.CommonErrorModel
import com.brivitra.docubay.repositories.home.HomeRepo
import com.brivitra.docubay.retrofit.ApiInterface
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.classes.Common
import com.brivitra.docubay.utils.classes.Constant
import com.brivitra.docubay.utils.classes.PrefManager
import com.brivitra.docubay.ui.main.activity.MainActivity
import com.brivitra.docubay.view.activities.signup.Activity_Signup_Signin
import com.brivitra.docubay.viewmodel.home.HomeViewModel
import com.google.gson.JsonObject

/**
 * Expects an arguments Bundle that holds a string under "email"; the double-bang read in
 * onCreateView throws before any view is bound if the Bundle is absent.
 */
class DialogFragment_UserNameChanged : DialogFragment() {
    lateinit var imgV_close_unameChanged : ImageView
    lateinit var btn_unameChanged_BtL : AppCompatButton
    lateinit var txt_unameChanged_desc : AppCompatTextView
    lateinit var txt_unameChanged_title : AppCompatTextView
    lateinit var btn_verifyemailmob_BtL : AppCompatButton
    var prefManager: PrefManager? = null
    var common: Common=Common()
    /**
     * Holds the action key passed in under "email", not an address; onCreateView matches it
     * against several string resources to pick the dialog's wording.
     */
    var isEmail : String=""

    // Get reference to ViewModel
    lateinit var homeViewModel: HomeViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_u_name_changed, container, false)
        // Dims the screen behind the dialog, and the transparent window background lets only the
        // layout's own drawing show.
        dialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        common.firebaseLogsEvent(AnalyticsEventName.EmailChangeScreen.toString())

        // A missing key gives the text "null" rather than a null value, because toString is called
        // on the nullable result.
        isEmail = arguments!!.getString("email").toString()

        // Initialise the preference manager
        prefManager = PrefManager(requireActivity())

        // Initialize ViewModel
        homeViewModel = ViewModelProvider(viewModelStore, HomeFactory(HomeRepo(ApiInterface.instance)))[HomeViewModel::class.java]

        imgV_close_unameChanged=view.findViewById(R.id.imgV_close_unameChanged)
        btn_unameChanged_BtL=view.findViewById(R.id.btn_unameChanged_BtL)
        btn_verifyemailmob_BtL=view.findViewById(R.id.btn_verifyemailmob_BtL)
        txt_unameChanged_desc=view.findViewById(R.id.txt_unameChanged_desc)
        txt_unameChanged_title=view.findViewById(R.id.txt_unameChanged_title)

        // Matching compares against resource text, so the caller must pass exactly the same string
        // resource; a value that matches no branch leaves the verify button's visibility and both
        // texts as the layout defines them.
        when (isEmail) {
            resources.getString(R.string.verify_email_id) -> {
                btn_verifyemailmob_BtL.visibility=View.VISIBLE
                txt_unameChanged_title.text=resources.getString(R.string.verify_email_id_1)
                txt_unameChanged_desc.text=resources.getString(R.string.your_email_id_has_nbeen_verified_successfully)
            }
            resources.getString(R.string.verify_mobile_number) -> {
                btn_verifyemailmob_BtL.visibility=View.VISIBLE
                txt_unameChanged_title.text=resources.getString(R.string.verify_mobile_number_1)
                txt_unameChanged_desc.text=resources.getString(R.string.your_phone_number_has_nbeen_verified_successfully)
            }
            resources.getString(R.string.change_email_id) -> {
                btn_verifyemailmob_BtL.visibility=View.VISIBLE
                txt_unameChanged_title.text=resources.getString(R.string.change_email_id_1)
                txt_unameChanged_desc.text = getString(R.string.your_email_id_has_nbeen_reset_successfully)
            }
            resources.getString(R.string.add_email_id) -> {
                btn_verifyemailmob_BtL.visibility=View.VISIBLE
                // Only the two add branches store the action-needed flag in preferences.
                prefManager!!.saveActionNeededStatus(true)
                txt_unameChanged_title.text=resources.getString(R.string.add_email_id_1)
                txt_unameChanged_desc.text = getString(R.string.your_email_id_has_nbeen_add_successfully)
            }
            resources.getString(R.string.change_phone_number) -> {
                btn_verifyemailmob_BtL.visibility=View.VISIBLE
                txt_unameChanged_title.text=resources.getString(R.string.change_phone_number_1)
                txt_unameChanged_desc.text = getString(R.string.your_phone_number_has_nbeen_reset_successfully)
            }
            resources.getString(R.string.add_mobile_number) -> {
                btn_verifyemailmob_BtL.visibility=View.VISIBLE
                prefManager!!.saveActionNeededStatus(true)
                txt_unameChanged_title.text=resources.getString(R.string.add_mobile_number_1)
                txt_unameChanged_desc.text = getString(R.string.your_phone_number_has_nbeen_add_successfully)
            }
        }

        // This button leaves the dialog for home, while btn_unameChanged_BtL starts the logout
        // flow.
        btn_verifyemailmob_BtL.setOnClickListener{onGoHomeClick()}

        // Bound to viewLifecycleOwner, so the observer is dropped when this dialog's view is
        // destroyed.
        homeViewModel.logoutData.observe(viewLifecycleOwner, ::onChanged)

        imgV_close_unameChanged.setOnClickListener{onCloseClick()}
        btn_unameChanged_BtL.setOnClickListener{onLogoutClick()}
        return view
    }

    /**
     * Sends the stored user and session ids; the result comes back through logoutData and is
     * handled in onChanged, not here.
     */
    private fun onLogoutClick() {
        val params = JsonObject()
        params.addProperty("user_id", prefManager!!.userId)
        params.addProperty("session_id", prefManager!!.sessionId)
        // Call logout API
        homeViewModel.logoutAPI(Constant.AUTH_TOKEN,prefManager!!.region, params)
    }

    private fun onGoHomeClick() {
        dialog!!.dismiss()
        val intent = Intent(requireContext(), MainActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the current task, so MainActivity becomes its
        // root and Back cannot return to this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        requireActivity().finish()
    }

    private fun onCloseClick() {
        dialog!!.dismiss()
    }

    /**
     * Acts only when success is exactly true; false or null leaves the dialog open and shows
     * nothing.
     */
    private fun onChanged(commonErrorModel: CommonErrorModel){
        if (commonErrorModel.success == true) {
            // The login flag is set to false before the sign-in screen starts.
            prefManager!!.saveLoginStatus(false)
            dialog!!.dismiss()
            val intent = Intent(dialog!!.context, Activity_Signup_Signin::class.java)
            // The same flag pair as in onGoHomeClick clears the task, leaving the sign-in screen
            // as its only activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            (context as Activity).finish()
        }
    }
}
