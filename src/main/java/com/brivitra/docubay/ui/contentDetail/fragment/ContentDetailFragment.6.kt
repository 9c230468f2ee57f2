package com.brivitra.docubay.ui.contentDetail.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.brivitra.docubay.R
import com.brivitra.docubay.databinding.FragmentContentDetailBinding
import com.brivitra.docubay.model.contentDetails.ShowDetails
import com.brivitra.docubay.model.contentDetails.TotalSeason
import com.brivitra.docubay.ui.contentDetail.adapter.ContentDetailPagerAdapter
import com.brivitra.docubay.ui.docyByte.fragment.DocuByteReelsFragment
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.constant.ConstantFunctions.loadContentDetailsImage
import com.brivitra.docubay.utils.constant.ConstantFunctions.loadImage
import com.brivitra.docubay.utils.extensions.notNull
import com.brivitra.docubay.utils.extensions.notNullBoolean
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import unnamed.gone
import unnamed.visible

@AndroidEntryPoint
class ContentDetailFragment :
    Hilt_ContentDetailFragment<FragmentContentDetailBinding>() {

    companion object {
        /**
         * The given bundle becomes the fragment's arguments, so they survive fragment re-creation.
         */
        fun newInstance(bundle: Bundle = Bundle()): ContentDetailFragment {
            val fragment = ContentDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var isAddedWatch = false
    private var isReleasingSoon = false
    private var isSeries = false
    private var showContentData: ShowDetails? = null
    private var tabSeasonArray = arrayOf("Episodes", "More Like This", "Trailers & More")
    private var contentDescriptorList = ArrayList<String>()
    private var contentDescriptorListShow = ArrayList<String>()

    private var str_isPremium: String = ""
    private var str_content_Id: String = ""
    private var str_content_type: String = ""
    private var str_share_url: String = ""
    private var str_share_title: String = ""
    private var str_share_desc: String = ""

    private var str_p_content_title: String = ""
    private var str_p_ageRestriction: String = ""
    private var str_p_content_category = ""
    private var str_p_genre_assign = ""

    @SuppressLint("SetTextI18n")
    private fun displayShowDetails(
        showDetails: ShowDetails,
        totalSeasons: List<TotalSeason>?,
        moreLikeThisData: Boolean,
        trailerNMoreData: Boolean
    ) {
        // Tablets use the first thumbnail and phones use the second. The banner stays in its
        // current visibility when that image is missing.
        if (ConstantFunctions.isTablet(baseActivity)) {
            notNull(showDetails.thumbnail_image1?.large)?.let {
                loadContentDetailsImage(baseActivity, it, vBinding.ivContentBanner)
                vBinding.ivContentBanner.visible()
            }
        } else {
            notNull(showDetails.thumbnail_image2?.large)?.let {
                loadContentDetailsImage(baseActivity, it, vBinding.ivContentBanner)
                vBinding.ivContentBanner.visible()
            }
        }

        // Throws if isWatchList is null; the watchlist icon below only treats an exact true as
        // added.
        isAddedWatch = showDetails.isWatchList!!

        if (showDetails.isWatchList == true) {
            vBinding.ivWatchlistContent.setImageResource(R.drawable.ic_watchlist_added)
            vBinding.ivWatchlistContent.visible()
            vBinding.tvWatchlistContent.visible()
        } else {
            vBinding.ivWatchlistContent.setImageResource(R.drawable.ic_watchlist)
            vBinding.ivWatchlistContent.visible()
            vBinding.tvWatchlistContent.visible()
        }

        notNull(showDetails.preview_image_1?.large)?.let {
            loadContentDetailsImage(baseActivity, it, vBinding.ivDocuBytes1)
            vBinding.ivDocuBytes1.visible()
        }
        notNull(showDetails.preview_image_2?.large)?.let {
            loadContentDetailsImage(baseActivity, it, vBinding.ivDocuBytes2)
            vBinding.ivDocuBytes2.visible()
        }
        notNull(showDetails.preview_image_3?.large)?.let {
            loadContentDetailsImage(baseActivity, it, vBinding.ivDocuBytes3)
            vBinding.ivDocuBytes3.visible()
        }

        // The DocuBytes heading is shown when at least one preview image became visible above.
        // This must run after those three image checks.
        if (vBinding.ivDocuBytes1.visibility == View.VISIBLE || vBinding.ivDocuBytes2.visibility == View.VISIBLE || vBinding.ivDocuBytes3.visibility == View.VISIBLE) {
            vBinding.tvDocuBytesTitle.visible()
        }

        vBinding.tvWatchTrailer.visible()

        // The three previews open the same reels screen for this content and differ only in
        // DOC_CONTENT_NUMBER, which is 0, 1 or 2 for the first, second or third image.
        vBinding.ivDocuBytes1.setOnClickListener {
            val p: DocuByteReelsFragment =
                DocuByteReelsFragment.newInstance(Bundle().also {
                    it.putString("DOC_CONTENT_ID", showDetails.ID.toString())
                    it.putInt("DOC_CONTENT_NUMBER", 0)
                    it.putBoolean("IS_FROM_CONTENT_PAGE", true)
                })
            openFragment(Pair(p, true), 1)
        }
        vBinding.ivDocuBytes2.setOnClickListener {
            val p: DocuByteReelsFragment =
                DocuByteReelsFragment.newInstance(Bundle().also {
                    it.putString("DOC_CONTENT_ID", showDetails.ID.toString())
                    it.putInt("DOC_CONTENT_NUMBER", 1)
                    it.putBoolean("IS_FROM_CONTENT_PAGE", true)
                })
            openFragment(Pair(p, true), 1)
        }
        vBinding.ivDocuBytes3.setOnClickListener {
            val p: DocuByteReelsFragment =
                DocuByteReelsFragment.newInstance(Bundle().also {
                    it.putString("DOC_CONTENT_ID", showDetails.ID.toString())
                    it.putInt("DOC_CONTENT_NUMBER", 2)
                    it.putBoolean("IS_FROM_CONTENT_PAGE", true)
                })
            openFragment(Pair(p, true), 1)
        }

        // Throws if slug or title is null, so the share and analytics fields are only set for
        // content that has both.
        str_share_url = showDetails.slug!!
        str_share_title = showDetails.title!!
        str_share_desc = showDetails.short_description.toString()
        str_p_content_title = showDetails.title!!

        // The Original badge takes priority over the premium badge. Free content gets a "  Free "
        // suffix after the release date, and premium content gets no suffix.
        if (showDetails.original_tag != null && showDetails.original_tag == true) {
            vBinding.ivPremiumSilverContent.gone()
            vBinding.ivOriginalContent.visible()
            LogWriter.log(TAG, "originalDIcon: " + ConstantFunctions.getOriginalShadowIcon())
            notNull(ConstantFunctions.getOriginalShadowIcon())?.let {
                loadImage(
                    baseActivity,
                    it, vBinding.ivOriginalContent
                )
            }

        } else if (showDetails.premium != null && showDetails.premium == true) {
            vBinding.ivPremiumSilverContent.visible()
            LogWriter.log(TAG, "silverDShadowIcon: " + ConstantFunctions.getSilverShadowIcon())
            notNull(ConstantFunctions.getSilverShadowIcon())?.let {
                loadImage(
                    baseActivity,
                    it, vBinding.ivPremiumSilverContent
                )
            }
            // This is cleared so that an earlier free result cannot leave "Free" on premium
            // content.
            str_isPremium = ""

        } else {
            vBinding.ivPremiumSilverContent.gone()
            str_isPremium = "  Free "
        }

        // When release_date is null, string concatenation writes the text "null" before the
        // suffix.
        vBinding.tvNameDateContentDetails.text =
            showDetails.release_date + "" + str_isPremium

        if (showDetails.new == true) {
            vBinding.tvNewContent.visible()
            vBinding.tvNewContent.text = "New  •"
        }
        // toString() on a null awards value gives "null", which is not empty, so the trophy and
        // dot also appear when awards is null.
        if (showDetails.awards.toString().isNotEmpty()) {
            vBinding.tvNewContent.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_trophy,
                0
            )
            vBinding.tvNewContent.visible()
            vBinding.tvDot.visible()
        }

        // The line count is only known after layout, so it is read in a posted runnable rather
        // than right away.
        vBinding.tvContentName.post {
            val lineCount = vBinding.tvContentName.lineCount
            LogWriter.log(TAG, "tvContentName lineCount: $lineCount")
        }

        if (showDetails.video_4k.notNullBoolean()) {
            vBinding.tv4kContent.visible()
            vBinding.tv4kContent.text = showDetails.video_4k
        } else {
            vBinding.tv4kContent.gone()
        }

        if (showDetails.video_hd.notNullBoolean()) {
            // When both flags are set, only the 4K label is shown and the HD label stays hidden.
            if (showDetails.video_4k.notNullBoolean()) {
                vBinding.tvHdContent.gone()
            } else {
                vBinding.tvHdContent.visible()
                vBinding.tvHdContent.text = showDetails.video_hd
            }
        } else {
            vBinding.tvHdContent.gone()
        }

        if (showDetails.isSurroundSound.notNullBoolean()) {
            vBinding.tv51SurroundContent.visible()
            vBinding.tv51SurroundContent.text = showDetails.isSurroundSound
        } else {
            vBinding.tv51SurroundContent.gone()
        }

        if (showDetails.title.notNullBoolean()) {
            vBinding.tvContentName.text = showDetails.title
            str_p_content_title = showDetails.title.toString()
            vBinding.tvContentName.visible()
        } else {
            vBinding.tvContentName.gone()
        }
        if (showDetails.awards.notNullBoolean()) {
            vBinding.tvContentAwardWinning.visible()
            var strAwardWinning: String = ""
            // Comma-separated awards are put one per line, e.g. "Emmy, BAFTA" becomes
            // "Emmy\nBAFTA" under the "Awards:" heading.
            strAwardWinning =
                showDetails.awards.toString().replace(", ", "\n")
            vBinding.tvContentAwardWinning.text = "Awards: \n" + strAwardWinning
        } else {
            vBinding.tvContentAwardWinning.gone()
        }


        vBinding.ivShareContent.visible()
        vBinding.tvShareContent.visible()

        vBinding.ivDownloadContent.visible()
        vBinding.tvDownloadContent.visible()

        if (showDetails.description.notNullBoolean()) {
            vBinding.tvAboutContent.text = showDetails.description
            vBinding.tvAboutContent.visible()
        } else {
            vBinding.tvAboutContent.gone()
        }

        if (showDetails.castncrew?.director.notNullBoolean()) {
            vBinding.tvContentDirectors.text =
                "Director: " + showDetails.castncrew?.director.toString()
            vBinding.tvContentDirectors.visible()
        } else {
            vBinding.tvContentDirectors.gone()
        }

        if (showDetails.age_restriction.notNullBoolean()) {
            vBinding.tvAgeResContent.text =
                showDetails.content_category + " " + showDetails.age_restriction
            vBinding.tvAgeResContent.visible()

        } else {
            vBinding.tvAgeResContent.gone()

        }
        // Both lists are cleared first, so repeated calls rebuild the descriptors instead of
        // appending duplicates.
        contentDescriptorListShow.clear()
        contentDescriptorList.clear()

        // Only the first assigned genre is used, and it is also kept as str_p_genre_assign.
        if (!showDetails.genres_assign.isNullOrEmpty()) {
            contentDescriptorList.add("${showDetails.genres_assign?.get(0)?.name}")
            str_p_genre_assign = showDetails.genres_assign?.get(0)?.name.toString()
        }
        if (showDetails.keywords.notNullBoolean()) {

            val keywordofOne = ConstantFunctions.getKeywordofOne(showDetails.keywords.toString())
            if (keywordofOne != null) {
                contentDescriptorList.add(keywordofOne)
            }
        }
        LogWriter.log(TAG, "displayVideoDetails - contentDescriptorList: $contentDescriptorList")
        callContentDescriptors(contentDescriptorList)

        val contentDescriptors = ConstantFunctions.isArrayEmpty(showDetails.content_descriptors?.toTypedArray())
        LogWriter.log(TAG, "contentDescriptors isListEmpty: $contentDescriptors")
        if (contentDescriptors) {
            vBinding.tvContentKeywords.gone()
        } else {
            val s: String =
                showDetails.content_descriptors.toString().replace("[", "").replace("]", "")
            vBinding.tvContentKeywords.visible()
            vBinding.tvContentKeywords.text = s
            vBinding.tvContentKeywords.visible()
        }

        val adapter =
            ContentDetailPagerAdapter(baseActivity.supportFragmentManager, lifecycle)

        // The Episodes tab is added whenever the season list is non-null, even when it is empty;
        // isSeries only turns true for a non-empty list.
        if (totalSeasons != null) {
            if (totalSeasons.isNotEmpty()) {
                isSeries = true
            }
            // The tabs are added in a fixed order, Episodes, More Like This, then Trailers & More,
            // and each title is taken from tabSeasonArray by the same index.
            adapter.add(
                EpisodesFragment.newInstance(Bundle().also {
                    it.putString("DOC_CONTENT_ID", str_content_Id)
                    it.putString("DOC_CONTENT_TYPE", str_content_type)
                    it.putParcelable("SHOW_CONTENT_DATA", showContentData)
                    it.putString("AGE_RESTRICTION", str_p_ageRestriction)
                    it.putString("CONTENT_CATEGORY", str_p_content_category)
                    it.putBoolean("IS_RELEASING_SOON",isReleasingSoon)
                    // The safe cast puts null in the bundle when the list's runtime type is not
                    // Serializable, instead of throwing.
                    it.putSerializable("TOTAL_SEASON", totalSeasons as? Serializable)
                }) as Fragment, tabSeasonArray[0]
            )
        }

        if (moreLikeThisData) {
            adapter.add(
                MoreLikeThisFragment.newInstance(Bundle().also {
                    it.putString("DOC_CONTENT_ID", str_content_Id)
                }) as Fragment, tabSeasonArray[1]
            )
        }
        if (trailerNMoreData) {
            adapter.add(
                TrailersNMoreFragment.newInstance(Bundle().also {
                    it.putString("DOC_CONTENT_ID", str_content_Id)
                    it.putString("DOC_CONTENT_TYPE", str_content_type)
                }) as Fragment, tabSeasonArray[2]
            )
        }

        // offscreenPageLimit must be positive or -1 (ViewPager2's default, no limit); -1 covers an
        // adapter with no tabs, where a count of 0 would throw. With tabs, every page is kept
        // alive, so switching tabs never rebuilds a child fragment.
        if (adapter.itemCount > 0) {
            vBinding.viewPager2.offscreenPageLimit = adapter.itemCount
        } else {
            vBinding.viewPager2.offscreenPageLimit = -1
        }

        vBinding.viewPager2.adapter = adapter
        // Swiping between pages is disabled, so pages change only through the tab strip.
        vBinding.viewPager2.isUserInputEnabled = false

        // Tab titles come from the adapter by position, so a tab's label always matches the page
        // actually added, even when some of the three pages are skipped.
        TabLayoutMediator(vBinding.tabLayout, vBinding.viewPager2) { tab, position ->
            tab.text = adapter.getTabTitle(position)
        }.attach()

        vBinding.viewPager2.visible()
    }

}
