/*
 * Collects a four-digit code from four single-character boxes and sends it with the stored user
 * and session IDs and whichever of email or mobile arrived in the intent. onCreate reads every
 * extra into the fields before any tap, and verify() only reads them later. The request goes
 * through profileCall, which runs it off the main thread and hands back either the reply or an
 * error text. A failed reply, a false success flag and a short code all end in showError. A
 * verified code goes to onVerified, which either starts the token step through the sign-up view
 * model or shows a result dialog.
 */
package com.brivitra.docubay.view.activities.home.profile.manage_profile

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.brivitra.docubay.R
import com.brivitra.docubay.customs.verifycode.VerifyCodeDelete
import com.brivitra.docubay.customs.verifycode.VerifyCodeTextWatcher1
import com.brivitra.docubay.databinding.ActivityVerifyEmailMobileBinding
import com.brivitra.docubay.factories.signup.SignUpSignInFactory
import com.brivitra.docubay.repositories.signup.SignUpSignInRepo
import com.brivitra.docubay.retrofit.ApiInterface
import com.brivitra.docubay.utils.classes.Common
import com.brivitra.docubay.utils.classes.Constant
import com.brivitra.docubay.utils.classes.PrefManager
import com.brivitra.docubay.view.dialogfragments.DialogFragment_UserNameChanged
import com.brivitra.docubay.viewmodel.signup.SignUpSignInViewmodel
import com.google.gson.JsonObject

/**
 * Takes the four-digit code sent to an email ID or mobile number. Opened from the change screen
 * ("screen" = CHANGE) it sets the new email ID or number (users/profileupdate with the code);
 * opened to verify the account's own one it confirms it (users/verify/emailmobile). A sign-up that
 * carries its password (SIGNUP_PASSWORD) then signs the user in (token/create, then
 * users/register/login, through RegisterLoginTokenCallback); otherwise the result dialog for the
 * "email" mode is shown.
 */
class Activity_VerifyEmailMobile : AppCompatActivity() {

    lateinit var verifyEmailMobileBinding: ActivityVerifyEmailMobileBinding
    lateinit var prefManager: PrefManager
    lateinit var signUpSignInViewmodel: SignUpSignInViewmodel
    private val common = Common()

    var strEmail = ""
    var strMob = ""
    var strCountryCode = ""
    var password = ""
    private var mode = ""
    private var screen = ""

    val userEmail: String
        get() = strEmail
    val mobile: String
        get() = strMob

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyEmailMobileBinding = ActivityVerifyEmailMobileBinding.inflate(layoutInflater)
        setContentView(verifyEmailMobileBinding.root)
        prefManager = PrefManager(this)
        signUpSignInViewmodel = ViewModelProvider(
            viewModelStore, SignUpSignInFactory(SignUpSignInRepo(ApiInterface.getInstance()))
        )[SignUpSignInViewmodel::class.java]

        // Without extras every field keeps its empty default, so verify sends only user, session
        // and code, and onVerified shows the dialog with an empty mode.
        intent.extras?.let {
            strEmail = clean(it.getString("SIGNUP_EMAIL"))
            strMob = clean(it.getString("SIGNUP_MOBILE"))
            strCountryCode = clean(it.getString("SIGNUP_COUNTRYCODE"))
            password = clean(it.getString("SIGNUP_PASSWORD"))
            mode = clean(it.getString("email"))
            screen = clean(it.getString("screen"))
            // The instruction text is replaced only by a non-empty message; otherwise the layout's
            // own text stays.
            clean(it.getString("VERIFICATION_CODE")).takeIf { message -> message.isNotEmpty() }?.let { message ->
                verifyEmailMobileBinding.txtRePass2Instrct.text = message
            }
        }

        verifyEmailMobileBinding.apply {
            // An empty mode falls back to the verify-OTP string as the toolbar title.
            includeRePass2Act.txtCmnToolbarTitle.text = mode.ifEmpty { getString(R.string.verify_otp) }
            includeRePass2Act.imgVCmnToolbarBack.setOnClickListener { onBackPressed() }
            txtRePass2VerifyCode.text = getString(R.string.verification_code)
            linearRePass2Error.visibility = View.GONE
            // The watchers chain the boxes forward, 1 to 2 to 3 to 4; the fourth is paired with
            // itself, as no box follows it.
            edt1RePass2.addTextChangedListener(VerifyCodeTextWatcher1(edt1RePass2, edt2RePass2))
            edt2RePass2.addTextChangedListener(VerifyCodeTextWatcher1(edt2RePass2, edt3RePass2))
            edt3RePass2.addTextChangedListener(VerifyCodeTextWatcher1(edt3RePass2, edt4RePass2))
            edt4RePass2.addTextChangedListener(VerifyCodeTextWatcher1(edt4RePass2, edt4RePass2))
            // The delete listeners chain backward; the first box gets null, as no box comes before
            // it.
            edt1RePass2.setOnKeyListener(VerifyCodeDelete(edt1RePass2, null))
            edt2RePass2.setOnKeyListener(VerifyCodeDelete(edt2RePass2, edt1RePass2))
            edt3RePass2.setOnKeyListener(VerifyCodeDelete(edt3RePass2, edt2RePass2))
            edt4RePass2.setOnKeyListener(VerifyCodeDelete(edt4RePass2, edt3RePass2))
            btnRePass2Verify.setOnClickListener {
                common.preventTwoClick(it)
                verify()
            }
        }
    }

    private fun verify() {
        // Each box is trimmed and a null text becomes "", so an empty box adds nothing: "1", "",
        // "3", "4" join to "134".
        val code = listOf(
            verifyEmailMobileBinding.edt1RePass2, verifyEmailMobileBinding.edt2RePass2,
            verifyEmailMobileBinding.edt3RePass2, verifyEmailMobileBinding.edt4RePass2
        ).joinToString("") { it.text?.toString()?.trim().orEmpty() }
        // Only the length is checked; "134" has length 3, so the verification-code string is shown
        // as the error and nothing is sent.
        if (code.length < 4) {
            showError(getString(R.string.verification_code))
            return
        }
        verifyEmailMobileBinding.linearRePass2Error.visibility = View.GONE
        val params = JsonObject()
        params.addProperty("user_id", prefManager.userId)
        params.addProperty("session_id", prefManager.sessionId)
        // Email and mobile are each added only when non-empty, so both can be sent; the country
        // code goes only with a mobile.
        if (strEmail.isNotEmpty()) params.addProperty("email", strEmail)
        if (strMob.isNotEmpty()) {
            params.addProperty("mobile", strMob)
            params.addProperty("countryCode", strCountryCode)
        }
        params.addProperty("otp", code)
        val api = ApiInterface.getInstance()
        // Only an exact, case-sensitive "CHANGE" goes to the profile update; any other value,
        // including empty, goes to the verify call. Both replies are handled the same way.
        if (screen == SCREEN_CHANGE) {
            // showError doubles as onError, so a server message and profileCall's generic text
            // land in the same error row.
            profileCall({ api.userProfileUpdate("V3", Constant.AUTH_TOKEN, params) }, ::showError) {
                if (it.success == true) onVerified() else showError(it.message)
            }
        } else {
            profileCall({ api.verifyEmailMobile("V3", Constant.AUTH_TOKEN, params) }, ::showError) {
                if (it.success == true) onVerified() else showError(it.message)
            }
        }
    }

    private fun onVerified() {
        // A non-empty password is what marks a sign-up here.
        if (password.isNotEmpty()) {
            // A sign-up: the verified account is signed in with its password.
            val tokenCallback = RegisterLoginTokenCallback(this)
            // The observer is tied to this activity's lifecycle; RegisterLoginTokenCallback
            // handles the token answer from here on.
            signUpSignInViewmodel.createTokenData.observe(this) { tokenCallback.invoke(it) }
            signUpSignInViewmodel.getCreateTokenAPI(Constant.AUTH_TOKEN)
            return
        }
        val dialog = DialogFragment_UserNameChanged()
        // The mode is passed on under the same "email" key it arrived with.
        dialog.arguments = Bundle().apply { putString("email", mode) }
        // With cancelable off, back and outside taps do not close the dialog.
        dialog.isCancelable = false
        dialog.show(supportFragmentManager, "customdialog")
    }

    /**
     * A null message still shows the error row, with empty text.
     */
    private fun showError(message: String?) {
        verifyEmailMobileBinding.linearRePass2Error.visibility = View.VISIBLE
        verifyEmailMobileBinding.txtRePass2Error.text = message.orEmpty()
    }

    /** The sending screens put "" + value, so a missing value arrives as the text "null". */
    private fun clean(value: String?): String = if (value == null || value == "null") "" else value

    companion object {
        /**
         * Compared exactly with the "screen" extra in verify.
         */
        const val SCREEN_CHANGE = "CHANGE"
    }
}
