/*
 * Renders Faqs as collapsible cards, where the question goes in nameTxt and the answer in dateTxt.
 * The model's expandable flag decides whether the answer area is shown and which arrow appears.
 * Tapping the header row or the question text flips that flag on the model and calls
 * notifyItemChanged for that one position, which redraws the row. One mLastClickTime is shared by
 * all rows, so any tap within 100 ms of the last accepted tap is dropped.
 */
package com.brivitra.docubay.ui.signup.adapter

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
import com.google.firebase.crashlytics.internal.common.CommonUtils

class FAQExapandableAdapter(var context : Context,
                            val modelList: List<Faqs>
) : RecyclerView.Adapter<FAQExapandableAdapter.AdapterVH>() {

    var common = CommonUtils()
    /**
     * Holds the elapsedRealtime of the last accepted tap and starts at 0, so the first tap passes.
     * For example, with taps at 5000 ms and 5060 ms, the second is ignored because 60 < 100.
     */
    private var mLastClickTime: Long = 0

    /**
     * The views are looked up once per holder; the !! asserts mean rv_faq_expandable_layout must
     * contain every one of these ids.
     */
    class AdapterVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var nameTxt: TextView = itemView.findViewById(R.id.txt_name)!!
        var dateTxt: TextView = itemView.findViewById(R.id.txt_date)!!
        var linearLayout: LinearLayout = itemView.findViewById(R.id.linearLayout)!!
        var imgV_rv_down: ImageView = itemView.findViewById(R.id.imgV_rv_down)!!
        var expendableLayout: RelativeLayout = itemView.findViewById(R.id.expandable_layout)!!
        var cardView: LinearLayout = itemView.findViewById(R.id.cardview)!!

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterVH {
        return AdapterVH(
            LayoutInflater.from(parent.context).inflate(
                R.layout.rv_faq_expandable_layout,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: AdapterVH, position: Int) {
        // model and modelList[position] are the same object, so the toggles below read and write a
        // single flag.
        val model: Faqs = modelList[position]
        holder.nameTxt.text = modelList[position].question
        holder.dateTxt.text = modelList[position].answer
        holder.cardView.setBackgroundResource(R.drawable.bg_cardview_grey_border)

        val isExpandable = modelList[position].expandable
        // GONE rather than INVISIBLE, so a collapsed row takes up no space.
        holder.expendableLayout.visibility = if (isExpandable) View.VISIBLE else View.GONE

        if (isExpandable) {
            holder.imgV_rv_down.setImageDrawable(context.getDrawable(R.drawable.ic_light_gray_arrow_up))

        } else {
            holder.imgV_rv_down.setImageDrawable(context.getDrawable(R.drawable.ic_light_gray_arrow_down))

        }
        // Uses the position captured at bind time; after a toggle, the rebind installs a new
        // listener.
        holder.linearLayout.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 100) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            // State lives in the Faqs objects themselves; for example, false becomes true, and the
            // rebind shows the layout with the up arrow.
            modelList[position].expandable = !model.expandable
            notifyItemChanged(position)
        }

        // Performs the same toggle as the header, so a tap on the question text also expands or
        // collapses the row under the shared 100 ms guard.
        holder.nameTxt.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 100) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            modelList[position].expandable = !model.expandable
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int {
        return modelList.size
    }
}
