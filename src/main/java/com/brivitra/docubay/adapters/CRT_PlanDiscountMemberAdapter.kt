/*
 * Shows a list of SubscriptionPlan items as purchase cards in a RecyclerView and starts the
 * payment screen when a card's buy button is tapped. Each plan's inMonthValidity does two jobs:
 * getItemViewType returns it as the view type, and onCreateViewHolder and onBindViewHolder branch
 * on it to pick one of three holder classes. A value of 12 gives the yearly card, 3 gives the
 * quarterly card, and any other value gives the monthly card. Each holder's bind fills the title,
 * benefit slots, month label and price views from the plan. Its onBuyClick logs analytics events
 * through the shared Common instance and then opens MakePaymentActivity with the plan's details as
 * extras.
 */
package com.brivitra.docubay.adapters

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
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

/**
 * The list is nullable, but every read uses !!, so a null list throws on the first call to
 * getItemCount. The activity passed in is kept in context and used to inflate layouts, load
 * images, read dimensions and start the payment screen.
 */
class CRT_PlanDiscountMemberAdapter(context:Activity, private var itemsList: List<SubscriptionPlan>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var subscriptionViewModel: SubscriptionViewModel
    var signUpRepo: SignUpRepo? = null
    var subscriptionRepo: SubscriptionRepo? = null
    lateinit var signUpViewmodel: SignUpViewmodel
    var prefManager: PrefManager? = null
    var apiInterface: ApiInterface? = null
    var actual_price = ""
    var discount_price = ""
    var plan_id = ""

    /**
     * All three holders reach this through their adapter parameter in onBuyClick to send the
     * AppsFlyer and Branch events, so one instance serves every card.
     */
    var common: Common =  Common()



    /**
     * These values are month counts compared against inMonthValidity, not separate type codes. For
     * example, a plan with 12 gets the yearly card and a plan with 3 gets the quarterly card. A
     * plan with 1, 6 or any other number falls through to the monthly card.
     */
    companion object {
        const val VIEW_TYPE_MONTHLY = 1
        const val VIEW_TYPE_YEARLY = 12
        const val VIEW_TYPE_QUATERLY = 3

    }

    private var isValidCoupon = false
    var context:Activity = context


    /**
     * The casts line up with the holders built in onCreateViewHolder because both methods test the
     * same field with the same order of cases. If the two chains ever disagree, the cast throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (itemsList!![position].inMonthValidity == VIEW_TYPE_YEARLY) {
            (holder as YEARLYHolder).bind(position)

        } else if (itemsList!![position].inMonthValidity == VIEW_TYPE_QUATERLY) {
            (holder as QUATERLYHolder).bind(position)

        } else {
            (holder as MONNTHLYHolder).bind(position)

        }
    }
    /**
     * viewType here is the raw inMonthValidity value from getItemViewType. Only 12 gets the
     * onetribe layout. The quarterly and monthly holders both inflate layout_membership_premium,
     * which is why both look up the same txt_mem_prem_* ids.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == VIEW_TYPE_YEARLY) {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_membership_onetribe, parent, false)
            YEARLYHolder(view)
        }
        else if (viewType == VIEW_TYPE_QUATERLY) {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_membership_premium, parent, false)
            QUATERLYHolder(view)
        }
        else {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_membership_premium, parent, false)
            MONNTHLYHolder(view)
        }
    }


    /**
     * Any non-null list is accepted, including an empty one, which gives zero cards.
     */
    override fun getItemCount(): Int {
        return itemsList!!.size
    }



    /**
     * Only the two title views are looked up once, in init. The remaining views are found again
     * with findViewById on every bind.
     */
    inner class YEARLYHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var txt_mem_1tr_title1: AppCompatTextView
        var txt_mem_1tr_title2: AppCompatTextView




        init {
            txt_mem_1tr_title1 = itemView.findViewById(R.id.txt_mem_1tr_title1)
            txt_mem_1tr_title2 = itemView.findViewById(R.id.txt_mem_1tr_title2)

        }
        /**
         * The plan is read by adapter position. Its title must be non-null, or the !! on the next
         * line throws.
         */
        fun bind(position: Int) {
            val txt_mem_1tr_months: AppCompatTextView
            val model = itemsList?.get(position)

            txt_mem_1tr_title1.setText(model!!.title!!.head)
            txt_mem_1tr_title2.setText(model.title!!.title)
            txt_mem_1tr_months = itemView.findViewById(R.id.txt_mem_1tr_months)
            val txt_mem_1tr_disc_price= itemView.findViewById<AppCompatTextView>(R.id.txt_mem_1tr_disc_price)
            val txt_mem_1tr_actual_price= itemView.findViewById<AppCompatTextView>(R.id.txt_mem_1tr_actual_price)
            val txt_mem_1tr_tc1= itemView.findViewById<AppCompatTextView>(R.id.txt_mem_1tr_tc1)
            val txt_mem_1tr_tc2= itemView.findViewById<AppCompatTextView>(R.id.txt_mem_1tr_tc2)
            val txt_mem_1tr_tc3= itemView.findViewById<AppCompatTextView>(R.id.txt_mem_1tr_tc3)
            val txt_mem_1tr_tc4= itemView.findViewById<AppCompatTextView>(R.id.txt_mem_1tr_tc4)
            val txt_mem_1tr_tc5= itemView.findViewById<AppCompatTextView>(R.id.txt_mem_1tr_tc5)
            val imgV_mem_1tr_banner = itemView.findViewById<ImageView>(R.id.imgV_mem_1tr_banner)
            val btn_mem_1tr_buy = itemView.findViewById<AppCompatButton>(R.id.btn_mem_1tr_buy)

            // The banner is loaded only when currency equals "INR". Because equals is called on a
            // nullable String, a null currency compares as false and no image is loaded.
            if (model.currency.equals("INR")) {
                Glide.with(context).load(model.promotionImage)
                    .into(imgV_mem_1tr_banner)

            }

            // Access the benefits data
            if (model.benefits!!.isNotEmpty()) {
                for (benefit in model.benefits!!) {
                    // The loop body ignores benefit and writes the same five slots on every pass,
                    // so one pass would give the same result. A list shorter than five leaves the
                    // slots past its end empty.
                    txt_mem_1tr_tc1.setText(model.benefits!!.getOrNull(0))
                    txt_mem_1tr_tc2.setText(model.benefits!!.getOrNull(1))
                    txt_mem_1tr_tc3.setText(model.benefits!!.getOrNull(2))
                    txt_mem_1tr_tc4.setText(model.benefits!!.getOrNull(3))
                    txt_mem_1tr_tc5.setText(model.benefits!!.getOrNull(4))
                }
            }


            // For example, an inMonthValidity of 12 shows "12 Months access". This text is later
            // sent as PLAN_NAME, so the wording reaches the payment screen.
            if (model.inMonthValidity != null){
                txt_mem_1tr_months.setText(model.inMonthValidity.toString()+" Months access")
            }
            // The two currency branches build the same string: the symbol, then the price, then "
            // /-". For example, symbol "$" and price 20 give "$20 /-". The visibility set here is
            // overridden by the comparison further down.
            if (model.actualPrice != null){
                txt_mem_1tr_actual_price.visibility=View.VISIBLE
                if (model.currency.equals("INR")){
                    txt_mem_1tr_actual_price.setText(model.currency_symbol+""+model.actualPrice+" /-")

                }else{
                    txt_mem_1tr_actual_price.setText(model.currency_symbol+""+model.actualPrice+" /-")

                }
            }

            if (model.discountedPrice!=null){
                if (model.currency.equals("INR")){
                    txt_mem_1tr_disc_price.setText(model.currency_symbol+""+model.discountedPrice+" /-")
                }else{
                    txt_mem_1tr_disc_price.setText(model.currency_symbol+""+model.discountedPrice+" /-")

                }
            }
            // This runs after the two null checks and overrides the visibility set above. When the
            // prices differ, both the struck-through actual price and the discounted price are
            // visible. When they are equal, or both null, only the discounted price text
            // view is visible.
            if (model.actualPrice!=model.discountedPrice){
                txt_mem_1tr_actual_price.visibility=View.VISIBLE
                // OR adds only the strike-through bit and keeps the view's other paint flags.
                txt_mem_1tr_actual_price.paintFlags = txt_mem_1tr_actual_price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                txt_mem_1tr_disc_price.visibility=View.VISIBLE
            }else{
                txt_mem_1tr_actual_price.visibility=View.GONE
                // AND with the inverted flag clears only the strike-through bit. Without this, a
                // recycled view that last showed a discounted plan would keep its line.
                txt_mem_1tr_actual_price.paintFlags = txt_mem_1tr_actual_price.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                txt_mem_1tr_disc_price.visibility=View.VISIBLE
            }

            // A new listener is set on each bind, so a recycled holder always buys the plan it
            // currently shows. The months view is passed in because it is a local of bind, not a
            // field.
            btn_mem_1tr_buy.setOnClickListener{
                onBuyClick(model,this@CRT_PlanDiscountMemberAdapter!! ,txt_mem_1tr_months, it)
            }
        }

        /**
         * Sends the purchase_yearly_Android event to both AppsFlyer and Branch with the same
         * two-entry map of plan id and currency. It then builds the payment intent. The extra keys
         * are string literals that the payment screen must read with the same spelling.
         */
        private fun onBuyClick(
            plan: SubscriptionPlan,
            adapter: CRT_PlanDiscountMemberAdapter,
            txt_mem_1tr_months: AppCompatTextView,
            view: View?) {

            val mapData = HashMap<String, Any>()
            mapData[AppsFlyer_Events.PLANID.toString()] = plan!!.ids.toString()
            mapData[AppsFlyer_Events.CURRENCY.toString()] =  plan!!.currency.toString()
            adapter.common.appsflyerEvents(context, AppsFlyer_Events.purchase_yearly_Android.toString(),mapData)
            adapter.common.branchLogsEvents(context, Branch_Events.purchase_yearly_Android.toString(),mapData)


            // The intent is built from the adapter's context, and startActivity is called on the
            // holder's outer context, which is the same field.
            val intent= Intent(adapter.context, Activity_MakePayment::class.java)
            // For INR the actual price is sent through toInt(), so any fractional part is dropped
            // before it becomes a string. Other currencies keep the value's own string form.
            // actualPrice must be non-null here, although bind accepts a null price.
            if (plan.currency.equals("INR")){
                intent.putExtra("Actual_price",plan.actualPrice!!.toInt().toString())

            }else{
                intent.putExtra("Actual_price",plan.actualPrice!!.toString())

            }
            // discountedPrice must be non-null here, or !! throws when the button is tapped.
            intent.putExtra("Discount_price",plan.discountedPrice!!.toString())
            intent.putExtra("Plan_Id",plan!!.ids.toString())
            intent.putExtra("CURRENCY",plan!!.currency.toString())
            intent.putExtra("CURRENCY_SYMBOL",plan!!.currency_symbol.toString())
            intent.putExtra("APPID",plan!!.appId.toString())

            // The plan name is whatever text the months view shows at tap time, such as "12 Months
            // access".
            intent.putExtra("PLAN_NAME", txt_mem_1tr_months.getText().toString())
            context.startActivity(intent)
        }
    }
    /**
     * Unlike the yearly card, this holder caches every view reference once in init, and bind only
     * writes to them. The month label and the buy button are fields here, so onBuyClick can read
     * them from the holder.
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
        }
        /**
         * There is no emptiness check before the loop. An empty benefits list skips the loop body,
         * so none of the four slots is written in that bind.
         */
        fun bind(position: Int) {
            val model = itemsList?.get(position)

            txt_mem_prem_title1.setText(model!!.title!!.head)
            txt_mem_prem_title2.setText(model.title!!.title)

            // Access the benefits data
            for (benefit in model.benefits!!) {
                // A list shorter than four leaves the slots past its end empty. Entries past the
                // fourth are never shown.
                txt_mem_prem_tc1.setText(model.benefits!!.getOrNull(0))
                txt_mem_prem_tc2.setText(model.benefits!!.getOrNull(1))
                txt_mem_prem_tc3.setText(model.benefits!!.getOrNull(2))
                txt_mem_prem_tc4.setText(model.benefits!!.getOrNull(3))

            }
            if (model.inMonthValidity != null){
                txt_mem_prem_months.setText(model.inMonthValidity.toString()+" Months access")
            }
            // The strike-through set here is applied again in the comparison below, so the final
            // look depends on that comparison.
            if (model.actualPrice != null){
                txt_mem_prem_actual_price.visibility=View.VISIBLE
                txt_mem_prem_actual_price.paintFlags = txt_mem_prem_actual_price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    // Both currency branches produce the same "symbol + price + /-" text.
                    if (model.currency.equals("INR")){
                        txt_mem_prem_actual_price.setText(model.currency_symbol+""+model.actualPrice+" /-")

                    }else{
                        txt_mem_prem_actual_price.setText(model.currency_symbol+""+model.actualPrice+" /-")
                    }


            }

            if (model.discountedPrice!=null){
                if (model.currency.equals("INR")){
                    txt_mem_prem_disc_price.setText(model.currency_symbol+""+model.discountedPrice+" /-")
                }else{
                    txt_mem_prem_disc_price.setText(model.currency_symbol+""+model.discountedPrice+" /-")

                }
            }
            // As on the yearly card, both prices stay visible when they differ. The discounted
            // price is moved down by mrg_20 to sit under the struck-through actual price, and gets
            // mrg_10 otherwise. The margin is reset on both branches so a recycled view never
            // keeps the other case's offset.
            if (model.actualPrice!=model.discountedPrice){
                txt_mem_prem_actual_price.visibility=View.VISIBLE
                txt_mem_prem_actual_price.paintFlags = txt_mem_prem_actual_price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                txt_mem_prem_disc_price.visibility=View.VISIBLE
                val layoutParams = txt_mem_prem_disc_price.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = context.resources.getDimension(R.dimen.mrg_20).toInt() // Set the new top margin value here
                txt_mem_prem_disc_price.layoutParams = layoutParams
            }else{
                txt_mem_prem_actual_price.visibility=View.GONE
                txt_mem_prem_actual_price.paintFlags = txt_mem_prem_actual_price.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                txt_mem_prem_disc_price.visibility=View.VISIBLE
                val layoutParams = txt_mem_prem_disc_price.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = context.resources.getDimension(R.dimen.mrg_10).toInt() // Set the new top margin value here
                txt_mem_prem_disc_price.layoutParams = layoutParams
            }
            // Passes the holder itself so onBuyClick can read the month label from the cached
            // field.
            btn_mem_prem_buy.setOnClickListener{

                onBuyClick(model,this@CRT_PlanDiscountMemberAdapter!! ,this, it)
            }
        }

        /**
         * Same flow as the yearly purchase, but it logs the purchase_quarterly_Android events and
         * takes PLAN_NAME from this holder's months view.
         */
        private fun onBuyClick(
            plan: SubscriptionPlan,
            adapter: CRT_PlanDiscountMemberAdapter,
            quaterlyHolder: QUATERLYHolder,
            view: View?) {

            val mapData = HashMap<String, Any>()
            mapData[AppsFlyer_Events.PLANID.toString()] = plan!!.ids.toString()
            mapData[AppsFlyer_Events.CURRENCY.toString()] =  plan!!.currency.toString()
            adapter.common.appsflyerEvents(context, AppsFlyer_Events.purchase_quarterly_Android.toString(),mapData)
            adapter.common.branchLogsEvents(context, Branch_Events.purchase_quarterly_Android.toString(),mapData)



            val intent= Intent(adapter.context, Activity_MakePayment::class.java)
            // For INR the actual price goes through toInt() and loses any fraction. Other
            // currencies are sent as is. Both prices must be non-null, or !! throws on tap.
            if (plan.currency.equals("INR")){
                intent.putExtra("Actual_price",plan.actualPrice!!.toInt().toString())

            }else{
                intent.putExtra("Actual_price",plan.actualPrice!!.toString())

            }
            intent.putExtra("Discount_price",plan.discountedPrice!!.toString())
            intent.putExtra("Plan_Id",plan!!.ids.toString())
            intent.putExtra("CURRENCY",plan!!.currency.toString())
            intent.putExtra("CURRENCY_SYMBOL",plan!!.currency_symbol.toString())
            intent.putExtra("APPID",plan!!.appId.toString())

            intent.putExtra("PLAN_NAME", quaterlyHolder.txt_mem_prem_months.getText().toString())
            context.startActivity(intent)
        }

    }
    /**
     * Shares the premium layout with the quarterly card, so it holds the same ids. It also fills
     * its views the same way, except for the month label wording and the analytics event names.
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
        }
        /**
         * The title and benefits list must be non-null, or the !! reads throw during bind.
         */
        fun bind(position: Int) {
            val model = itemsList?.get(position)

            txt_mem_prem_title1.setText(model!!.title!!.head)
            txt_mem_prem_title2.setText(model.title!!.title)

            // Access the benefits data
            for (benefit in model.benefits!!) {
                // Each pass writes the same four slots, whatever the current benefit is. Missing
                // entries come back as null from getOrNull and leave the slot empty.
                txt_mem_prem_tc1.setText(model.benefits!!.getOrNull(0))
                txt_mem_prem_tc2.setText(model.benefits!!.getOrNull(1))
                txt_mem_prem_tc3.setText(model.benefits!!.getOrNull(2))
                txt_mem_prem_tc4.setText(model.benefits!!.getOrNull(3))

            }
            if (model.inMonthValidity != null){
                // This card uses the singular "Month access". For example, a validity of 1 shows
                // "1 Month access".
                txt_mem_prem_months.setText(model.inMonthValidity.toString()+" Month access")
            }
            // The discounted price is written before the actual price here. The order does not
            // change the result because the two go to different views.
            if (model.discountedPrice!=null){
                if (model.currency.equals("INR")){
                    txt_mem_prem_disc_price.setText(model.currency_symbol+""+model.discountedPrice+" /-")
                }else{
                    txt_mem_prem_disc_price.setText(model.currency_symbol+""+model.discountedPrice+" /-")

                }
            }

            // Both currency branches give the same text. Visibility and strike-through are decided
            // again by the comparison below.
            if (model.actualPrice != null){
                txt_mem_prem_actual_price.visibility=View.VISIBLE
                txt_mem_prem_actual_price.paintFlags = txt_mem_prem_actual_price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                if (model.currency.equals("INR")){
                    txt_mem_prem_actual_price.setText(model.currency_symbol+""+model.actualPrice+" /-")
                }else{
                    txt_mem_prem_actual_price.setText(model.currency_symbol+""+model.actualPrice+" /-")

                }
            }





            // When the prices differ, the discounted price gets the mrg_20 top margin under the
            // struck actual price. When they match, it gets mrg_10. Both branches write the
            // margin, so a recycled view never keeps the other case's offset.
            if (model.actualPrice!=model.discountedPrice){
                txt_mem_prem_actual_price.visibility=View.VISIBLE
                txt_mem_prem_actual_price.paintFlags = txt_mem_prem_actual_price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                txt_mem_prem_disc_price.visibility=View.VISIBLE
                val layoutParams = txt_mem_prem_disc_price.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = context.resources.getDimension(R.dimen.mrg_20).toInt() // Set the new top margin value here
                txt_mem_prem_disc_price.layoutParams = layoutParams
            }else{
                txt_mem_prem_actual_price.visibility=View.GONE
                txt_mem_prem_actual_price.paintFlags = txt_mem_prem_actual_price.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                txt_mem_prem_disc_price.visibility=View.VISIBLE
                val layoutParams = txt_mem_prem_disc_price.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = context.resources.getDimension(R.dimen.mrg_10).toInt() // Set the new top margin value here
                txt_mem_prem_disc_price.layoutParams = layoutParams
            }
            btn_mem_prem_buy.setOnClickListener{
                onBuyClick(model,this@CRT_PlanDiscountMemberAdapter!! , this, it)
            }
        }
        /**
         * Logs the purchase_monthly_Android events with the plan id and currency, then opens the
         * payment screen. actualPrice and discountedPrice must be non-null, and INR prices are
         * sent as whole numbers.
         */
        private fun onBuyClick(
            plan: SubscriptionPlan,
            adapter: CRT_PlanDiscountMemberAdapter,
            monthlyHolder: MONNTHLYHolder,
            view: View?) {

            val mapData = HashMap<String, Any>()
            mapData[AppsFlyer_Events.PLANID.toString()] = plan!!.ids.toString()
            mapData[AppsFlyer_Events.CURRENCY.toString()] =  plan!!.currency.toString()
            adapter.common.appsflyerEvents(context, AppsFlyer_Events.purchase_monthly_Android.toString(),mapData)
            adapter.common.branchLogsEvents(context, Branch_Events.purchase_monthly_Android.toString(),mapData)


            val intent= Intent(adapter.context, Activity_MakePayment::class.java)
            if (plan.currency.equals("INR")){
                intent.putExtra("Actual_price",plan.actualPrice!!.toInt().toString())

            }else{
                intent.putExtra("Actual_price",plan.actualPrice!!.toString())

            }
            intent.putExtra("Discount_price",plan.discountedPrice!!.toString())
            intent.putExtra("Plan_Id",plan!!.ids.toString())
            intent.putExtra("CURRENCY",plan!!.currency.toString())
            intent.putExtra("CURRENCY_SYMBOL",plan!!.currency_symbol.toString())
            intent.putExtra("APPID",plan!!.appId.toString())
            intent.putExtra("PLAN_NAME", monthlyHolder.txt_mem_prem_months.getText().toString())
            context.startActivity(intent)
        }
    }


    /**
     * Holds a single ImageView found by the imgV_crt3_offers id.
     */
    inner class OffersViewHolder(view: View):RecyclerView.ViewHolder(view){
        var itemTextView: ImageView

        init {
            itemTextView = view.findViewById(R.id.imgV_crt3_offers)

        }
    }

    /**
     * Returns the month count itself as the view type. For example, 6 gives view type 6, which the
     * other two methods route to the monthly card. A null inMonthValidity throws here before any
     * holder is created.
     */
    override fun getItemViewType(position: Int): Int {
        return itemsList!![position].inMonthValidity!!
    }

}
