/*
 * Lets the user type a six-digit pin into six single-character boxes and sends it, with the stored
 * user and session ids, to link a TV. Text watchers and key listeners move focus between the
 * boxes, a watcher on the last box styles the verify button, and the click handler joins the
 * boxes, checks connectivity and calls the profile view model's activateTvPin. The result comes
 * back through handleNetworkSuccess, which shows a connected dialog, while the view model's
 * errorMessage feeds an error dialog. Closing either dialog empties all six boxes so the next
 * attempt starts blank.
 */
package com.brivitra.docubay.ui.activateTvPin.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.brivitra.docubay.R
import com.brivitra.docubay.data.ActivityState
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.databinding.FragmentActivateTvPinBinding
import com.brivitra.docubay.model.activateTvPin.ActivateTvResponse
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.ui.base.BaseFragment
import com.brivitra.docubay.ui.noInternet.activity.NoInternetActivity
import com.brivitra.docubay.ui.profile.viewmodel.ProfileViewModel
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.constant.ConstantFunctions.isDoubleClick
import com.brivitra.docubay.utils.extensions.showtoast
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlin.Pair
import kotlin.Triple

/**
 * The Hilt entry point is what lets the viewModels() delegate below supply the ProfileViewModel.
 */
@AndroidEntryPoint
class ActivateTvPinFragment : BaseFragment<FragmentActivateTvPinBinding>() {

    override fun onClick(v: View?) {
    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {
    }

    override fun service(pair: Pair<Intent, Boolean>) {

    }

    override fun setOnClick() {
    }

    override fun getLayoutResId(): Int = R.layout.fragment_activate_tv_pin

    override fun getTAG(): String = "ActivateTvPinFragment"


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentActivateTvPinBinding.inflate(inflater, container, false)

    override val viewModel: ProfileViewModel by viewModels()

    companion object {

        // Attaches the given bundle as the fragment's arguments; with no argument an empty bundle
        // is attached, so arguments is never null for a fragment built here.
        fun newInstance(bundle: Bundle = Bundle()): ActivateTvPinFragment {
            val fragment = ActivateTvPinFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * These six fields keep the text read from each box on the latest verify click, and
     * totalString keeps the six joined in box order. They are overwritten on every click, even
     * when the pin is later rejected as incomplete.
     */
    var strEdt1 = ""
    var strEdt2 = ""
    var strEdt3 = ""
    var strEdt4 = ""
    var strEdt5 = ""
    var strEdt6 = ""
    var totalString = ""


    /**
     * Only runs setData. That method reads vBinding and viewLifecycleOwner, so it must be called
     * after the view binding has been inflated.
     */
    override fun onCreateView(instance: Bundle?) {

        setData()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setData() {
        // Sets the shared toolbar's title to this screen's name and makes its back arrow leave the
        // screen.
        vBinding.toolBar.tvHeader.text = resources.getString(R.string.activate_pin)
        vBinding.toolBar.ivBack.setOnClickListener {
            goBack()
        }

        // Passes the phrase "TV and tap verify", the full instruction string, the target TextView
        // and the red10 colour to the shared helper.
        ConstantFunctions.setSpannableString(
            baseActivity,
            "TV and tap verify",
            resources.getString(R.string.tv_tap_verify),
            vBinding.txtActivatePin2,
            ContextCompat.getColor(baseActivity, R.color.red10)
        )

        Log.e("totalString:", "" + totalString)

        // Typing a digit moves focus to the next box, clearing one moves it back
        vBinding.edt1Pin?.addTextChangedListener(
            VerifyCodeTextWatcher1(vBinding.edt1Pin!!, vBinding.edt2Pin!!)
        )
        // Every watcher gets the watched box as its first argument and the following box as its
        // second. Typing one character into box 2 moves focus to box 3, while emptying box 2 keeps
        // focus on box 2. Box 6 has no such watcher because no box follows it.
        vBinding.edt2Pin?.addTextChangedListener(
            VerifyCodeTextWatcher1(vBinding.edt2Pin!!, vBinding.edt3Pin!!)
        )
        vBinding.edt3Pin?.addTextChangedListener(
            VerifyCodeTextWatcher1(vBinding.edt3Pin!!, vBinding.edt4Pin!!)
        )
        vBinding.edt4Pin?.addTextChangedListener(
            VerifyCodeTextWatcher1(vBinding.edt4Pin!!, vBinding.edt5Pin!!)
        )
        vBinding.edt5Pin?.addTextChangedListener(
            VerifyCodeTextWatcher1(vBinding.edt5Pin!!, vBinding.edt6Pin!!)
        )

        // Box 1 gets no previous box, and the listener's id check also skips the clear-and-move
        // step for it, so delete in box 1 only ever removes its own text.
        vBinding.edt1Pin?.setOnKeyListener(VerifyCodeDelete(vBinding.edt1Pin!!, null))
        vBinding.edt2Pin?.setOnKeyListener(VerifyCodeDelete(vBinding.edt2Pin!!, vBinding.edt1Pin!!))
        vBinding.edt3Pin?.setOnKeyListener(VerifyCodeDelete(vBinding.edt3Pin!!, vBinding.edt2Pin!!))
        vBinding.edt4Pin?.setOnKeyListener(VerifyCodeDelete(vBinding.edt4Pin!!, vBinding.edt3Pin!!))
        vBinding.edt5Pin?.setOnKeyListener(VerifyCodeDelete(vBinding.edt5Pin!!, vBinding.edt4Pin!!))
        vBinding.edt6Pin?.setOnKeyListener(VerifyCodeDelete(vBinding.edt6Pin!!, vBinding.edt5Pin!!))



        // The verify button looks enabled once the last box is filled
        vBinding.edt6Pin?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Only box 6 is checked here. The button can therefore look active while earlier
                // boxes are still empty, and the click handler repeats the full check on all six
                // boxes.
                if (s.length >= 1) {
                    vBinding.btnActivateVerify.background =
                        baseActivity.getDrawable(R.drawable.bg_btn_active)
                    vBinding.btnActivateVerify.setTextColor(
                        ContextCompat.getColor(
                            baseActivity,
                            R.color.white10
                        )
                    )

                } else {
                    vBinding.btnActivateVerify.background =
                        baseActivity.getDrawable(R.drawable.bg_btn_inactive)
                    vBinding.btnActivateVerify.setTextColor(
                        ContextCompat.getColor(
                            baseActivity,
                            R.color.grey10
                        )
                    )
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        vBinding.btnActivateVerify.setOnClickListener {
            vBinding.btnActivateVerify.isDoubleClick()




            // Text is re-read from the views at click time rather than tracked as the user types,
            // so digits set by any path, including clearEditView, are read the same way.
            strEdt1 =vBinding.edt1Pin?.text.toString()
            strEdt2 =vBinding.edt2Pin?.text.toString()
            strEdt3 =vBinding.edt3Pin?.text.toString()
            strEdt4 =vBinding.edt4Pin?.text.toString()
            strEdt5 =vBinding.edt5Pin?.text.toString()
            strEdt6 =vBinding.edt6Pin?.text.toString()

            // Example: boxes holding 1, 2, 3, 4, 5 and 6 give "123456", which is later sent as the
            // Int 123456.
            totalString=strEdt1 +strEdt2 +strEdt3 +strEdt4 +strEdt5 +strEdt6


            // Each box must hold something other than whitespace. If any one is blank the user
            // only gets the enter-pin toast and no request is made.
            if (!TextUtils.isEmpty(vBinding.edt1Pin?.text.toString().trim()) && !TextUtils.isEmpty(vBinding.edt2Pin?.text.toString().trim())&& !TextUtils.isEmpty(vBinding.edt3Pin?.text.toString().trim()) && !TextUtils.isEmpty(vBinding.edt4Pin?.text.toString().trim())&& !TextUtils.isEmpty(vBinding.edt5Pin?.text.toString().trim()) && !TextUtils.isEmpty(vBinding.edt6Pin?.text.toString().trim())) {
                if (ConstantFunctions.isNetworkAvailable(baseActivity)) {

                    // The user id and session id come from shared preferences, and the joined pin
                    // is converted to an Int for the request.
                    val request = UpdateProfileRequest(
                        user_id = viewModel.appDataManager.appPreferencesHelper.getIntFromSharedPreference(
                            "USER_ID"
                        ),
                        session_id = viewModel.appDataManager.appPreferencesHelper.getStringFromSharedPreference(
                            "SESSION_ID"
                        ).toString(),pin = totalString.toInt()
                    )
                  // The reply is not read here. It arrives asynchronously through
                  // handleNetworkSuccess, and failures come through errorMessage.
                  viewModel.activateTvPin(
                        request
                    )
                } else {
                    baseActivity.showtoast(getString(R.string.no_internet_connection))
                    // When offline, a toast is shown and then NoInternetActivity opens with the
                    // no-animation flag. The entered digits stay in the boxes.
                    openActivity(
                        state = ActivityState.Explicit(
                            NoInternetActivity::class,
                            null,
                            false,
                            null,
                            Intent.FLAG_ACTIVITY_NO_ANIMATION
                        )
                    )
                }

            } else {
                baseActivity.showtoast(getString(R.string.please_enter_the_pin))
            }

        }

        // The observer is tied to the fragment view's lifecycle, so it is removed when this view
        // is gone and a recreated view registers a fresh one.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            Log.e("errorMessage", it.toString())
            errorMessageDialog(it.toString())

        }
    }


    /**
     * Builds a fresh dialog on every call. A dimmed backdrop and a transparent window let the
     * layout's own shape show, and outside touches do not close it, so the close icon is the only
     * way out.
     */
    fun errorMessageDialog(message: String) {
        val mDialog = Dialog(baseActivity)
        mDialog.setContentView(R.layout.dialog_custom_error_message)
        mDialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        mDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        mDialog.setCanceledOnTouchOutside(false)

        val btnClose = mDialog.findViewById<ImageView>(R.id.imgV_Close)!!
        val txt_message = mDialog.findViewById<TextView>(R.id.txt_message)!!
        txt_message.text = message

        btnClose.setOnClickListener {
            mDialog.dismiss()
            // Emptying the boxes after dismissal makes the user type the whole pin again instead
            // of editing the rejected one.
            clearEditView()

        }
        mDialog.cancel()
        mDialog.show()


    }


    /**
     * Follows the same steps as errorMessageDialog but with the connected-TV layout. Its close
     * icon also empties the boxes.
     */
    fun successConnectTv(message: String) {
        val mDialog = Dialog(baseActivity)
        mDialog.setContentView(R.layout.dialog_custom_connected_tv)
        mDialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        mDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        mDialog.setCanceledOnTouchOutside(false)

        val btnClose = mDialog.findViewById<ImageView>(R.id.imgV_Close)!!
        val txt_message = mDialog.findViewById<TextView>(R.id.txt_message)!!
        txt_message.text = message
        btnClose.setOnClickListener {
            mDialog.dismiss()
            clearEditView()
        }
        mDialog.cancel()
        mDialog.show()
    }


    /**
     * Each clear fires that box's watchers. Emptying box 6 makes its watcher switch the verify
     * button back to the inactive background and grey text.
     */
    fun clearEditView() {
        vBinding.edt1Pin!!.text!!.clear()
        vBinding.edt2Pin!!.text!!.clear()
        vBinding.edt3Pin!!.text!!.clear()
        vBinding.edt4Pin!!.text!!.clear()
        vBinding.edt5Pin!!.text!!.clear()
        vBinding.edt6Pin!!.text!!.clear()
    }



    /**
     * Works from the whole text after each change. Exactly one character moves focus forward,
     * empty text moves focus to the first argument, and two or more characters (for example a
     * paste of "12") leave focus where it is.
     */
    class VerifyCodeTextWatcher1(private val etPrev: EditText, private val etNext: EditText) :
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(editable: Editable) {
            if (editable.toString().length == 1) {
                etNext.requestFocus()
            } else if (editable.toString().isEmpty()) {
                etPrev.requestFocus()
            }
        }
    }

    // Delete on an empty box clears the previous box and moves focus to it
    class VerifyCodeDelete(
        private val currentView: AppCompatEditText,
        private val previousView: AppCompatEditText?
    ) :
        View.OnKeyListener {
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            // Acts only on the key-down of delete, so the matching key-up does not clear a second
            // box.
            if (event!!.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                // Example: with boxes 1 to 3 filled and focus on empty box 4, delete clears box 3
                // and moves focus there. Returning true consumes the key, while returning false
                // lets a box that still has text delete its own character normally.
                if (currentView.id != R.id.edt1_Pin && currentView.text!!.isEmpty()) {
                    previousView?.setText(null)
                    previousView?.requestFocus()
                    return true
                }
            }
            return false
        }

    }

    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
        // The whole service result is logged as pretty-printed JSON, with null fields written out
        // and HTML characters left unescaped so the logged message stays readable.
        LogWriter.log(
            "$TAG", "callName:${networkState.api}, Response:${
                GsonBuilder().disableHtmlEscaping().serializeNulls().setPrettyPrinting()
                    .create()
                    .toJson(
                        networkState.serviceResult
                    )
            }"
        )
        // Responses are told apart by the API string they came from. Only the add-pin endpoint is
        // handled, and any other API is ignored.
        when (networkState.api) {
            "https://api.media.example/users/add/pin" -> {
                val response = networkState.serviceResult as ActivateTvResponse
                // A success value of false or null shows nothing here.
                if (response.success == true) {
                    successConnectTv(response.message.toString())
                }
            }


        }
    }

    override fun handleNetworkError(networkState: NetworkState.Error) {

    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {

    }
}
