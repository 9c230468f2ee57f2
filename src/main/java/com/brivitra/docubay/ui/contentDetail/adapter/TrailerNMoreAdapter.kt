/*
 * The trailer list is copied and replaced through saveData, and rows reuse the related-content
 * item layout. bind shows the trailer's picture and promo title and passes the whole TrailerData
 * to onItemClick on a tap.
 */
package com.brivitra.docubay.ui.contentDetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.databinding.RelatedContentItemBinding
import com.brivitra.docubay.model.trailerAndMore.TrailerData
import com.brivitra.docubay.utils.constant.ConstantFunctions

/**
 * "Trailers & more": each trailer's picture and title; a tap passes the trailer to onItemClick,
 * which plays it.
 */
class TrailerNMoreAdapter(
    val context: Context,
    trailers: List<TrailerData>,
    private val onItemClick: (TrailerData) -> Unit
) : RecyclerView.Adapter<TrailerNMoreAdapter.ViewHolder>() {

    private val trailers = ArrayList<TrailerData>(trailers)

    fun saveData(list: List<TrailerData>) {
        trailers.clear()
        trailers.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = trailers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RelatedContentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(trailers[position])
    }

    inner class ViewHolder(private val binding: RelatedContentItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The medium thumbnail is preferred and the medium vertical banner is the fallback. With
         * neither, no picture is loaded.
         */
        fun bind(trailer: TrailerData) {
            (trailer.thumbnail_image1?.medium ?: trailer.vertical_banner?.medium)?.let {
                ConstantFunctions.loadImageRectangle(context, it, binding.imgVRvContentMoreLike)
            }
            binding.txtRvContentMoreLike.text = trailer.promo_title ?: ""
            // The shared layout carries a premium badge that trailers never show, so it is hidden
            // on every bind.
            binding.imgVRvContentMoreLikePremium.visibility = View.GONE
            binding.cvMain.setOnClickListener {
                ConstantFunctions.isDoubleClick(it)
                onItemClick(trailer)
            }
        }
    }
}
