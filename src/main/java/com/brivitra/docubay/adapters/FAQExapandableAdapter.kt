/*
 * Shows a list of FAQ rows, each with its question and answer, where the answer panel opens and
 * closes on tap. The open state is the expandable flag on each Faqs item in modelList.
 * onBindViewHolder reads that flag to set the panel's visibility and pick an up or down arrow.
 * Tapping the row or the question flips the flag and asks for that row to be bound again. One
 * timestamp, mLastClickTime, is shared by every row and drops taps that come within 100 ms of the
 * last accepted one.
 */
package com.brivitra.docubay.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brivitra.docubay.R
import com.brivitra.docubay.model.faq.Faqs
import com.brivitra.docubay.utils.classes.Common

/**
 * A custom RecyclerView adapter for displaying a list of FAQ items with expandable content.
 * @property modelList The list of FAQ items.
 * @property context The context in which the adapter is running.
 */
class FAQExapandableAdapter(
    var context: Context,
    val modelList: List<Faqs>
) : RecyclerView.Adapter<FAQExapandableAdapter.AdapterVH>() {

    var common: Common = Common()
    /**
     * Holds the elapsedRealtime of the last accepted tap and starts at 0.
     */
    private var mLastClickTime: Long = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterVH {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // gives the row its layout params.
        return AdapterVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.rv_faq_expandable_layout, parent, false)
        )
    }

    /**
     * Holds the views of one FAQ item, looked up once.
     */
    class AdapterVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var nameTxt: TextView
        var dateTxt: TextView
        var linearLayout: LinearLayout
        var imgV_rv_down: ImageView
        var expendableLayout: RelativeLayout
        var cardView: LinearLayout

        init {
            nameTxt = itemView.findViewById(R.id.txt_name)
            dateTxt = itemView.findViewById(R.id.txt_date)
            linearLayout = itemView.findViewById(R.id.linearLayout)
            imgV_rv_down = itemView.findViewById(R.id.imgV_rv_down)
            expendableLayout = itemView.findViewById(R.id.expandable_layout)
            cardView = itemView.findViewById(R.id.cardview)
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: AdapterVH, position: Int) {
        holder.nameTxt.text = modelList[position].question
        holder.dateTxt.text = modelList[position].answer
        holder.cardView.setBackgroundResource(R.drawable.bg_cardview_grey_border)

        val isExpandable: Boolean = modelList[position].expandable
        // One flag drives both views: true shows the answer with the up arrow, false hides it
        // (GONE) with the down arrow.
        holder.expendableLayout.visibility = if (isExpandable) View.VISIBLE else View.GONE

        if (isExpandable) {
            holder.imgV_rv_down.setImageDrawable(context.getDrawable(R.drawable.ic_light_gray_arrow_up))
        } else {
            holder.imgV_rv_down.setImageDrawable(context.getDrawable(R.drawable.ic_light_gray_arrow_down))
        }

        // The item as bound; its state is what a click toggles
        val model = modelList[position]

        holder.linearLayout.setOnClickListener {
            // This is the debounce. With mLastClickTime at 5000, a tap at 5050 is 50 ms later,
            // under 100, and is ignored; a tap at 5120 is accepted and stored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 100) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            // Writes the flipped flag back onto the list item, then notifyItemChanged rebinds this
            // row so the panel and arrow follow the new value.
            modelList[position].expandable = !model.expandable
            notifyItemChanged(position)
        }

        // The question text gets the same toggle and shares the same timestamp, so taps reaching
        // both listeners within 100 ms toggle only once.
        holder.nameTxt.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 100) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            modelList[position].expandable = !model.expandable
            notifyItemChanged(position)
        }
    }

    /**
     * The list itself is read-only here; only each item's expandable flag changes, so the count
     * stays the same.
     */
    override fun getItemCount() = modelList.size

}
