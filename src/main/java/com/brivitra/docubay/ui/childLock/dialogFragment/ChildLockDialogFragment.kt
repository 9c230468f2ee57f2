/*
 * Shows a confirmation dialog that switches the child lock on or off, with its wording and
 * analytics screen chosen by the stored "IS_CHILD" flag. Yes sends a profile update carrying the
 * opposite of ConstantFunctions.isChild, but only when a network is available. A successful update
 * stores the new flag, clears three cached content keys, logs a Branch event and requests the home
 * page with page type "default". The home response refills those keys and closes the dialog, while
 * No and any view-model error close it directly. Whichever path ends the dialog, onStop passes
 * isRefresh to the listener, so the listener must be set before dismissal to hear whether the
 * toggle was saved.
 */
package com.brivitra.docubay.ui.childLock.dialogFragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.ResponseStates
import com.brivitra.docubay.databinding.FragmentChildLockDialogBinding
import com.brivitra.docubay.model.contentDetails.CommonUserRequest
import com.brivitra.docubay.model.home.HomePageResponse
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.model.manageProfile.UserProfileUpdateResponse
import com.brivitra.docubay.ui.childLock.viewmodel.ChildLockViewModel
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.enums.Branch_Events
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.getStates
import com.brivitra.docubay.utils.extensions.showtoast
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import kotlin.Pair
import kotlin.Triple
import com.brivitra.docubay.R

@AndroidEntryPoint
class ChildLockDialogFragment :
    Hilt_ChildLockDialogFragment<FragmentChildLockDialogBinding>() {
    /**
     * Holds the result handed to the dismiss listener: 0 means nothing changed, 1 means the
     * server stored the child-lock toggle. Activity.RESULT_CANCELED is also 0, so the No button
     * leaves it unchanged in value.
     */
    private var isRefresh: Int = 0
    override fun getTAG(): String {
        return "ChildLockDialogFragment"
    }

    override val viewModel: ChildLockViewModel by viewModels()
    override fun getLayoutResId(): Int = R.layout.fragment_child_lock_dialog

    /**
     * Receives the dialog and isRefresh from onStop. It stays null until setOnDismissListener is
     * called, and while it is null the result goes nowhere.
     */
    private var mOnDismissListener: DialogInterface.OnClickListener? = null

    companion object {
        /**
         * The bundle is attached as the fragment's arguments, which keeps it across fragment
         * recreation.
         */
        fun newInstance(bundle: Bundle) = ChildLockDialogFragment().apply {
            arguments = bundle
        }
    }

    /**
     * These overrides are left empty, because every click handler in this dialog is wired in
     * setData instead.
     */
    override fun setOnClick() {}

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {}

    override fun service(pair: Pair<Intent, Boolean>) {}

    override fun onClick(v: View?) {

    }

    /**
     * attachToParent is false, so the caller decides where the inflated view goes.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentChildLockDialogBinding.inflate(inflater, container, false)

    /**
     * setData needs both the dialog and the binding, so it runs from this hook.
     */
    override fun onCreateView(instance: Bundle?) {
        setData()
    }

    private fun setData() {
        // The dialog and its window are force-unwrapped, so this fragment must be shown as a
        // dialog or this line throws.
        dialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        // A true flag means the lock is on now, so the dialog offers to disable it and logs
        // ChildLockOffScreen. A false flag offers to enable it and logs ChildLockOnScreen.
        if (viewModel.appDataManager.appPreferencesHelper.getBooleanFromSharedPreference(
                "IS_CHILD"
            )
        ) {
            MyApplication.logFirebaseEvent(
                baseActivity, "screen_view", Bundle().apply {
                    putString(
                        "screen_name",
                        AnalyticsEventName.ChildLockOffScreen.toString()
                    )
                }
            )
            vBinding.txtDialogChildTitle.text = requireContext().getText(R.string.txt_age_restrictions)
            vBinding.txtDialogChildTitle1.text = requireContext()
                .getText(R.string.are_you_sure_you_want_to_disable_child_lock)
            // The question text is passed both as the source string and as the view's current
            // text, together with the red10 colour.
            ConstantFunctions.setSpannableString(
                requireContext(),
                getString(R.string.are_you_sure_you_want_to_disable_child_lock),
                vBinding.txtDialogChildTitle1.text.toString(), vBinding.txtDialogChildTitle1,
                ContextCompat.getColor(requireActivity(), R.color.red10)
            )

        } else {
            vBinding.txtDialogChildTitle
                .text = requireContext().getText(R.string.based_on_our_age_ratings_some_title_may_no_longerbe_visiblefor_your_account_You_may_not_be_able_toexperience_our_entire_vast_catelog)
            vBinding.txtDialogChildTitle1.text = requireContext()
                .getText(R.string.are_you_sure_you_want_to_enable_child_lock)
            MyApplication.logFirebaseEvent(
                baseActivity, "screen_view", Bundle().apply {
                    putString(
                        "screen_name",
                        AnalyticsEventName.ChildLockOnScreen.toString()
                    )
                }
            )
            ConstantFunctions.setSpannableString(
                requireContext(),
                getString(R.string.are_you_sure_you_want_to_enable_child_lock),
                vBinding.txtDialogChildTitle1.text.toString(), vBinding.txtDialogChildTitle1,
                ContextCompat.getColor(requireActivity(), R.color.red10)
            )

        }

        // No makes no network call, so onStop reports 0 to the listener.
        vBinding.txtDialogChildNo.setOnClickListener {
            isRefresh = Activity.RESULT_CANCELED
            dialog?.dismiss()
        }



        vBinding.btnDialogChildYes.setOnClickListener {
            // Without a network a toast appears, no request is sent and the dialog stays open.
            if (ConstantFunctions.isNetworkAvailable(baseActivity)) {

                // is_child is the inverse of the current flag, so a user with isChild false sends
                // true, asking to enable the lock.
                val updateRequest = UpdateProfileRequest(
                    user_id = ConstantFunctions.userId.toInt(),
                    session_id = ConstantFunctions.sessionId,
                    is_child = !ConstantFunctions.isChild,
                )
                viewModel.userProfileUpdate(updateRequest)
            } else {
                baseActivity.showtoast(getString(R.string.no_internet_connection))
            }

        }



        // Any error from the view model re-enables Yes and closes the dialog. isRefresh keeps
        // whatever value it had: 0 after a failed update, 1 when only the home call failed.
        viewModel.errorMessage.observe(
            viewLifecycleOwner
        ) {
            vBinding.btnDialogChildYes.isEnabled = true
            dialog!!.dismiss()
        }
    }

    override fun handleNetworkSuccess(networkState: NetworkState.Success) {

        // Every successful response is logged pretty-printed with nulls kept, before the api name
        // is matched.
        LogWriter.log(this.getTAG(), "callName:" + networkState.api + ", Response:" + GsonBuilder().disableHtmlEscaping()
            .serializeNulls()
            .setPrettyPrinting()
            .create()
            .toJson(networkState.serviceResult))
        // Responses are told apart by the api string, and a response from any other api is ignored
        // here.
        when (networkState.api) {
            "https://prod-api.example/users/profileupdate" -> {
                // The cast assumes this api always returns a UserProfileUpdateResponse, and a
                // different type would throw ClassCastException.
                val data = networkState.serviceResult as UserProfileUpdateResponse
                when (val states = data.success.getStates()) {
                    is ResponseStates.success -> {
                        val responseMessage: String? = data.success
                        // The lock is changed on the phone only on a literal "true" success string;
                        // the home call's answer then closes the dialog. A failure state or any
                        // other value changes nothing and leaves the dialog open.
                        if (responseMessage == "true") {
                            isRefresh = 1
                            // The new child flag is stored locally once the server has stored it.
                            // The Branch check below reads this key back, so the event reflects the
                            // value just written.
                            viewModel.appDataManager.appPreferencesHelper.writeBooleanToSharedPreference(
                                "IS_CHILD",
                                !ConstantFunctions.isChild
                            )
                            // The three cached pages were built for the old lock state, so they
                            // are cleared before the home call refills them.
                            viewModel.preferencesHelper.writeParcelableStringToSharedPreference(
                                "HOME_CONTENT_DATA",
                                null
                            )
                            viewModel.preferencesHelper.writeParcelableStringToSharedPreference(
                                "FILMS_CONTENT_DATA",
                                null
                            )
                            viewModel.preferencesHelper.writeParcelableStringToSharedPreference(
                                "SERIES_CONTENT_DATA",
                                null
                            )
                            // The home page is fetched after the profile update; its answer closes
                            // the dialog.
                            callHomeAPI("default")

                            // Set child lock status to Branch Analytics
                            if (viewModel.appDataManager.appPreferencesHelper.getBooleanFromSharedPreference(
                                    "IS_CHILD"
                                )
                            ) {
                                // The Branch events are sent with empty parameter maps. Only the
                                // event name tells ON from OFF.
                                val params = HashMap<String, Any>()
                                ConstantFunctions.branchLogsEvents(
                                    requireContext(), Branch_Events.ChildLockON.events.toString(), params
                                )
                            } else {
                                val params = HashMap<String, Any>()
                                ConstantFunctions.branchLogsEvents(
                                    requireContext(), Branch_Events.ChildLockOFF.events.toString(), params
                                )
                            }
                        }
                    }
                    is ResponseStates.failure -> {

                    }
                    else -> {}
                }
            }
            "https://prod-api.example/v2/pages/home" -> {
                val data = networkState.serviceResult as HomePageResponse
                when (val states = data.success.getStates()) {
                    is ResponseStates.success -> {
                        val responseMessage: String? = data.success
                        if (responseMessage == "true") {
                            // The same pageData is written under all three keys, so home, films
                            // and series share one cached page after a toggle.
                            viewModel.preferencesHelper.writeParcelableStringToSharedPreference(
                                "HOME_CONTENT_DATA",
                                data.pageData
                            )
                            viewModel.preferencesHelper.writeParcelableStringToSharedPreference(
                                "FILMS_CONTENT_DATA",
                                data.pageData
                            )
                            viewModel.preferencesHelper.writeParcelableStringToSharedPreference(
                                "SERIES_CONTENT_DATA",
                                data.pageData
                            )
                            // This is the only success path that dismisses the dialog, so onStop
                            // then reports isRefresh as 1.
                            vBinding.btnDialogChildYes.isEnabled = true
                            dialog?.dismiss()

                        }
                    }
                    is ResponseStates.failure -> {

                    }
                    else -> {}
                }
            }
        }

    }

    /**
     * Network exceptions change nothing on screen, so the dialog stays open with isRefresh
     * unchanged.
     */
    override fun handleNetworkException(networkState: NetworkState.NetworkException) {}
    fun setOnDismissListener(onDismissListener: DialogInterface.OnClickListener) {
        mOnDismissListener = onDismissListener
    }


    /**
     * onStop fires on every dismissal path (No, Yes success, error observer, outside touch), so
     * the listener always gets the last isRefresh value as its "which" argument: 1 once the server
     * stored the toggle, otherwise 0.
     */
    override fun onStop() {
        super.onStop()
        //Call the dismiss listener method
        mOnDismissListener?.onClick(dialog, isRefresh)
    }

    /**
     * Reads the value that onStop will hand to the listener.
     */
    fun isRefresh(): Int {
        return isRefresh
    }

    /**
     * A caller can overwrite the result here before dismissal, and onStop then reports the
     * overwritten value.
     */
    fun setRefresh(refresh: Int) {
        isRefresh = refresh
    }

    fun callHomeAPI(type: String) {
        // isChild is read when this runs, so the request carries whatever
        // ConstantFunctions.isChild holds at that moment. page_type is the caller's argument,
        // which is "default" from the update path.
        val bodyData = CommonUserRequest(
            user_id = ConstantFunctions.userId.toInt(),
            session_id = ConstantFunctions.sessionId,
            page_type = type,
            is_child = java.lang.Boolean.valueOf(ConstantFunctions.isChild)
        )
        viewModel.getHomePageData(bodyData)
    }
}
