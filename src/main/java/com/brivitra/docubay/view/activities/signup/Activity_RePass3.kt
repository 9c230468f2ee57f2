/*
 * Lets the user pick a new password, using the email, mobile and country code passed in the
 * SIGNUP_EMAIL, SIGNUP_MOBILE and SIGNUP_COUNTRYCODE intent extras. onCreate builds the
 * ApiInterface, ResetPasswordRepo and ResetPasswordFactory chain to get ResetPasswordViewmodel,
 * then sets listeners on the two password fields. The text watchers restyle the reset button and
 * call btnClick once both texts match with at least 6 characters; a click can reach
 * callResetPasswordAPI only after that. The request goes through the viewmodel, and the
 * resetPasswordData observer shows a non-cancelable DialogFragment_PassChanged when the response
 * reports success.
 */
package com.brivitra.docubay.view.activities.signup;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.brivitra.docubay.R;
import com.brivitra.docubay.databinding.ActivityRePass3Binding;
import com.brivitra.docubay.factories.signup.ResetPasswordFactory;
import com.brivitra.docubay.model.resetpassword.ResetPasswordModel;
import com.brivitra.docubay.repositories.signup.ResetPasswordRepo;
import com.brivitra.docubay.retrofit.ApiInterface;
import com.brivitra.docubay.utils.classes.AnalyticsEventName;
import com.brivitra.docubay.utils.classes.Common;
import com.brivitra.docubay.utils.classes.Constant;
import com.brivitra.docubay.view.dialogfragments.DialogFragment_PassChanged;
import com.brivitra.docubay.viewmodel.signup.ResetPasswordViewmodel;

import com.google.gson.JsonObject;

class Activity_RePass3 : AppCompatActivity() {

    /**
     * Shared helper for analytics, navigation, toasts and the connectivity check; setCommon can
     * replace it.
     */
    private var common: Common = Common()

    private var apiInterface: ApiInterface? = null
    private var resetPasswordRepo: ResetPasswordRepo? = null
    /**
     * Must be assigned in onCreate before the observer is attached, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resetPasswordViewmodel: ResetPasswordViewmodel

    /**
     * Written only by the reset button's click handler, so callResetPasswordAPI sends the trimmed
     * values read at the latest click.
     */
    private var str_newpass = ""
    private var str_re_pass = ""
    /**
     * Empty until onCreate reads the intent extras; sent unchanged in the request body.
     */
    private var strEmail: String = ""
    private var strMob: String = ""
    private var strCountryCode: String = ""

    lateinit var activityRePass3Binding: ActivityRePass3Binding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be inflated and set as content before any view in it is touched.
        activityRePass3Binding = ActivityRePass3Binding.inflate(layoutInflater)
        setContentView(activityRePass3Binding.root)

        /*** Firebase Analytics ***/
        common.firebaseLogsEvent(AnalyticsEventName.CreatePasswordScreen.toString())

        //Toolbar Title set from the resource
        activityRePass3Binding.includeRePass3Act.txtCmnToolbarTitle.text = resources.getString(R.string.reset_password)

        /******* START :- APIInterface + ResetPasswordRepository + ResetPasswordFactory + viewmodel setup *******/
        apiInterface = ApiInterface.getInstance()
        resetPasswordRepo = ResetPasswordRepo(apiInterface!!)

        val resetPassordViewmodelFactory = ResetPasswordFactory(resetPasswordRepo!!)
        // Scoped to this activity's viewModelStore, so the same viewmodel instance survives
        // configuration changes; the factory, built with the repo, creates it.
        resetPasswordViewmodel = ViewModelProvider(viewModelStore, resetPassordViewmodelFactory).get(ResetPasswordViewmodel::class.java)
        /******* END :- APIInterface + ResetPasswordRepository + ResetPasswordFactory + viewmodel setup *******/

        //set the spannable
        spannableUIs()
        //validation
        validation()

        // The toolbar back arrow leads to the same sign-in navigation as the system back action.
        activityRePass3Binding.includeRePass3Act.imgVCmnToolbarBack.setOnClickListener{
            common.callSignInActivity(this@Activity_RePass3, Activity_Signup_Signin())
        }

        //get the intent extras
        val intent = intent.extras
        // The activity needs extras to start; a missing key gives null, which Kotlin's toString
        // turns into the text "null".
        strEmail = intent!!.getString("SIGNUP_EMAIL").toString()
        strMob = intent.getString("SIGNUP_MOBILE").toString()
        strCountryCode = intent.getString("SIGNUP_COUNTRYCODE").toString()

        //reset password observer
        resetPasswordViewmodel.resetPasswordData.observe(this, Observer<ResetPasswordModel> {
            // Comparing with true treats a null success like false, and neither shows any UI.
            if(it.success == true){
                val customAlertDialog = DialogFragment_PassChanged()
                customAlertDialog.show(supportFragmentManager, "customdialog")
                // Non-cancelable means back presses and outside taps cannot dismiss the dialog.
                customAlertDialog.isCancelable = false
            }
        })

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // super.onBackPressed finishes this activity first; sign-in is then started through
        // Common.
        common.callSignInActivity(this@Activity_RePass3, Activity_Signup_Signin())
    }

    private fun spannableUIs() {
        activityRePass3Binding.txtRePass1RePass.text = common.getSpannableString(resources.getString(R.string.create_password), ContextCompat.getColor(this, R.color.red10), 7, 15)
    }

    private fun validation() {
        //New password focus change listener
        activityRePass3Binding.edtRePass3NewPass.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // The active background is shown while the field has focus and the plain one after
                // it loses focus.
                activityRePass3Binding.edtRePass3NewPass.setBackgroundDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.bg_edittext_active))
            } else {
                activityRePass3Binding.edtRePass3NewPass.setBackgroundDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.bg_edittext))
            }
        }

        //Re-entered password focus change listener
        activityRePass3Binding.edtRePass3ReEnPass.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Same focus styling as the new-password field.
                activityRePass3Binding.edtRePass3ReEnPass.setBackgroundDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.bg_edittext_active))
            } else {
                activityRePass3Binding.edtRePass3ReEnPass.setBackgroundDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.bg_edittext))
            }
        }

        //New Pass text change listener
        activityRePass3Binding.edtRePass3NewPass.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                 // Counts raw characters, spaces included, so "ab cd " (6 characters) passes here.
                 if(s.length >= 6){ //6 character validation of password
                     activityRePass3Binding.imgVRePass3Green.visibility = View.VISIBLE
                     // Compares against the other field's current text, so typing in either field
                     // can complete the match.
                     if(s.toString().equals(activityRePass3Binding.edtRePass3ReEnPass.text.toString())){
                         activityRePass3Binding.imgVRePass3GreenMatch.visibility = View.VISIBLE
                         // Each call replaces the button's click listener, so repeated calls leave
                         // exactly one handler.
                         btnClick()

                         activityRePass3Binding.btnRePass3ResetPass.background = getDrawable(R.drawable.bg_btn_active)
                         activityRePass3Binding.btnRePass3ResetPass.setTextColor(ContextCompat.getColor(applicationContext, R.color.white10))
                     }
                     else{
                         activityRePass3Binding.btnRePass3ResetPass.background = getDrawable(R.drawable.bg_btn_inactive)
                         activityRePass3Binding.btnRePass3ResetPass.setTextColor(ContextCompat.getColor(applicationContext, R.color.grey10))
                     }
                 }
                 else{
                     // Under 6 characters the length tick is hidden and the button is greyed
                     // whatever the other field holds.
                     activityRePass3Binding.imgVRePass3Green.visibility = View.GONE
                     activityRePass3Binding.btnRePass3ResetPass.background = getDrawable(R.drawable.bg_btn_inactive)
                     activityRePass3Binding.btnRePass3ResetPass.setTextColor(ContextCompat.getColor(applicationContext, R.color.grey10))
                 }
            }
            override fun afterTextChanged(s: Editable) {
            }
        })

        //Re-entered Pass text change listener
        activityRePass3Binding.edtRePass3ReEnPass.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                 // This watcher alone sets the match message text.
                 if(s.length >= 6){
                     activityRePass3Binding.imgVRePass3GreenMatch.visibility = View.VISIBLE
                     if(s.toString().equals(activityRePass3Binding.edtRePass3NewPass.text.toString())){
                         activityRePass3Binding.txtRePass3PassMatched.text = applicationContext.resources.getString(R.string.both_the_password_matched)
                         btnClick()

                         activityRePass3Binding.btnRePass3ResetPass.background = getDrawable(R.drawable.bg_btn_active)
                         activityRePass3Binding.btnRePass3ResetPass.setTextColor(ContextCompat.getColor(applicationContext, R.color.white10))
                     }
                     else{
                         // A mismatch at 6 or more characters gets the same must-match message and
                         // styling as a too-short entry.
                         activityRePass3Binding.txtRePass3PassMatched.text = applicationContext.resources.getString(R.string.both_the_password_must_match)
                         activityRePass3Binding.imgVRePass3GreenMatch.visibility = View.GONE
                         activityRePass3Binding.btnRePass3ResetPass.background = getDrawable(R.drawable.bg_btn_inactive)
                         activityRePass3Binding.btnRePass3ResetPass.setTextColor(ContextCompat.getColor(applicationContext, R.color.grey10))
                     }
                 }
                 else{
                     activityRePass3Binding.txtRePass3PassMatched.text = applicationContext.resources.getString(R.string.both_the_password_must_match)
                     activityRePass3Binding.imgVRePass3GreenMatch.visibility = View.GONE
                     activityRePass3Binding.btnRePass3ResetPass.background = getDrawable(R.drawable.bg_btn_inactive)
                     activityRePass3Binding.btnRePass3ResetPass.setTextColor(ContextCompat.getColor(applicationContext, R.color.grey10))
                 }
            }
            override fun afterTextChanged(s: Editable) {
            }
        })
    }


    //btn click inside TextWatcher
    fun btnClick(){
        // The handler reads both fields at click time, not the texts that were matching when it
        // was attached.
        activityRePass3Binding.btnRePass3ResetPass.setOnClickListener {
            // Values are trimmed here but not in the watchers, so the click re-checks equality and
            // the 6-character minimum on the trimmed text that is sent.
            str_newpass = activityRePass3Binding.edtRePass3NewPass.text.toString().trim()
            str_re_pass = activityRePass3Binding.edtRePass3ReEnPass.text.toString().trim()

            // Example: "secret " and "secret" both trim to "secret" (6 characters), so the request
            // is sent.
            if(str_re_pass.equals(str_newpass) && str_newpass.length >= 6){
                if(common.checkForInternet(this@Activity_RePass3)){
                    callResetPasswordAPI()
                }
                else{
                    // Offline, only a toast is shown and no request is made.
                    common.showToast(this@Activity_RePass3, getString(R.string.no_internet_connection))
                }
            }
        }
    }

    private fun callResetPasswordAPI() {
        val passwordData = JsonObject()
        // The values are already non-null Strings, so prefixing "" leaves the text unchanged.
        passwordData.addProperty("email", ""+ strEmail)
        passwordData.addProperty("mobile", ""+ strMob)
        passwordData.addProperty("countryCode", ""+ strCountryCode)
        // Equal to str_newpass after the check in the click handler, so either value could be
        // sent.
        passwordData.addProperty("password", ""+ str_re_pass)

        // The result arrives later through resetPasswordData, which the observer registered in
        // onCreate handles.
        resetPasswordViewmodel.resetPassword(Constant.AUTH_TOKEN, passwordData)
    }


    /*************************** Getter and Setter ***************************/

    fun getCommon(): Common {
        return common
    }

    fun setCommon(common: Common) {
        this.common = common
    }

    fun setApiInterface(apiInterface: ApiInterface?) {
        this.apiInterface = apiInterface
    }

    fun getApiInterface(): ApiInterface? {
        return apiInterface
    }

    /**
     * Only changes this field; the viewmodel built in onCreate keeps the repo object its factory
     * was given.
     */
    fun setResetPasswordRepo(resetPasswordRepo: ResetPasswordRepo?) {
        this.resetPasswordRepo = resetPasswordRepo
    }

    fun getResetPasswordRepo(): ResetPasswordRepo? {
        return resetPasswordRepo
    }

    fun getStrEmail(): String {
        return strEmail
    }

    /**
     * Values set before onCreate are overwritten by the extras; values set after it change what
     * the next request sends.
     */
    fun setStrEmail(strEmail: String) {
        this.strEmail = strEmail
    }

    fun getStrMob(): String {
        return strMob
    }

    fun setStrMob(strMob: String) {
        this.strMob = strMob
    }

    fun getStrCountryCode(): String {
        return strCountryCode
    }

    fun setStrCountryCode(strCountryCode: String) {
        this.strCountryCode = strCountryCode
    }
}
