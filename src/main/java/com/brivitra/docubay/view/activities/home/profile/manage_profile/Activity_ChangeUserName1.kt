package com.brivitra.docubay.view.activities.home.profile.manage_profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.brivitra.docubay.R
import com.brivitra.docubay.databinding.ActivityChangeUserName1Binding
import com.brivitra.docubay.retrofit.ApiInterface
import com.brivitra.docubay.utils.classes.Common
import com.brivitra.docubay.utils.classes.Constant
import com.brivitra.docubay.utils.classes.PrefManager
import com.google.gson.JsonObject

/**
 * Change (or add) the account's email ID or mobile number, step 1: the new one is typed and a
 * code is sent to it (users/change/sendotp); the verify screen then takes the code. The "email"
 * extra names the row that opened it (change/add email ID, change phone number, add mobile
 * number) and so whether an email ID or a mobile number is asked for.
 */
class Activity_ChangeUserName1 : AppCompatActivity() {

    lateinit var changeUserName1Binding: ActivityChangeUserName1Binding
    private val common = Common()
    private lateinit var prefManager: PrefManager
    private var mode = ""
    private var isEmail = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeUserName1Binding = ActivityChangeUserName1Binding.inflate(layoutInflater)
        setContentView(changeUserName1Binding.root)
        prefManager = PrefManager(this)

        // A missing extra falls back to the change-email title, so the screen then asks for an
        // email ID.
        mode = intent.getStringExtra("email") ?: getString(R.string.change_email_id)
        // Any mode other than the two email titles, unknown text included, asks for a mobile
        // number. The match is made on localized strings, so callers must pass these same
        // resources.
        isEmail = mode == getString(R.string.change_email_id) || mode == getString(R.string.add_email_id)

        changeUserName1Binding.apply {
            includeChangeUsername1Act.txtCmnToolbarTitle.text = mode
            includeChangeUsername1Act.imgVCmnToolbarBack.setOnClickListener { onBackPressed() }
            txtChangeUsername1.text = mode
            edtChangeUsername1Email.visibility = if (isEmail) View.VISIBLE else View.GONE
            linearChangeUsername1Mob.visibility = if (isEmail) View.GONE else View.VISIBLE
            linearChangeUsername1AlreadyEmail.visibility = View.GONE
            linearChangeUsername1AlreadyMob.visibility = View.GONE
            btnChangeUsername1Verify.setOnClickListener {
                common.preventTwoClick(it)
                sendCode()
            }
        }
    }

    private fun sendCode() {
        hideErrors()
        // Both fields are read and trimmed, but only the one for the current mode is checked and
        // sent.
        val email = changeUserName1Binding.edtChangeUsername1Email.text?.toString()?.trim().orEmpty()
        val mobile = changeUserName1Binding.edtChangeUsername1Mob.text?.toString()?.trim().orEmpty()
        val countryCode = changeUserName1Binding.ccpChangeUsername1MobCode.selectedCountryCode.orEmpty()
        // EMAIL_ADDRESS does not match empty text, so a blank field shows the error.
        if (isEmail && !android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            showError(getString(R.string.please_enter_correct_the_email_address))
            return
        }
        // Only the length is checked here: seven or more characters pass, whatever they are.
        if (!isEmail && mobile.length < 7) {
            showError(getString(R.string.please_enter_correct_the_mobile_address))
            return
        }
        val params = JsonObject()
        params.addProperty("user_id", prefManager.userId)
        params.addProperty("session_id", prefManager.sessionId)
        // Only the current mode's field is sent, and the country code travels only with a mobile
        // number.
        if (isEmail) params.addProperty("email", email) else {
            params.addProperty("mobile", mobile)
            params.addProperty("countryCode", countryCode)
        }
        profileCall({ ApiInterface.getInstance().changeSendOTP("V3", Constant.AUTH_TOKEN, params) }, ::showError) {
            if (it.success == true) {
                val intent = Intent(this, Activity_VerifyEmailMobile::class.java)
                // Empty strings for the other kind stop the verify screen from sending that field,
                // since it sends only non-empty ones.
                intent.putExtra("SIGNUP_EMAIL", if (isEmail) email else "")
                intent.putExtra("SIGNUP_MOBILE", if (isEmail) "" else mobile)
                intent.putExtra("SIGNUP_COUNTRYCODE", if (isEmail) "" else countryCode)
                // The reply's message travels as VERIFICATION_CODE, and the verify screen shows it
                // in place of its instruction text.
                intent.putExtra("VERIFICATION_CODE", it.message.orEmpty())
                intent.putExtra("email", mode)
                // SCREEN_CHANGE makes the verify screen call profileupdate instead of
                // verify/emailmobile.
                intent.putExtra("screen", Activity_VerifyEmailMobile.SCREEN_CHANGE)
                startActivity(intent)
                finish()
            } else {
                showError(it.message)
            }
        }
    }

    private fun hideErrors() {
        changeUserName1Binding.linearChangeUsername1AlreadyEmail.visibility = View.GONE
        changeUserName1Binding.linearChangeUsername1AlreadyMob.visibility = View.GONE
    }

    /**
     * The error appears under whichever field the mode shows.
     */
    private fun showError(message: String?) {
        if (isEmail) {
            changeUserName1Binding.linearChangeUsername1AlreadyEmail.visibility = View.VISIBLE
            changeUserName1Binding.txtChangeUsername1AlreadyEmail.text = message.orEmpty()
        } else {
            changeUserName1Binding.linearChangeUsername1AlreadyMob.visibility = View.VISIBLE
            changeUserName1Binding.txtChangeUsername1AlreadyMob.text = message.orEmpty()
        }
    }
}
