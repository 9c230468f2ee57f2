/*
 * Shows device sessions in a RecyclerView, one row per ManageDeviceSession, with the device name,
 * a reformatted creation date and a logout control. Rows read the passed list directly by
 * position. Tapping logout reports that row's session id and device text to the supplied callback.
 */
package com.brivitra.docubay.ui.manageProfile.ui.manageDevice.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.databinding.ManageDeviceItemBinding
import com.brivitra.docubay.model.manageDevice.ManageDeviceSession
import java.text.SimpleDateFormat
import com.brivitra.docubay.utils.extensions.gone
import com.brivitra.docubay.utils.extensions.visible

class ManageDeviceAdapter(
    val manageDeviceList: ArrayList<ManageDeviceSession>,
    val onClickListener: (manageId: String, deviceName: String) -> Unit
) : RecyclerView.Adapter<ManageDeviceAdapter.ViewHolder>() {

    /**
     * Overwritten on every bind, so these hold the most recently bound row's values, not the
     * tapped row's.
     */
    var manage_id = ""
    var manageDeviceName = ""
    inner class ViewHolder(private val binding: ManageDeviceItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SimpleDateFormat")
        fun bind(position: Int) {
            binding.apply {

                val sessionItem = manageDeviceList[position]
                txtRvManageDeviceName.setText(sessionItem.device_name)
                // The first entry is the current device, which cannot be logged out from here
                if (position == 0) {
                    txtRvManageDeviceLogout.gone()
                } else {
                    txtRvManageDeviceLogout.visible()
                }
                // Throws if created_at is null. Only the text before the first T is parsed as
                // year-month-day, then shown as day, short month name and year, dropping any time
                // part.
                val isoDate = sessionItem.created_at!!
                val cleanDate = isoDate.split("T").toTypedArray()
                //converting cleandate to desired format
                val dateParser = SimpleDateFormat("yyyy-MM-dd").parse(cleanDate[0])
                val formattedDate: String = SimpleDateFormat("dd MMM yyyy").format(dateParser)
                manageDeviceName = manageDeviceList[position].device.toString()
                // Throws if the session id is null.
                manage_id=manageDeviceList[position].id!!
                binding.txtRvManageDeviceDate.setText(("$formattedDate").toString())
                txtRvManageDeviceLogout.setOnClickListener {
                    // Uses the captured item rather than the position, so the callback gets this
                    // row's session. A null id sends nothing.
                    sessionItem.id?.let { it1 -> onClickListener.invoke(it1, sessionItem.device.toString()) }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ManageDeviceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
    override fun getItemCount(): Int {
        return manageDeviceList.size
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }
}
