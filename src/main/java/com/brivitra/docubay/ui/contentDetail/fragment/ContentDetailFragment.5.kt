package com.brivitra.docubay.ui.contentDetail.fragment

import com.brivitra.docubay.R
import com.brivitra.docubay.model.contentDetails.CommonUserRequest
import com.brivitra.docubay.model.contentDetails.ShowDetails
import com.brivitra.docubay.model.docuByte.DocuByteContent
import com.brivitra.docubay.utils.analytics.AppsFlyer_Events
import com.brivitra.docubay.utils.analytics.Branch_Events
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.databinding.FragmentContentDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import unnamed.visible

@AndroidEntryPoint
class ContentDetailFragment : BaseFragment<FragmentContentDetailBinding>(FragmentContentDetailBinding::inflate) {
    var showContentData: ShowDetails? = null
    var str_p_contentData: DocuByteContent? = null
    var str_p_showContentData: ShowDetails? = null
    private var str_content_slug: String? = ""
    private var str_content_Id: String? = ""

    // Loads content details, related content and trailers together, then fills the screen
    private fun callAPIs() {
        val request = CommonUserRequest(
            slug = str_content_slug,
            user_id = ConstantFunctions.getUserId(),
            session_id = ConstantFunctions.getSessionId()
        )
        // The second request identifies content by ID and carries the child flag, while the first
        // uses the slug, so both values should be set before this runs.
        val request1 = CommonUserRequest(
            content_id = str_content_Id,
            user_id = ConstantFunctions.getUserId(),
            session_id = ConstantFunctions.getSessionId(),
            is_child = ConstantFunctions.getIsChild()
        )
        // The callback receives all three responses together; related content and trailers only
        // decide whether their sections show, while the main response alone decides whether
        // anything is drawn.
        viewModel.callAPIs(str_content_Id, str_content_slug, request, request1) { response, relatedResponse, trailerResponse ->
            val hasMoreLikeThis = relatedResponse != null && relatedResponse.success == "true" &&
                    !relatedResponse.contents.isNullOrEmpty()
            val hasTrailersNMoreData = trailerResponse != null && trailerResponse.success == "true" &&
                    !trailerResponse.data.isNullOrEmpty()
            if (response != null) {
                if (response.success == "true") {
                    str_content_type = response.content?.content_type.toString()
                    str_p_videoType = response.content?.content_type.toString()
                    // A missing premium flag throws here, before any view is updated, so a partial
                    // response leaves the screen untouched.
                    isPremium = response.content?.premium!!
                    if (response.content?.content_type.equals("EPISODE", true)) {
                        vBinding.tvToolBarTitle.text = resources.getString(R.string.series)
                    } else {
                        vBinding.tvToolBarTitle.text = resources.getString(R.string.movies)
                    }
                    val compare = compareDates(response.content?.publish_start_date.toString())
                    // Only a future publish date marks the title as releasing soon; the zero case
                    // (unparseable date) is handled like a past date.
                    if (compare > 0) {
                        isReleasingSoon = true
                        vBinding.tvReleasingSoon.visible()
                        vBinding.tvReleasingSoon.isClickable = false
                        // Download is blocked while the title is unreleased, but watchlist stays
                        // clickable so users can still save it.
                        vBinding.tvDownloadContent.isClickable = false
                        vBinding.tvWatchlistContent.isClickable = true
                        vBinding.tvReleasingSoon.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.customize_ic_pro_child_lock,
                            0,
                            0,
                            0
                        )
                        vBinding.tvReleasingSoon.text = response.content?.content_publish_on.toString()
                    } else if (compare < 0) {
                        vBinding.tvReleasingSoon.visible()
                        vBinding.tvReleasingSoon.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.img_play_banner,
                            0,
                            0,
                            0
                        )
                    } else {
                        vBinding.tvReleasingSoon.visible()
                        vBinding.tvReleasingSoon.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.img_play_banner,
                            0,
                            0,
                            0
                        )
                    }
                    vBinding.ivBack.visible()
                    // Episodes take their thumbnail, age rating, genres and dates from the parent
                    // show, not from the episode itself; every other content type uses its own
                    // fields.
                    if (response.content?.content_type.equals("EPISODE", true)) {
                        showContentData = response.show_details
                        str_p_showContentData = showContentData
                        // Each of these non-null assertions throws on a missing field, so one
                        // absent value stops the rest of the screen, the analytics event and the
                        // season load.
                        str_p_thumbnail = showContentData?.thumbnail_image2?.large!!
                        str_p_ageRestriction = showContentData?.age_restriction!!
                        str_p_content_category = showContentData?.content_category!!
                        str_p_contentDescriptorList = showContentData?.content_descriptors!!
                        str_p_genres = str_p_showContentData?.genres!!
                        str_p_language = str_p_showContentData?.language.toString()
                        str_p_publish_start_date = str_p_showContentData?.publish_start_date!!
                        str_p_coming_soon = response.content?.coming_soon!!
                        str_p_release_date = str_p_showContentData?.release_date!!
                        displayShowDetails(
                            response.show_details!!,
                            response.total_seasons,
                            hasMoreLikeThis,
                            hasTrailersNMoreData
                        )
                    } else {
                        episodeContentData = response.content
                        str_p_contentData = episodeContentData
                        str_p_thumbnail = response.content?.thumbnail_image2?.large!!
                        str_p_ageRestriction = response.content?.age_restriction!!
                        str_p_content_category = response.content?.content_category!!
                        str_p_contentDescriptorList = response.content?.content_descriptors!!
                        str_p_genres = response.content?.genres!!
                        str_p_language = response.content?.language.toString()
                        str_p_publish_start_date = response.content?.publish_start_date!!
                        str_p_coming_soon = response.content?.coming_soon!!
                        str_p_release_date = response.content?.release_date!!
                        displayVideoDetails(response.content!!, hasMoreLikeThis, hasTrailersNMoreData)
                    }

                    val map = HashMap<String, Any>()
                    // This branch test relies on str_p_showContentData having been set only for
                    // episodes; if a fragment instance first shows an episode and then a movie,
                    // the stale show data would be reported instead.
                    if (str_p_showContentData != null) {
                        map[AppsFlyer_Events.Title.events] = str_p_episode_title
                        map[AppsFlyer_Events.ContentType.events] = str_content_type
                        map[AppsFlyer_Events.Genres.events] = str_p_genres
                        map[AppsFlyer_Events.ContentID.events] = str_p_showContentData?.ID.toString()
                        // The Bay key is filled from the same genres value as the Genres key.
                        map[AppsFlyer_Events.Bay.events] = str_p_showContentData?.genres!!
                        map[AppsFlyer_Events.Language.events] = str_p_showContentData?.language!!
                        map[AppsFlyer_Events.PublishStartDate.events] =
                            str_p_showContentData?.publish_start_date!!
                        map[AppsFlyer_Events.Duration.events] = str_p_showContentData?.duration.toString()
                        map[AppsFlyer_Events.CTUserDuration.events] =
                            str_p_showContentData?.user_duration.toString()
                        map[AppsFlyer_Events.CTReleaseDate.events] = str_p_showContentData?.release_date!!
                    } else {
                        map[AppsFlyer_Events.Title.events] = str_p_contentData!!.title!!
                        map[AppsFlyer_Events.ContentType.events] = str_content_type
                        map[AppsFlyer_Events.Genres.events] = str_p_genres
                        map[AppsFlyer_Events.ContentID.events] = str_p_contentData?._id.toString()
                        map[AppsFlyer_Events.Bay.events] = str_p_contentData!!.genres!!
                        map[AppsFlyer_Events.Language.events] = str_p_contentData?.language.toString()
                        map[AppsFlyer_Events.PublishStartDate.events] =
                            str_p_contentData?.publish_start_date.toString()
                        map[AppsFlyer_Events.Duration.events] = str_p_contentData?.duration.toString()
                        map[AppsFlyer_Events.CTUserDuration.events] = str_p_contentData?.user_duration.toString()
                        map[AppsFlyer_Events.CTReleaseDate.events] = str_p_contentData?.release_date.toString()
                    }
                    ConstantFunctions.branchLogsEvents(
                        requireContext(),
                        Branch_Events.ContentViewed.events.toString(),
                        map
                    )

                    // Only the first season's episodes are requested; other seasons are expected
                    // to load on demand.
                    val totalSeasons = response.total_seasons
                    if (!totalSeasons.isNullOrEmpty()) {
                        // seasonRequest is built but only the season ID is passed to the view
                        // model.
                        val seasonRequest = CommonUserRequest(
                            season_id = totalSeasons[0].ID,
                            user_id = ConstantFunctions.getUserId(),
                            session_id = ConstantFunctions.getSessionId()
                        )
                        totalSeasons[0].ID?.let {
                            viewModel.getContentSeasons(it)
                        }
                    }
                }
            }
        }
    }

    // Positive when the publish date is still ahead, negative when it has passed, 0 if it can't be parsed
    private fun compareDates(publishStartDate: String): Int {
        try {
            val dateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
                    // The pattern ends in a literal 'Z' rather than a zone letter, so the zone
                    // must be set by hand; without UTC the string would be read as device-local
                    // time and the release check would shift by the device's offset.
                    timeZone = TimeZone.getTimeZone("UTC")
                }

            val dateFromData = dateFormat.parse(publishStartDate)
            val currentDate = Date()

            // Date.compareTo returns only -1, 0 or 1, so callers learn direction, not distance: a
            // publish time one minute or one year ahead both give 1. A null parse result throws
            // here and falls to the catch, yielding 0.
            return dateFromData!!.compareTo(currentDate)
        } catch (e: Exception) {
            // Any parse failure, including a null date sent as the text "null", lands here and is
            // treated as "publishing now", which shows the play banner instead of the
            // releasing-soon state.
            return 0
        }

    }


}
