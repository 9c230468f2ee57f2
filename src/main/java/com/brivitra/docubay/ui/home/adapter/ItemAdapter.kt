package com.brivitra.docubay.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.R
import com.brivitra.docubay.model.docuByte.DocuByteContent
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface

/**
 * The special row's arc of cards (ItemViewHolder draws each one). A tap on a card reports its
 * position and item to itemClick, which scrolls it to the middle; the card's own click opens the
 * content detail popup.
 */
class ItemAdapter(
    private var mContext: Context,
    val itemClick: (Int, DocuByteContent) -> Unit,
    val viewAllInterface: ViewAllInterface
) : RecyclerView.Adapter<ItemViewHolder>() {

    private val items = ArrayList<DocuByteContent>()

    fun setItems(newItems: List<DocuByteContent>, context: Context) {
        // Holders created and bound after this call use the new context.
        mContext = context
        saveData(newItems)
    }

    fun saveData(list: List<DocuByteContent>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.special_bay_ietm_layout, parent, false)
        return ItemViewHolder(view, mContext)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position], mContext, viewAllInterface)
        // The position is read when the click happens, not captured at bind time, so a card that
        // has moved since binding still reports its current item.
        holder.itemView.setOnClickListener {
            val adapterPosition = holder.bindingAdapterPosition
            // NO_POSITION is returned while the card is being removed or the layout is pending. In
            // that case the tap is ignored.
            if (adapterPosition != RecyclerView.NO_POSITION) itemClick(adapterPosition, items[adapterPosition])
        }
    }
}
