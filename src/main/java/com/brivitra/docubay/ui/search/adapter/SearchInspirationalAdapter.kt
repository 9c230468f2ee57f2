/*
 * Fills one horizontal row of search result cards, each with a keyword label, a banner image, a
 * tier badge and a tap action. Each bind sets or clears the label, image and badge, so a recycled
 * card does not keep another item's state. A tap hides the soft keyboard and then reports the
 * item's ID, slug and content type through the callback given at construction, which
 * SearchDefaultAdapter passes down from its own caller.
 */
package com.brivitra.docubay.ui.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.databinding.InspirationalBayItemLayoutBinding
import com.brivitra.docubay.model.docuByte.DocuByteContent
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.bumptech.glide.Glide

class SearchInspirationalAdapter(
    val context: Context,
    val contents: List<DocuByteContent>,
    val onClickListener: ((String, String, String) -> Unit)
) :
    RecyclerView.Adapter<SearchInspirationalAdapter.ViewHolder>() {
    inner class ViewHolder(private val binding: InspirationalBayItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            with(binding) {
                val content: DocuByteContent = contents[position]
                // Without keywords the label is cleared, so a recycled view never shows another
                // item's keywords; the image is likewise cleared when no medium vertical banner
                // exists.
                if (content.keywords != null) {
                    txtRvCrime.text =
                        ConstantFunctions.getKeywordofOne(content.keywords)
                } else txtRvCrime.text = ""
                if (content.vertical_banner?.medium == null) {
                    // A load still running for the previous item is cleared too, so it cannot
                    // land on this row afterwards.
                    Glide.with(context).clear(imgVRvCrime)
                    imgVRvCrime.setImageDrawable(null)
                }
                // The image loads only when a medium banner URL exists. This branch and the
                // clearing branch above exclude each other, so each bind runs exactly one of them.
                content.vertical_banner?.medium?.let {
                    ConstantFunctions.loadSearchImageRectangle(
                        context,
                        it,
                        imgVRvCrime
                    )
                }
                // The listener is replaced on every bind and captures this content, so a tap
                // always reports the item the card currently shows.
                constRvCrime.setOnClickListener {
                    hideKeyboard(constRvCrime)
                    // A tap on an item that lacks a slug or content type only hides the keyboard.
                    // The ID is passed in its string form.
                    if (content.slug != null && content.content_type != null) {
                        onClickListener.invoke(
                            content.ID.toString(),
                            content.slug!!,
                            content.content_type!!
                        )
                    }
                }
                // Original takes precedence, so an item flagged both original and premium shows
                // the golden icon. A flag that is false or null does not count, and with neither
                // set the badge is hidden.
                if (content.original_tag == true) {
                    imgVRvCrimePremium.visibility = View.VISIBLE
                    ConstantFunctions.loadImage(context, ConstantFunctions.goldenShadowIcon, imgVRvCrimePremium)
                } else if (content.premium_tag == true) {
                    imgVRvCrimePremium.visibility = View.VISIBLE
                    ConstantFunctions.loadImage(context, ConstantFunctions.silverShadowIcon, imgVRvCrimePremium)
                } else imgVRvCrimePremium.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            InspirationalBayItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return contents.size
    }

    /**
     * Uses the tapped view's window token to dismiss the keyboard. The flags value 0 requests no
     * special hide behaviour.
     */
    fun hideKeyboard(view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

}
