/*
 * Feeds a ViewPager with one banner page per entry of bannerList. Each page is inflated fresh in
 * instantiateItem, given an image chosen by device type and four lines of text, then added to the
 * pager and returned as its own key. Because that key is the view itself, isViewFromObject
 * compares by identity and destroyItem removes that same view.
 */
package com.brivitra.docubay.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.brivitra.docubay.R
import com.brivitra.docubay.model.versioncheck.VersionCreateAccount3
import com.brivitra.docubay.utils.classes.Common

class CRT2_ViewPagerAdapter(
    private val context: Context,
    private var bannerList: List<VersionCreateAccount3>?,
) : PagerAdapter() {

    private var layoutInflater: LayoutInflater? = null

    var common: Common = Common()
    override fun getCount(): Int {
        // The non-null assertion makes a null bannerList throw here, so the adapter must be built
        // with a list before the pager asks for its count.
        return bannerList!!.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View
        // The inflater is fetched again on every call and stored in the field; the page is
        // inflated with no parent because addView attaches it below.
        layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        view = layoutInflater!!.inflate(R.layout.viewpager_crt2, null)
        val imgV_viewpager_crt2: ImageView
        val viewpager_crt2_txt1: TextView
        val viewpager_crt2_txt2: TextView
        val viewpager_crt2_txt3: TextView
        val viewpager_crt2_txt4: TextView

        imgV_viewpager_crt2 = view.findViewById(R.id.imgV_viewpager_crt2)
        viewpager_crt2_txt1 = view.findViewById(R.id.viewpager_crt2_txt1)
        viewpager_crt2_txt2 = view.findViewById(R.id.viewpager_crt2_txt2)
        viewpager_crt2_txt3 = view.findViewById(R.id.viewpager_crt2_txt3)
        viewpager_crt2_txt4 = view.findViewById(R.id.viewpager_crt2_txt4)

        val image = bannerList!![position].ipadBannerImage
        val imageMob = bannerList!![position].bannerImageUrl

        // Tablets load the iPad banner URL and other devices load the mobile one; Glide fills the
        // same ImageView asynchronously.
        if (common.isTabletDevice1(context)) {
            Glide.with(context).load(bannerList!![position].ipadBannerImage)
                .into(imgV_viewpager_crt2)
        }
        else{
            Glide.with(context).load(bannerList!![position].bannerImageUrl)
                .into(imgV_viewpager_crt2)
        }
        imgV_viewpager_crt2.setImageResource(R.drawable.bg_black_gradient)

        viewpager_crt2_txt1.text = bannerList!![position].textOne
        // A trailing space is appended to the second text line.
        viewpager_crt2_txt2.text = bannerList!![position].textTwo+" "
        viewpager_crt2_txt3.text = bannerList!![position].textThree
        viewpager_crt2_txt4.text = bannerList!![position].textFour

        (container as ViewPager).addView(view, 0)

        // Returning the view makes it the page key that isViewFromObject and destroyItem later
        // receive.
        return view
    }


    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }
}
