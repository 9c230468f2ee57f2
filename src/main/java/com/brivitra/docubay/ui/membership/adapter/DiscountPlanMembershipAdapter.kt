/*
 * Feeds a RecyclerView carousel of subscription plans that scrolls as if the list repeats: the
 * item count is a thousand times the plan count, and each virtual position is reduced modulo the
 * plan count to a real index. getItemViewType returns the plan's in_month_validity as the view
 * type. onCreateViewHolder turns 1, 3 or 12 into a holder class, and any other value gets the
 * monthly one. onBindViewHolder dispatches on the holder's type to fill titles, benefits, the
 * month label and prices, and draws only the virtual item at half the count 1.2 times larger. A
 * holder's buy button logs a Branch event with the plan id and currency, then passes the plan and
 * its shown month label to onClickListener.
 */
package com.brivitra.docubay.ui.membership.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brivitra.docubay.R
import com.brivitra.docubay.databinding.LayoutMembershipOnetribeBinding
import com.brivitra.docubay.databinding.LayoutMembershipPremiumBinding
import com.brivitra.docubay.model.subscription.SubscriptionPlan
import com.brivitra.docubay.utils.enums.AppsFlyer_Events
import com.brivitra.docubay.utils.enums.Branch_Events
import com.brivitra.docubay.utils.constant.ConstantFunctions

/**
 * All holders share the constructor values: context for Glide, dimensions and logging, planList
 * indexed by real position, and onClickListener called from the buy buttons.
 */
class DiscountPlanMembershipAdapter(
    val context: Context, val planList: List<SubscriptionPlan>,
    val onClickListener: (SubscriptionPlan, String) -> Unit
) : RecyclerView.Adapter<DiscountPlanMembershipAdapter.ViewHolder>() {

    /**
     * Each constant equals a plan's month count, so getItemViewType can return in_month_validity
     * unchanged and onCreateViewHolder matches it here.
     */
    companion object {
        const val VIEW_TYPE_MONTHLY = 1
        const val VIEW_TYPE_QUATERLY = 3
        const val VIEW_TYPE_YEARLY = 12
    }

    /**
     * Three plans give 3000 rows. With no plans the count is 0, so RecyclerView asks for no view
     * types or binds, and the modulo by planList.size in those methods never divides by zero.
     */
    private val virtualSize = if (planList.isEmpty()) 0 else planList.size * 1000

    /**
     * The sealed base lets onBindViewHolder's when tell the three holders apart by type and call
     * each one's own bind.
     */
    sealed class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Fills the premium layout for a one-month plan; position is already the real planList index,
     * not the virtual one.
     */
    private inner class MONNTHLYHolder(private val binding: LayoutMembershipPremiumBinding) :
        ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            val plan = planList[position]
            binding.txtMemPremTitle1.text = plan.title?.head
            binding.txtMemPremTitle2.text = plan.title?.title

            // getOrNull gives null past the list's end, so a two-item list leaves slots three and
            // four blank. Each pass writes the same four fields, so the outcome equals a single
            // pass, and a null or empty list writes nothing.
            plan.benefits?.indices?.forEach {
                binding.txtMemPremTc1.text = plan.benefits?.getOrNull(0)
                binding.txtMemPremTc2.text = plan.benefits?.getOrNull(1)
                binding.txtMemPremTc3.text = plan.benefits?.getOrNull(2)
                binding.txtMemPremTc4.text = plan.benefits?.getOrNull(3)
            }

            // For any plan RecyclerView binds, in_month_validity is non-null here, since
            // getItemViewType already applied !! to it; the label reads for example "1 Month
            // access".
            if (plan?.in_month_validity != null) {
                binding.txtMemPremMonths.text = "${plan.in_month_validity} Month access"
            }

            // The strike flag and visibility set here are decided again by the equality check
            // below, which gives the final state.
            if (plan?.actual_price != null) {
                binding.txtMemPremActualPrice.visibility = View.VISIBLE
                binding.txtMemPremActualPrice.paintFlags = binding.txtMemPremActualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                if (plan.currency.equals("INR", false)) {
                    binding.txtMemPremActualPrice.text = "${plan.currency_symbol}${plan.actual_price} /-"
                } else {
                    binding.txtMemPremActualPrice.text = "${plan.currency_symbol}${plan.actual_price} /-"
                }
            }

            // set offer amount
            if (plan?.discounted_price != null) {
                if (plan.currency.equals("INR", false)) {
                    binding.txtMemPremDiscPrice.text = "${plan.currency_symbol}${plan.discounted_price} /-"
                } else {
                    binding.txtMemPremDiscPrice.text = "${plan.currency_symbol}${plan.discounted_price} /-"
                }
            }

            // Equality is checked on the nullable values, so two nulls also count as equal.
            // Example: 999 and 499 show both prices with 999 struck through and a dp4 gap; 499 and
            // 499 hide the actual price and use dp8. Flags and margins are set in both branches
            // because a recycled view keeps those left by its previous plan.
            if (plan?.actual_price == plan?.discounted_price) {
                binding.txtMemPremActualPrice.visibility = View.GONE
                binding.txtMemPremActualPrice.paintFlags = binding.txtMemPremActualPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                binding.txtMemPremDiscPrice.visibility = View.VISIBLE
                // The cast throws if the layout gives this view params without margins; assigning
                // layoutParams back makes the view apply the new top margin.
                val params = binding.txtMemPremDiscPrice.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = context.resources.getDimension(R.dimen.dp8).toInt()
                binding.txtMemPremDiscPrice.layoutParams = params
            } else {
                binding.txtMemPremActualPrice.visibility = View.VISIBLE
                binding.txtMemPremActualPrice.paintFlags = binding.txtMemPremActualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.txtMemPremDiscPrice.visibility = View.VISIBLE
                val params = binding.txtMemPremDiscPrice.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = context.resources.getDimension(R.dimen.dp4).toInt()
                binding.txtMemPremDiscPrice.layoutParams = params
            }

            // The listener is replaced on each bind, so it captures the plan currently shown. The
            // map values are strings, so a null id or currency is sent as "null".
            binding.btnMemPremBuy.setOnClickListener {

                val map = HashMap<String, Any>()
                map.put(AppsFlyer_Events.PLANID.toString(), "${plan?.id}")
                map.put(AppsFlyer_Events.CURRENCY.toString(), "${plan?.currency}")
                ConstantFunctions.branchLogsEvents(context, Branch_Events.purchase_monthly_Android.toString(), map)
                // The second argument is whatever text the month label shows at the moment of the
                // click.
                plan?.let { p -> onClickListener.invoke(p, binding.txtMemPremMonths.text.toString()) }
            }
        }
    }

    /**
     * Follows the monthly holder's flow on the same layout; only the label wording "Months access"
     * and the logged Branch event differ.
     */
    private inner class QUATERLYHolder(private val binding: LayoutMembershipPremiumBinding) :
        ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            val plan = planList[position]
            binding.txtMemPremTitle1.text = plan?.title?.head
            binding.txtMemPremTitle2.text = plan?.title?.title

            plan?.benefits?.forEach {
                binding.txtMemPremTc1.text = plan.benefits?.getOrNull(0)
                binding.txtMemPremTc2.text = plan.benefits?.getOrNull(1)
                binding.txtMemPremTc3.text = plan.benefits?.getOrNull(2)
                binding.txtMemPremTc4.text = plan.benefits?.getOrNull(3)
            }

            if (plan?.in_month_validity != null) {
                binding.txtMemPremMonths.text = "${plan.in_month_validity} Months access"
            }

            if (plan?.actual_price != null) {
                binding.txtMemPremActualPrice.visibility = View.VISIBLE
                binding.txtMemPremActualPrice.paintFlags = binding.txtMemPremActualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                if (plan.currency.equals("INR", false)) {
                    binding.txtMemPremActualPrice.text = "${plan.currency_symbol}${plan.actual_price} /-"
                } else {
                    binding.txtMemPremActualPrice.text = "${plan.currency_symbol}${plan.actual_price} /-"
                }
            }

            // set offer amount
            if (plan?.discounted_price != null) {
                if (plan.currency.equals("INR", false)) {
                    binding.txtMemPremDiscPrice.text = "${plan.currency_symbol}${plan.discounted_price} /-"
                } else {
                    binding.txtMemPremDiscPrice.text = "${plan.currency_symbol}${plan.discounted_price} /-"
                }
            }

            if (plan?.actual_price == plan?.discounted_price) {
                binding.txtMemPremActualPrice.visibility = View.GONE
                binding.txtMemPremActualPrice.paintFlags = binding.txtMemPremActualPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                binding.txtMemPremDiscPrice.visibility = View.VISIBLE
                val params = binding.txtMemPremDiscPrice.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = context.resources.getDimension(R.dimen.dp8).toInt()
                binding.txtMemPremDiscPrice.layoutParams = params
            } else {
                binding.txtMemPremActualPrice.visibility = View.VISIBLE
                binding.txtMemPremActualPrice.paintFlags = binding.txtMemPremActualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.txtMemPremDiscPrice.visibility = View.VISIBLE
                val params = binding.txtMemPremDiscPrice.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = context.resources.getDimension(R.dimen.dp4).toInt()
                binding.txtMemPremDiscPrice.layoutParams = params
            }

            binding.btnMemPremBuy.setOnClickListener {

                val map = HashMap<String, Any>()
                map.put(AppsFlyer_Events.PLANID.toString(), "${plan?.id}")
                map.put(AppsFlyer_Events.CURRENCY.toString(), "${plan?.currency}")
                ConstantFunctions.branchLogsEvents(context, Branch_Events.purchase_quarterly_Android.toString(), map)
                plan?.let { p -> onClickListener.invoke(p, binding.txtMemPremMonths.text.toString()) }
            }
        }
    }

    /**
     * Yearly plans use their own layout, which adds a banner image and a fifth benefit slot and
     * sets no price margins.
     */
    private inner class YEARLYHolder(private val binding: LayoutMembershipOnetribeBinding) :
        ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            val plan = planList[position]
            binding.txtMem1trTitle1.text = plan?.title?.head
            binding.txtMem1trTitle2.text = plan?.title?.title

            // Only INR plans request the banner; Glide loads promotion_image into
            // imgVMem1trBanner.
            if (plan?.currency.equals("INR", false)) {
                Glide.with(context).load(plan?.promotion_image).into(binding.imgVMem1trBanner)
            }

            // Five slots here; getOrNull blanks any slot past the end of the benefit list.
            if (!plan?.benefits.isNullOrEmpty()) {
                plan?.benefits.orEmpty().indices.forEach {
                    binding.txtMem1trTc1.text = plan?.benefits?.getOrNull(0)
                    binding.txtMem1trTc2.text = plan?.benefits?.getOrNull(1)
                    binding.txtMem1trTc3.text = plan?.benefits?.getOrNull(2)
                    binding.txtMem1trTc4.text = plan?.benefits?.getOrNull(3)
                    binding.txtMem1trTc5.text = plan?.benefits?.getOrNull(4)
                }
            }

            if (plan?.in_month_validity != null) {
                binding.txtMem1trMonths.text = "${plan.in_month_validity} Months access"
            }

            if (plan?.actual_price != null) {
                // Visibility is set here, but the strike flag is set only in the comparison below.
                binding.txtMem1trActualPrice.visibility = View.VISIBLE
                if (plan.currency.equals("INR", false)) {
                    binding.txtMem1trActualPrice.text = "${plan.currency_symbol}${plan.actual_price} /-"
                } else {
                    binding.txtMem1trActualPrice.text = "${plan.currency_symbol}${plan.actual_price} /-"
                }
            }

            // set offer amount
            if (plan?.discounted_price != null) {
                if (plan.currency.equals("INR", false)) {
                    binding.txtMem1trDiscPrice.text = "${plan.currency_symbol}${plan.discounted_price} /-"
                } else {
                    binding.txtMem1trDiscPrice.text = "${plan.currency_symbol}${plan.discounted_price} /-"
                }
            }

            // As in the other holders, a discounted yearly plan shows the offer price beside the
            // struck-through original.
            if (plan?.actual_price == plan?.discounted_price) {
                binding.txtMem1trActualPrice.visibility = View.GONE
                binding.txtMem1trActualPrice.paintFlags = binding.txtMem1trActualPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                binding.txtMem1trDiscPrice.visibility = View.VISIBLE
            } else {
                binding.txtMem1trActualPrice.visibility = View.VISIBLE
                binding.txtMem1trActualPrice.paintFlags = binding.txtMem1trActualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.txtMem1trDiscPrice.visibility = View.VISIBLE
            }

            binding.btnMem1trBuy.setOnClickListener {
                val map = HashMap<String, Any>()
                map.put(AppsFlyer_Events.PLANID.toString(), "${plan?.id}")
                map.put(AppsFlyer_Events.CURRENCY.toString(), "${plan?.currency}")
                // Logged as the yearly purchase event, with the same plan id and currency map the
                // other holders send.
                ConstantFunctions.branchLogsEvents(context, Branch_Events.purchase_yearly_Android.toString(), map)
                plan?.let { p ->
                    onClickListener.invoke(
                        p,
                        binding.txtMem1trMonths.text.toString()
                    )
                }
            }
        }
    }

    /**
     * Set the view type based on our Monthly. quaterly, Yearly categories.
     */
    override fun getItemViewType(position: Int): Int {
        // Example: with 3 plans, virtual position 1501 maps to index 1501 % 3 = 1. The !! throws
        // NullPointerException for a plan without in_month_validity, so the list fails before that
        // plan is bound.
        val actualPosition = position % planList.size
        return planList[actualPosition].in_month_validity!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Validity values other than 1, 3 or 12 fall to the monthly holder, so a 6-month plan, for
        // example, gets the monthly label wording and logs the monthly purchase event.
        return when (viewType) {
            VIEW_TYPE_MONTHLY -> MONNTHLYHolder(LayoutMembershipPremiumBinding.inflate(inflater, parent, false))
            VIEW_TYPE_QUATERLY -> QUATERLYHolder(LayoutMembershipPremiumBinding.inflate(inflater, parent, false))
            VIEW_TYPE_YEARLY -> YEARLYHolder(LayoutMembershipOnetribeBinding.inflate(inflater, parent, false))
            else -> MONNTHLYHolder(LayoutMembershipPremiumBinding.inflate(inflater, parent, false))
        }
    }

    override fun getItemCount(): Int {
        return virtualSize
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The holder gets the real index, while the virtual position is kept for scaling, because
        // only one virtual copy of a plan sits at the centre.
        val actualPosition = position % planList.size
        when (holder) {
            is MONNTHLYHolder -> holder.bind(actualPosition)
            is QUATERLYHolder -> holder.bind(actualPosition)
            is YEARLYHolder -> holder.bind(actualPosition)
        }

        // Apply scaling
        val scaleFactor = calculateScaleFactor(position)

        // Scale is written on every bind, so a recycled view that was the centre goes back to 1.0.
        holder.itemView.scaleX = scaleFactor
        holder.itemView.scaleY = scaleFactor
    }

    /**
     * Compares a virtual position with half the virtual count. For example, 3 plans give itemCount
     * 3000 and a centre of 1500, and only an equal position gets the 1.2 scale.
     */
    private fun calculateScaleFactor(position: Int): Float {
        // itemCount is the virtual count and the division is integer: 5 plans give 5000 and a
        // centre of 2500, which maps to index 2500 % 5 = 0, the first plan.
        val centralPosition = itemCount / 2
        return if (position == centralPosition) 1.2f else 1.0f
    }
}
