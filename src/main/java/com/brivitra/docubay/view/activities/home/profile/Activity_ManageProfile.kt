/*
 * Shows the signed-in user's account screen: it fetches the profile from the server, fills the
 * header texts, and rebuilds a list of account actions from the returned data. Two view models
 * back it: the profile one fetches the profile, updates the picture and requests verification, and
 * the reset-password one issues a secret token. Verification is a chain: onDialogDismiss calls
 * callSecretApi, the token observer sends the verify request with that token, and the
 * verify-result observer opens Activity_VerifyEmailMobile. The profile observer writes the shared
 * fields (strEmail, strMob, the verify flags, primaryLogin), and the later steps read them.
 */
package com.brivitra.docubay.view.activities.home.profile

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivitra.docubay.R
import com.brivitra.docubay.adapters.main.profile.ProfileAdapter
import com.brivitra.docubay.databinding.ActivityManageProfileBinding
import com.brivitra.docubay.factories.home.ProfileFactory
import com.brivitra.docubay.factories.signup.ResetPasswordFactory
import com.brivitra.docubay.model.main.profile.Profiles
import com.brivitra.docubay.repositories.home.ProfileRepo
import com.brivitra.docubay.repositories.signup.ResetPasswordRepo
import com.brivitra.docubay.retrofit.ApiInterface
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.classes.Common
import com.brivitra.docubay.utils.classes.Constant
import com.brivitra.docubay.utils.classes.PrefManager
import com.brivitra.docubay.utils.interfaces.DismissDialogListener
import com.brivitra.docubay.view.activities.home.profile.manage_profile.Activity_VerifyEmailMobile
import com.brivitra.docubay.view.activities.signup.Activity_Signup_Signin
import com.brivitra.docubay.viewmodel.home.ProfileViewModel
import com.brivitra.docubay.viewmodel.signup.ResetPasswordViewmodel
import com.google.gson.JsonObject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class Activity_ManageProfile : AppCompatActivity(), DismissDialogListener {

    var apiInterface: ApiInterface? = null
    var prefManager: PrefManager? = null
    var common = Common()
    var profileRepo: ProfileRepo? = null
    lateinit var profileViewModel: ProfileViewModel
    var profileList = ArrayList<Profiles>()
    lateinit var manageProfileBinding: ActivityManageProfileBinding
    /**
     * Verification flags copied from the last successful profile response; profileData reads them
     * to decide whether to offer a verify entry.
     */
    var verifyEmail = false
    var verifyMobile = false
    /**
     * Set to true by profileData when the email is unverified; it makes both verify requests ask
     * for email rather than mobile verification.
     */
    var verifyCurrentEmail = false
    lateinit var resetPasswordViewModel: ResetPasswordViewmodel
    /**
     * An empty string here means the account has no value of this kind, and profileData then
     * offers "add" instead of "change".
     */
    var strEmail = ""
    var strMob = ""
    var strCountryCode: String? = ""
    var resetPasswordRepo: ResetPasswordRepo? = null

    /**
     * Compared with "Email", ignoring case, to choose the heading passed to the verification
     * screen.
     */
    var primaryLogin: String? = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        manageProfileBinding = ActivityManageProfileBinding.inflate(layoutInflater)
        setContentView(manageProfileBinding.root)
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left_plan)
        common.firebaseLogsEvent(AnalyticsEventName.ProfileScreen.toString())

        prefManager = PrefManager(this)
        apiInterface = ApiInterface.getInstance()
        // Both view models come from the activity's viewModelStore through factories that inject
        // repositories built on one ApiInterface instance, so they survive configuration changes.
        val repo = ProfileRepo(apiInterface!!)
        profileRepo = repo
        val factory = ProfileFactory(repo)
        profileViewModel = ViewModelProvider(viewModelStore, factory)[ProfileViewModel::class.java]

        val resetRepo = ResetPasswordRepo(apiInterface!!)
        resetPasswordRepo = resetRepo
        val resetPasswordFactory = ResetPasswordFactory(resetRepo)
        resetPasswordViewModel = ViewModelProvider(viewModelStore, resetPasswordFactory)[ResetPasswordViewmodel::class.java]


        // Lets the layout draw behind the status bar, and makes that bar transparent so the
        // content shows through.
        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = resources.getColor(android.R.color.transparent)

        manageProfileBinding.includeMp.txtCmnToolbarTitle.text = resources.getString(R.string.manage_profile)
        manageProfileBinding.includeMp.imgVCmnToolbarBack.setOnClickListener {
            onBackPressed()
        }


        callViewProfileAPI()
        profileViewModel.profileUpdateData.observe(this, ActivityManageProfileOnCreateClosure2)
        // Handles successful responses only. The non-null assertions require email, mobile number
        // and both verification flags; a null in any of them throws here.
        profileViewModel.viewProfileData.observe(this) {
            if (it.success == true) {
                it.userData!!.profile_imagename
                strEmail = it.userData?.userEmail!!
                strMob = it.userData?.mobile_number!!
                strCountryCode = it.userData?.countryCode
                verifyEmail = it.userData!!.isVerifiedEmail!!
                verifyMobile = it.userData!!.isVerifiedMobile!!
                primaryLogin = (it.userData!!.primary)

                // Shows the email when it is non-empty; otherwise shows "code number", e.g. "+1
                // 5550100". Kotlin prints a null code as "null".
                if (!it.userData!!.userEmail.equals("", false)) {
                    manageProfileBinding.txtMpUserName.text = it.userData?.userEmail!!
                } else {
                    manageProfileBinding.txtMpUserName.text = "${it.userData?.countryCode} ${it.userData?.mobile_number}"
                }
                manageProfileBinding.txtMpName.text = it.userData?.name
                manageProfileBinding.imgVMpUser.setImageDrawable(getDrawable(R.drawable.ic_profile_user))
                // The mobile line is filled only when the header already shows the email, so the
                // mobile number is not shown twice.
                if (it.userData?.userEmail != null && it.userData?.userEmail != "") {
                    manageProfileBinding.txtMpMobile.text = "${it.userData?.countryCode} ${it.userData?.mobile_number}"
                }
                // Runs after the fields above are updated, because the menu depends on strEmail,
                // strMob and the verify flags.
                profileData()
            }
        }
        profileViewModel.errorMessage.observe(this){
            it.toString()
            // Only this exact message text sends the user to sign-in; any other error is ignored
            // here.
            if (it=="Session Invalid. Please log in again"){
                common.callSignInActivity(this,Activity_Signup_Signin())
            }
        }
        resetPasswordViewModel.errorMessage.observe(this){
            if (it=="Session Invalid. Please log in again"){
                common.callSignInActivity(this,Activity_Signup_Signin())
            }
        }
        // Second step of the verify chain. The token key becomes the secret for the request, and a
        // null key stops the chain. verifyCurrentEmail chooses email or mobile.
        resetPasswordViewModel.createSecretTokenData.observe(this) {
            if (it.key!=null){
                var secret= it.key
                var params = JsonObject()
                params.addProperty("user_id", prefManager!!.userId)
                params.addProperty("session_id", prefManager!!.sessionId)
                if (verifyCurrentEmail) {
                    params.addProperty("verifyMobile", false)
                    params.addProperty("verifyEmail", true)
                } else {
                    params.addProperty("verifyMobile", true)
                    params.addProperty("verifyEmail", false)
                }
                val currentEmail = strEmail
                val currentMobile = strMob
                val currentCountryCode = strCountryCode
                profileViewModel.verifyEmailMobileAPI(Constant.AUTH_TOKEN, secret.toString(),params)
            }
        }
        // Kotlin's "" + value turns a null extra into the text "null". The server message is
        // passed on as VERIFICATION_CODE.
        profileViewModel.verifyEmailMobileData.observe(this) {
            var committ = it.message
            var apiVerifyEmail = strEmail
            var apiVerifyMobile = strMob
            var apiVerifyCode = strCountryCode
            if (it.success == true) {
                val i = Intent(this, Activity_VerifyEmailMobile::class.java)
                i.putExtra("SIGNUP_EMAIL", "" + strEmail)
                i.putExtra("SIGNUP_MOBILE", "" + strMob)
                i.putExtra("VERIFICATION_CODE", "" + it.message)
                i.putExtra("SIGNUP_COUNTRYCODE", "" + strCountryCode)


                val isEmailVerified = verifyEmail
                // The heading follows the account's primary login type, not which channel
                // verifyCurrentEmail requested.
                if (primaryLogin.equals("Email", true))
                    i.putExtra("email", resources.getString(R.string.verify_email_id))
                else
                    i.putExtra("email", resources.getString(R.string.verify_mobile_number))
                startActivity(i)
            }
        }
    }

    /**
     * Fetches the profile again each time the screen resumes, which rebuilds the menu through the
     * observer.
     */
    override fun onResume() {
        super.onResume()
        callViewProfileAPI()
    }

    // Builds the menu entries depending on whether the account signed up with an email or a mobile number
    private fun profileData() {
        // A new adapter is bound to profileList, and the list is then cleared and refilled in
        // display order. For example, an email account with no mobile and an unverified email
        // yields seven rows: add name, change email, add mobile, verify email, change password,
        // manage devices, delete account.
        profileList.apply {
            val adapter = ProfileAdapter(this@Activity_ManageProfile, profileList, this@Activity_ManageProfile)
            manageProfileBinding.rvManageProfile.adapter = adapter
            profileList.clear()
            add(Profiles(getString(R.string.add_name), R.drawable.ic_add_user, false))

            // Chooses the branch from the signup data stored in PrefManager, not from the fetched
            // profile; if that data is absent, the assertion throws.
            val signUpUserData = prefManager!!.signUpUserData!!
            if (!signUpUserData.userEmail.equals("", false)) {
                add(Profiles(getString(R.string.change_email_id), R.drawable.ic_change_email, false))
                if (strMob == "") add(Profiles(getString(R.string.add_mobile_number), R.drawable.ic_change_mobile, false))
                else add(Profiles(getString(R.string.change_phone_number), R.drawable.ic_change_mobile, false))
                if (!verifyEmail) {
                    add(Profiles(getString(R.string.verify_email_id), R.drawable.ic_change_email, false))
                    // This flag is what the verify steps use later to request email rather than
                    // mobile verification.
                    verifyCurrentEmail = true
                }
            } else {
                add(Profiles(getString(R.string.change_phone_number), R.drawable.ic_change_mobile, false))
                if (strEmail == "") add(Profiles(getString(R.string.add_email_id), R.drawable.ic_change_email, false))
                else add(Profiles(getString(R.string.change_email_id), R.drawable.ic_change_email, false))
                // In the mobile branch verifyCurrentEmail is not touched, so it keeps whatever
                // value it had before.
                if (!verifyMobile) add(Profiles(getString(R.string.verify_mobile_number), R.drawable.ic_change_mobile, false))
            }
            add(Profiles(getString(R.string.change_password), R.drawable.ic_pro_generate_pin, false))
            add(Profiles(getString(R.string.manage_devices), R.drawable.ic_manage_device, false))
            add(Profiles(getString(R.string.delete_my_account), R.drawable.ic_delete_account, false))
        }
        // The rows were added after the adapter was attached, so the RecyclerView must be told to
        // redraw them.
        manageProfileBinding.rvManageProfile.adapter!!.notifyDataSetChanged()
        manageProfileBinding.rvManageProfile.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Closing the dialog starts the verify chain by asking for a secret token.
     */
    override fun onDialogDismiss() {
        callSecretApi()

    }

    private fun callSecretApi() {
        val params = JsonObject()
        // The token request sends an empty JSON body; only the auth token is needed.
        resetPasswordViewModel.getCreateSecretTokenAPI(Constant.AUTH_TOKEN, params)
    }
    /**
     * Identifies the session with the stored user and session IDs, and the result arrives in
     * viewProfileData.
     */
    private fun callViewProfileAPI() {
        val params = JsonObject()
        params.addProperty("user_id", prefManager!!.userId)
        params.addProperty("session_id", prefManager!!.sessionId)
        profileViewModel.viewProfileAPI(Constant.AUTH_TOKEN, params)
    }

    /**
     * Sends the encoded image as profile_image, and the server reply is delivered to
     * profileUpdateData.
     */
    private fun callProfileUpdateAPI(pfrImg: String) {
        val params = JsonObject()
        params.addProperty("user_id", prefManager!!.userId)
        params.addProperty("session_id", prefManager!!.sessionId)
        params.addProperty("profile_image", pfrImg)
        profileViewModel.profileUpdateAPI(Constant.AUTH_TOKEN, params)
    }

    /**
     * Builds the same body as the token observer but calls the overload without a secret.
     */
    fun call_verifyEmailMobileAPI() {
        val params = JsonObject()
        params.addProperty("user_id", prefManager!!.userId)
        params.addProperty("session_id", prefManager!!.sessionId)
        if (verifyCurrentEmail) {
            params.addProperty("verifyMobile", false)
            params.addProperty("verifyEmail", true)
        } else {
            params.addProperty("verifyMobile", true)
            params.addProperty("verifyEmail", false)
        }
        profileViewModel.verifyEmailMobileAPI(Constant.AUTH_TOKEN, params)
    }


    /**
     * Runs the encoding closure in GlobalScope, which is not tied to this activity's lifecycle,
     * and hands the string to onResult.
     */
    private fun getBase64Image(bitmap: Bitmap, onResult: (String) -> Unit) {
        GlobalScope.launch(block = ActivityManageProfileGetBase64ImageClosure(bitmap, onResult))
    }

    /**
     * Encodes the bitmap, then passes the resulting string to callProfileUpdateAPI as the new
     * profile image.
     */
    private fun uploadImageToImgur(bitmap: Bitmap) = getBase64Image(bitmap){
            base64Image ->
        callProfileUpdateAPI(base64Image) // Call the API with the base64 image
    }



}
