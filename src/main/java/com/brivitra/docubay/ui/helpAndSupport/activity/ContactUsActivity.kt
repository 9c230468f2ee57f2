/*
 * Collects a contact request (name, email, mobile, query type and message) and sends it through
 * the view model's contactUs call, then resets the form when the server reports success. onCreated
 * calls setData, which wires everything. Text watchers recheck each field on every edit, show or
 * hide its error row and switch the submit button between active and inactive looks. The spinner
 * listener stores the chosen query type in selectQuery, and the submit click runs ordered checks
 * before call_contactUsAPI builds the request. The reply comes back in handleNetworkSuccess,
 * matched by endpoint URL, which shows a toast and calls clearText.
 */
package com.brivitra.docubay.ui.helpAndSupport.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.brivitra.docubay.R
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.ResponseStates
import com.brivitra.docubay.databinding.ActivityContactUsBinding
import com.brivitra.docubay.model.contactUs.ContactUsModel
import com.brivitra.docubay.model.signUp.UserDataRequest
import com.brivitra.docubay.ui.signup.activity.SignUpActivity
import com.brivitra.docubay.ui.signup.viewmodel.SignUpViewModel
import com.brivitra.docubay.utils.base.BaseActivity
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.getStates
import com.brivitra.docubay.utils.extensions.showtoast
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern

@AndroidEntryPoint
class ContactUsActivity : BaseActivity<ActivityContactUsBinding>(),AdapterView.OnItemSelectedListener{
    /**
     * Filled from the "TITLE" extra in setData and shown as the toolbar header.
     */
    var title:String="";
    /**
     * Spinner entries in display order; onItemSelected indexes this array by position, so it must
     * stay the same array given to the adapter.
     */
    var query_Contactus = arrayOf("Report Issue", "Query", "Others", "Feedback")
    /**
     * Starts empty and is overwritten with the chosen entry in onItemSelected; the submit handler
     * compares it with "No Select" and sends it as the request subject.
     */
    var selectQuery="";
    // Special characters that are rejected in the name and message fields
    val regex: Pattern = Pattern.compile("[$&+,:;=\\\\?@#|/'<>.^*()%!-]")
    override fun getLayoutResId(): Int {
        return R.layout.activity_contact_us
    }
    override fun getViewBinding(): ActivityContactUsBinding = ActivityContactUsBinding.inflate(layoutInflater)

    /**
     * Supplies contactUs, errorMessage and the preferences helper used on this screen.
     */
    override val viewModel: SignUpViewModel by viewModels()

    override fun getTAG(): String = "ContactUsActivity"

    override fun onCreated(savedInstanceState: Bundle?) {
        setData()
    }

    override fun getFragmentResId(): Int {
        TODO()
    }

    override fun setData() {
        // With no extras at all the !! throws NullPointerException; with extras but no TITLE key,
        // toString on the null result makes the header read "null".
        title = intent?.extras!!.getString("TITLE").toString()

        vBinding.toolbar.tvHeader.setText(title)

        vBinding.toolbar.ivBack.setOnClickListener {
            finish()
        }

        vBinding.imgChatWithUs.setOnClickListener {

            // The link is opened only when the package lookup succeeds, so the intent is never
            // fired for an absent app; otherwise a short toast is shown instead.
            val appInstalledOrNot = appInstalledOrNot("com.whatsapp")
            if (appInstalledOrNot){
                val intent: Intent?
                val uri = Uri.parse("https://api.whatsapp.com/send/?phone=910000000000&text=Hi")
                intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }else{
                Toast.makeText(this,"Whats app not installed on your device",Toast.LENGTH_SHORT).show()
            }
        }
        // The listener is attached before the adapter, so the spinner's own initial selection of
        // position 0 normally reaches onItemSelected and sets selectQuery to "Report Issue"
        // without user action.
        vBinding.spinnerContactusQuery.onItemSelectedListener = this

        // spinner_item styles the closed spinner, and the platform dropdown layout styles the open
        // list.
        val aa = ArrayAdapter(this, R.layout.spinner_item, query_Contactus)
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        vBinding.spinnerContactusQuery.setAdapter(aa)

        // Every watcher and onItemSelected overwrite the same button background, so the button's
        // look reflects only the most recent event, not all fields together; the submit handler is
        // what gates the request.
        vBinding.edtContactusEmail.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // A valid email enables the message field and hides the email error. Any other text,
            // including empty, disables the message field, shows the error and greys the button.
            override fun afterTextChanged(s: Editable) {
                Log.e("onTextChanged",ConstantFunctions.isValidEmail(s.toString()).toString())
                if (ConstantFunctions.isValidEmail(s.toString())){
                    vBinding.btnSubmit.background =  getDrawable(R.drawable.bg_btn_active)
                    vBinding.btnSubmit.setTextColor(ContextCompat.getColor(this@ContactUsActivity, R.color.white10))
                    vBinding.edtContactusMessage.setEnabled(true);
                    vBinding.llContactErrorEmail.visibility = View.GONE
                }else{
                    if (s.length < 0){
                        vBinding.edtContactusMessage.setEnabled(true);
                        vBinding.llContactErrorEmail.visibility = View.GONE

                    }else{
                        vBinding.edtContactusMessage.setEnabled(false);

                        vBinding.llContactErrorEmail.visibility = View.VISIBLE
                        vBinding.txtContactusErrorEmail.text = getString(R.string.please_enter_correct_the_email_address)
                        vBinding.btnSubmit.background =  getDrawable(R.drawable.bg_btn_inactive)
                        vBinding.btnSubmit.setTextColor(ContextCompat.getColor(this@ContactUsActivity, R.color.grey10))
                    }
                }
            }

        })

        vBinding.edtContactusMessage.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Only the special-character check decides this branch, and unlike the other watchers
            // it never changes whether the message field is enabled; "Hello world" passes,
            // "Hello!" fails on the exclamation mark.
            override fun afterTextChanged(s: Editable) {
                Log.e("onTextChanged",ConstantFunctions.isValidMobile(s.toString()).toString())
                val special = !regex.matcher(s.toString()).find()
                if (special){
                    vBinding.btnSubmit.background =  getDrawable(R.drawable.bg_btn_active)
                    vBinding.btnSubmit.setTextColor(ContextCompat.getColor(this@ContactUsActivity, R.color.white10))
                    vBinding.llContactErrorMessage.visibility = View.GONE

                }else{
                    vBinding.llContactErrorMessage.visibility = View.VISIBLE
                    vBinding.txtContactusErrorMessage.text = getString(R.string.please_enter_correct_the_message)
                    vBinding.btnSubmit.background =  getDrawable(R.drawable.bg_btn_inactive)
                    vBinding.btnSubmit.setTextColor(ContextCompat.getColor(this@ContactUsActivity, R.color.grey10))
                }
            }
        })
        vBinding.edtContactusMobile.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                Log.e("onTextChanged",ConstantFunctions.isValidMobile(s.toString()).toString())
                // Both the format check and a minimum length of five characters are needed. If
                // isValidMobile accepts "1234", its length of 4 still falls to the inner error
                // branch.
                if (ConstantFunctions.isValidMobile(s.toString())){
                    if (s.length >=5){
                        vBinding.btnSubmit.background =  getDrawable(R.drawable.bg_btn_active)
                        vBinding.btnSubmit.setTextColor(ContextCompat.getColor(this@ContactUsActivity, R.color.white10))
                        vBinding.edtContactusMessage.setEnabled(true);
                        vBinding.llContactErrorMobile.visibility = View.GONE
                    }else{
                        if (s.length < 0){
                            vBinding.edtContactusMessage.setEnabled(true);
                            vBinding.llContactErrorMobile.visibility = View.GONE

                        }else{
                            vBinding.edtContactusMessage.setEnabled(false);

                            vBinding.llContactErrorMobile.visibility = View.VISIBLE
                            vBinding.txtContactusErrorMobile.text = getString(R.string.please_enter_correct_the_mobile_address)
                            vBinding.btnSubmit.background =  getDrawable(R.drawable.bg_btn_inactive)
                            vBinding.btnSubmit.setTextColor(ContextCompat.getColor(this@ContactUsActivity, R.color.grey10))
                        }
                    }

                }else{
                    vBinding.edtContactusMessage.setEnabled(false);

                    vBinding.llContactErrorMobile.visibility = View.VISIBLE
                    vBinding.txtContactusErrorMobile.text = getString(R.string.please_enter_correct_the_mobile_address)
                    vBinding.btnSubmit.background =  getDrawable(R.drawable.bg_btn_inactive)
                    vBinding.btnSubmit.setTextColor(ContextCompat.getColor(this@ContactUsActivity, R.color.grey10))
                }
            }

        })
        vBinding.edtContactusName.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Uses the same regex as the message field. A name without special characters
            // re-enables the message field, even if an email or mobile watcher disabled it
            // earlier.
            override fun afterTextChanged(s: Editable) {
                Log.e("onTextChanged",regex.matcher(s.toString()).find().toString())
                val special = !regex.matcher(s.toString()).find()
                if (special){
                    vBinding.btnSubmit.background =  getDrawable(R.drawable.bg_btn_active)
                    vBinding.btnSubmit.setTextColor(ContextCompat.getColor(this@ContactUsActivity, R.color.white10))
                    vBinding.edtContactusMessage.setEnabled(true);
                    vBinding.llContactErrorName.visibility = View.GONE

                }else{
                    vBinding.edtContactusMessage.setEnabled(false);

                    vBinding.llContactErrorName.visibility = View.VISIBLE
                    vBinding.txtContactusErrorName.text = getString(R.string.please_enter_correct_the_name)
                    vBinding.btnSubmit.background =  getDrawable(R.drawable.bg_btn_inactive)
                    vBinding.btnSubmit.setTextColor(ContextCompat.getColor(this@ContactUsActivity, R.color.grey10))
                }
            }

        })

        // Checks run in a fixed order (name, email presence, email format, mobile presence, mobile
        // length, query, message), and only the first failure shows its error. The name is only
        // checked for being non-empty here, not for special characters.
        vBinding.btnSubmit.setOnClickListener(View.OnClickListener {
            if (!TextUtils.isEmpty(vBinding.edtContactusName.text.toString().trim())){
                if (!TextUtils.isEmpty(vBinding.edtContactusEmail.text.toString().trim())){
                    if (ConstantFunctions.isValidEmail(vBinding.edtContactusEmail.text.toString().trim())){
                        if (!TextUtils.isEmpty(vBinding.edtContactusMobile.text.toString().trim())){
                            // Length is taken on the untrimmed text while emptiness above is
                            // checked on trimmed text, so "   12" passes both checks.
                            if (vBinding.edtContactusMobile.text.toString().length >= 5){
                                if(!selectQuery.equals("No Select")){
                                    if (!TextUtils.isEmpty(vBinding.edtContactusMessage.text.toString().trim())){
                                        call_contactUsAPI()
                                    }else{
                                        vBinding.llContactErrorMessage.visibility = View.VISIBLE
                                        vBinding.txtContactusErrorMessage.text = getString(R.string.please_enter_the_message)
                                    }
                                }else{
                                    vBinding.llContactErrorQuery.visibility = View.VISIBLE
                                    vBinding.txtContactusErrorQuery.visibility = View.VISIBLE
                                    vBinding.txtContactusErrorQuery.text = getString(R.string.please_enter_the_subject)
                                }
                            }else{
                                vBinding.edtContactusMessage.setEnabled(false);

                                vBinding.llContactErrorMobile.visibility = View.VISIBLE
                                vBinding.txtContactusErrorMobile.text = getString(R.string.please_valid_the_mobile_no)
                            }
                        }else{
                            vBinding.edtContactusMessage.setEnabled(false);

                            vBinding.llContactErrorMobile.visibility = View.VISIBLE
                            vBinding.txtContactusErrorMobile.text = getString(R.string.please_enter_the_mobile_no)
                        }
                    }else{
                        vBinding.edtContactusMessage.setEnabled(false);

                        vBinding.llContactErrorEmail.visibility = View.VISIBLE
                        vBinding.txtContactusErrorEmail.text = getString(R.string.please_valid_the_email_address)
                    }

                }else{
                    vBinding.edtContactusMessage.setEnabled(false);

                    vBinding.llContactErrorEmail.visibility = View.VISIBLE
                    vBinding.txtContactusErrorEmail.text = getString(R.string.please_enter_the_email_address)
                }

            }else{
                vBinding.edtContactusMessage.setEnabled(false);

                vBinding.llContactErrorName.visibility = View.VISIBLE
                vBinding.txtContactusErrorName.text = getString(R.string.please_enter_correct_the_name)
            }
        })

        // Only this exact message string clears the three login flags in shared preferences; no
        // navigation happens here, and other messages are ignored.
        viewModel.errorMessage.observe(this,{

            if (it.equals("Session Invalid. Please log in again")) {
                viewModel.getPreferencesHelper().writeBooleanToSharedPreference("LOGGED_IN", false)
                viewModel.getPreferencesHelper().writeBooleanToSharedPreference("USER_SUBSCRIBE",false)
                viewModel.getPreferencesHelper().writeBooleanToSharedPreference("IS_ACTION_NEEDED",false)
            }
        })

        spannableUIs()

    }

    /**
     * Reads every field trimmed at send time, so the request reflects the current text, not the
     * values the watchers last checked.
     */
    fun call_contactUsAPI(){

        val name = vBinding.edtContactusName.text.toString().trim()
        val mobile =  vBinding.edtContactusMobile.text.toString().trim()
        val email = vBinding.edtContactusEmail.text.toString().trim()
        val queryType = selectQuery
        val description = vBinding.edtContactusMessage.text.toString().trim()

        // mobile is passed positionally between named arguments, so it binds to UserDataRequest's
        // third parameter.
        val user = UserDataRequest(email = email, name = name, mobile,
            subject = queryType, description = description)
        viewModel.contactUs(user)
    }

    /**
     * position indexes query_Contactus directly. A selection hides the query error and makes the
     * button active whatever the other fields hold.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        selectQuery = query_Contactus[position]
        vBinding.llContactErrorQuery.visibility = View.GONE

        vBinding.btnSubmit.background =  getDrawable(R.drawable.bg_btn_active)
        vBinding.btnSubmit.setTextColor(ContextCompat.getColor(this@ContactUsActivity, R.color.white10))
        Log.e("Item Selected",selectQuery)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * Reports whether the given package name is installed; getPackageInfo throws
     * NameNotFoundException for an unknown package, which becomes false.
     */
    private fun appInstalledOrNot(url: String): Boolean {
        val packageManager = packageManager
        var appInstalled = false
        // The initial false is always replaced by the value of the try expression.
        appInstalled = try {
            packageManager.getPackageInfo(url, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        return appInstalled
    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {

    }

    /**
     * Logs every response as pretty-printed JSON, with nulls written out and no HTML escaping,
     * before any dispatch.
     */
    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
        LogWriter.log(
            TAG,
            "callName:" + networkState.api + ", Response:" + GsonBuilder().disableHtmlEscaping().serializeNulls()
                .setPrettyPrinting().create().toJson(networkState.serviceResult)
        )

        // Responses are matched by the exact endpoint string, so results from any other URL pass
        // through without action.
        when (networkState.api) {

            "https://api.videoapp.example/static-pages/contactus" -> {
                val result = networkState.serviceResult
                // The cast assumes this endpoint always yields a ContactUsModel and throws
                // ClassCastException otherwise. getStates maps the success field to a
                // ResponseStates case.
                when ((result as ContactUsModel).success.getStates()) {
                    is ResponseStates.success -> {
                        // Only the literal string "true" leads to the toast and the form reset;
                        // any other value in the success state is just logged.
                        if (result.success.equals("true")) {
                            Log.e("call_", result.message.toString())
                            showtoast(getString(R.string.information_has_been_successfully_submited))
                            clearText()
                        } else {
                            Log.e("call_",result.message.toString())
                        }
                    }

                    is ResponseStates.failure -> {
                    }
                    else -> {
                    }
                }

            }
        }
    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {
    }

    override fun service(pair: Pair<Intent, Boolean>) {
    }

    override fun onClick(v: View) {
    }

    /**
     * Each setText("") fires that field's watcher, which can show error rows and change the
     * message field's enabled state. The hide calls afterwards therefore have to come last so the
     * empty form shows no errors, while the message field's enabled state stays as the last
     * watcher left it.
     */
    fun clearText(){
        // Resets the spinner to the first entry; onItemSelected fires again only if the position
        // actually changes.
        vBinding.spinnerContactusQuery.setSelection(0)
        vBinding.edtContactusName.setText("")
        vBinding.edtContactusMobile.setText("")
        vBinding.edtContactusEmail.setText("")
        vBinding.edtContactusMessage.setText("")

        vBinding.llContactErrorName.visibility = View.GONE
        vBinding.llContactErrorEmail.visibility = View.GONE
        vBinding.llContactErrorMobile.visibility = View.GONE
        vBinding.llContactErrorMessage.visibility = View.GONE
    }
    /**
     * Hands the support address, the message text, the target text view, the white10 colour, this
     * context and a new SignUpActivity instance to ConstantFunctions.setClickableString, which
     * builds the clickable text.
     */
    fun spannableUIs(){
        ConstantFunctions.setClickableString(
            "contact@support.example",
            resources.getString(R.string.if_you_further_assisance_or_have_any_queries_please_emailus_at),
            vBinding.txtEmailUs,
            ContextCompat.getColor(this, R.color.white10),
            this,
            SignUpActivity()
        )
    }
}
