/*
 * Shows a two-choice device-removal prompt. The confirm button closes the dialog and finishes the
 * host activity, while the other button only closes the dialog. It logs the same screen event name
 * as the single-button removal notice.
 */
package com.brivitra.docubay.view.dialogfragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import com.brivitra.docubay.R
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.classes.Common

class DialogFragment_NewRemovedDevice : DialogFragment() {
    lateinit var btn_device_removed_BtL: AppCompatButton
    lateinit var btn_device_no_BtL: AppCompatButton
    var common = Common()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.dialog_new_device_remove, container, false)
        // Dims the screen behind the dialog and makes the window background transparent, so only
        // the layout's own drawing frames the content.
        dialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        // Logged once each time the view is created, not on button presses.
        common.firebaseLogsEvent(AnalyticsEventName.DeviceRemoveScreen.toString())
        btn_device_removed_BtL = root.findViewById(R.id.btn_device_removed_BtL)
        btn_device_no_BtL = root.findViewById(R.id.btn_device_no_BtL)

        btn_device_removed_BtL.setOnClickListener {
            dialog!!.dismiss()
            (context as Activity).finish()
        }
        // Declining leaves the host activity running.
        btn_device_no_BtL.setOnClickListener {
            dialog!!.dismiss()
        }
        return root
    }
}
