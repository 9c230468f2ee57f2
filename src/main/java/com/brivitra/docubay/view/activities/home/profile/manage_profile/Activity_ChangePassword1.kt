package com.brivitra.docubay.view.activities.home.profile.manage_profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.brivitra.docubay.R
import com.brivitra.docubay.databinding.ActivityChangePassword1Binding
import com.brivitra.docubay.retrofit.ApiInterface
import com.brivitra.docubay.utils.classes.Common
import com.brivitra.docubay.utils.classes.Constant
import com.brivitra.docubay.utils.classes.PrefManager
import com.google.gson.JsonObject

/**
 * Change Password Page (1/2): the current password is checked (users/verifycurrentpass); when it
 * is right, the second page asks for the new one.
 */
class Activity_ChangePassword1 : AppCompatActivity() {

    lateinit var changePassword1Binding: ActivityChangePassword1Binding
    private val common = Common()
    private lateinit var prefManager: PrefManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changePassword1Binding = ActivityChangePassword1Binding.inflate(layoutInflater)
        setContentView(changePassword1Binding.root)
        prefManager = PrefManager(this)

        changePassword1Binding.includeChangePass1.txtCmnToolbarTitle.text = getString(R.string.change_password)
        changePassword1Binding.includeChangePass1.imgVCmnToolbarBack.setOnClickListener { onBackPressed() }
        changePassword1Binding.txtChangePass1Title.text = getString(R.string.enter_your_current_password_to_proceed_ahead_to_change_the_password)
        changePassword1Binding.linearChangePass1Error.visibility = View.GONE

        changePassword1Binding.btnChangePass1Next.setOnClickListener {
            common.preventTwoClick(it)
            // A null or empty field counts as blank. The password is not trimmed, so spaces are
            // sent as typed.
            val password = changePassword1Binding.edtChangePass1CPass.text?.toString().orEmpty()
            if (password.isEmpty()) {
                showError(getString(R.string.blankpassword))
            } else {
                verifyCurrentPassword(password)
            }
        }
    }

    private fun verifyCurrentPassword(password: String) {
        // The previous error is hidden before each request, so a stale message is not shown while
        // the call runs.
        changePassword1Binding.linearChangePass1Error.visibility = View.GONE
        val params = JsonObject()
        params.addProperty("user_id", prefManager.userId)
        params.addProperty("session_id", prefManager.sessionId)
        params.addProperty("current_password", password)
        // Network and server errors reach showError through profileCall. A 2xx reply whose flag is
        // not true shows its own message.
        profileCall({ ApiInterface.getInstance().verifyCurrentPass("V3", Constant.AUTH_TOKEN, params) }, ::showError) {
            // success is nullable, so a missing flag counts as failure.
            if (it.success == true) {
                startActivity(Intent(this, Activity_ChangePassword2::class.java))
                // Finishing means that going back from page two skips this check page.
                finish()
            } else {
                showError(it.message)
            }
        }
    }

    private fun showError(message: String?) {
        changePassword1Binding.linearChangePass1Error.visibility = View.VISIBLE
        // A null message still shows the error row, with empty text.
        changePassword1Binding.txtChangePass1Error.text = message.orEmpty()
    }
}
