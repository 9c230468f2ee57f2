package com.brivitra.docubay.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brivitra.docubay.databinding.TechBayItemLayoutBinding
import com.brivitra.docubay.model.docuByte.DocuByteContent
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface
import com.brivitra.docubay.utils.constant.ConstantFunctions

/**
 * Shows one tile per content item; tapping a tile opens the detail popup with a reduced copy of
 * the item.
 */
class BayPageSection15Adapter(var context: Context, var modelList: List<DocuByteContent>, val viewAllInterface: ViewAllInterface) : RecyclerView.Adapter<BayPageSection15Adapter.ViewHolder>() {
    inner class ViewHolder(private val binding: TechBayItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) = with(binding) {
            modelList[position].let { item ->
                binding.txtRvTech.visibility = View.GONE
                // With no medium thumbnail, no image is loaded and the recycled view keeps its
                // previous picture.
                item.getThumbnail_image2()?.getMedium()?.let {
                    ConstantFunctions.loadImageCube(context, it, imgVRvTech)
                }
                // Gold tag for Original content, otherwise silver tag for Premium content.
                if (item.getOriginal_tag() == true) {
                    binding.imgVRvTechPremium.visibility = View.VISIBLE
                    ConstantFunctions.loadImage(context, ConstantFunctions.getGoldenShadowIcon(), binding.imgVRvTechPremium)
                }
                else if (item.getPremium() == true) {
                    binding.imgVRvTechPremium.visibility = View.VISIBLE
                    ConstantFunctions.loadImage(context, ConstantFunctions.getSilverShadowIcon(), binding.imgVRvTechPremium)
                }
                else {
                    binding.imgVRvTechPremium.visibility = View.GONE
                }

                // Data shown in the content detail popup.
                val tempContentDetail = DocuByteContent().apply {
                    this.setID(item.getID())
                    this.setThumbnailImage2(item.getVertical_banner()?.getMedium())
                    this.setShort_description(item.getShort_description())
                    this.setTitle(item.getTitle())
                    this.setAge_restriction(item.getAge_restriction())
                    this.setNew(item.getNew())
                    this.setAwards(item.getAwards())
                    this.setVideo_4k(item.getVideo_4k())
                    this.setVideo_hd(item.getVideo_hd())
                    this.setPremium(item.getPremium())
                    this.setOriginal_tag(item.getOriginal_tag())
                    this.setComing_soon(item.getComing_soon())
                    this.setDuration(item.getDuration())
                    this.setRelease_date(item.getRelease_date())
                    this.setKeywords(ConstantFunctions.getKeywordofOne(item.getKeywords()))
                    this.setWatchList(item.isWatchList())
                    this.setContent_category(item.getContent_category())
                    this.setGenres(item.getGenres_assign()?.getOrNull(0)?.getName())
                    this.setSlug(item.getSlug())
                    this.setContent_publish_on(item.getContent_publish_on())
                }

                with(binding.constRvTech) {
                    setOnClickListener {
                        // Runs before the popup is shown on every tap; its result is not checked
                        // here.
                        ConstantFunctions.isDoubleClick(this)
                        viewAllInterface.showContentDetailPopup(tempContentDetail)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(TechBayItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false), )
    }
    override fun getItemCount(): Int = modelList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }
}
