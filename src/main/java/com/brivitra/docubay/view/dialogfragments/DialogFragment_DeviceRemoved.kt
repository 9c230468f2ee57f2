/*
 * Shows a one-button notice that the device has been removed. It logs a screen event each time its
 * view is built. Pressing the button closes the whole host activity, not just the dialog.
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

class DialogFragment_DeviceRemoved : DialogFragment() {
    lateinit var btn_device_removed_BtL: AppCompatButton
    var common = Common()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.dialog_device_removed, container, false)
        // Dims what lies behind the dialog and clears the window's default background, so only the
        // inflated layout's own drawing frames the content.
        dialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        common.firebaseLogsEvent(AnalyticsEventName.DeviceRemoveScreen.toString())
        btn_device_removed_BtL = root.findViewById(R.id.btn_device_removed_BtL)

        // Dismisses first, then finishes the activity the fragment is attached to. The cast
        // assumes the fragment's context is an Activity.
        btn_device_removed_BtL.setOnClickListener {
            dialog!!.dismiss()
            (context as Activity).finish()
        }

        return root
    }
}
