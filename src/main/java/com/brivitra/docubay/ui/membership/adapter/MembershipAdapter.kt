/*
 * Shows subscription plans as cards in a RecyclerView that seems endless: the item count is a
 * thousand times the plan count, and every position is folded back onto a plan with a modulo.
 * getItemViewType uses each plan's in_month_validity as the view type. onCreateViewHolder maps 3
 * and 12 to their own holders and any other value to the monthly holder. Each holder's bind fills
 * titles, benefits, month label and prices, decides which prices are visible, and wires the buy
 * button to log a purchase event before calling onClickListener. onBindViewHolder also enlarges
 * the card at the middle of the virtual range.
 */
package com.brivitra.docubay.ui.membership.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brivitra.docubay.R
import com.brivitra.docubay.databinding.LayoutMembershipOnetribeBinding
import com.brivitra.docubay.databinding.LayoutMembershipPremiumBinding
import com.brivitra.docubay.model.subscription.SubscriptionPlan
import com.brivitra.docubay.utils.enums.AppsFlyer_Events
import com.brivitra.docubay.utils.enums.Branch_Events
import com.brivitra.docubay.utils.constant.ConstantFunctions
import java.util.HashMap

/**
 * context is used only to log click events, planList is shared by all three holders, and
 * onClickListener receives the tapped plan together with the month label shown on its card.
 */
class MembershipAdapter(
    val context: Context,
    val planList: List<SubscriptionPlan>,
    val onClickListener: (SubscriptionPlan, String) -> Unit


) : RecyclerView.Adapter<MembershipAdapter.ViewHolder>() {

    // The plans are repeated many times so the list appears to scroll endlessly
    private val virtualSize = if (planList.isEmpty()) 0 else planList.size * 1000
    /**
     * The values are month counts compared directly with in_month_validity, so a plan with 12
     * selects VIEW_TYPE_YEARLY and a plan with 3 selects VIEW_TYPE_QUATERLY.
     */
    companion object {
        const val VIEW_TYPE_MONTHLY = 1
        const val VIEW_TYPE_QUATERLY = 3
        const val VIEW_TYPE_YEARLY = 12


    }

    /**
     * The yearly card uses its own layout, while the quarterly and monthly cards share the premium
     * layout and differ only in their bind logic; a view type of 1, 6 or any other value falls
     * through to the monthly holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_QUATERLY -> {
                val binding = LayoutMembershipPremiumBinding.inflate(inflater, parent, false)
                QUATERLYHolder(binding)
            }

            VIEW_TYPE_YEARLY -> {
                val binding = LayoutMembershipOnetribeBinding.inflate(inflater, parent, false)
                YEARLYHolder(binding)
            }

            else -> {
                val binding = LayoutMembershipPremiumBinding.inflate(inflater, parent, false)
                MONNTHLYHolder(binding)
            }
        }
    }

    /**
     * Returns 0 for an empty list, so neither onBindViewHolder nor getItemViewType runs, and their
     * modulo by planList.size never divides by zero.
     */
    override fun getItemCount() = virtualSize
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Maps the virtual position to a plan index; with 3 plans, position 7 gives 7 % 3 = 1, the
        // second plan.
        val realPosition = position % planList.size
        when (holder) {
            is YEARLYHolder -> holder.bind(realPosition)
            is QUATERLYHolder -> holder.bind(realPosition)
            is MONNTHLYHolder -> holder.bind(realPosition)
        }

        // Both scale values are written on every bind, so a recycled view that was enlarged goes
        // back to 1.0 when it is bound to any other position.
        val scaleFactor = calculateScaleFactor(position)
        holder.itemView.scaleX = scaleFactor
        holder.itemView.scaleY = scaleFactor
    }
    private fun calculateScaleFactor(position: Int): Float {
        // With 3 plans, itemCount is 3000 and the center is 1500, which is a multiple of the plan
        // count, so the enlarged card is always planList[0].
        val centerPosition = itemCount / 2
        return if (position == centerPosition) 1.2f else 1.0f
    }
    override fun getItemViewType(position: Int): Int {
        val realPosition = position % planList.size
        // in_month_validity must be non-null for every plan, or this throws; its value picks the
        // holder in onCreateViewHolder.
        return planList[realPosition].in_month_validity!!
    }

    inner class YEARLYHolder(private val binding: LayoutMembershipOnetribeBinding) :
        ViewHolder(binding.root) {
        /**
         * position is already the real plan index from onBindViewHolder, not the virtual position.
         */
        fun bind(position: Int) {
            val item = planList[position]

            // title must be non-null; head and title fill the two heading lines.
            binding.txtMem1trTitle1.text = item.title!!.head
            binding.txtMem1trTitle2.text = item.title!!.title
            // The buy button is found by id on itemView and cast, rather than read from the
            // binding.
            val buyBtn = itemView.findViewById<View>(R.id.btn_mem_1tr_buy) as AppCompatButton

            // The play banner image comes from the shared version data, not from the plan, so
            // every card shows the same image.
            Glide.with(binding.root.context).load(ConstantFunctions.getVersionData()?.silver_d_shadow)
                .into(binding.imgV1trPlayBanner)

            // The promotion image is loaded only when the plan's currency is INR, compared
            // case-insensitively.
            if (item.currency.equals("INR", false)) {
                Glide.with(binding.root.context).load(item.promotion_image)
                    .into(binding.imgVMem1trBanner)
            }


            // When benefits is present, indices 0 to 4 are read directly; missing entries leave
            // their text empty.
            if (item.benefits != null) {
                for (i in item.benefits!!.indices) {
                    binding.txtMem1trTc1.text = item.benefits!!.getOrNull(0)
                    binding.txtMem1trTc2.text = item.benefits!!.getOrNull(1)
                    binding.txtMem1trTc3.text = item.benefits!!.getOrNull(2)
                    binding.txtMem1trTc4.text = item.benefits!!.getOrNull(3)
                    binding.txtMem1trTc5.text = item.benefits!!.getOrNull(4)
                }
            }


            if (item.in_month_validity != null) {
                // For the yearly card this gives, for example, "12 Months access"; the same text
                // is later passed to onClickListener.
                binding.txtMem1trMonths.text = "${item.in_month_validity} Months access"
            }
            if (item.actual_price != null) {

                // Hidden for now; its final visibility is set by the price comparison below, after
                // both price texts are filled.
                binding.txtMem1trActualPrice.visibility = View.GONE
                binding.txtMem1trActualPrice.paintFlags = binding.txtMem1trActualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                if (item.currency.equals("INR", false)) {
                    // INR prices are truncated to whole units, so an actual_price of 499.0 shows
                    // as the symbol followed by "499 /-".
                    binding.txtMem1trActualPrice.text =
                        "${item.currency_symbol}" + item.actual_price!!.toInt() + " /-"
                } else {
                    // Other currencies append the price's own string form, keeping any fractional
                    // part.
                    binding.txtMem1trActualPrice.text =
                        "${item.currency_symbol}" + item.actual_price!! + " /-"
                }
            }
            if (item.discounted_price != null) {
                if (item.currency.equals("INR", false)) {
                    binding.txtMem1trDiscPrice.text =
                        "${item.currency_symbol}" + item.discounted_price!!.toInt() + " /-"
                } else {
                    binding.txtMem1trDiscPrice.text =
                        "${item.currency_symbol}" + item.discounted_price!! + " /-"
                }
            }
            // When the two prices differ, the struck-through actual price and the discounted price
            // are both shown. When they are equal, only the discounted price is shown.
            if (item.actual_price != item.discounted_price) {
                binding.txtMem1trActualPrice.visibility = View.VISIBLE
                binding.txtMem1trActualPrice.paintFlags =
                    binding.txtMem1trActualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.txtMem1trDiscPrice.visibility = View.VISIBLE
            } else {
                binding.txtMem1trActualPrice.visibility = View.GONE
                // Clearing the strike-through flag here matters because a recycled view may still
                // carry it from a plan whose prices differed.
                binding.txtMem1trActualPrice.paintFlags =
                    binding.txtMem1trActualPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                binding.txtMem1trDiscPrice.visibility = View.VISIBLE
            }


            buyBtn.setOnClickListener {
                val params = HashMap<String, Any>()
                // The plan id and currency are sent as string values under the event key
                // constants.
                params[AppsFlyer_Events.PLANID.toString()] = item.id.toString()
                params[AppsFlyer_Events.CURRENCY.toString()] = item.currency.toString()
                ConstantFunctions.branchLogsEvents(
                    context,
                    Branch_Events.purchase_yearly_Android.toString(),
                    params!!
                )

                // The label is read from the TextView when the button is tapped, so it is whatever
                // the latest bind wrote there.
                onClickListener(item, binding.txtMem1trMonths.text.toString())
            }
        }

    }

    /**
     * Binds plans whose in_month_validity is 3 into the shared premium layout and logs the
     * quarterly purchase event.
     */
    inner class QUATERLYHolder(private val binding: LayoutMembershipPremiumBinding) :
        ViewHolder(binding.root) {
        /**
         * Requires non-null title and benefits. Fewer than four entries leave the missing benefit
         * texts empty.
         */
        fun bind(position: Int) {
            val item = planList[position]

            binding.txtMemPremTitle1.text = item.title!!.head
            binding.txtMemPremTitle2.text = item.title!!.title
            for (i in item.benefits!!.indices) {
                binding.txtMemPremTc1.text = item.benefits!!.getOrNull(0)
                binding.txtMemPremTc2.text = item.benefits!!.getOrNull(1)
                binding.txtMemPremTc3.text = item.benefits!!.getOrNull(2)
                binding.txtMemPremTc4.text = item.benefits!!.getOrNull(3)
            }
            Glide.with(binding.root.context).load(ConstantFunctions.getVersionData()?.silver_d_shadow)
                .into(binding.imgVPremPlayBanner)

            if (item.in_month_validity != null) {
                binding.txtMemPremMonths.text = "${item.in_month_validity} Months access"
            }
            if (item.actual_price != null) {

                binding.txtMemPremActualPrice.visibility = View.GONE
                binding.txtMemPremActualPrice.paintFlags = binding.txtMemPremActualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                if (item.currency.equals("INR", false)) {
                    binding.txtMemPremActualPrice.text =
                        item.currency_symbol + item.actual_price!!.toInt() + " /-"
                } else {
                    binding.txtMemPremActualPrice.text =
                        item.currency_symbol + item.actual_price!! + " /-"
                }
            }
            if (item.discounted_price != null) {
                if (item.currency.equals("INR", false)) {
                    binding.txtMemPremDiscPrice.text =
                        item.currency_symbol + item.discounted_price!!.toInt() + " /-"
                } else {
                    binding.txtMemPremDiscPrice.text =
                        item.currency_symbol + item.discounted_price!! + " /-"
                }
            }
            if(item.actual_price != item.discounted_price) {
                binding.txtMemPremActualPrice.visibility = View.VISIBLE
                binding.txtMemPremActualPrice.paintFlags = binding.txtMemPremActualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.txtMemPremDiscPrice.visibility = View.VISIBLE
                // The discounted price sits 4dp below the struck-through price when both are
                // shown; otherwise it gets 8dp. The margin is set on every bind so that recycled
                // views do not keep the wrong value.
                val params = binding.txtMemPremDiscPrice.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = binding.root.context.resources.getDimension(R.dimen.dp4).toInt()
                binding.txtMemPremDiscPrice.layoutParams = params
            } else {
                binding.txtMemPremActualPrice.visibility = View.GONE
                binding.txtMemPremActualPrice.paintFlags = binding.txtMemPremActualPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                binding.txtMemPremDiscPrice.visibility = View.VISIBLE
                val params = binding.txtMemPremDiscPrice.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = binding.root.context.resources.getDimension(R.dimen.dp8).toInt()
                binding.txtMemPremDiscPrice.layoutParams = params
            }

            binding.btnMemPremBuy.setOnClickListener {
                val params = HashMap<String, Any>()
                params[AppsFlyer_Events.PLANID.toString()] = item.id.toString()
                params[AppsFlyer_Events.CURRENCY.toString()] = item.currency.toString()
                // Logs the quarterly purchase event; only the event name differs from the other
                // holders' handlers.
                ConstantFunctions.branchLogsEvents(
                    context,
                    Branch_Events.purchase_quarterly_Android.toString(),
                    params!!
                )

                onClickListener(item, binding.txtMemPremMonths.text.toString())
            }
        }
    }


    /**
     * Binds every plan whose in_month_validity is neither 3 nor 12 into the premium layout, with
     * the same title, benefit and price rules as the quarterly holder.
     */
    inner class MONNTHLYHolder(private val binding: LayoutMembershipPremiumBinding) :
        ViewHolder(binding.root) {
        fun bind(position: Int) {
            val item = planList[position]
            // Unlike the other holders, this one falls back to an empty string when the version
            // data or its image field is missing.
            Glide.with(binding.root.context).load(ConstantFunctions.getVersionData()?.silver_d_shadow ?: "")
                .into(binding.imgVPremPlayBanner)

            binding.txtMemPremTitle1.text = item.title!!.head
            binding.txtMemPremTitle2.text = item.title!!.title
            // benefits must be non-null here, and only its first four entries are shown.
            for (i in item.benefits!!.indices) {
                binding.txtMemPremTc1.text = item.benefits!!.getOrNull(0)
                binding.txtMemPremTc2.text = item.benefits!!.getOrNull(1)
                binding.txtMemPremTc3.text = item.benefits!!.getOrNull(2)
                binding.txtMemPremTc4.text = item.benefits!!.getOrNull(3)
            }




            if (item.in_month_validity != null) {
                // The month label uses the singular form, for example "1 Month access", and is
                // passed to onClickListener on tap.
                binding.txtMemPremMonths.text = "${item.in_month_validity} Month access"
            }
            if (item.discounted_price != null) {
                if (item.currency.equals("INR", false)) {
                    binding.txtMemPremDiscPrice.text =
                        item.currency_symbol + item.discounted_price!!.toInt() + " /-"
                } else {
                    binding.txtMemPremDiscPrice.text =
                        item.currency_symbol + item.discounted_price!! + " /-"
                }
            }

            if (item.actual_price != null) {
                // This block only fills the text; the strike-through flag is added later, and only
                // when the two prices differ.
                binding.txtMemPremActualPrice.visibility = View.GONE

                if (item.currency.equals("INR", false)) {
                    binding.txtMemPremActualPrice.text =
                        item.currency_symbol + item.actual_price!!.toInt() + " /-"
                } else {
                    binding.txtMemPremActualPrice.text =
                        item.currency_symbol + item.actual_price!! + " /-"
                }
            }
            // Same layout rule as the quarterly card: with both prices shown the discounted one
            // gets a 4dp top margin, and with only the discounted price it gets 8dp.
            if (item.actual_price != item.discounted_price) {
                binding.txtMemPremActualPrice.visibility = View.VISIBLE
                binding.txtMemPremActualPrice.paintFlags = binding.txtMemPremActualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.txtMemPremDiscPrice.visibility = View.VISIBLE

                val params = binding.txtMemPremDiscPrice.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = binding.root.context.resources.getDimension(R.dimen.dp4).toInt()
                binding.txtMemPremDiscPrice.layoutParams = params
            } else {
                binding.txtMemPremActualPrice.visibility = View.GONE
                binding.txtMemPremActualPrice.paintFlags = binding.txtMemPremActualPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                binding.txtMemPremDiscPrice.visibility = View.VISIBLE
                val params = binding.txtMemPremDiscPrice.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = binding.root.context.resources.getDimension(R.dimen.dp8).toInt()
                binding.txtMemPremDiscPrice.layoutParams = params
            }



            // Logs the monthly purchase event, then hands the plan and the label shown in
            // txtMemPremMonths to the adapter's callback.
            binding.btnMemPremBuy.setOnClickListener {
                val params = HashMap<String, Any>()
                params[AppsFlyer_Events.PLANID.toString()] = item.id.toString()
                params[AppsFlyer_Events.CURRENCY.toString()] = item.currency.toString()
                ConstantFunctions.branchLogsEvents(
                    context,
                    Branch_Events.purchase_monthly_Android.toString(),
                    params!!
                )
                onClickListener(item, binding.txtMemPremMonths.text.toString())
            }
        }
    }

    /**
     * The base class is sealed, so the holders that extend it are all known at compile time;
     * onBindViewHolder checks them by type, and a holder of any other class would get only the
     * scaling.
     */
    sealed class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
