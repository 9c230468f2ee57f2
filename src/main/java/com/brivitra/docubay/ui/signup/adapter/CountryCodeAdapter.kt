/*
 * Shows country entries in a RecyclerView, each row giving a name, a dial code and a flag string.
 * It hands the tapped row's dial code to the caller's onClickListener. setData swaps in a whole
 * new list and redraws every row.
 */
package com.brivitra.docubay.ui.signup.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.databinding.CountryCodePickerItemBinding
import com.brivitra.docubay.model.signUp.CountryCodesModel

class CountryCodeAdapter(
    var list: ArrayList<CountryCodesModel>,
    val onClickListener: (String) -> Unit
) : RecyclerView.Adapter<CountryCodeAdapter.ViewHolder>() {

    fun setData(list: List<CountryCodesModel>?) {
        // Callers must pass a non-null ArrayList, because the cast throws otherwise; the same list
        // object is kept, not copied.
        this.list = list as ArrayList<CountryCodesModel>
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            CountryCodePickerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(private val binding: CountryCodePickerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val model = list[position]

            with(binding) {
                // A null or empty field leaves the view's current text as it was.
                if (!model.name.isNullOrEmpty())
                    countryNameTv.text = model.name

                if (!model.dialCode.isNullOrEmpty())
                    codeTv.text = model.dialCode

                if (!model.flag.isNullOrEmpty())
                    flagImv.text = model.flag

                // Only the dial code is reported; taps on a row whose dial code is null do
                // nothing.
                root.setOnClickListener {
                    model.dialCode?.let { it1 -> onClickListener(it1) }
                }
            }
        }
    }
}
