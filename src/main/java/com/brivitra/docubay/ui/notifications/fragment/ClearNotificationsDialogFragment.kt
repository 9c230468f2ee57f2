/*
 * Shows a confirmation dialog for clearing notifications and hands the user's choice to a listener
 * set by the caller. The clear button sets isClear to 1 and raises
 * NotificationFragment.clearNotification; the no button sets isClear to 0; both buttons then
 * dismiss the dialog. When the fragment stops, onStop passes the dialog and isClear to the
 * listener, so setOnDismissListener must be called before then for the choice to arrive.
 */
package com.brivitra.docubay.ui.notifications.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.brivitra.docubay.R
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.databinding.FragmentClearNotificationsDialogBinding
import com.brivitra.docubay.ui.base.BaseFragment
import com.brivitra.docubay.ui.notifications.viewmodel.NotificationViewModel
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.showtoast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClearNotificationsDialogFragment :
    BaseFragment<FragmentClearNotificationsDialogBinding>()
{

    /**
     * Receives the choice in onStop; while null, the choice is not passed on.
     */
    private var mOnDismissListener: DialogInterface.OnClickListener? = null
    /**
     * Passed as the listener's which argument: 1 after clear, 0 after no or when neither button
     * was pressed.
     */
    private var isClear = 0

    fun setOnDismissListener(onDismissListener: DialogInterface.OnClickListener) {
        mOnDismissListener = onDismissListener
    }

    override fun onClick(v: View?) {}
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentClearNotificationsDialogBinding {
        return FragmentClearNotificationsDialogBinding.inflate(inflater,container,false)
    }

    override val viewModel: NotificationViewModel by viewModels()


    override fun onCreateView(instance: Bundle?) {
        // Dims the screen behind the dialog and clears the window background, so only the layout
        // itself is drawn.
        dialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        vBinding.txtClearNotification.setOnClickListener {

            ConstantFunctions.isDoubleClick(vBinding.txtClearNotification)
            baseActivity.showtoast(" Removed all from Notification")

            isClear = 1
            // Shared flag outside this dialog; nothing here sets it back to false.
            NotificationFragment.clearNotification = true
            dialog!!.dismiss()
        }
        vBinding.btnClearNotificationNo.setOnClickListener {
            ConstantFunctions.isDoubleClick(vBinding.btnClearNotificationNo)

            isClear = 0
            dialog!!.dismiss()
        }
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop of the fragment, so the listener gets whatever isClear last held.
        if (mOnDismissListener != null) {
            mOnDismissListener!!.onClick(dialog, isClear)
        }
    }


    override fun getLayoutResId(): Int = R.layout.fragment_clear_notifications_dialog
    override fun getTAG(): String = "ClearNotificationsDialogFragment"

    override fun setOnClick() {
    }


    override fun handleNetworkSuccess(networkState: NetworkState.Success) {

    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {

    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {

    }


    override fun service(pair: Pair<Intent, Boolean>) {
    }
}
