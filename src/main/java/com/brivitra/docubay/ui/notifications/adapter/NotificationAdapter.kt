/*
 * Binds a mutable list of notifications into RecyclerView rows, each showing an optional image, a
 * read or unread background, a title, a description and a reformatted date. A row tap reports ID,
 * type and slug through seasonClickListener, and the three-dots icon opens
 * CommonMenuDialogFragment with the notification's details as arguments, calling
 * dismissDialogListener when that dialog closes with result 1. saveData replaces the list
 * wholesale and deleteNotification drops one row; both refresh the adapter.
 */
package com.brivitra.docubay.ui.notifications.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.R
import com.brivitra.docubay.databinding.NotificationsItemLayoutBinding
import com.brivitra.docubay.model.notification.Notifications
import com.brivitra.docubay.ui.home.fragment.CommonMenuDialogFragment
import com.brivitra.docubay.utils.constant.ConstantFunctions
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date

/**
 * context must be an AppCompatActivity, because the row menu is shown on its
 * supportFragmentManager through a cast.
 */
class NotificationAdapter(
    var context: Context, var modelList: MutableList<Notifications>,
    var dismissDialogListener: () -> Unit, var seasonClickListener: (id: Int, type: String, slug: String) -> Unit
) : RecyclerView.Adapter<NotificationAdapter.AdapterVH>() {

    /**
     * position must be a valid index into modelList, otherwise removeAt throws before any notify
     * call runs.
     */
    fun deleteNotification(id: Int, position: Int, userId: Int, sessionId: String, region: String) {
        modelList.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, modelList.size)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterVH {
        val binding =
            NotificationsItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AdapterVH(binding)
    }

    override fun onBindViewHolder(holder: AdapterVH, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = modelList.size

    /**
     * Declared inner so bind can read the adapter's modelList, context and listeners.
     */
    inner class AdapterVH(private val binding: NotificationsItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val model = modelList[position]
            // No image is requested when image is null.
            if (model.image != null) {
                ConstantFunctions.loadImageVertical(context, model.image!!, binding.imgVRvNotifications)
            }
            // Only an explicit true counts as read; both false and null get the unread background.
            if (model.read_flag == true)
                binding.linearRvNotifications.setBackgroundResource(R.drawable.notification_read_bg)
            else binding.linearRvNotifications.setBackgroundResource(R.drawable.notification_unread_bg)
            // When title or description is null the text view is not set, so a recycled holder
            // keeps the text from its previous binding.
            if (ConstantFunctions.getStringNullEmpty(model.title))
                binding.txtRvNotificationsTitle.text = model.title
            if (ConstantFunctions.getStringNullEmpty(model.description))
                binding.txtRvNotificationsBay.text = model.description
            // created_at is expected to hold an ISO-style timestamp. Only the text before the "T"
            // is parsed as yyyy-MM-dd and then shown as day, short month name and year; an empty
            // value or one in another form shows no date.
            if (ConstantFunctions.getStringNullEmpty(model.created_at)) {
                // Keep only the date part of the timestamp before reformatting it
                val sp = model.created_at?.split("T")
                val df: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                // Parsing with a ParsePosition returns null instead of throwing when the text does
                // not match yyyy-MM-dd, so a bad value leaves res empty.
                val date: Date? = df.parse(sp?.get(0) ?: "", ParsePosition(0))
                val df3: SimpleDateFormat = SimpleDateFormat("dd MMM yyyy")
                val res = if (date != null) df3.format(date) else ""
                binding.txtRvNotificationsDate.text = res
            }
            // The listener reads the model captured at bind time, and a tap does nothing unless
            // ID, type and slug are all non-null.
            binding.linearRvNotifications.setOnClickListener {
                if (model.ID != null && model.notification_type != null && model.content_slug != null)
                    seasonClickListener(model.ID!!, model.notification_type!!, model.content_slug!!)
            }
            binding.imgVRvNotificationsThreeDots.setOnClickListener {
                val commonMenuDialogFragment = CommonMenuDialogFragment()
                val args = Bundle()
                // A null content_id is passed on as the text "null", because toString on a
                // nullable value does not fail.
                args.putString("DOC_CONTENT_ID", model.content_id.toString())
                args.putString("DOC_CONTENT_SLUG", model.content_slug)
                // When ID is null the NOTIFICATION_MENU_ID key is left out of the arguments
                // entirely.
                if (model.ID != null) {
                    args.putInt(
                        "NOTIFICATION_MENU_ID",
                        model.ID!!
                    )
                }
                args.putString("DOC_CONTENT_NAME", model.title)
                args.putString("COMMON_MENU_TYPE", "NOTIFICATION")
                commonMenuDialogFragment.arguments = args
                // Only result 1 is forwarded; any other dismissal result is ignored.
                commonMenuDialogFragment.setOnDismissListener { dialog, r ->
                    if (r == 1) dismissDialogListener()
                }
                commonMenuDialogFragment.show(
                    (context as AppCompatActivity).supportFragmentManager, "customdialog"
                )
                commonMenuDialogFragment.isCancelable = false
            }
        }
    }

    /**
     * The passed list becomes modelList itself, so later changes to it affect what the adapter
     * shows; notifyDataSetChanged redraws every row.
     */
    fun saveData(list: ArrayList<Notifications>) {
        this.modelList = list
        notifyDataSetChanged()
    }
}
