/*
 * Shows payment options in a RecyclerView where one row at a time is marked as chosen. Each bind
 * fills the name, price and icon from modelList. It draws the chosen mark or the grey circle by
 * comparing the row's position with lastChecked. A tap reports the payment_type to onClickListener
 * and marks the tapped row directly. It then asks the previously chosen row to rebind so that row
 * falls back to the grey circle.
 */
package com.brivitra.docubay.ui.membership.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brivitra.docubay.R
import com.brivitra.docubay.databinding.LayoutPaymentItemBinding
import com.brivitra.docubay.model.payment.MakePayment

class PaymentAdapter(
    var context: Context,
    val modelList: List<MakePayment>,
    val onClickListener: (String) -> Unit
) : RecyclerView.Adapter<PaymentAdapter.ViewHolder>() {

    /**
     * Position of the row last tapped; starts at -1, as no row is chosen until one is tapped.
     */
    var lastChecked = -1

    inner class ViewHolder(private val binding: LayoutPaymentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.apply {
                val moving = modelList[position]

                txtRvMakePayName.text = moving.payment_type
                txtRvMakePayPrice.text = moving.payment_price
                imgVRvMakePay.setImageResource(moving.payment_image)

                // Only the row whose payment_type equals "Amazon Pay" shows the underlined link
                // text. Other rows hide it with GONE so it takes no space; the else branch is
                // needed because holders are recycled between rows.
                if (moving.payment_type.equals("Amazon Pay")) {
                    txtRvMakePayLinkAcc.visibility = View.VISIBLE
                    txtRvMakePayLinkAcc.paint?.isUnderlineText = true
                    txtRvMakePayLinkAcc.setOnClickListener {

                    }
                } else {
                    txtRvMakePayLinkAcc.visibility = View.GONE
                }

                // The row at lastChecked draws the chosen mark; every other row draws the
                // unselected circle.
                if (lastChecked == position) {
                    imgVRvMakePayChoose.setImageResource(R.drawable.ic_choose_payment)

                } else {
                    imgVRvMakePayChoose.setImageResource(R.drawable.grey_circle)
                }

                // The chosen icon is set directly on this holder; a rebind redraws it from
                // lastChecked.
                linearRvMakePay.setOnClickListener {
                    onClickListener.invoke(moving.payment_type)
                    imgVRvMakePayChoose.setImageResource(R.drawable.ic_choose_payment)

                    // Tapping the row that is already chosen changes nothing further. Example:
                    // with lastChecked 2, tapping row 5 rebinds row 2 to the grey circle and sets
                    // lastChecked to 5. With -1 there is no old row to refresh.
                    if (lastChecked != position) {
                        if (lastChecked != -1) notifyItemChanged(lastChecked)
                        lastChecked = position
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: LayoutPaymentItemBinding =
            LayoutPaymentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return modelList.size
    }


}
