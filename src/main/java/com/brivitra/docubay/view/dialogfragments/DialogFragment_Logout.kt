/*
 * Asks the user to confirm logout. On confirm, it reports the event to two analytics services and
 * asks the view model to log out, and two observers react to the view model's results. The view
 * model is built here from a repository over the shared API instance and is scoped to this
 * fragment's own store, so it lives and dies with the dialog. A successful result wipes the saved
 * login state and cached content and sends the user to sign-in. A matching error message also
 * sends the user to sign-in.
 */
package com.brivitra.docubay.view.dialogfragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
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
import com.brivitra.docubay.utils.enums.AppsFlyer_Events
import com.brivitra.docubay.utils.enums.Branch_Events
import com.brivitra.docubay.view.activities.signup.Activity_Signup_Signin
import com.brivitra.docubay.viewmodel.home.HomeViewModel
import com.google.gson.JsonObject
import org.json.JSONArray

class DialogFragment_Logout : DialogFragment() {
    lateinit var homeViewModel: HomeViewModel
    lateinit var txt_dialog_logout_cancel: AppCompatButton
    lateinit var btn_dialog_logout: TextView
    var common = Common()
    /**
     * Created at the start of onCreateView, before any listener or observer can run, which the
     * later non-null assertions rely on.
     */
    var prefManager: PrefManager? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.dialog_logout, container, false)
        prefManager = PrefManager(requireActivity())

        common.firebaseLogsEvent(AnalyticsEventName.LogoutScreen.toString())

        val apiInterface = ApiInterface.getInstance()
        val homeRepo = HomeRepo(apiInterface)
        homeViewModel = ViewModelProvider(
            viewModelStore,
            HomeFactory(homeRepo)
        )[HomeViewModel::class.java]

        dialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        txt_dialog_logout_cancel = root.findViewById(R.id.txt_dialog_logout_cancel)
        btn_dialog_logout = root.findViewById(R.id.btn_dialog_logout)

        txt_dialog_logout_cancel.setOnClickListener {
            dialog!!.dismiss()
        }

        btn_dialog_logout.setOnClickListener {
            // The same empty map is passed to both event calls, so the logout events carry no
            // extra parameters.
            val data: HashMap<String, Any> = HashMap()

            common.appsflyerEvents(
                requireContext(), AppsFlyer_Events.Logout.toString(), data
            )

            common.branchLogsEvents(
                requireContext(), Branch_Events.Logout.events.toString(), data
            )

            // Builds the request body for the logout call, for example an object with user_id and
            // session_id, both read from the saved preferences.
            val obj = JsonObject()
            obj.addProperty("user_id", prefManager!!.userId)
            obj.addProperty(
                "session_id",
                prefManager!!.sessionId
            )
            homeViewModel.logoutAPI(
                Constant.AUTH_TOKEN,
                prefManager!!.region,
                obj
            )
        }

        // Tied to the view lifecycle, so this listener is removed when the dialog's view is gone.
        homeViewModel.errorMessage.observe(viewLifecycleOwner) { s: String ->
            if ((s == "Session Invalid. Please log in again")) {
                common.callSignInActivity(requireActivity(), Activity_Signup_Signin())
            }
        }

        homeViewModel.logoutData.observe(viewLifecycleOwner) { logoutModel: CommonErrorModel ->
            if (logoutModel.success == true) {
                // Clears the login and action-needed flags and the cached home, film and series
                // data, and resets the downloaded list to empty, all before dismissing and
                // leaving.
                prefManager!!.saveLoginStatus(false)
                prefManager!!.saveActionNeededStatus(false)
                prefManager!!.saveContentFilmsData(null)
                prefManager!!.saveContentSeriesData(null)
                prefManager!!.saveContentHomeData(null)
                Constant.downloadedContent = JSONArray()
                dialog!!.dismiss()
                common.callSignInActivity(
                    context as Activity, Activity_Signup_Signin()
                )
            }
        }
        return root
    }
}
