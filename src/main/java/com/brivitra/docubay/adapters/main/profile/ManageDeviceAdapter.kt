/*
 * Shows a list of device sessions, one row per ManageDeviceSession, with its device name, its
 * creation date reformatted and a logout text. Tapping logout opens a confirmation dialog.
 * Confirming passes that row's id to the CommonCallListener through onlyCallMethod, closes the
 * dialog and finishes the hosting Activity. Each bind also overwrites two adapter fields with the
 * bound row's device and id.
 */
package com.brivitra.docubay.adapters.main.profile

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.R
import com.brivitra.docubay.model.main.profile.ManageDeviceSession
import com.brivitra.docubay.utils.classes.Common
import com.brivitra.docubay.utils.interfaces.CommonCallListener

class ManageDeviceAdapter(
    var context: Context,
    val modelList: MutableList<ManageDeviceSession>,
    var callCommonCallListener: CommonCallListener
) : RecyclerView.Adapter<ManageDeviceAdapter.AdapterVH>() {

    var common = Common()

    /**
     * manageDeviceName and manage_id are overwritten on every bind, so they hold the values of
     * whichever row was bound last, not the row the user taps.
     */
    var manageDeviceName = ""
    var manage_id = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManageDeviceAdapter.AdapterVH {
        return AdapterVH(
            LayoutInflater.from(parent.context).inflate(R.layout.rv_manage_devices, parent, false)
        )
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: ManageDeviceAdapter.AdapterVH, position: Int) {
        val data = modelList[position]

        holder.txt_rv_manage_device_name.text = data.deviceName

        // createdAt must be non-null. Only the part before the first "T" is parsed, so
        // "2021-03-05T10:20:00Z" yields "2021-03-05", shown as "05 Mar 2021" in an English locale.
        val apiDate = data.createdAt!!
        var newAPiDate = arrayOf<String>()
        newAPiDate =
            apiDate.split("T").toTypedArray()
        val inputPattern_day = "yyyy-MM-dd"
        val outputPattern_day = "dd MMM yyyy"
        val inputFormat: java.text.SimpleDateFormat = java.text.SimpleDateFormat(inputPattern_day)

        // parse throws ParseException if the date part does not match yyyy-MM-dd.
        val str: java.util.Date = inputFormat.parse(newAPiDate[0])!!
        val outputFormat: java.text.SimpleDateFormat = java.text.SimpleDateFormat(outputPattern_day)

            manageDeviceName = modelList[position].device.toString()
            // ids must be non-null or this throws.
            manage_id = modelList[position].ids!!
            // Keep this row's id for its own logout button
            val rowManageId = manage_id

        holder.txt_rv_manage_device_date.text = outputFormat.format(str)

            // The lambda captures the local copy, so a recycled holder gets a fresh listener
            // carrying the new row's id on each bind.
            holder.txt_rv_manage_device_logout.setOnClickListener {
                dialog_removedevice(rowManageId)
            }

    }

    override fun getItemCount(): Int {
        return modelList.size
    }


    class AdapterVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txt_rv_manage_device_name: AppCompatTextView =
            itemView.findViewById(R.id.txt_rv_manage_device_name)
        var txt_rv_manage_device_date: AppCompatTextView =
            itemView.findViewById(R.id.txt_rv_manage_device_date)
        var txt_rv_manage_device_logout: AppCompatTextView =
            itemView.findViewById(R.id.txt_rv_manage_device_logout)

        var imgV_rv_manage_device: ImageView = itemView.findViewById(R.id.imgV_rv_manage_device)

    }

    /**
     * Builds a dialog that dims the screen behind it, has a transparent window background and does
     * not close on outside touches.
     */
    private fun dialog_removedevice(manage_id: String) {
        // Create custom dialog object
        val dialog = Dialog(context)
        // Include dialog_new_device_remove layout
        dialog.setContentView(R.layout.dialog_new_device_remove)
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);


        val btn_yes = dialog.findViewById(R.id.btn_device_removed_BtL) as AppCompatButton
        val btn_no = dialog.findViewById(R.id.btn_device_no_BtL) as AppCompatButton

        // Yes reports the id to the listener before dismissing, then finishes the screen. This
        // needs context to be an Activity, or the cast throws ClassCastException.
        btn_yes.setOnClickListener {
            callCommonCallListener.onlyCallMethod(manage_id)
            dialog.dismiss()
            (context as Activity).finish()

        }
        // No only closes the dialog and reports nothing.
        btn_no.setOnClickListener {

            dialog.dismiss()
        }


        dialog.cancel()
        dialog.show()
    }
}
