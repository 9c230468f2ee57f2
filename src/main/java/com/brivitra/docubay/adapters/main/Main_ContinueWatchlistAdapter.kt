/*
 * Shows a list of Content items as continue-watching cards, each with a thumbnail, a minutes label
 * and a progress bar of seconds watched. Tapping a card opens the content details and logs
 * AppsFlyer and Branch events. Tapping the three-dot icon opens a shared bottom-sheet menu. When
 * that menu closes with dismiss code 1, the adapter forwards it to the DismissDialogListener it
 * was built with.
 */
package com.brivitra.docubay.adapters.main

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.R
import com.brivitra.docubay.utils.classes.Common
import com.brivitra.docubay.utils.enums.AppsFlyer_Events
import com.brivitra.docubay.utils.enums.Branch_Events
import com.brivitra.docubay.utils.interfaces.DismissDialogListener
import com.brivitra.docubay.view.activities.home.Content
import com.brivitra.docubay.view.dialogfragments.DialogFragment_CommonMenu

/**
 * The context is used for image loading, for the menu's fragment manager and for event logging, so
 * it must be an AppCompatActivity.
 */
class Main_ContinueWatchlistAdapter(
    var context: Context,
    val modelList: List<Content>,
    var dismissDialogListener: DismissDialogListener,

) : RecyclerView.Adapter<Main_ContinueWatchlistAdapter.AdapterVH   >() {

    var common = Common()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterVH {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.rv_continue_watching, parent, false)
        return AdapterVH(view)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: AdapterVH, position: Int) {
        // The position indexes modelList directly, and getItemCount returns that list's size.
        val model: Content = modelList[position]

        // Both thumbnail_image1 and medium are force-unwrapped, so an item without either throws
        // while binding.
        common.loadImageVertical(context, model.thumbnail_image1!!.medium!!, holder.imgV_rv_contWatchlist)

        // The label and progress bar are set only when user_duration is non-null, and duration
        // must then be non-null too.
        model.user_duration?.let {
            val duration = model.duration
            val userDuration = model.user_duration
            val slug = model.slug

            // Holds the seconds still unwatched: duration 3600 and user_duration 1200 give 2400,
            // which feeds the minutes label.
            val percentage = duration!! - userDuration!!

            val reqDuration = common!!.convertSecondsIntoMinutes(percentage)
            val totDuration = common.convertSecondsIntoMinutes(model.duration)

            holder.txt_rv_contWatchlist!!.text = "$reqDuration Mins"

            // The bar's max is the full duration and its progress the watched seconds, so both
            // values are in seconds.
            holder.seekbar_rv_contWatchlist!!.max = duration
            // With those numbers the bar has max 3600 and progress 1200, so it shows one third.
            holder.seekbar_rv_contWatchlist!!.progress = userDuration
        }


        // Click listeners are set again on every bind, so a recycled holder acts on the model it
        // now shows.
        holder.cardV_rv_contWatchlist.setOnClickListener { view ->
            onCardClick(model, view)
        }

        holder.img_3_dots_rv_contWatchlist.setOnClickListener { view ->
            onMoreMenuClick(model, view)
        }

    }

    override fun getItemCount(): Int {
        return modelList.size
    }

    class AdapterVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var cardV_rv_contWatchlist: CardView = itemView.findViewById(R.id.cardV_rv_contWatchlist)
        var txt_rv_contWatchlist: TextView = itemView.findViewById(R.id.txt_rv_contWatchlist)
        var imgV_rv_contWatchlist: ImageView = itemView.findViewById(R.id.imgV_rv_contWatchlist)
        var imgV_rv_contWatchlist_premium: ImageView = itemView.findViewById(R.id.imgV_rv_contWatchlist_premium)
        var img_3_dots_rv_contWatchlist: ImageView = itemView.findViewById(R.id.img_3_dots_rv_contWatchlist)
        var seekbar_rv_contWatchlist: ProgressBar = itemView.findViewById(R.id.seekbar_rv_contWatchlist)

    }

    private fun onMoreMenuClick(model: Content, view: View) {
        val modalBottomSheetFragment = DialogFragment_CommonMenu()
        val bundle = Bundle()

        // The menu gets this item's id, title and slug through its arguments, plus a fixed menu
        // type and a notification id of 0.
        bundle.putString("DOC_CONTENT_ID", model.ID.toString())
        bundle.putString("DOC_CONTENT_NAME", model.title)
        bundle.putString("DOC_CONTENT_SLUG", model.slug)
        bundle.putInt("NOTIFICATION_MENU_ID", 0)
        bundle.putString("COMMON_MENU_TYPE", "CONTINUE_WATCHING")

        modalBottomSheetFragment.arguments = bundle
        // Only dismiss code 1 reaches the listener; any other code closes the menu without
        // notifying it.
        modalBottomSheetFragment.setOnDismissListener { dialog, dismiss ->
            if(dismiss==1){
                dismissDialogListener.onDialogDismiss()
            }
        }
        // The cast throws a ClassCastException if the adapter was built with a context that is not
        // an AppCompatActivity.
        modalBottomSheetFragment.show((context as AppCompatActivity).supportFragmentManager, "customdialog")
        modalBottomSheetFragment.isCancelable = true // Enable touch outside and back button dismissal
    }

    private fun onCardClick(model: Content, view: View) {
        openContentDetails(model, view)
    }

    private fun openContentDetails(model: Content, view: View) {
        // The id, slug and title are passed as strings; toString turns a null slug or title into
        // the text "null".
        common.callContentDetailsFragment(context, model.ID.toString(), model.slug.toString(), model.title.toString())
        //AppsFlyer Events
        val appsFlyer = HashMap<String, Any>()
        // The same empty map goes to both the AppsFlyer and the Branch logging calls, so neither
        // event carries extra properties.
        common.appsflyerEvents(context, AppsFlyer_Events.ContinueWatching.toString(), appsFlyer)
        common.branchLogsEvents(context, Branch_Events.ContinueWatching.events.toString(), appsFlyer)
    }



}
