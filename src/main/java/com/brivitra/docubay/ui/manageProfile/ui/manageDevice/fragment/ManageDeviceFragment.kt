/*
 * Shows the signed-in user's current device and their other active sessions, and lets the user end
 * one of those sessions. setData logs a screen view, builds a request from the stored user and
 * session ids and asks the view model for the device list. Replies come back through
 * handleNetworkSuccess, which branches on the API string: the device-list reply fills the header
 * and manageDeviceList, then manageListData binds it. A row tap opens removeDeviceDialog, whose
 * confirm button calls verifyLogoutOtp, and a successful reply to that call closes the screen via
 * goBack.
 */
package com.brivitra.docubay.ui.manageProfile.ui.manageDevice.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivitra.docubay.R
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.ResponseStates
import com.brivitra.docubay.databinding.FragmentManageDeviceBinding
import com.brivitra.docubay.model.error.CommonErrorModel
import com.brivitra.docubay.model.manageDevice.ManageDeviceModel
import com.brivitra.docubay.model.manageDevice.ManageDeviceSession
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.ui.base.BaseBindingFragment
import com.brivitra.docubay.ui.manageProfile.ui.manageDevice.adapter.ManageDeviceAdapter
import com.brivitra.docubay.ui.manageProfile.viewmodel.ManageProfileViewModel
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.getStates
import com.brivitra.docubay.utils.logs.LogWriter
import com.brivitra.docubay.data.local.AppPreferencesHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Hilt entry point, so the view model from viewModels() can receive its injected dependencies.
 */
@AndroidEntryPoint
class ManageDeviceFragment :
    BaseBindingFragment<FragmentManageDeviceBinding>() {
    companion object {
        fun newInstance(bundle: Bundle) = ManageDeviceFragment().apply {
            arguments = bundle
        }
    }

    /**
     * Holds the current device first, followed by the other sessions; it is refilled on each
     * successful device-list reply and passed to the adapter as the same list object.
     */
    var manageDeviceList: ArrayList<ManageDeviceSession> = ArrayList()
    private val manageProfileViewModel: ManageProfileViewModel by viewModels()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentManageDeviceBinding {
        return FragmentManageDeviceBinding.inflate(inflater, container, false)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_manage_device
    }

    /**
     * The base class works through viewModel, so returning the viewModels() instance makes it and
     * this fragment share one ManageProfileViewModel.
     */
    override val viewModel: ManageProfileViewModel get() {
        return manageProfileViewModel
    }

    override fun getTAG(): String {
        return "ManageDeviceFragment"
    }

    override fun onClick(v: View?) {

    }

    /**
     * Base-class hook that runs once the view is ready; everything on this screen starts from
     * setData.
     */
    override fun onCreateView(instance: Bundle?) {
        setData()
    }

    private fun setData() {

        // Running inside baseActivity makes window and resources refer to the host activity.
        baseActivity.run {
            val bundle = Bundle()
            bundle.putString(
                FirebaseAnalytics.Param.SCREEN_NAME,
                AnalyticsEventName.ManageDeviceScreen.toString()
            )
            MyApplication.logFirebaseEvent(
                baseActivity,
                FirebaseAnalytics.Event.SCREEN_VIEW,
                bundle
            )

            // These layout flags with a transparent status bar let the content draw behind the
            // status bar.
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.statusBarColor = resources.getColor(android.R.color.transparent)
        }
        vBinding.ivBackBtn.setOnClickListener {
            goBack()
        }

        // Both ids are read from shared preferences under fixed keys, and toString makes the
        // session id a plain String.
        val request = UpdateProfileRequest(
            user_id = AppPreferencesHelper.getIntFromSharedPreference(
                viewModel.appDataManager.appPreferencesHelper,
                "USER_ID"
            ),
            session_id = AppPreferencesHelper.getStringFromSharedPreference(
                viewModel.appDataManager.appPreferencesHelper,
                "SESSION_ID"
            ).toString()
        )

        Log.e(
            "Tablet Name",
            "${Build.MANUFACTURER}" + "  :" + "${Build.MODEL}" + "  :" + "${Build.DEVICE}"
        )
        // The reply is not returned here; it arrives later in handleNetworkSuccess under the
        // device-list API string.
        viewModel.manageDevices(request)


        // An invalid session clears the stored login state
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            if (errorMessage == "Session Invalid. Please log in again") {
                // Acts only on an exact match of that message text; the observer is tied to
                // viewLifecycleOwner, so it stops when the view is destroyed.
                viewModel.preferencesHelper.writeBooleanToSharedPreference("LOGGED_IN", false)
                viewModel.preferencesHelper.writeBooleanToSharedPreference("USER_SUBSCRIBE", false)
                viewModel.preferencesHelper.writeBooleanToSharedPreference(
                    "IS_ACTION_NEEDED",
                    false
                )
            }
        }
    }

    override fun service(pair: Pair<Intent, Boolean>) {

    }

    override fun setOnClick() {

    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {

    }

    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
        // Logs the reply as pretty-printed JSON that includes null fields and leaves HTML
        // characters unescaped.
        LogWriter.log(
            TAG,
            "callName:" + networkState.api + ", Response:" + GsonBuilder().disableHtmlEscaping()
                .serializeNulls().setPrettyPrinting().create().toJson(networkState.serviceResult)
        )
        // The api value must match one of these strings exactly; a reply from any other API is
        // only logged.
        when (networkState.api) {
            "https://api.mediastream.example/users/managedevice" -> {
                val manageDeviceModel = networkState.serviceResult as ManageDeviceModel
                if (manageDeviceModel.success == true) {
                    vBinding.txtCurrentDeviceName.text = manageDeviceModel.existingDevice?.device_name
                    // Only the text before the first "T" is kept and read as yyyy-MM-dd, then
                    // shown as day, short month name and year in the default locale.
                    val serverDateSplitting=manageDeviceModel.existingDevice!!.created_at!!.split("T")
                    val originalFormat = SimpleDateFormat("yyyy-MM-dd")
                    val targetFormat = SimpleDateFormat("dd MMM yyyy")
                    val date: Date = originalFormat.parse(serverDateSplitting[0])
                    val formattedDate: String = targetFormat.format(date)
                    vBinding.txtCmnCurrentDeviceDate.text = "$formattedDate"
                    // Clearing first stops a repeated reply from duplicating rows, and adding the
                    // current device before the sessions keeps it at the top of the list.
                    manageDeviceList.clear()
                    if (manageDeviceModel.existingDevice != null) {
                        manageDeviceList.add(manageDeviceModel.existingDevice!!)
                    }
                    if (manageDeviceModel.sessions != null) {
                        manageDeviceList.addAll(manageDeviceModel.sessions!!)
                    }

                    manageListData()
                }
            }

            "https://api.mediastream.example/users/verifylogout/otp" -> {
                val manageDeviceModel = networkState.serviceResult as CommonErrorModel
                // getStates turns the success flag into a ResponseStates value; only the success
                // case does anything, returning to the previous screen.
                when (getStates(manageDeviceModel.success)) {
                    is ResponseStates.success -> {
                        goBack()
                    }

                    is ResponseStates.failure -> {
                    }
                }
            }
        }
    }

    private fun manageListData() {

        // A new adapter is built on every call, and its callback receives the tapped row's id and
        // name and opens the removal dialog.
        val manageDeviceAdapter =
            ManageDeviceAdapter(manageDeviceList) { deviceId, deviceName ->
                removeDeviceDialog(deviceId, deviceName)
            }

        vBinding.rvManageDevices.adapter = manageDeviceAdapter
        vBinding.rvManageDevices.adapter?.notifyDataSetChanged()
        // Vertical layout that is not reversed, so rows appear in list order.
        vBinding.rvManageDevices.layoutManager =
            LinearLayoutManager(baseActivity, LinearLayoutManager.VERTICAL, false)
    }

    private fun removeDeviceDialog(deviceId: String, deviceName: String) {
        val dialog = Dialog(baseActivity)
        dialog.setContentView(R.layout.dialog_new_device_remove)
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Touching outside the dialog does not close it; the two buttons dismiss it.
        dialog.setCanceledOnTouchOutside(false)
        // The double-bang lookups throw if dialog_new_device_remove lacks these button ids.
        val btnRemoveDevice =
            dialog.findViewById<AppCompatButton>(R.id.btn_device_removed_BtL)!!
        val btnNoDevice =
            dialog.findViewById<AppCompatButton>(R.id.btn_device_no_BtL)!!


        btnRemoveDevice.setOnClickListener {
            // The user and session ids come from ConstantFunctions, and logout_sessionid carries
            // the id of the session the user chose to end.
            val manageRequest = UpdateProfileRequest(
                user_id = ConstantFunctions.getUserId(),
                session_id = ConstantFunctions.getSessionId(), logout_sessionid = deviceId
            )
            // The dialog closes right away; the outcome is handled in the verify-logout branch of
            // handleNetworkSuccess.
            viewModel.verifyLogoutOtp(manageRequest)
            dialog.dismiss()
        }

        btnNoDevice.setOnClickListener {
            dialog.dismiss()
        }
        dialog.cancel()
        dialog.show()

    }


    /**
     * Error and exception states reach these base-class hooks, but this screen does nothing with
     * them.
     */
    override fun handleNetworkError(networkState: NetworkState.Error) {

    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {

    }
}
