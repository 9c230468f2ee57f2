/*
 * Shows search results as tiles, each with a keyword label, a vertical banner image and an
 * optional badge icon. Binding reads each Content item and draws it through Common helpers.
 * Tapping a tile hides the soft keyboard and opens content details using the item's ID, slug and
 * content_type. The badge icons come from PrefManager, which is created anew on each bind.
 */
package com.brivitra.docubay.adapters.main.search

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.R
import com.brivitra.docubay.utils.classes.Common
import com.brivitra.docubay.utils.classes.PrefManager
import com.brivitra.docubay.view.activities.home.Content

class Search_InspirationalAdapter(var context: Context, val modelList: List<Content>) :
    RecyclerView.Adapter<Search_InspirationalAdapter.AdapterVH>() {
    var common: Common = Common()
    var prefManager: PrefManager? = null


    class AdapterVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txt_rv_crime: TextView = itemView.findViewById(R.id.txt_rv_crime)
        var imgV_rv_crime: ImageView = itemView.findViewById(R.id.imgV_rv_crime)
        var imgV_rv_crime_premium: ImageView = itemView.findViewById(R.id.imgV_rv_crime_premium)

        var const_rv_crime: ConstraintLayout = itemView.findViewById(R.id.const_rv_crime)



    }


    /**
     * Hides the soft keyboard for the window the given view is attached to. Flag 0 adds no extra
     * hide conditions.
     */
    fun hideKeyboard(view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Search_InspirationalAdapter.AdapterVH {
        return AdapterVH(
            LayoutInflater.from(parent.context).inflate(R.layout.rv_crime_bay, parent, false)
        )

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: Search_InspirationalAdapter.AdapterVH, position: Int) {
        // A new PrefManager is created on every bind and stored in the field. The badge branches
        // below rely on it being set here.
        prefManager = PrefManager(context)

        // With null keywords the text view is left as it was.
        if (modelList[position].keywords != null) {
            holder.txt_rv_crime.text =
                common.getKeywordofOne(modelList[position].keywords!!)
        }

        // When vertical_banner is present, its medium URL must be non-null or the !! throws.
        if (modelList[position].vertical_banner != null) {
            val imgurl = modelList[position].vertical_banner?.medium
            common.loadSearchImageRectangle(context, imgurl!!, holder.imgV_rv_crime)
        }

        // The click reads modelList[position] at tap time, using the position captured at bind.
        // slug and content_type must be non-null.
        holder.const_rv_crime.setOnClickListener {
            hideKeyboard(holder.const_rv_crime)
            //call content details
            common.callContentDetailsFragment(context, modelList[position].ID.toString(),modelList[position].slug!!,modelList[position].content_type!!)

        }

        modelList[position].toString()

        modelList[position].toString()


        // original_tag is checked first, so original_tag=true with premium_tag=true shows the
        // golden icon. When both tags are null or false, the badge is hidden.
        when {
            modelList[position].original_tag == true -> {
                holder.imgV_rv_crime_premium.visibility = View.VISIBLE

                //Golden D
                common.loadDImage(
                    context, prefManager!!.getGoldenDShadowIcon(),
                    holder.imgV_rv_crime_premium
                )
            }
            modelList[position].premium_tag == true -> {
                holder.imgV_rv_crime_premium.visibility = View.VISIBLE
                //Silver D
                common.loadDImage(
                    context, prefManager!!.getSilverDShadowIcon(),
                    holder.imgV_rv_crime_premium
                )
            }
            else -> {
                holder.imgV_rv_crime_premium.visibility = View.GONE
            }
        }

    }


    override fun getItemCount(): Int {
        return modelList.size
    }
}
