package com.brivitra.docubay.view.activities.home.profile.manage_profile

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivitra.docubay.R
import com.brivitra.docubay.adapters.main.profile.ManageDeviceAdapter
import com.brivitra.docubay.databinding.ActivityManageDevice1Binding
import com.brivitra.docubay.retrofit.ApiInterface
import com.brivitra.docubay.utils.classes.Constant
import com.brivitra.docubay.utils.classes.PrefManager
import com.brivitra.docubay.utils.interfaces.CommonCallListener
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The devices signed in to the account (users/managedevice): this one on top, the others in a
 * list. Removing one of the others signs it out (users/verifylogout/otp with its session id); the
 * list's remove dialog then closes this screen.
 */
class Activity_ManageDevice1 : AppCompatActivity() {

    lateinit var manageDevice1Binding: ActivityManageDevice1Binding
    private lateinit var prefManager: PrefManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        manageDevice1Binding = ActivityManageDevice1Binding.inflate(layoutInflater)
        setContentView(manageDevice1Binding.root)
        prefManager = PrefManager(this)

        manageDevice1Binding.txtCmnToolbarTitle.text = getString(R.string.manage_devices)
        manageDevice1Binding.imgVCmnToolbarBack.setOnClickListener { onBackPressed() }
        manageDevice1Binding.rvManageDevices.layoutManager = LinearLayoutManager(this)
        loadDevices()
    }

    /**
     * The params are built fresh on each call, so logout_sessionid added for one removal never
     * reaches other requests.
     */
    private fun sessionParams(): JsonObject = JsonObject().apply {
        addProperty("user_id", prefManager.userId)
        addProperty("session_id", prefManager.sessionId)
    }

    private fun loadDevices() {
        profileCall({ ApiInterface.getInstance().manageDevice("V3", Constant.AUTH_TOKEN, sessionParams()) },
            { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }) { model ->
            model.existingDevice?.let { current ->
                manageDevice1Binding.txtCurrentDeviceName.text = current.deviceName.orEmpty()
                manageDevice1Binding.txtCmnCurrentDeviceDate.text = current.createdAt.orEmpty()
            }
            // A missing list is treated as empty.
            val others = model.manageDeviceSession?.toMutableList() ?: mutableListOf()
            manageDevice1Binding.txtCmnToolbarDesc.text = getString(R.string.manage_devices)
            manageDevice1Binding.rvManageDevices.adapter =
                ManageDeviceAdapter(this, others, CommonCallListener { sessionId -> removeDevice(sessionId) })
        }
    }

    /**
     * The adapter closes this screen right after asking, so the sign-out runs outside the
     * screen's lifetime.
     */
    private fun removeDevice(logoutSessionId: String) {
        val params = sessionParams().apply { addProperty("logout_sessionid", logoutSessionId) }
        // A lifecycle scope would be cancelled when the adapter closes the screen, and the request
        // would be dropped.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = ApiInterface.getInstance().verifyLogout("V3", Constant.AUTH_TOKEN, params)
                // The result is only logged: the list is not reloaded and no message is shown.
                Log.d("Activity_ManageDevice1", "verifylogout: ${response.code()}")
            } catch (e: Exception) {
                // Catching here keeps a network failure from crashing the app, since this scope
                // has no exception handler.
                Log.e("Activity_ManageDevice1", "verifylogout failed", e)
            }
        }
    }
}
