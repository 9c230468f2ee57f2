/*
 * Lists bays as tappable text rows. Tapping a row dismisses the owning dialog through the
 * listener, logs a bay event to AppsFlyer and Branch with the combined bay name, and replaces the
 * main container with a bay page that receives that name and the adapter's content_type.
 * setFragment gives a second way to switch pages: it shows an already-added fragment, or adds a
 * new one with the same arguments, and records which one is active. The fragment manager is taken
 * from the context at construction, so the context must be an AppCompatActivity.
 */
package com.brivitra.docubay.adapters.main

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.R
import com.brivitra.docubay.model.main.AllBays
import com.brivitra.docubay.utils.classes.Common
import com.brivitra.docubay.utils.enums.AppsFlyer_Events
import com.brivitra.docubay.utils.enums.Branch_Events
import com.brivitra.docubay.utils.interfaces.DismissDialogListener
import com.brivitra.docubay.ui.home.fragment.DocuBayContentTypeFragment as Fragment_BayPage
import com.brivitra.docubay.view.fragments.home.Fragment_BtmHome

class Main_AllBaysAdapter(
    var context: Context,
    val modelList: List<AllBays>,
    val content_type: String,
    val dismissDialogListener: DismissDialogListener
) : RecyclerView.Adapter<Main_AllBaysAdapter.AdapterVH>() {

    var common: Common = Common()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterVH {

        val inflater = LayoutInflater.from(parent.context)
        val photoView =
            inflater.inflate(R.layout.rv_all_bays, parent, false)
        return AdapterVH(photoView)
    }

    // ALL BAY PAGES
    var ldf_home: Fragment_BtmHome = Fragment_BtmHome()

    /**
     * active starts as the home fragment and is hidden by the next setFragment call whose target
     * is already added.
     */
    var active: Fragment = ldf_home
    val fm: FragmentManager

    init {
        // The cast runs at construction, so a context that is not an AppCompatActivity throws
        // ClassCastException at once rather than on the first tap.
        fm = (context as AppCompatActivity).supportFragmentManager
    }

    fun setFragment(fragment: Fragment, displayText: String, displayTextSuffix: String) {

        // An already-added fragment is only shown, with the active one hidden, so it keeps its
        // earlier arguments. A new fragment gets arguments and is added over the container without
        // hiding active.
        if (fragment.isAdded) {
            fm.beginTransaction().hide(active).show(fragment).commit()
        } else {

            // SEND DATA TO FRAGMENT FROM ADAPTER
            val b = Bundle()
            // The bay name is displayText joined directly to displayTextSuffix with no space; for
            // example, "Tech" and "Bay" give "TechBay".
            b.putString("TECH_BAY_TYPE", displayText.plus(displayTextSuffix))
            b.putString("DOC_CONTENT_TYPE", content_type)
            fragment.arguments = b

            fm.beginTransaction().add(
                R.id.frame_main_container,
                fragment
            )
                .commit()
        }
        active = fragment
    }

    @SuppressLint(
        "UseCompatLoadingForDrawables",
        "NewApi"
    )
    override fun onBindViewHolder(holder: AdapterVH, position: Int) {

        val itemViewModel = modelList[position]
        val text = itemViewModel.displayText
        val text2 = itemViewModel.displayTextSuffix

        // Styled text is set only when both parts are non-null; otherwise the row's text is left
        // as it was.
        if (itemViewModel.displayText != null) {
            if (itemViewModel.displayTextSuffix != null) {

                common.getSpannableString1(
                    "Bay",
                    itemViewModel.displayText + itemViewModel.displayTextSuffix,
                    holder.txt_rv_all_bays,
                    ContextCompat.getColor(
                        context,
                        R.color.red10
                    )
                )
            }
        }


        // 6. Set the listener to go to next fragment
        holder.txt_rv_all_bays.setOnClickListener {
            dismissDialogListener.onDialogDismiss()

            // APPSFLYER
            val evenValues: HashMap<String, Any> =
                HashMap()
            // One map holding the bay name is built and sent to both AppsFlyer and Branch, each
            // under its own bay event name.
            evenValues[AppsFlyer_Events.BayNameEvent.toString()] =
                itemViewModel.displayText + itemViewModel.displayTextSuffix
            common.appsflyerEvents(
                context, AppsFlyer_Events.BayEvent.toString(),
                evenValues
            )

            //BRANCH
            common.branchLogsEvents(
                context,
                Branch_Events.BayEvent.events.toString(),
                evenValues
            )
            val fragment_home: Fragment = Fragment_BayPage()
            val b = Bundle()
            b.putString(
                "TECH_BAY_TYPE",
                itemViewModel.displayText + itemViewModel.displayTextSuffix
            )
            b.putString("DOC_CONTENT_TYPE", content_type)
            fragment_home.arguments = b
            val manager: FragmentManager =
                (context as AppCompatActivity).supportFragmentManager
            val transaction: FragmentTransaction = manager.beginTransaction()
            // replace with no back-stack entry swaps out the current content, so Back does not
            // return to it through this transaction.
            transaction.replace(R.id.frame_main_container, fragment_home)
            transaction.commit()
        }

    }

    override fun getItemCount(): Int {
        return modelList.size
    }

    class AdapterVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var txt_rv_all_bays: AppCompatTextView = itemView.findViewById(R.id.txt_rv_all_bays)

    }
}
