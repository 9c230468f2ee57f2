/*
 * Shows subscription plans in a RecyclerView and opens payment for the plan the user picks. Each
 * plan's inMonthValidity doubles as its view type: 12 gets a yearly card, 3 a quarterly card and
 * every other value a monthly card, with quarterly and monthly sharing one premium layout. On
 * bind, each holder fills the title, benefits, months text and prices from the plan, and shows a
 * struck-through actual price only when it differs from the discounted price. On a buy tap the
 * holder logs an AppsFlyer and a Branch event through the shared Common instance, then opens
 * MakePaymentActivity with the plan's prices, currency, ids and months text as string extras.
 */
package com.brivitra.docubay.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brivitra.docubay.R
import com.brivitra.docubay.model.signup.SubscriptionPlan
import com.brivitra.docubay.repositories.signup.SignUpRepo
import com.brivitra.docubay.repositories.subscription.SubscriptionRepo
import com.brivitra.docubay.retrofit.ApiInterface
import com.brivitra.docubay.utils.classes.Common
import com.brivitra.docubay.utils.classes.PrefManager
import com.brivitra.docubay.utils.enums.AppsFlyer_Events
import com.brivitra.docubay.utils.enums.Branch_Events
import com.brivitra.docubay.ui.makePayment.actvity.MakePaymentActivity as Activity_MakePayment
import com.brivitra.docubay.viewmodel.signup.SignUpViewmodel
import com.brivitra.docubay.viewmodel.subscription.SubscriptionViewModel
import java.util.HashMap

/**
 * Adapter over a plan list given at construction; itemsList is nullable in its type, but
 * getItemCount, getItemViewType and onBindViewHolder all unwrap it with !!, so a null list throws
 * as soon as the RecyclerView queries the adapter.
 */
class CRT3_MembershipAdapter(
    var context: Activity,
    private var itemsList: List<SubscriptionPlan>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var isValidCoupon: Boolean = false
    lateinit var signUpViewmodel: SignUpViewmodel
    lateinit var subscriptionViewModel: SubscriptionViewModel
    var apiInterface: ApiInterface? = null
    /**
     * Shared by all holders; each holder's bind replaces it with a new PrefManager built from
     * context, so it is first set by a bind rather than at construction.
     */
    var prefManager: PrefManager? = null
    var subscriptionRepo: SubscriptionRepo? = null
    var signUpRepo: SignUpRepo? = null
    var actual_price: String = ""
    var discount_price: String = ""
    var plan_id: String = ""
    /**
     * Single helper used by every onBuyClick to send the purchase analytics events before the
     * payment screen opens.
     */
    var common: Common = Common()

    /**
     * View-type ids equal the plan's month count, because getItemViewType returns inMonthValidity
     * directly; onCreateViewHolder compares against these values.
     */
    companion object {
        const val VIEW_TYPE_MONTHLY = 1
        const val VIEW_TYPE_QUATERLY = 3
        const val VIEW_TYPE_YEARLY = 12
    }

    /**
     * Holder that only looks up one ImageView, imgV_crt3_offers, from its view; it has no bind
     * method.
     */
    inner class OffersViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var itemTextView: ImageView

        init {

            itemTextView = view.findViewById(R.id.imgV_crt3_offers)
        }

    }

    /**
     * Holder for plans whose view type is neither 3 nor 12, inflated from
     * layout_membership_premium; all views are looked up once in init and reused each time a
     * recycled row is bound again.
     */
    inner class MONNTHLYHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txt_mem_prem_title1: AppCompatTextView
        var txt_mem_prem_title2: AppCompatTextView
        var txt_mem_prem_months: AppCompatTextView
        var txt_mem_prem_disc_price: AppCompatTextView
        var txt_mem_prem_actual_price: AppCompatTextView
        var txt_mem_prem_tc1: AppCompatTextView
        var txt_mem_prem_tc2: AppCompatTextView
        var txt_mem_prem_tc3: AppCompatTextView
        var txt_mem_prem_tc4: AppCompatTextView
        var btn_mem_prem_buy: AppCompatButton
        var imgV_prem_play_banner: AppCompatImageView

        init {
            txt_mem_prem_title1 = itemView.findViewById(R.id.txt_mem_prem_title1)
            txt_mem_prem_title2 = itemView.findViewById(R.id.txt_mem_prem_title2)
            txt_mem_prem_months = itemView.findViewById(R.id.txt_mem_prem_months)
            txt_mem_prem_disc_price = itemView.findViewById(R.id.txt_mem_prem_disc_price)
            txt_mem_prem_actual_price = itemView.findViewById(R.id.txt_mem_prem_actual_price)

            txt_mem_prem_tc1 = itemView.findViewById(R.id.txt_mem_prem_tc1)
            txt_mem_prem_tc2 = itemView.findViewById(R.id.txt_mem_prem_tc2)
            txt_mem_prem_tc3 = itemView.findViewById(R.id.txt_mem_prem_tc3)
            txt_mem_prem_tc4 = itemView.findViewById(R.id.txt_mem_prem_tc4)


            btn_mem_prem_buy = itemView.findViewById(R.id.btn_mem_prem_buy)
            imgV_prem_play_banner = itemView.findViewById(R.id.imgV_prem_play_banner)
        }

        /**
         * Suppresses the lint check on ignored return values, such as the target that Glide's into
         * returns.
         */
        @SuppressLint("CheckResult")
        fun bind(position: Int) {
            // Bind data to the views

            val plan = itemsList?.get(position)

            // let is called without a safe call, so the block runs even when prefManager or the
            // icon is null; it builds a new PrefManager from context and loads its
            // silverDShadowIcon, passing an empty string to Glide when the icon is null.
            prefManager?.silverDShadowIcon.let {
                prefManager = PrefManager(context)
                Glide.with(context).load(prefManager?.silverDShadowIcon ?: "").into(imgV_prem_play_banner)
            }
            // Set dynamic title

            txt_mem_prem_title1.text = plan!!.title!!.head
            txt_mem_prem_title2.text = plan.title!!.title

            // Set the benefits list

            for (i in plan.benefits!!.indices) {
                // Each loop pass writes the same first four benefits to the four text views, so
                // the result matches a single pass; the list needs at least four entries or
                // indexing throws, and an empty list skips the loop and leaves the earlier text in
                // place.
                txt_mem_prem_tc1.text = plan.benefits!![0]
                txt_mem_prem_tc2.text = plan.benefits!![1]
                txt_mem_prem_tc3.text = plan.benefits!![2]
                txt_mem_prem_tc4.text = plan.benefits!![3]

            }


            // Without a validity the months text is not touched, so a recycled row keeps the
            // previous plan's text, which onBuyClick later sends as PLAN_NAME. A value of 1 gives
            // 1 Month access.
            if (plan.inMonthValidity != null) {
                // Bind months duration
                txt_mem_prem_months.text = "${plan.inMonthValidity} Month access"
            }

            // Bind pricing and currency

            if (plan.discountedPrice != null) {
                // INR prices go through toInt, so a value of 299.0 is shown as the symbol followed
                // by 299 /-; other currencies print the value as it stands, such as 4.99.
                if (plan.currency?.equals("INR") == true) {
                    txt_mem_prem_disc_price.text =
                        "${plan.currency_symbol}${plan.discountedPrice!!.toInt()} /-"
                } else {
                    txt_mem_prem_disc_price.text =
                        "${plan.currency_symbol}${plan.discountedPrice} /-"
                }
            }
            if (plan.actualPrice != null) {
                // Hidden first; the comparison below decides whether the actual price ends up
                // visible.
                txt_mem_prem_actual_price.visibility = View.GONE
                if (plan.currency?.equals("INR") == true) {
                    txt_mem_prem_actual_price.text =
                        "${plan.currency_symbol}${plan.actualPrice!!.toInt()} /-"
                } else {
                    txt_mem_prem_actual_price.text =
                        "${plan.currency_symbol}${plan.actualPrice} /-"
                }
            }

            // Equal prices, or both null, count as no discount. Example: actual 499.0 and
            // discounted 299.0 take the first branch and show the actual price struck through;
            // 499.0 and 499.0 take the else branch.
            if (plan.actualPrice != plan.discountedPrice) {

                txt_mem_prem_actual_price.visibility = View.VISIBLE
                txt_mem_prem_actual_price.paintFlags =
                    txt_mem_prem_actual_price.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
                txt_mem_prem_disc_price.visibility = View.VISIBLE
                // The cast requires the discounted price view's parent to give it margin layout
                // params; the top margin comes from a dimension resource in pixels, truncated by
                // toInt, and the params are assigned back so the view lays out again.
                val params = txt_mem_prem_disc_price.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = context.resources.getDimension(R.dimen.membership_disc_price_margin_discounted).toInt()
                txt_mem_prem_disc_price.layoutParams = params
            } else {
                txt_mem_prem_actual_price.visibility = View.GONE
                // The strike flag is cleared explicitly because paintFlags persist on a recycled
                // view that last showed a discounted plan.
                txt_mem_prem_actual_price.paintFlags =
                    txt_mem_prem_actual_price.paintFlags and android.graphics.Paint.STRIKE_THRU_TEXT_FLAG.inv()
                txt_mem_prem_disc_price.visibility = View.VISIBLE
                val params = txt_mem_prem_disc_price.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = context.resources.getDimension(R.dimen.membership_disc_price_margin_full_price).toInt()
                txt_mem_prem_disc_price.layoutParams = params


            }
            // Handle Buy Button Click
            btn_mem_prem_buy.setOnClickListener {


                // The click uses the plan captured when this row was last bound.
                onBuyClick(plan, this@CRT3_MembershipAdapter,this@MONNTHLYHolder, itemView)
            }
        }

        /**
         * Logs the monthly purchase event to AppsFlyer and Branch with the same map of plan id and
         * currency, then starts the payment activity; every extra is a string built by a template,
         * so a null currency or appId is sent as the text null.
         */
        private fun onBuyClick(
            plan: SubscriptionPlan,
            adapter: CRT3_MembershipAdapter,
            viewHolder: MONNTHLYHolder,
            itemView: View
        ) {

            val map = HashMap<String, Any>()
            map.put(AppsFlyer_Events.PLANID.toString(), "${plan.ids}")
            map.put(AppsFlyer_Events.CURRENCY.toString(), "${plan.currency}")
            common.appsflyerEvents(
                this@CRT3_MembershipAdapter.context,
                AppsFlyer_Events.purchase_monthly_Android.toString(),
                map
            )
            common.branchLogsEvents(
                this@CRT3_MembershipAdapter.context,
                Branch_Events.purchase_monthly_Android.toString(), map
            )
            val intent = Intent(adapter.context, Activity_MakePayment::class.java)
            // Actual_price follows the display rule: a whole number for INR, the raw value for
            // other currencies; actualPrice must be non-null or the click throws.
            if (plan.currency?.equals("INR") == true) {
                intent.putExtra(
                    "Actual_price",
                    ("${plan.actualPrice!!.toInt()}")
                )
            } else {
                intent.putExtra(
                    "Actual_price",
                    ("${plan.actualPrice!!}")
                )
            }

            // Discount_price is converted with toInt for every currency and must be non-null.
            intent.putExtra("Discount_price", ("${plan.discountedPrice!!.toInt()}"))
            intent.putExtra("CURRENCY", ("${plan.currency}"))
            intent.putExtra("CURRENCY_SYMBOL", ("${plan.currency_symbol}"))
            intent.putExtra("Plan_Id", ("${plan.ids}"))
            intent.putExtra("APPID", ("${plan.appId}"))
            // PLAN_NAME is the months text currently shown, such as 1 Month access, not a value
            // read from the plan.
            intent.putExtra("PLAN_NAME", viewHolder.txt_mem_prem_months.text.toString())
            adapter.context.startActivity(intent)


        }

    }

    /**
     * Holder for plans with inMonthValidity 3, using the same premium layout and view ids as the
     * monthly holder; its bind differs in loading the icon without an empty-string fallback and in
     * using the plural Months text.
     */
    inner class QUATERLYHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txt_mem_prem_title1: AppCompatTextView
        var txt_mem_prem_title2: AppCompatTextView
        var txt_mem_prem_months: AppCompatTextView
        var txt_mem_prem_disc_price: AppCompatTextView
        var txt_mem_prem_actual_price: AppCompatTextView
        var txt_mem_prem_tc1: AppCompatTextView
        var txt_mem_prem_tc2: AppCompatTextView
        var txt_mem_prem_tc3: AppCompatTextView
        var txt_mem_prem_tc4: AppCompatTextView
        var btn_mem_prem_buy: AppCompatButton
        var imgV_prem_play_banner: AppCompatImageView

        init {
            txt_mem_prem_title1 = itemView.findViewById(R.id.txt_mem_prem_title1)
            txt_mem_prem_title2 = itemView.findViewById(R.id.txt_mem_prem_title2)
            txt_mem_prem_months = itemView.findViewById(R.id.txt_mem_prem_months)
            txt_mem_prem_disc_price = itemView.findViewById(R.id.txt_mem_prem_disc_price)
            txt_mem_prem_actual_price = itemView.findViewById(R.id.txt_mem_prem_actual_price)

            txt_mem_prem_tc1 = itemView.findViewById(R.id.txt_mem_prem_tc1)
            txt_mem_prem_tc2 = itemView.findViewById(R.id.txt_mem_prem_tc2)
            txt_mem_prem_tc3 = itemView.findViewById(R.id.txt_mem_prem_tc3)
            txt_mem_prem_tc4 = itemView.findViewById(R.id.txt_mem_prem_tc4)


            btn_mem_prem_buy = itemView.findViewById(R.id.btn_mem_prem_buy)
            imgV_prem_play_banner = itemView.findViewById(R.id.imgV_prem_play_banner)
        }

        @SuppressLint("CheckResult")
        fun bind(position: Int) {
            // Bind data to the views

            val plan = itemsList?.get(position)


            // Set dynamic title

            txt_mem_prem_title1.text = plan!!.title!!.head
            txt_mem_prem_title2.text = plan.title!!.title

            // Set the benefits list

            for (i in plan.benefits!!.indices) {
                // Same fixed write of four entries as the monthly holder, so at least four
                // benefits are needed.
                txt_mem_prem_tc1.text = plan.benefits!![0]
                txt_mem_prem_tc2.text = plan.benefits!![1]
                txt_mem_prem_tc3.text = plan.benefits!![2]
                txt_mem_prem_tc4.text = plan.benefits!![3]

            }


            // A new PrefManager replaces the shared field on every bind; the let block runs even
            // when the icon is null and hands that value to Glide unchanged.
            prefManager = PrefManager(context)
            prefManager?.silverDShadowIcon.let {
                Glide.with(context).load(it).into(imgV_prem_play_banner)
            }

            if (plan.inMonthValidity != null) {
                // Bind months duration
                txt_mem_prem_months.text = "${plan.inMonthValidity} Months access"
            }

            // Bind pricing and currency

            if (plan.actualPrice != null) {
                // Hidden and struck through at first; the comparison below sets the final
                // visibility and strike state.
                txt_mem_prem_actual_price.visibility = View.GONE
                txt_mem_prem_actual_price.paintFlags =
                    txt_mem_prem_actual_price.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
                if (plan.currency?.equals("INR") == true) {
                    txt_mem_prem_actual_price.text =
                        "${plan.currency_symbol}${plan.actualPrice!!.toInt()} /-"
                } else {
                    txt_mem_prem_actual_price.text =
                        "${plan.currency_symbol}${plan.actualPrice} /-"
                }
            }
            if (plan.discountedPrice != null) {
                if (plan.currency?.equals("INR") == true) {
                    txt_mem_prem_disc_price.text =
                        "${plan.currency_symbol}${plan.discountedPrice!!.toInt()} /-"
                } else {
                    txt_mem_prem_disc_price.text =
                        "${plan.currency_symbol}${plan.discountedPrice} /-"
                }
            }

            // Same rule as the monthly card: differing prices show the struck-through actual price
            // and use the discounted margin, while equal or both-null prices hide it and use the
            // full-price margin.
            if (plan.actualPrice != plan.discountedPrice) {

                txt_mem_prem_actual_price.visibility = View.VISIBLE
                txt_mem_prem_actual_price.paintFlags =
                    txt_mem_prem_actual_price.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
                txt_mem_prem_disc_price.visibility = View.VISIBLE
                val params = txt_mem_prem_disc_price.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = context.resources.getDimension(R.dimen.membership_disc_price_margin_discounted).toInt()
                txt_mem_prem_disc_price.layoutParams = params
            } else {
                txt_mem_prem_actual_price.visibility = View.GONE
                txt_mem_prem_actual_price.paintFlags =
                    txt_mem_prem_actual_price.paintFlags and android.graphics.Paint.STRIKE_THRU_TEXT_FLAG.inv()
                txt_mem_prem_disc_price.visibility = View.VISIBLE
                val params = txt_mem_prem_disc_price.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = context.resources.getDimension(R.dimen.membership_disc_price_margin_full_price).toInt()
                txt_mem_prem_disc_price.layoutParams = params


            }
            // Handle Buy Button Click
            btn_mem_prem_buy.setOnClickListener {


                onBuyClick(plan, this@CRT3_MembershipAdapter,this@QUATERLYHolder, itemView)
            }
        }

        /**
         * Same flow as the monthly onBuyClick, but logs the quarterly purchase events before
         * opening the payment activity.
         */
        private fun onBuyClick(
            plan: SubscriptionPlan,
            adapter: CRT3_MembershipAdapter,
            viewHolder: QUATERLYHolder,
            itemView: View
        ) {

            val map = HashMap<String, Any>()
            map.put(AppsFlyer_Events.PLANID.toString(), "${plan.ids}")
            map.put(AppsFlyer_Events.CURRENCY.toString(), "${plan.currency}")
            common.appsflyerEvents(
                this@CRT3_MembershipAdapter.context,
                AppsFlyer_Events.purchase_quarterly_Android.toString(),
                map
            )
            common.branchLogsEvents(
                this@CRT3_MembershipAdapter.context,
                Branch_Events.purchase_quarterly_Android.toString(), map
            )
            val intent = Intent(adapter.context, Activity_MakePayment::class.java)
            if (plan.currency?.equals("INR") == true) {
                intent.putExtra(
                    "Actual_price",
                    ("${plan.actualPrice!!.toInt()}")
                )
            } else {
                intent.putExtra(
                    "Actual_price",
                    ("${plan.actualPrice!!}")
                )
            }

            // Sent as an integer for every currency, while Actual_price keeps its fraction outside
            // INR.
            intent.putExtra("Discount_price", ("${plan.discountedPrice!!.toInt()}"))
            intent.putExtra("CURRENCY", ("${plan.currency}"))
            intent.putExtra("CURRENCY_SYMBOL", ("${plan.currency_symbol}"))
            intent.putExtra("Plan_Id", ("${plan.ids}"))
            intent.putExtra("APPID", ("${plan.appId}"))
            // Read from the holder's months view, so it carries text such as 3 Months access.
            intent.putExtra("PLAN_NAME", viewHolder.txt_mem_prem_months.text.toString())
            adapter.context.startActivity(intent)


        }

    }

    /**
     * Holder for plans with inMonthValidity 12, inflated from layout_membership_onetribe; only the
     * two title views are cached in init, and the rest are looked up on every bind.
     */
    inner class YEARLYHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txt_mem_1tr_title1: AppCompatTextView
        var txt_mem_1tr_title2: AppCompatTextView


        init {
            txt_mem_1tr_title1 = itemView.findViewById(R.id.txt_mem_1tr_title1)
            txt_mem_1tr_title2 = itemView.findViewById(R.id.txt_mem_1tr_title2)


        }

        @SuppressLint("CheckResult")
        fun bind(position: Int) {
            // Bind data to the views

            prefManager = PrefManager(context)
            val plan = itemsList?.get(position)

            // Set dynamic title

            txt_mem_1tr_title1.text = plan!!.title!!.head
            txt_mem_1tr_title2.text = plan.title!!.title

            // These views are found by id on each bind, not stored in the holder; their ids belong
            // to the onetribe layout, so this holder relies on that layout.
            val txt_mem_1tr_months: AppCompatTextView = itemView.findViewById(R.id.txt_mem_1tr_months)
            val txt_mem_1tr_disc_price: AppCompatTextView = itemView.findViewById(R.id.txt_mem_1tr_disc_price)
            val txt_mem_1tr_actual_price: AppCompatTextView = itemView.findViewById(R.id.txt_mem_1tr_actual_price)

            val txt_mem_1tr_tc1: AppCompatTextView = itemView.findViewById(R.id.txt_mem_1tr_tc1)
            val txt_mem_1tr_tc2: AppCompatTextView = itemView.findViewById(R.id.txt_mem_1tr_tc2)
            val txt_mem_1tr_tc3: AppCompatTextView = itemView.findViewById(R.id.txt_mem_1tr_tc3)
            val txt_mem_1tr_tc4: AppCompatTextView = itemView.findViewById(R.id.txt_mem_1tr_tc4)
            val txt_mem_1tr_tc5: AppCompatTextView = itemView.findViewById(R.id.txt_mem_1tr_tc5)

            val imgV_mem_1tr_banner: ImageView = itemView.findViewById(R.id.imgV_mem_1tr_banner)

            val imgV_1tr_play_banner: AppCompatImageView = itemView.findViewById(R.id.imgV_1tr_play_banner)

            val btn_mem_1tr_buy: AppCompatButton = itemView.findViewById(R.id.btn_mem_1tr_buy)

            // Runs even with a null icon, because let is not guarded by a safe call.
            prefManager?.silverDShadowIcon.let {
                Glide.with(context).load(it).into(imgV_1tr_play_banner)
            }

            // The promotion banner is loaded only for INR plans; for other currencies the image
            // view is left as it was, which on a recycled row can still show a previous plan's
            // banner.
            if (plan.currency?.equals("INR") == true) {
                Glide.with(context).load(plan.promotionImage).into(imgV_mem_1tr_banner)
            }

            // Set the benefits list

            if (plan.benefits!!.isNotEmpty()) {
                // The isNotEmpty check skips only an empty list; any non-empty list must hold at
                // least five benefits, since each pass writes entries 0 through 4.
                for (i in plan.benefits!!.indices) {
                    txt_mem_1tr_tc1.text = plan.benefits!![0]
                    txt_mem_1tr_tc2.text = plan.benefits!![1]
                    txt_mem_1tr_tc3.text = plan.benefits!![2]
                    txt_mem_1tr_tc4.text = plan.benefits!![3]
                    txt_mem_1tr_tc5.text = plan.benefits!![4]
                }
            }

            // The yearly text always uses the plural, giving 12 Months access.
            if (plan.inMonthValidity != null) {
                // Bind months duration
                txt_mem_1tr_months.text = "${plan.inMonthValidity} Months access"
            }

            // Bind pricing and currency

            if (plan.actualPrice != null) {
                // Hidden and struck through here; the comparison below decides the final state.
                txt_mem_1tr_actual_price.visibility = View.GONE
                txt_mem_1tr_actual_price.paintFlags =
                    txt_mem_1tr_actual_price.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
                if (plan.currency?.equals("INR") == true) {
                    txt_mem_1tr_actual_price.text =
                        "${plan.currency_symbol}${plan.actualPrice!!.toInt()} /-"
                } else {
                    txt_mem_1tr_actual_price.text =
                        "${plan.currency_symbol}${plan.actualPrice} /-"
                }
            }
            if (plan.discountedPrice != null) {
                if (plan.currency?.equals("INR") == true) {
                    txt_mem_1tr_disc_price.text =
                        "${plan.currency_symbol}${plan.discountedPrice!!.toInt()} /-"
                } else {
                    txt_mem_1tr_disc_price.text =
                        "${plan.currency_symbol}${plan.discountedPrice} /-"
                }
            }

            // As in the premium layout, the yearly card shows the discounted price beside the
            // struck-through actual price when a discount exists, and only the discounted price
            // when there is none.
            if (plan.actualPrice != plan.discountedPrice) {

                // Unlike the premium holders, no top margin is changed here, so the discounted
                // price keeps its layout position in both branches.
                txt_mem_1tr_actual_price.visibility = View.VISIBLE
                txt_mem_1tr_actual_price.paintFlags =
                    txt_mem_1tr_actual_price.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
                txt_mem_1tr_disc_price.visibility = View.VISIBLE
            } else {
                txt_mem_1tr_actual_price.visibility = View.GONE
                // Cleared so a recycled yearly row that last showed a discount does not keep the
                // strike.
                txt_mem_1tr_actual_price.paintFlags =
                    txt_mem_1tr_actual_price.paintFlags and android.graphics.Paint.STRIKE_THRU_TEXT_FLAG.inv()
                txt_mem_1tr_disc_price.visibility = View.VISIBLE


            }
            // Handle Buy Button Click
            btn_mem_1tr_buy.setOnClickListener {


                // The months view is passed directly because it is a local of bind rather than a
                // holder field.
                onBuyClick(plan, this@CRT3_MembershipAdapter, txt_mem_1tr_months, itemView)
            }
        }


        /**
         * Logs the yearly purchase events and opens the payment activity with the same extras as
         * the other holders; PLAN_NAME comes from the months view passed in.
         */
        private fun onBuyClick(
            plan: SubscriptionPlan,
            adapter: CRT3_MembershipAdapter,
            txt_mem_1tr_months: AppCompatTextView,
            itemView: View
        ) {

            val map = HashMap<String, Any>()
            map.put(AppsFlyer_Events.PLANID.toString(), "${plan.ids}")
            map.put(AppsFlyer_Events.CURRENCY.toString(), "${plan.currency}")
            common.appsflyerEvents(
                this@CRT3_MembershipAdapter.context,
                AppsFlyer_Events.purchase_yearly_Android.toString(),
                map
            )
            common.branchLogsEvents(
                this@CRT3_MembershipAdapter.context,
                Branch_Events.purchase_yearly_Android.toString(), map
            )
            val intent = Intent(adapter.context, Activity_MakePayment::class.java)
            if (plan.currency?.equals("INR") == true) {
                intent.putExtra(
                    "Actual_price",
                    ("${plan.actualPrice!!.toInt()}")
                )
            } else {
                intent.putExtra(
                    "Actual_price",
                    ("${plan.actualPrice!!}")
                )
            }

            intent.putExtra("Discount_price", ("${plan.discountedPrice!!.toInt()}"))
            intent.putExtra("CURRENCY", ("${plan.currency}"))
            intent.putExtra("CURRENCY_SYMBOL", ("${plan.currency_symbol}"))
            intent.putExtra("Plan_Id", ("${plan.ids}"))
            intent.putExtra("APPID", ("${plan.appId}"))
            intent.putExtra("PLAN_NAME", txt_mem_1tr_months.text.toString())
            adapter.context.startActivity(intent)


        }

    }


    /**
     * Returns the month count as the view type, 12 for yearly and 3 for quarterly; a null
     * inMonthValidity throws. Any other value, such as 1 or 6, becomes its own view type but is
     * still built as a monthly holder.
     */
    override fun getItemViewType(position: Int): Int {
        return itemsList!![position].inMonthValidity!!


    }


    /**
     * Maps view types to holders: 12 gets the onetribe layout, while 3 and every other value get
     * the premium layout, as quarterly and monthly holders respectively.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_YEARLY) {
            YEARLYHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.layout_membership_onetribe, parent, false)
            )
        } else if (viewType == VIEW_TYPE_QUATERLY) {
            QUATERLYHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.layout_membership_premium, parent, false))
        } else {
            MONNTHLYHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.layout_membership_premium, parent, false))
        }
    }

    /**
     * Repeats the month-count test instead of checking the holder's class; the casts hold only
     * while this test matches the mapping in onCreateViewHolder, otherwise a ClassCastException
     * follows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (itemsList!![position].inMonthValidity == 12) {
            (holder as YEARLYHolder).bind(position)
        } else {
            if (itemsList!![position].inMonthValidity == 3) {
                (holder as QUATERLYHolder).bind(position)
            } else {
                (holder as MONNTHLYHolder).bind(position)
            }
        }
    }

    /**
     * Size of the plan list; a null list throws here.
     */
    override fun getItemCount(): Int {

        return itemsList!!.size
    }


}
