package com.brivitra.docubay.ui.contentDetail.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.brivitra.docubay.R
import com.brivitra.docubay.databinding.FragmentContentDetailBinding
import com.brivitra.docubay.model.docuByte.DocuByteContent
import com.brivitra.docubay.ui.contentDetail.adapter.ContentDetailPagerAdapter
import com.brivitra.docubay.ui.docyByte.fragment.DocuByteReelsFragment
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.notNull
import com.brivitra.docubay.utils.extensions.notNullBoolean
import com.brivitra.docubay.utils.extensions.notNullInt
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContentDetailFragment :
    Hilt_ContentDetailFragment<FragmentContentDetailBinding>() {
    /**
     * newInstance stores the given bundle as arguments; an empty bundle is used when none is
     * passed.
     */
    companion object {
        fun newInstance(bundle: Bundle = Bundle()): ContentDetailFragment = ContentDetailFragment().apply {
            arguments = bundle
        }
    }

    var isAddedWatch = false

    private var str_user_duration: Int = 0
    /**
     * Index 0 is never used here; tabs are added by index 1 and 2 only, so reordering this array
     * changes which title each tab shows.
     */
    private var tabSeasonArray = arrayOf<String>(
        "Episodes", "More Like This", "Trailers & More"
    )
    private var str_isPremium = ""
    private var str_total_duration = ""
    private var str_content_slug: String = ""
    private var str_content_Id: String = ""
    private var str_content_type: String = ""
    private var str_share_url: String = ""
    private var str_share_title: String = ""
    private var str_share_desc: String = ""

    private var contentDescriptorList: ArrayList<String> = ArrayList()
    var str_p_content_title = ""
    private var str_p_genre_assign = ""

    /**
     * Fills the content details screen from [content] and sets up the tab pager.
     */
    private fun displayVideoDetails(
        content: DocuByteContent,
        hasMoreLikeThis: Boolean,
        hasTrailersNMoreData: Boolean
    ) {
        // Download state is only checked when an ID is present.
        content.ID.notNullInt()?.let { checkIsContentDownloaded(it.toString()) }
        LogWriter.log(getTAG(), "displayVideoDetails - content: $content")
        // Tablets use the first thumbnail and phones the second; the banner stays as it was when
        // the chosen image is missing.
        if (ConstantFunctions.isTablet(baseActivity as Context)) {
            content.thumbnail_image1?.large.notNull()?.let { mImgUrl ->
                ConstantFunctions.loadContentDetailsImage(baseActivity as Context, mImgUrl, vBinding.ivContentBanner)
                vBinding.ivContentBanner.visible()
            }
        } else {
            content.thumbnail_image2?.large.notNull()?.let { mImgUrl ->
                ConstantFunctions.loadContentDetailsImage(baseActivity as Context, mImgUrl, vBinding.ivContentBanner)
                vBinding.ivContentBanner.visible()
            }
        }

        str_share_url = content.slug.toString()
        str_share_title = content.title.toString()
        str_share_desc = content.short_description.toString()

        LogWriter.log(
            getTAG(), "displayVideoDetails - isWatchList: " +
                    "${content.isWatchList} :: contentSlug: $str_content_slug"
        )
        // Force-unwrapped, so a null isWatchList throws here before any of the views below are
        // filled.
        isAddedWatch = content.isWatchList!!
        if (content.isWatchList!!) {
            vBinding.ivWatchlistContent.setImageResource(R.drawable.ic_watchlist_added)
            vBinding.ivWatchlistContent.visible()
            vBinding.tvWatchlistContent.visible()
        } else {
            vBinding.ivWatchlistContent.setImageResource(R.drawable.ic_watchlist)
            vBinding.ivWatchlistContent.visible()
            vBinding.tvWatchlistContent.visible()
        }

        // Each preview sends the same content ID with its own index, 0 to 2, matching the image it
        // shows.
        vBinding.ivDocuBytes1.setOnClickListener {
            val bundle: Bundle = Bundle().apply {
                putString("DOC_CONTENT_ID", content.ID.toString())
                putInt("DOC_CONTENT_NUMBER", 0)
                putBoolean("IS_FROM_CONTENT_PAGE", true)
            }
            openFragment(
                Pair(DocuByteReelsFragment.newInstance(bundle), true),
                1
            )
        }
        vBinding.ivDocuBytes2.setOnClickListener {
            val bundle: Bundle = Bundle().apply {
                putString("DOC_CONTENT_ID", content.ID.toString())
                putInt("DOC_CONTENT_NUMBER", 1)
                putBoolean("IS_FROM_CONTENT_PAGE", true)
            }
            openFragment(
                Pair(DocuByteReelsFragment.newInstance(bundle), true),
                1
            )
        }
        vBinding.ivDocuBytes3.setOnClickListener {
            val bundle: Bundle = Bundle().apply {
                putString("DOC_CONTENT_ID", content.ID.toString())
                putInt("DOC_CONTENT_NUMBER", 2)
                putBoolean("IS_FROM_CONTENT_PAGE", true)
            }
            openFragment(
                Pair(DocuByteReelsFragment.newInstance(bundle), true),
                1
            )
        }

        content.preview_image_1?.large.notNull()?.let { mImgUrl ->
            ConstantFunctions.loadContentDetailsImage(baseActivity as Context, mImgUrl, vBinding.ivDocuBytes1)
            vBinding.ivDocuBytes1.visible()
        }
        content.preview_image_2?.large.notNull()?.let { mImgUrl ->
            ConstantFunctions.loadContentDetailsImage(baseActivity as Context, mImgUrl, vBinding.ivDocuBytes2)
            vBinding.ivDocuBytes2.visible()
        }
        content.preview_image_3?.large.notNull()?.let { mImgUrl ->
            ConstantFunctions.loadContentDetailsImage(baseActivity as Context, mImgUrl, vBinding.ivDocuBytes3)
            vBinding.ivDocuBytes3.visible()
        }
        // The section title appears only when at least one preview image was loaded above; it is
        // not hidden again here otherwise.
        if (vBinding.ivDocuBytes1.visibility == View.VISIBLE || vBinding.ivDocuBytes2.visibility == View.VISIBLE ||
            vBinding.ivDocuBytes3.visibility == View.VISIBLE
        ) {
            vBinding.tvDocuBytesTitle.visible()
        }

        vBinding.tvWatchTrailer.visible()
        // Original takes priority over premium: an item flagged as both shows only the original
        // icon and keeps str_isPremium from any earlier call.
        when {
            content.original_tag != null && content.original_tag == true -> {
                vBinding.ivPremiumSilverContent.gone()
                vBinding.ivOriginalContent.visible()

                LogWriter.log(getTAG(), "originalDIcon: ${ConstantFunctions.originalShadowIcon}")
                ConstantFunctions.originalShadowIcon.notNull()?.let { mImgUrl ->
                    ConstantFunctions.loadImage(baseActivity as Context, mImgUrl, vBinding.ivOriginalContent)
                }
            }

            content.premium != null && content.premium == true -> {
                vBinding.ivPremiumSilverContent.visible()

                LogWriter.log(getTAG(), "silverDShadowIcon: ${ConstantFunctions.silverShadowIcon}")
                ConstantFunctions.silverShadowIcon.notNull()?.let { mImgUrl ->
                    ConstantFunctions.loadImage(baseActivity as Context, mImgUrl, vBinding.ivPremiumSilverContent)
                }

                // Premium items add no suffix to the date line, while free items get the " Free "
                // suffix appended after the duration.
                str_isPremium = ""
            }

            else -> {
                vBinding.ivPremiumSilverContent.gone()

                str_isPremium = "  Free "
            }
        }

        // A zero or null duration leaves out the minutes part, so the date line then carries only
        // the release date and any suffix.
        if (content.duration != null && content.duration != 0) {
            str_total_duration =
                "${ConstantFunctions.convertSecondsIntoMinutes(content.duration!!)} Mins"
            vBinding.tvNameDateContentDetails.text = "${content.release_date}" +
                    "  •  $str_total_duration$str_isPremium"
        } else {
            vBinding.tvNameDateContentDetails.text = "${content.release_date}$str_isPremium"
        }

        if (content.new == true) {
            vBinding.tvNewContent.text = "New  •"
            vBinding.tvNewContent.visible()
        }

        // String templating turns a null awards value into "null", so this check passes whenever
        // awards is null as well as when it has text.
        if ("${content.awards}".length > 0) {
            vBinding.tvNewContent.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_trophy,
                0
            )
            vBinding.tvNewContent.visible()
            vBinding.tvDot.visible()
        }

        vBinding.tvContentName.post {
            val lineCount = vBinding.tvContentName.lineCount
            LogWriter.log(getTAG(), "tvContentName lineCount: $lineCount")
        }

        if (notNullBoolean(content.video_4k)) {
            vBinding.tv4kContent.visible()
            vBinding.tv4kContent.text = content.video_4k
        } else {
            vBinding.tv4kContent.gone()
        }

        // HD is hidden whenever 4K is present, so at most one quality label is shown.
        if (notNullBoolean(content.video_hd)) {
            if (notNullBoolean(content.video_4k)) {
                vBinding.tvHdContent.gone()
            } else {
                vBinding.tvHdContent.visible()
                vBinding.tvHdContent.text = content.video_hd
            }
        } else {
            vBinding.tvHdContent.gone()
        }

        if (notNullBoolean(content.isSurroundSound)) {
            vBinding.tv51SurroundContent.visible()
            vBinding.tv51SurroundContent.text = content.isSurroundSound
        } else {
            vBinding.tv51SurroundContent.gone()
        }

        if (notNullBoolean(content.title)) {
            vBinding.tvContentName.text = content.title
            str_p_content_title = content.title.toString()
            vBinding.tvContentName.visible()
        } else {
            vBinding.tvContentName.gone()
        }

        if (notNullBoolean(content.award_winning)) {
            vBinding.tvContentAwardWinning.visible()
            // Each ", " separator becomes a line break, so "A, B" is shown on two lines under the
            // heading.
            val awardWinning = content.award_winning.toString().replace(", ", "\n")
            vBinding.tvContentAwardWinning.text = "Awards: \n$awardWinning"
        } else {
            vBinding.tvContentAwardWinning.gone()
        }

        vBinding.ivShareContent.visible()
        vBinding.tvShareContent.visible()
        vBinding.ivDownloadContent.visible()
        vBinding.tvDownloadContent.visible()

        if (notNullBoolean(content.description)) {
            vBinding.tvAboutContent.text = content.description
            vBinding.tvAboutContent.visible()
        } else {
            vBinding.tvAboutContent.gone()
        }

        if (notNullBoolean(content.castncrew?.director)) {
            vBinding.tvContentDirectors.text = "Director: ${content.castncrew?.director}"
            vBinding.tvContentDirectors.visible()
        } else {
            vBinding.tvContentDirectors.gone()
        }

        if (notNullBoolean(content.age_restriction)) {
            vBinding.tvAgeResContent.text =
                "${content.content_category} ${content.age_restriction}"
            vBinding.tvAgeResContent.visible()
        } else {
            vBinding.tvAgeResContent.gone()
        }

        // The list is cleared so repeated calls do not accumulate entries from earlier content.
        contentDescriptorList.clear()
        contentDescriptorList.clear()
        // Only the first genre and at most one keyword feed the descriptor list, in that order.
        if (!content.genres_assign.isNullOrEmpty()) {
            contentDescriptorList.add(content.genres_assign?.get(0)?.name.toString())
            str_p_genre_assign = content.genres_assign?.get(0)?.name.toString()
        }
        if (notNullBoolean(content.keywords)) {
            ConstantFunctions.getKeywordofOne(content.keywords.toString())?.let {
                contentDescriptorList.add(it)
            }
        }
        LogWriter.log(getTAG(), "displayVideoDetails - contentDescriptorList: $contentDescriptorList")
        callContentDescriptors(contentDescriptorList)

        val contentDescriptors = ConstantFunctions.isArrayEmpty(content.content_descriptors?.toTypedArray())
        LogWriter.log(getTAG(), "contentDescriptors isListEmpty: $contentDescriptors")
        if (contentDescriptors) {
            vBinding.tvContentKeywords.gone()
        } else {
            vBinding.tvContentKeywords.visible()
            // The list's toString is used and its brackets stripped, leaving the items joined by
            // ", ".
            val value = content.content_descriptors.toString().replace("[", "").replace("]", "")
            vBinding.tvContentKeywords.text = value
            vBinding.tvContentKeywords.visible()
        }

        // Only shown when playback has a stored position; duration is force-unwrapped here, so a
        // non-zero user_duration with a null duration throws. Example: duration 1800 and
        // user_duration 600 give a max of convertSecondsIntoMinutes(1800), with minutes left taken
        // from the remaining 1200 seconds.
        if (content.user_duration != null && content.user_duration != 0) {
            str_user_duration = content.user_duration!!
            val convertSeconds =
                ConstantFunctions.convertSecondsIntoMinutes(content.duration!!)
            val userDuration =
                ConstantFunctions.convertSecondsIntoMinutes(content.duration!! - content.user_duration!!)
            LogWriter.log(getTAG(), "displayVideoDetails - userDuration: $convertSeconds :: $userDuration")
            vBinding.tvContentTimeRemaining.text = "$userDuration Mins Left"
            vBinding.progressBarContent.max = convertSeconds
            // Progress is total minutes minus minutes left, so the bar fills by how much was
            // watched rather than how much remains.
            vBinding.progressBarContent.progress = convertSeconds - userDuration
            vBinding.progressBarContent.visible()
            vBinding.tvContentTimeRemaining.visible()
        }

        val pagerAdapter = ContentDetailPagerAdapter(
            baseActivity.supportFragmentManager, lifecycle
        )
        // The adapter gets only the tabs whose data exists, so a tab's position depends on which
        // flags are true.
        if (hasMoreLikeThis) {
            // Tab fragments take str_content_Id and str_content_type from fields, so those must be
            // set before this method runs.
            val fragment = MoreLikeThisFragment.newInstance(
                Bundle().apply {
                    putString(
                        "DOC_CONTENT_ID",
                        str_content_Id
                    )
                })
            pagerAdapter.add(fragment, tabSeasonArray[1])
        }
        if (hasTrailersNMoreData) {
            val fragment = TrailersNMoreFragment.newInstance(
                Bundle().apply {
                    putString(
                        "DOC_CONTENT_ID",
                        str_content_Id
                    )
                    putString(
                        "DOC_CONTENT_TYPE",
                        str_content_type
                    )
                })
            pagerAdapter.add(fragment, tabSeasonArray[2])
        }
        // Keeps every added tab page alive offscreen; ViewPager2 rejects a limit of 0, so the
        // default constant is used when no tab was added.
        if (pagerAdapter.itemCount > 0) {
            vBinding.viewPager2.offscreenPageLimit = pagerAdapter.itemCount
        } else {
            vBinding.viewPager2.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        }
        vBinding.viewPager2.adapter = pagerAdapter
        // Swiping is turned off, so pages change only through the tab layout.
        vBinding.viewPager2.isUserInputEnabled = false

        // The mediator must be attached after the adapter is set, since it reads the adapter to
        // build one tab per page.
        TabLayoutMediator(vBinding.tabLayout, vBinding.viewPager2) { tab, position ->
            tab.text = pagerAdapter.getTabTitle(position)
        }.attach()
        vBinding.viewPager2.visible()
    }
}
