/*
 * Collects a six-digit PIN from six single-character fields and sends it, with the stored user and
 * session ids, to the profile view model's activate-PIN call. The first five fields each get a
 * VerifyCodeTextWatcher1 paired with the next field, and all six get a VerifyCodeDelete paired
 * with the previous field (the first with null). A watcher on the sixth field switches the verify
 * button between its active and inactive look. Results come back asynchronously through two
 * LiveData streams observed in onCreate: a success response opens a confirmation dialog, an error
 * message opens an error dialog, and closing either dialog clears all six fields.
 */
package com.brivitra.docubay.view.activities.home.profile

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.brivitra.docubay.R
import com.brivitra.docubay.customs.verifycode.VerifyCodeDelete
import com.brivitra.docubay.customs.verifycode.VerifyCodeTextWatcher1
import com.brivitra.docubay.databinding.ActivityActivatePinBinding
import com.brivitra.docubay.factories.home.ProfileFactory
import com.brivitra.docubay.repositories.home.ProfileRepo
import com.brivitra.docubay.retrofit.ApiInterface
import com.brivitra.docubay.utils.classes.Common
import com.brivitra.docubay.utils.classes.Constant
import com.brivitra.docubay.utils.classes.PrefManager
import com.brivitra.docubay.view.activities.Activity_NoInternet
import com.brivitra.docubay.viewmodel.home.ProfileViewModel
import com.google.gson.JsonObject

/**
 * Screen for entering and submitting a six-digit PIN, with no state beyond the binding, helpers
 * and the last collected digits.
 */
class Activity_ActivatePin : AppCompatActivity() {

    /**
     * Holds every view of the screen; it is assigned first in onCreate, and any access before that
     * throws because the property is lateinit.
     */
    lateinit var activityActivatepin: ActivityActivatePinBinding

    var apiInterface: ApiInterface? = null
    var prefManager: PrefManager? = null
    var profileRepo: ProfileRepo? = null
    lateinit var profileViewModel: ProfileViewModel
    var common: Common = Common()
    /**
     * strEdt1 to strEdt6 are refilled from the fields on every verify tap, and totalString is
     * their concatenation, so "1","2","3","4","5","6" gives "123456".
     */
    var strEdt1 =""
    var strEdt2 =""
    var strEdt3 =""
    var strEdt4 =""
    var strEdt5 =""
    var strEdt6 =""
    var totalString =""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as content before any view below is touched.
        activityActivatepin = ActivityActivatePinBinding.inflate(layoutInflater)
        setContentView(activityActivatepin.root)

        activityActivatepin.includeActivatePin.txtCmnToolbarTitle.text = resources.getString(R.string.activate_pin)
        activityActivatepin.includeActivatePin.imgVCmnToolbarBack.setOnClickListener { onBackPressed() }

        prefManager = PrefManager(this@Activity_ActivatePin)
        apiInterface = ApiInterface.getInstance()
        profileRepo = ProfileRepo(apiInterface!!)
        // Requesting the view model from this activity's viewModelStore keeps one instance across
        // configuration changes, and the factory supplies the repository built just above.
        profileViewModel = ViewModelProvider(viewModelStore, ProfileFactory(profileRepo!!)).get(ProfileViewModel::class.java)










        /*---------------Highlight "TV and tap verify" in the instruction text---------------*/
        val str_signIn =  resources.getString(R.string.tv_tap_verify)
        // Shows the instruction string with the phrase "TV and tap verify" drawn in the red10
        // colour.
        common.getSpannableString1("TV and tap verify", str_signIn, activityActivatepin.txtActivatePin2,ContextCompat.getColor(this,R.color.red10))




        if (activityActivatepin.edt1Pin != null) {
            // Each watcher gets the current field and the one after it, so the chain runs from
            // field 1 to field 6; field 6 has no successor and gets none.
            activityActivatepin.edt1Pin!!.addTextChangedListener(VerifyCodeTextWatcher1(activityActivatepin.edt1Pin!!, activityActivatepin.edt2Pin!!))
        }
        if (activityActivatepin.edt2Pin != null) {
            activityActivatepin.edt2Pin!!.addTextChangedListener(VerifyCodeTextWatcher1(activityActivatepin.edt2Pin!!, activityActivatepin.edt3Pin!!))
        }
        if (activityActivatepin.edt3Pin != null) {
            activityActivatepin.edt3Pin!!.addTextChangedListener(VerifyCodeTextWatcher1(activityActivatepin.edt3Pin!!, activityActivatepin.edt4Pin!!))
        }
        if (activityActivatepin.edt4Pin != null) {
            activityActivatepin.edt4Pin!!.addTextChangedListener(VerifyCodeTextWatcher1(activityActivatepin.edt4Pin!!, activityActivatepin.edt5Pin!!))
        }
        if (activityActivatepin.edt5Pin != null) {
            activityActivatepin.edt5Pin!!.addTextChangedListener(VerifyCodeTextWatcher1(activityActivatepin.edt5Pin!!, activityActivatepin.edt6Pin!!))
        }

        if (activityActivatepin.edt1Pin != null) {
            // The first field is paired with null because no field comes before it.
            activityActivatepin.edt1Pin!!.setOnKeyListener(
                VerifyCodeDelete(
                    activityActivatepin.edt1Pin!!,
                    null
                )
            )
        }
        if (activityActivatepin.edt2Pin != null) {
            // Fields 2 to 6 are each paired with the field before them, the reverse of the forward
            // chain above.
            activityActivatepin.edt2Pin!!.setOnKeyListener(
                VerifyCodeDelete(
                    activityActivatepin.edt2Pin!!,
                    activityActivatepin.edt1Pin!!
                )
            )
        }
        if (activityActivatepin.edt3Pin != null) {
            activityActivatepin.edt3Pin!!.setOnKeyListener(
                VerifyCodeDelete(
                    activityActivatepin.edt3Pin!!,
                    activityActivatepin.edt2Pin!!
                )
            )
        }
        if (activityActivatepin.edt4Pin != null) {
            activityActivatepin.edt4Pin!!.setOnKeyListener(
                VerifyCodeDelete(
                    activityActivatepin.edt4Pin!!,
                    activityActivatepin.edt3Pin!!
                )
            )
        }
        if (activityActivatepin.edt5Pin != null) {
            activityActivatepin.edt5Pin!!.setOnKeyListener(
                VerifyCodeDelete(
                    activityActivatepin.edt5Pin!!,
                    activityActivatepin.edt4Pin!!
                )
            )
        }
        if (activityActivatepin.edt6Pin != null) {
            activityActivatepin.edt6Pin!!.setOnKeyListener(
                VerifyCodeDelete(
                    activityActivatepin.edt6Pin!!,
                    activityActivatepin.edt5Pin!!
                )
            )
        }


        // Only the sixth field drives the button's appearance, and this changes just its
        // background and text colour; the click handler stays attached either way and does its own
        // checks.
        activityActivatepin.edt6Pin?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Any text in the last field, even one character, counts as filled, and clearing
                // it reverts the button to grey.
                if (s.length >= 1) {
                    activityActivatepin.btnActivateVerify.background = getDrawable(R.drawable.bg_btn_active)
                    activityActivatepin.btnActivateVerify.setTextColor(ContextCompat.getColor(applicationContext, R.color.white10))
                } else {
                    activityActivatepin.btnActivateVerify.background = getDrawable(R.drawable.bg_btn_inactive)
                    activityActivatepin.btnActivateVerify.setTextColor(ContextCompat.getColor(applicationContext, R.color.grey10))


                }
            }
        })
        // Reads all six fields again at tap time instead of relying on the watchers, so edits made
        // in any order are picked up.
        activityActivatepin.btnActivateVerify.setOnClickListener {

            strEdt1 = activityActivatepin.edt1Pin?.text.toString()
            strEdt2 = activityActivatepin.edt2Pin?.text.toString()
            strEdt3 = activityActivatepin.edt3Pin?.text.toString()
            strEdt4 = activityActivatepin.edt4Pin?.text.toString()
            strEdt5 = activityActivatepin.edt5Pin?.text.toString()
            strEdt6 = activityActivatepin.edt6Pin?.text.toString()

            totalString =  strEdt1 + strEdt2 + strEdt3 + strEdt4 + strEdt5 + strEdt6

            // Each field is trimmed before the empty check, so a field holding only a space is
            // treated as empty and the PIN is not sent.
            if (!TextUtils.isEmpty(activityActivatepin.edt1Pin?.text.toString().trim().toString()) &&
                !TextUtils.isEmpty(activityActivatepin.edt2Pin?.text.toString().trim().toString()) &&
                !TextUtils.isEmpty(activityActivatepin.edt3Pin?.text.toString().trim().toString()) &&
                !TextUtils.isEmpty(activityActivatepin.edt4Pin?.text.toString().trim().toString()) &&
                !TextUtils.isEmpty(activityActivatepin.edt5Pin?.text.toString().trim().toString()) &&
                !TextUtils.isEmpty(activityActivatepin.edt6Pin?.text.toString().trim().toString())
            ) {

                    // Connectivity is checked before building the request, so no call is made
                    // while offline.
                    if (common.checkForInternet(this@Activity_ActivatePin)) {

                        val params = JsonObject()
                        // The PIN is sent as a number, so leading zeros are lost: "001234" becomes
                        // 1234.
                        params.addProperty("pin",totalString.toInt())
                        params.addProperty("user_id",prefManager!!.getUserId())
                        params.addProperty("session_id",prefManager!!.getSessionId())

                        // Returns nothing here; the outcome arrives later through activatePinData
                        // or errorMessage, observed below.
                        profileViewModel.activatePINAPI(Constant.AUTH_TOKEN,params)

                    } else {
                        common.showToast(this@Activity_ActivatePin, getString(R.string.no_internet_connection))
                        // Besides the toast, opens the no-internet screen through the shared
                        // helper.
                        common.callActivity(this@Activity_ActivatePin, Activity_NoInternet())
                    }

                    }
            else {
                common.showToast(this@Activity_ActivatePin, getString(R.string.please_enter_the_pin))
            }
        }
        // Only a response with success exactly true opens the dialog; false or null success values
        // are ignored without feedback.
        profileViewModel.activatePinData.observe(this) {
            if (it.success == true){

                successConnectTv(it.message1.toString())

            }

        }
        // Every error string posted by the view model opens its own error dialog, so repeated
        // errors stack dialogs.
        profileViewModel.errorMessage.observe(this) {

            it.toString()
            errorMessageDialog(it)
        }

    }

    /**
     * Empties all six PIN fields; it asserts that the views and their text are non-null, and runs
     * whenever a result dialog is closed so the next attempt starts blank.
     */
    fun clearEditView(){
        activityActivatepin.edt1Pin!!.text!!.clear()
        activityActivatepin.edt2Pin!!.text!!.clear()
        activityActivatepin.edt3Pin!!.text!!.clear()
        activityActivatepin.edt4Pin!!.text!!.clear()
        activityActivatepin.edt5Pin!!.text!!.clear()
        activityActivatepin.edt6Pin!!.text!!.clear()

    }
    /**
     * Shows the error text in a dimmed, transparent-background dialog that can be closed only with
     * its close icon, which also clears the fields.
     */
    fun errorMessageDialog(message : String)
    {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_custom_error_message)
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Taps outside the dialog do not close it, so the close icon is the only path that resets
        // the entry fields.
        dialog.setCanceledOnTouchOutside(false)

        val imgV_Close = dialog.findViewById<ImageView>(R.id.imgV_Close)
        val txt_message = dialog.findViewById<TextView>(R.id.txt_message)
        txt_message.text = message


        imgV_Close.setOnClickListener {
            dialog.dismiss()
            clearEditView()
        }

        dialog.cancel()
        dialog.show()
    }

    /**
     * Same dialog setup as errorMessageDialog but with the connected-TV layout, showing the
     * server's success message.
     */
    fun successConnectTv(message : String)
    {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_custom_connected_tv)
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCanceledOnTouchOutside(false)

        val imgV_Close = dialog.findViewById<ImageView>(R.id.imgV_Close)
        val txt_message = dialog.findViewById<TextView>(R.id.txt_message)
        txt_message.text = message



        // Closing the success dialog clears the PIN so a second activation must be typed again.
        imgV_Close.setOnClickListener {
            dialog.dismiss()
            clearEditView()
        }

        dialog.cancel()
        dialog.show()
    }



}
