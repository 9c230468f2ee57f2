package com.brivitra.docubay.adapters.main

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brivitra.docubay.R
import com.brivitra.docubay.binding.Comparator
import com.brivitra.docubay.utils.classes.Common
import com.brivitra.docubay.utils.classes.PrefManager
import com.brivitra.docubay.view.activities.home.Content
import com.brivitra.docubay.view.activities.home.ListData

// Inner view holders for the docubytes, original and gift rows.
// Members used here but declared in other parts of the class:
// fun getCommon(): Common
// fun getContext(): Context
// fun getPrefManager(): PrefManager?
class Main_ContentViewTypeAdapter(
    ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var itemsList: List<ListData>? = null

    private lateinit var context: Context

    private var prefManager: PrefManager? = null

    private lateinit var common: Common
    inner class DocubytesHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        var rv_main_docubytes_bay: RecyclerView =
            itemView.findViewById(R.id.rv_main_docubytes_bay)

        var txt_main_docubytes_title: TextView =
            itemView.findViewById(R.id.txt_main_docubytes_title)

        fun bind(position: Int) {
            // Each bind reads itemsList by the holder's adapter position, so the list must be set
            // and the position in range before binding; a null list throws here.
            val item = itemsList!![position]
            // The spannable title is only built when both parts exist; otherwise the view keeps
            // whatever text it already had, which a recycled holder may carry over from another
            // row.
            if (item.display_title != null && item.display_title_sufix != null){
                common.getSpannableString1(
                    item.display_title_sufix!!,
                    item.display_title + item.display_title_sufix,
                    txt_main_docubytes_title, ContextCompat.getColor(context, R.color.red10))
            }
            // This requires a non-empty contents list whose first entry has a large preview image,
            // or binding throws; the value is not used afterwards.
            val docubytes_badge = item.contents!![0].preview_image_1!!.large!!
            val list = item.contents?.size
            val comparator: DiffUtil.ItemCallback<Content> = Comparator.CONTENT_COMPARATOR
            // A new inner adapter is created on every bind, so scroll state inside the horizontal
            // row is not kept across rebinds.
            val docubyebayadapter = MainContentViewTypeAdapterDocubytesHolderBindDuckByteAdapterClosure(this@Main_ContentViewTypeAdapter, comparator)
            rv_main_docubytes_bay.adapter = docubyebayadapter
            rv_main_docubytes_bay.layoutManager =
                LinearLayoutManager(context,
                    LinearLayoutManager.HORIZONTAL, false)

            // The layout manager is assigned twice; the second assignment replaces the first.
            rv_main_docubytes_bay.layoutManager =
                LinearLayoutManager(context,
                    LinearLayoutManager.HORIZONTAL, false)
            rv_main_docubytes_bay.setHasFixedSize(true)
            // Content items are compared with CONTENT_COMPARATOR, so only the changed entries of
            // the horizontal row are redrawn.
            docubyebayadapter.submitList(item.contents)
        }
    }

    inner class OriginalBayHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

            var rvmainOriginal: RecyclerView =
                itemView.findViewById(R.id.rv_main_original)

            var imageViewOriginal: ImageView =
                itemView.findViewById(R.id.imageViewOriginal)

            var imageViewGolden: ImageView =
                itemView.findViewById(R.id.imageViewGolden)

        fun bind(i: Int) {
            val item = itemsList?.get(i)
            val bgImageOriginalsBayBG = prefManager!!.docubayOriginalsUrl
            val bgImageOriginalsSection = prefManager!!.bgGoldenLayout

                    Glide.with(context).load(prefManager!!.docubayOriginalsUrl).into(imageViewOriginal)

            Glide.with(context).load(prefManager!!.bgGoldenLayout).into(imageViewGolden)

            // contents must be non-null, otherwise this throws before the row is shown.
            val adapter = Main_OriginalBayAdapter(context, item?.contents!!)
            rvmainOriginal.adapter = adapter
            rvmainOriginal.layoutManager = LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false)
            rvmainOriginal.setHasFixedSize(true)
        }

    }

    companion object {


    }

    inner class GiftHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var imgVsurpriseMe: ImageView =
            itemView.findViewById(R.id.imgVsurpriseMe)

        fun bind(position: Int) {
            val data = itemsList!![position]
            // With no section image the view is left untouched, so a recycled holder can still
            // show an earlier row's picture.
            if (data.section_layout_image != null){
                common.loadImageRectangle(
                    context,
                    data.section_layout_image!!,
                    imgVsurpriseMe
                )
            }

        }
    }

}
