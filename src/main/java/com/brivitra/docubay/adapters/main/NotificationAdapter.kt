/*
 * Shows a list of Notifications as RecyclerView rows, each with an image, a read/unread dot, a
 * title, a description and a reformatted creation date. Tapping a row first reports the
 * notification's iDs to the season click listener. It then opens content details, membership,
 * sign-up or profile screens, depending on notificationType and the subscription flag. The
 * three-dot icon opens a common menu dialog; when it closes with which equal to 1, the adapter's
 * dismiss listener is told. The context must be an AppCompatActivity, or the cast that shows the
 * menu throws.
 */
package com.brivitra.docubay.adapters.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.R
import com.brivitra.docubay.model.main.notifications.Notifications
import com.brivitra.docubay.utils.classes.Common
import com.brivitra.docubay.utils.classes.PrefManager
import com.brivitra.docubay.utils.interfaces.DismissDialogListener
import com.brivitra.docubay.utils.interfaces.SeasonClickListener
import com.brivitra.docubay.view.activities.home.profile.Activity_ManageProfile
import com.brivitra.docubay.view.activities.home.profile.membership.Activity_ManageMembership
import com.brivitra.docubay.view.activities.signup.Activity_CreateAccount3
import com.brivitra.docubay.view.dialogfragments.DialogFragment_CommonMenu
import java.text.ParsePosition
import java.text.SimpleDateFormat

/**
 * Rows are read from modelList by position. The context is used for drawables, preferences, image
 * loading and starting activities.
 */
class NotificationAdapter(var context : Context,
                          val modelList : MutableList<Notifications>,
                          var dismissDialogListener : DismissDialogListener,
                          var seasonClickListener: SeasonClickListener
                          ) : RecyclerView.Adapter<NotificationAdapter.AdapterVH>()
{
    /**
     * One shared helper serves every row for image loading, string checks and navigation.
     */
    var common : Common = Common()

    /**
     * Looks up the views of one inflated rv_notications row once, so rebinding a recycled row
     * needs no further findViewById calls.
     */
    class AdapterVH(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        var linear_rv_notifications: LinearLayout = itemView.findViewById(R.id.linear_rv_notifications)
        var imgV_rv_notifications: ImageView = itemView.findViewById(R.id.imgV_rv_notifications)
        var imgV_rv_notifications_unread : AppCompatImageView = itemView.findViewById(R.id.imgV_rv_notifications_unread)
        var imgV_rv_notifications_three_dots: AppCompatImageView = itemView.findViewById(R.id.imgV_rv_notifications_three_dots)

        var txt_rv_notifications_title: AppCompatTextView = itemView.findViewById(R.id.txt_rv_notifications_title)
        var txt_rv_notifications_bay: AppCompatTextView = itemView.findViewById(R.id.txt_rv_notifications_bay)
        var txt_rv_notifications_date: AppCompatTextView = itemView.findViewById(R.id.txt_rv_notifications_date)
    }

    override fun getItemCount() = modelList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rv_notications, parent, false)
        return AdapterVH(view)
    }

    /**
     * Views are set only when their data passes a check. A recycled row can therefore keep the
     * previous item's image when image is null.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: AdapterVH, position: Int)
    {
        val content = modelList[position]
        // A new PrefManager is made on each bind and handed to the click handler. The subscription
        // flag is read when the row is tapped, not when it is bound.
        val prefManager = PrefManager(context)
        if (content.image!=null) common.loadImageRectangle(context, content.image!!, holder.imgV_rv_notifications)

        // Only a read_flag of exactly true shows the grey dot. Any other value shows the red one.
        if (content.read_flag == true)
            holder.imgV_rv_notifications_unread.setImageDrawable(context.getDrawable(R.drawable.ic_grey_dot))
        else
            holder.imgV_rv_notifications_unread.setImageDrawable(context.getDrawable(R.drawable.ic_red_dot))

        // A null title or description fails its check and leaves its text view as it was.
        if (common.getStringNullEmpty(content.title)) holder.txt_rv_notifications_title.text = content.title
        if (common.getStringNullEmpty(content.description)) holder.txt_rv_notifications_bay.text = content.description!!
        // Only the date part before "T" is parsed; a value like "2023-04-05T10:00:00Z" shows as
        // "05 Apr 2023". A null createdAt is skipped, and one in another form shows no date.
        if (common.getStringNullEmpty(content.createdAt))
        {
            // If there is no "T", the whole string is parsed.
            val arrCreatedAt = content.createdAt!!.split("T").toTypedArray()
            val inputFormat = SimpleDateFormat("yyyy-MM-dd")
            // Parsing with a ParsePosition returns null on failure instead of throwing. This is
            // what lets the empty-string fallback below work.
            val date = inputFormat.parse(arrCreatedAt[0], ParsePosition(0))
            // The month name uses the device's default locale.
            val outputFormat = SimpleDateFormat("dd MMM yyyy")
            val date_final = if (date != null) outputFormat.format(date) else ""
            holder.txt_rv_notifications_date.text = date_final
        }

        // Both listeners capture this bind's content and this adapter. A rebound row replaces them
        // with the new item's.
        holder.linear_rv_notifications.setOnClickListener { onNotificationClick(content, this, prefManager, it) }

        holder.imgV_rv_notifications_three_dots.setOnClickListener { showNotificationMenu(content, this, it) }

    }

    companion object
    {
        // content_slug and iDs must be non-null, or the !! throws before the dialog is shown. The
        // bundle keys must match the ones DialogFragment_CommonMenu reads.
        private fun showNotificationMenu(content: Notifications, ca : NotificationAdapter, view: View)
        {
            val bottomSheetDialog = DialogFragment_CommonMenu()
            val bundle = Bundle()
            bundle.putString("DOC_CONTENT_ID", content.content_id.toString())
            bundle.putString("DOC_CONTENT_SLUG", content.content_slug!!)
            bundle.putInt("NOTIFICATION_MENU_ID", content.iDs!!)
            bundle.putString("DOC_CONTENT_NAME", content.title)
            bundle.putString("COMMON_MENU_TYPE", "NOTIFICATION")
            bottomSheetDialog.arguments = bundle
            // The dismiss callback goes through the companion, so that it reaches this adapter's
            // dismiss listener.
            bottomSheetDialog.setOnDismissListener { dialog, which ->
                onMenuDialogClick(ca, dialog, which)
            }
            bottomSheetDialog.show((ca.context as AppCompatActivity).supportFragmentManager, "customdialog")
            // Setting this after show still takes effect, because the dialog is not yet created
            // when show returns. Back presses and outside taps then do not close the menu.
            bottomSheetDialog.isCancelable = false
        }

        private fun onMenuDialogClick (ca: NotificationAdapter, it: DialogInterface, which : Int)
        {
            // Any other which value closes the menu without notifying the listener.
            if (which == 1)
            {
                ca.dismissDialogListener.onDialogDismiss()
            }
        }

        // The season listener is called before the type is checked, so it fires even for types
        // that navigate nowhere. iDs must be non-null.
        private fun onNotificationClick(content : Notifications, ca : NotificationAdapter, prefManager : PrefManager, view : View)
        {
            val notificationType = content.notificationType
            ca.seasonClickListener.onSeasonClickListener(content.iDs!!)
            when (notificationType)
            {
                "Content Detail" -> {
                    // content_slug must be non-null here. An empty string is passed as the last
                    // argument.
                    ca.common.callContentDetailsFragment(ca.context, content.content_id.toString(), content.content_slug!!, "") }

                "Plan Detail" -> {
                    // Subscribers go to membership management. Everyone else goes to the sign-up
                    // screen, flagged to become a member.
                    if (prefManager.isUserSubscribe()) ca.common.callActivity(ca.context, Activity_ManageMembership())
                    else
                    {
                        val intent = Intent(ca.context, Activity_CreateAccount3::class.java)
                        intent.putExtra("BECOMER_A_MEMBER", true)
                        ca.context.startActivity(intent)
                    }
                }
                "Manage Membership" -> {
                    // Same routing as "Plan Detail".
                    if (prefManager.isUserSubscribe()) ca.common.callActivity(ca.context, Activity_ManageMembership())
                    else
                    {
                        val intent = Intent(ca.context, Activity_CreateAccount3::class.java)
                        intent.putExtra("BECOMER_A_MEMBER", true)
                        ca.context.startActivity(intent)
                    }
                }
                "Manage Profile" -> {
                    // Profile management opens regardless of subscription.
                    ca.common.callActivity(ca.context, Activity_ManageProfile())
                }
            }
        }
    }
}
