/*
 * Receives a loaded home page payload and turns it into screen state on the owning
 * Fragment_BtmHome. It branches on home.currentScreenType, saves the payload through prefManager
 * under a films, series or home key, reads it back and walks its sections. Each pass sets
 * home.list from the payload. A "Layout 0" section with contents copies its first item into the
 * banner views, a TempContentDetail for the info popup and many str_ fields on home. The three
 * branches run near-identical steps and differ in their storage key and in which watchlist icon
 * they show. A vertical RecyclerView adapter is then built from home.list, and everything sits in
 * one try block, so an exception stops the remaining steps without reaching the caller.
 */
package com.brivitra.docubay.view.fragments.home

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.brivitra.docubay.R
import com.brivitra.docubay.adapters.main.Main_ContentViewTypeAdapter
import com.brivitra.docubay.model.content_page.TempContentDetail
import com.brivitra.docubay.view.activities.home.PageData
import com.brivitra.docubay.view.activities.signup.Activity_CreateAccount3

/**
 * Stores the received page data for the current screen type, fills the home banner
 * from the first "Layout 0" section and shows the content list.
 */
class FragmentBtmHomeOnCreateViewClosure14(val home: Fragment_BtmHome) : (PageData?) -> Unit {
    /**
     * Called with the page payload or with null. A null payload changes no view and leaves the
     * RecyclerView adapter as it was.
     */
    override fun invoke(data: PageData?) {
        // One try covers the whole pass. A throw at any point, for example from a !! on a missing
        // list or on episode_ids, skips every later step, including the adapter set-up at the end,
        // while views changed before the throw keep their new state.
        try {
            // Inside this block the nested scroll view is shown first, so it becomes visible even
            // when currentScreenType matches none of the branches below.
            data?.let { pageData ->
                home.fragmentBtmHomeBinding.nestedHome.visibility = View.VISIBLE

                // Handle notifications
                pageData.notifications?.let { notification ->
                    if (notification.is_active == true) {
                        // An active notification sets the bell to ic_notifications. When
                        // notifications exist but is_active is false or null, neither drawable is
                        // set and the icon keeps what it showed before.
                        home.fragmentBtmHomeBinding.includeHomeBanner.imgVNotify.setImageDrawable(
                            ContextCompat.getDrawable(home.requireActivity(), R.drawable.ic_notifications)
                        )
                    }
                } ?:run {
                    // Reached only when notifications itself is null, which selects the
                    // ic_notifications1 drawable.
                    home.fragmentBtmHomeBinding.includeHomeBanner.imgVNotify.setImageDrawable(
                        ContextCompat.getDrawable(home.requireActivity(), R.drawable.ic_notifications1)
                    )
                }

                when {
                    // Matching ignores case, so "Movies" or "child_bay" land here too, and both
                    // screen types share the films storage. A currentScreenType that matches none
                    // of the three branches saves nothing and leaves home.list unchanged before
                    // the adapter is rebuilt.
                    home.currentScreenType.equals("movies", true) || home.currentScreenType.equals("CHILD_BAY", true) -> {
                        // The payload is saved first and then read back, so the loop below walks
                        // the stored copy rather than pageData directly.
                        home.prefManager!!.saveContentFilmsData(pageData)
                        // If getFilmsData returns null, or its lists are null, the loop does not
                        // run: home.list keeps its earlier value and the banner is not touched.
                        home.prefManager!!.getFilmsData()?.lists?.forEach { list ->
                            home.prefManager!!.getLiveTV()
                            // home.list is built from pageData, not from the stored section being
                            // walked. With the LiveTV flag off, sections whose section_layout is
                            // "Layout 15" are left out; with it on, every section is kept.
                            // Example: layouts "Layout 0", "Layout 15", "Layout 3" give two
                            // sections when the flag is off and three when it is on.
                            if (!home.prefManager!!.getLiveTV()) {
                                // The !! after filter throws when pageData.lists is null, and the
                                // outer catch absorbs it, so the adapter step is skipped.
                                home.list = pageData.lists?.filter { it.section_layout != "Layout 15" }!!.toMutableList()
                            } else {
                                // A null pageData.lists throws here in the same way.
                                home.list = pageData.lists!!.toMutableList()
                            }
                            // Only a section whose layout is exactly "Layout 0" fills the banner.
                            // When several such sections exist, each pass overwrites the banner
                            // views and home fields, so the last one decides what shows.
                            if (list.section_layout == "Layout 0") {

                                // The details are captured by the series info click listener below,
                                // which reads them only when tapped, so the listener sees the
                                // details filled in this pass.
                                val tempContentDetail = TempContentDetail()

                                // A null or empty contents list leaves the banner as it was. Past
                                // this check get(0) has an element to read, and a null item there
                                // turns into the defaults through the ?. chains.
                                if (list.contents != null && list.contents!!.isNotEmpty()) {
                                    list.contents?.get(0)?.ID
                                    // Each setter takes a field of the first item or a default: 0
                                    // for numbers, "" for text and false for flags. Example: an
                                    // item with ID null and title "Ocean" stores ID 0 and title
                                    // "Ocean".
                                    tempContentDetail.setIDs(
                                        list.contents?.get(0)?.ID ?: 0
                                    )
                                    // setThumbnailImage2 is fed from vertical_banner.large, not
                                    // from thumbnail_image2.
                                    tempContentDetail.setThumbnailImage2(
                                        list.contents?.get(0)?.vertical_banner?.large ?: ""
                                    )
                                    tempContentDetail.setShortDescription(
                                        list.contents?.get(0)?.short_description ?: ""
                                    )
                                    tempContentDetail.setTitle(
                                        list.contents?.get(0)?.title ?: ""
                                    )
                                    tempContentDetail.setAgeRestriction(
                                        list.contents?.get(0)?.age_restriction ?: ""
                                    )
                                    tempContentDetail.setNew(
                                        list.contents?.get(0)?.new ?: false
                                    )
                                    tempContentDetail.setAwards(
                                        list.contents?.get(0)?.awards ?: ""
                                    )
                                    tempContentDetail.setVideo_4k(
                                        list.contents?.get(0)?.video_4k ?: ""
                                    )
                                    tempContentDetail.setVideo_hd(
                                        list.contents?.get(0)?.video_hd ?: ""
                                    )
                                    tempContentDetail.setPremium(
                                        list.contents?.get(0)?.premium ?: false
                                    )
                                    tempContentDetail.setOriginal_tag(
                                        list.contents?.get(0)?.original_tag ?: false
                                    )
                                    tempContentDetail.setDuration(
                                        list.contents?.get(0)?.duration ?: 0
                                    )
                                    tempContentDetail.setReleaseDate(
                                        list.contents?.get(0)?.release_date ?: ""
                                    )
                                    // Keywords pass through home.common.getKeywordofOne before
                                    // they are stored. The genre label further down uses the same
                                    // helper.
                                    tempContentDetail.setKeywords(
                                        home.common.getKeywordofOne(
                                            list.contents?.get(0)?.keywords ?: ""
                                        )
                                    )
                                    tempContentDetail.setWatchList(
                                        list.contents?.get(0)?.isWatchList ?: false
                                    )
                                    tempContentDetail.setContent_category(
                                        list.contents?.get(0)?.content_category ?: ""
                                    )
                                    // Only the first genre's name is stored. A null or empty
                                    // genres_assign, or a first entry with no name, stores "".
                                    tempContentDetail.setGenresAssign(
                                        if (list.contents?.get(0)?.genres_assign != null && list.contents?.get(0)?.genres_assign!!.isNotEmpty()) list.contents?.get(
                                            0
                                        )?.genres_assign!!.get(0)?.name
                                            ?: "" else ""
                                    )
                                    tempContentDetail.setSlug(
                                        list.contents?.get(0)?.slug ?: ""
                                    )
                                    tempContentDetail.setContent_publish_on(
                                        list.contents?.get(0)?.content_publish_on ?: ""
                                    )
                                    // str_content_type lives on home. It is read just below to
                                    // pick the SHOW or movie path and later copied into a local
                                    // that nothing else in this pass uses.
                                    home.str_content_type = list.contents?.get(0)?.content_type ?: ""
                                    // The comparison is exact and case-sensitive, so only "SHOW"
                                    // takes the series path. Any other type, including "" from a
                                    // null content_type, takes the movie path.
                                    if (home.str_content_type == "SHOW") {
                                        // TV series
                                        home.str_series_content_Id = list.contents!!.get(0)!!.episode_ids!!
                                        home.str_series_for_watched_id = list.contents?.get(0)?.ID
                                            ?: 0
                                        // The watched request takes the item's ID as text, so ID
                                        // 42 sends "42" and a null ID sends "0".
                                        home.call_userWatchedAPI(home.str_series_for_watched_id.toString())
                                        // The SHOW path shows imageView5Series but leaves
                                        // imageView5 alone, so imageView5 keeps whatever
                                        // visibility it already had.
                                        home.fragmentBtmHomeBinding.includeHomeBanner.imageView5Series.visibility =
                                            View.VISIBLE
                                        // Each SHOW pass installs a new listener in place of the
                                        // old one, so the popup receives the TempContentDetail of
                                        // the last SHOW item processed.
                                        home.fragmentBtmHomeBinding.includeHomeBanner.imageView5Series.setOnClickListener {
                                            // The tapped view goes to preventTwoClick before
                                            // callContentDetailsPopUp runs, so whatever that
                                            // helper does to the view happens first.
                                            home.common.preventTwoClick(
                                                home.fragmentBtmHomeBinding.includeHomeBanner.imageView5Series
                                            )
                                            home.common.callContentDetailsPopUp(
                                                home.requireContext(),
                                                tempContentDetail
                                            )
                                        }
                                    } else {
                                        // Movies
                                        home.fragmentBtmHomeBinding.includeHomeBanner.imageView5.visibility =
                                            View.VISIBLE
                                        // For a movie the same ID fills both str_content_Id and
                                        // str_films_for_watched_id. The series ID fields keep any
                                        // values left from an earlier SHOW pass.
                                        home.str_content_Id = list.contents?.get(0)?.ID
                                            ?: 0
                                        home.str_films_for_watched_id =
                                            list.contents?.get(0)?.ID ?: 0
                                        // The movie path uses the same call_userWatchedAPI with
                                        // the movie ID. imageView5 is made visible before the call
                                        // and the series info view is hidden after it.
                                        home.call_userWatchedAPI(home.str_films_for_watched_id.toString())

                                        // Hiding imageView5Series means a popup listener left from
                                        // an earlier SHOW pass cannot be tapped while a movie
                                        // fills the banner.
                                        home.fragmentBtmHomeBinding.includeHomeBanner.imageView5Series.visibility =
                                            View.GONE
                                    }
                                    // Render content details
                                    val typeStr: String = home.str_content_type
                                    val seriesStr = home.str_series_content_Id
                                    // From here the first item is copied into home's str_p_
                                    // fields, and each null falls back to "", 0, false or an empty
                                    // list. str_p_thumbnail takes thumbnail_image2.large, not the
                                    // medium size the phone banner loads.
                                    home.str_p_content_title = list.contents?.get(0)?.title ?: ""
                                    home.str_p_videoType =
                                        list.contents?.get(0)?.content_type ?: ""
                                    home.str_p_userDuration =
                                        list.contents?.get(0)?.user_duration ?: 0
                                    home.str_p_thumbnail =
                                        list.contents?.get(0)?.thumbnail_image2?.large ?: ""
                                    home.str_p_ageRestriction =
                                        list.contents?.get(0)?.age_restriction ?: ""
                                    home.str_p_content_category =
                                        list.contents?.get(0)?.content_category ?: ""
                                    home.str_p_genres = list.contents?.get(0)?.genres ?: ""
                                    home.str_p_language = list.contents?.get(0)?.language ?: ""
                                    home.str_p_publish_start_date =
                                        list.contents?.get(0)?.publish_start_date ?: ""
                                    home.str_p_coming_soon =
                                        list.contents?.get(0)?.coming_soon ?: false
                                    home.str_p_release_date =
                                        list.contents?.get(0)?.release_date ?: ""
                                    // Duration is stored as text: 5400 becomes "5400" and a null
                                    // duration becomes "0".
                                    home.str_total_duration =
                                        (list.contents?.get(0)?.duration ?: 0).toString()
                                    // A null content_descriptors becomes a new empty ArrayList, so
                                    // the field is not null after this line.
                                    home.str_p_contentDescriptorList =
                                        list.contents?.get(0)?.content_descriptors
                                            ?: arrayListOf()
                                    // home_str_p_image_chrome takes the banner image's original
                                    // size, while the banner view itself loads a thumbnail.
                                    home.home_str_p_image_chrome =
                                        list.contents?.get(0)?.banner_image?.original ?: ""
                                    // Runs only when genres_assign is non-null. An empty list then
                                    // gives an empty name.
                                    list.contents?.get(0)?.genres_assign?.let {
                                        // Because this sits inside genres_assign?.let, a null list
                                        // leaves str_p_genre_assign holding its previous value
                                        // rather than clearing it.
                                        home.str_p_genre_assign =
                                            list.contents?.get(0)?.genres_assign!!.getOrNull(0)?.name
                                                ?: ""
                                    }
                                    // isWatchlist is set on home before the icon is chosen from
                                    // it, and is false when isWatchList is null.
                                    home.isWatchlist = list.contents?.get(0)?.isWatchList ?: false

                                    // Set the Watchlist status specifically for movies
                                    home.fragmentBtmHomeBinding.includeHomeBanner.imageViewSeries.visibility =
                                        View.GONE // Hide series-specific Watchlist
                                    home.fragmentBtmHomeBinding.includeHomeBanner.imageView7.visibility =
                                        View.VISIBLE // Show movie-specific Watchlist
                                    // Update movie-specific Watchlist UI based on `isWatchlist` value
                                    if (home.isWatchlist) {
                                        // The drawable is reset on every pass, so the icon always
                                        // matches the current item's flag and never keeps one left
                                        // from an earlier item.
                                        home.fragmentBtmHomeBinding.includeHomeBanner.imageView7.setImageResource(
                                            R.drawable.ic_watchlist_added
                                        )
                                    } else {
                                        home.fragmentBtmHomeBinding.includeHomeBanner.imageView7.setImageResource(
                                            R.drawable.ic_watchlist
                                        )
                                    }


                                    // isTabletDevice1 splits the banner. Tablets get the
                                    // become-member views and the large image from
                                    // thumbnail_image1. Other devices call showLayout and load the
                                    // medium image from thumbnail_image2.
                                    if (home.common.isTabletDevice1(home.context)) {
                                            var isSubscribed = home.prefManager!!.isUserSubscribe()
                                            // Unsubscribed users see the become-member card and
                                            // text, with a tap handler. Subscribed users get both
                                            // views INVISIBLE, which keeps their space in the
                                            // layout, unlike GONE.
                                            if (!home.prefManager!!.isUserSubscribe()) {
                                                // The binding exposes these two views as nullable.
                                                // The !! throws when one is absent, and the outer
                                                // catch then ends the pass.
                                                home.fragmentBtmHomeBinding.includeHomeBanner.cardViewBecomeMember!!.visibility =
                                                    View.VISIBLE
                                                home.fragmentBtmHomeBinding.includeHomeBanner.txtBecomemember!!.visibility =
                                                    View.VISIBLE
                                                // Activity_CreateAccount3 is constructed inside the
                                                // lambda, so a new instance is built on each tap and
                                                // handed to callBecomeMember.
                                                home.fragmentBtmHomeBinding.includeHomeBanner.txtBecomemember!!.setOnClickListener {
                                                    home.common.callBecomeMember(
                                                        home.requireContext(),
                                                        Activity_CreateAccount3()
                                                    )
                                                }
                                            } else {
                                                home.fragmentBtmHomeBinding.includeHomeBanner.txtBecomemember!!.visibility =
                                                    View.INVISIBLE
                                                home.fragmentBtmHomeBinding.includeHomeBanner.cardViewBecomeMember!!.visibility =
                                                    View.INVISIBLE
                                            }
                                            // The image loads only when thumbnail_image1.large is
                                            // present; otherwise imageView keeps the image it had.
                                            // The !! inside repeats a lookup the let has already
                                            // found non-null.
                                            list.contents?.get(0)?.thumbnail_image1?.large?.let {
                                                home.common.loadImage(
                                                    home.requireContext(),
                                                    list.contents?.get(0)?.thumbnail_image1?.large!!,
                                                    home.fragmentBtmHomeBinding.includeHomeBanner.imageView,
                                                )
                                            }
                                        } else {
                                            var isSubscribed = home.prefManager!!.isUserSubscribe()
                                            // On non-tablet devices showLayout runs before the
                                            // image load, and the become-member views are left as
                                            // they are.
                                            home.showLayout()
                                            list.contents?.get(0)?.thumbnail_image2?.medium?.let {
                                                home.common.loadImage(
                                                    home.requireContext(),
                                                    list.contents?.get(0)?.thumbnail_image2?.medium!!,
                                                    home.fragmentBtmHomeBinding.includeHomeBanner.imageView,
                                                )
                                            }
                                        }

                                        // A null title sets the heading to "" instead of keeping
                                        // the earlier text.
                                        home.fragmentBtmHomeBinding.includeHomeBanner.txtHeading.text =
                                            list.contents?.get(0)?.title ?: ""
                                        list.contents?.get(0)?.age_restriction
                                        // setPremiumIcon takes original_tag first and premium
                                        // second, and each defaults to false when absent.
                                        home.setPremiumIcon(
                                            list.contents?.get(0)?.original_tag ?: false,
                                            list.contents?.get(0)?.premium ?: false
                                        )

                                        val ageRestriction: String =
                                            list.contents?.get(0)?.age_restriction ?: ""
                                        // The rating line joins category and restriction with one
                                        // space, so category "X" and restriction "Y" give "X Y". A
                                        // null or empty restriction hides the view instead.
                                        if (ageRestriction.isNotEmpty()) {
                                            home.fragmentBtmHomeBinding.includeHomeBanner.txtRating.visibility =
                                                View.VISIBLE
                                            home.fragmentBtmHomeBinding.includeHomeBanner.txtRating.text =
                                                list.contents?.get(0)?.content_category
                                                    .toString() + " " + list.contents?.get(
                                                    0
                                                )?.age_restriction.toString()
                                        } else
                                            home.fragmentBtmHomeBinding.includeHomeBanner.txtRating.visibility =
                                                View.GONE

                                        // Render awards
                                        if (list.contents?.get(0)?.awards != null) {
                                            // The trophy goes on the left of txtNewArrival, and
                                            // the view is shown only for a non-empty awards
                                            // string. Null and "" both hide it.
                                            val awardsStr = list.contents?.get(0)?.awards
                                            if (awardsStr?.isNotEmpty() == true) {
                                                home.fragmentBtmHomeBinding.includeHomeBanner.txtNewArrival.setCompoundDrawablesWithIntrinsicBounds(
                                                    R.drawable.ic_trophy, 0, 0, 0
                                                )
                                                home.fragmentBtmHomeBinding.includeHomeBanner.txtNewArrival.visibility =
                                                    View.VISIBLE
                                            } else {
                                                home.fragmentBtmHomeBinding.includeHomeBanner.txtNewArrival.visibility =
                                                    View.GONE
                                            }
                                        } else {
                                            home.fragmentBtmHomeBinding.includeHomeBanner.txtNewArrival.visibility =
                                                View.GONE
                                        }


                                        // txtNew is hidden on every pass. The item's new flag
                                        // reaches only tempContentDetail.
                                        home.fragmentBtmHomeBinding.includeHomeBanner.txtNew.visibility =
                                            View.GONE

                                        // Render GENRES
                                        if (list.contents?.get(0)?.genres_assign != null) {
                                            // When genres_assign is null, txtType keeps its
                                            // earlier visibility and text. An empty list still
                                            // shows the view, with the helper's result for "".
                                            home.fragmentBtmHomeBinding.includeHomeBanner.txtType.visibility =
                                                View.VISIBLE
                                            home.fragmentBtmHomeBinding.includeHomeBanner.txtType.text =
                                                home.common.getKeywordofOne(
                                                    list.contents?.get(0)?.genres_assign?.getOrNull(0)?.name
                                                        ?: ""
                                                )
                                        }

                                        // Set on click listener
                                        val contentId =
                                            (list.contents?.get(0)?.ID ?: 0).toString()
                                        // ID, slug and type are copied into locals before the
                                        // listener is built, so a tap sends this item's values
                                        // even if home's fields are overwritten later. A null ID
                                        // gives "0".
                                        val contentSlug = list.contents?.get(0)?.slug ?: ""
                                        val contentType =
                                            list.contents?.get(0)?.content_type ?: ""
                                        // Each pass replaces the banner image's listener, so a tap
                                        // opens the details fragment for the last "Layout 0" item
                                        // processed.
                                        home.fragmentBtmHomeBinding.includeHomeBanner.imageView.setOnClickListener {
                                            // hepticTouch runs before navigation, and both calls
                                            // receive the same context.
                                            home.common.hepticTouch(home.requireContext())
                                            home.common.callContentDetailsFragment(
                                                home.requireContext(),
                                                contentId,
                                                contentSlug,
                                                contentType
                                            )
                                        }
                                }
                            }
                        }
                    }

                    // Series pages use their own storage key. The steps below match the movies
                    // branch except for which watchlist icon is shown.
                    home.currentScreenType.equals("series", true) -> {
                        // As in the movies branch, the payload is saved and then read back from
                        // storage before the sections are walked.
                        home.prefManager!!.saveContentSeriesData(pageData)
                        // A null result from getSeriesData, or null lists, skips the loop, leaving
                        // home.list and the banner unchanged.
                        home.prefManager!!.getSeriesData()?.lists?.forEach { list ->
                            home.prefManager!!.getLiveTV()
                            if (!home.prefManager!!.getLiveTV()) {
                                // Sections with layout "Layout 15" are dropped only when the
                                // LiveTV flag is off, and a null pageData.lists throws through the
                                // !! into the outer catch.
                                home.list = pageData.lists?.filter { it.section_layout != "Layout 15" }!!.toMutableList()
                            } else {
                                home.list = pageData.lists!!.toMutableList()
                            }

                            // Only exact "Layout 0" sections reach the banner, and with several of
                            // them the last one processed wins.
                            if (list.section_layout == "Layout 0") {

                                // A new TempContentDetail is made for each "Layout 0" section, so
                                // a popup listener set on an earlier pass stays bound to its own
                                // item's details.
                                val tempContentDetail = TempContentDetail()

                                // Null or empty contents skip the banner update entirely for this
                                // section.
                                if (list.contents != null && list.contents!!.isNotEmpty()) {
                                    list.contents?.get(0)?.ID
                                    tempContentDetail.setIDs(list.contents?.get(0)?.ID ?: 0)
                                    // The popup thumbnail comes from vertical_banner.large, with
                                    // "" when the banner or its large size is missing.
                                    tempContentDetail.setThumbnailImage2(list.contents?.get(0)?.vertical_banner?.large ?: "")
                                    tempContentDetail.setShortDescription(list.contents?.get(0)?.short_description ?: "")
                                    tempContentDetail.setTitle(list.contents?.get(0)?.title ?: "")
                                    tempContentDetail.setAgeRestriction(list.contents?.get(0)?.age_restriction ?: "")
                                    tempContentDetail.setNew(list.contents?.get(0)?.new ?: false)
                                    tempContentDetail.setAwards(list.contents?.get(0)?.awards ?: "")
                                    tempContentDetail.setVideo_4k(list.contents?.get(0)?.video_4k ?: "")
                                    tempContentDetail.setVideo_hd(list.contents?.get(0)?.video_hd ?: "")
                                    tempContentDetail.setPremium(list.contents?.get(0)?.premium ?: false)
                                    tempContentDetail.setOriginal_tag(list.contents?.get(0)?.original_tag ?: false)
                                    tempContentDetail.setDuration(list.contents?.get(0)?.duration ?: 0)
                                    tempContentDetail.setReleaseDate(list.contents?.get(0)?.release_date ?: "")
                                    // Keywords are passed through getKeywordofOne before being
                                    // stored, with "" given to the helper when keywords is null.
                                    tempContentDetail.setKeywords(home.common.getKeywordofOne(list.contents?.get(0)?.keywords ?: ""))
                                    tempContentDetail.setWatchList(list.contents?.get(0)?.isWatchList ?: false)
                                    tempContentDetail.setContent_category(list.contents?.get(0)?.content_category ?: "")
                                    // Only the first genre's name is kept, and "" when the list is
                                    // null or empty or the name is null.
                                    tempContentDetail.setGenresAssign(
                                        if (list.contents?.get(0)?.genres_assign != null && list.contents?.get(0)?.genres_assign!!.isNotEmpty()) {
                                            list.contents?.get(0)?.genres_assign!!.get(0)?.name ?: ""
                                        } else ""
                                    )
                                    tempContentDetail.setSlug(list.contents?.get(0)?.slug ?: "")
                                    tempContentDetail.setContent_publish_on(list.contents?.get(0)?.content_publish_on ?: "")

                                    // content_type decides the SHOW or movie path below, and ""
                                    // from a null type always falls to the movie path.
                                    home.str_content_type = list.contents?.get(0)?.content_type ?: ""

                                    // TV series
                                    if (home.str_content_type == "SHOW") {
                                        // A null episode_ids throws here, and the outer catch then
                                        // skips the watched call, the banner views and the adapter
                                        // set-up.
                                        home.str_series_content_Id = list.contents!!.get(0)!!.episode_ids!!
                                        home.str_series_for_watched_id = list.contents?.get(0)?.ID ?: 0
                                        // The watched request sends the SHOW item's ID as text,
                                        // "0" when the ID is null.
                                        home.call_userWatchedAPI(home.str_series_for_watched_id.toString())

                                        home.fragmentBtmHomeBinding.includeHomeBanner.imageView5Series.visibility = View.VISIBLE
                                        // This listener replaces any earlier one on
                                        // imageView5Series and passes this pass's
                                        // TempContentDetail to the popup.
                                        home.fragmentBtmHomeBinding.includeHomeBanner.imageView5Series.setOnClickListener {
                                            home.common.preventTwoClick(home.fragmentBtmHomeBinding.includeHomeBanner.imageView5Series)
                                            home.common.callContentDetailsPopUp(
                                                home.requireContext(),
                                                tempContentDetail
                                            )
                                        }
                                    } else {
                                        // Movie
                                        home.fragmentBtmHomeBinding.includeHomeBanner.imageView5.visibility = View.VISIBLE
                                        // For a movie the same ID is written to both
                                        // str_content_Id and str_films_for_watched_id before the
                                        // watched call.
                                        home.str_content_Id = list.contents?.get(0)?.ID ?: 0
                                        home.str_films_for_watched_id = list.contents?.get(0)?.ID ?: 0
                                        home.call_userWatchedAPI(home.str_films_for_watched_id.toString())
                                        // The series info view is hidden for movies, while
                                        // imageView5 was made visible at the start of this path.
                                        home.fragmentBtmHomeBinding.includeHomeBanner.imageView5Series.visibility = View.GONE
                                    }

                                    val typeStr: String = home.str_content_type
                                    val seriesStr = home.str_series_content_Id
                                    // The following fields mirror the movies branch: each takes
                                    // the first item's value or "", 0, false or an empty list.
                                    home.str_p_content_title = list.contents?.get(0)?.title ?: ""
                                    home.str_p_videoType = list.contents?.get(0)?.content_type ?: ""
                                    home.str_p_userDuration = list.contents?.get(0)?.user_duration ?: 0
                                    home.str_p_thumbnail = list.contents?.get(0)?.thumbnail_image2?.large ?: ""
                                    home.str_p_ageRestriction = list.contents?.get(0)?.age_restriction ?: ""
                                    home.str_p_content_category = list.contents?.get(0)?.content_category ?: ""
                                    home.str_p_genres = list.contents?.get(0)?.genres ?: ""
                                    home.str_p_language = list.contents?.get(0)?.language ?: ""
                                    home.str_p_publish_start_date = list.contents?.get(0)?.publish_start_date ?: ""
                                    home.str_p_coming_soon = list.contents?.get(0)?.coming_soon ?: false
                                    home.str_p_release_date = list.contents?.get(0)?.release_date ?: ""
                                    // Duration becomes text, so 3600 gives "3600" and a null
                                    // duration gives "0".
                                    home.str_total_duration = (list.contents?.get(0)?.duration ?: 0).toString()
                                    // content_descriptors falls back to a new empty ArrayList, so
                                    // the field is not null after this line.
                                    home.str_p_contentDescriptorList = list.contents?.get(0)?.content_descriptors ?: arrayListOf()
                                    home.home_str_p_image_chrome = list.contents?.get(0)?.banner_image?.original ?: ""

                                    // An empty genres_assign list gives an empty name.
                                    list.contents?.get(0)?.genres_assign?.let {
                                        // A null genres_assign skips this line and leaves
                                        // str_p_genre_assign holding its previous value.
                                        home.str_p_genre_assign = list.contents?.get(0)?.genres_assign!!.getOrNull(0)?.name ?: ""
                                    }

                                    // Watchlist logic
                                    // Unlike the movies and default branches, this branch always
                                    // shows the series watchlist icon and hides imageView7.
                                    home.isWatchlist = list.contents?.get(0)?.isWatchList ?: false

                                    // Set the Watchlist status specifically for series
                                    home.fragmentBtmHomeBinding.includeHomeBanner.imageViewSeries.visibility =
                                        View.VISIBLE // Show series-specific Watchlist
                                    home.fragmentBtmHomeBinding.includeHomeBanner.imageView7.visibility =
                                        View.GONE // Hide movie-specific Watchlist
                                    // Update series-specific Watchlist UI based on `isWatchlist` value
                                    if (home.isWatchlist) {
                                        // The series icon is redrawn on every pass,
                                        // ic_watchlist_added when the flag is true and
                                        // ic_watchlist otherwise.
                                        home.fragmentBtmHomeBinding.includeHomeBanner.imageViewSeries.setImageResource(
                                            R.drawable.ic_watchlist_added
                                        )
                                    } else {
                                        home.fragmentBtmHomeBinding.includeHomeBanner.imageViewSeries.setImageResource(
                                            R.drawable.ic_watchlist
                                        )
                                    }

                                    // Handle tablet vs non-tablet loading
                                    if (home.common.isTabletDevice1(home.context)) {
                                        // Tablets show or hide the become-member views by
                                        // subscription state and load thumbnail_image1.large;
                                        // other devices call showLayout and load
                                        // thumbnail_image2.medium.
                                        var isSubscribed = home.prefManager!!.isUserSubscribe()
                                        if (!home.prefManager!!.isUserSubscribe()) {
                                            // These nullable binding views are forced with !!, so
                                            // a layout without them throws into the outer catch
                                            // and stops the pass.
                                            home.fragmentBtmHomeBinding.includeHomeBanner.cardViewBecomeMember!!.visibility = View.VISIBLE
                                            home.fragmentBtmHomeBinding.includeHomeBanner.txtBecomemember!!.visibility = View.VISIBLE
                                            home.fragmentBtmHomeBinding.includeHomeBanner.txtBecomemember!!.setOnClickListener {
                                                home.common.callBecomeMember(home.requireContext(), Activity_CreateAccount3())
                                            }
                                        } else {
                                            // Subscribed users get INVISIBLE rather than GONE, so
                                            // the two views keep their space in the layout.
                                            home.fragmentBtmHomeBinding.includeHomeBanner.txtBecomemember!!.visibility = View.INVISIBLE
                                            home.fragmentBtmHomeBinding.includeHomeBanner.cardViewBecomeMember!!.visibility = View.INVISIBLE
                                        }
                                        // When thumbnail_image1.large is null, nothing is loaded
                                        // and imageView keeps its previous image.
                                        list.contents?.get(0)?.thumbnail_image1?.large?.let {
                                            home.common.loadImage(
                                                home.requireContext(),
                                                list.contents?.get(0)?.thumbnail_image1?.large!!,
                                                home.fragmentBtmHomeBinding.includeHomeBanner.imageView
                                            )
                                        }
                                    } else {
                                        var isSubscribed = home.prefManager!!.isUserSubscribe()
                                        // showLayout is called on every non-tablet pass before the
                                        // medium thumbnail loads.
                                        home.showLayout()
                                        list.contents?.get(0)?.thumbnail_image2?.medium?.let {
                                            home.common.loadImage(
                                                home.requireContext(),
                                                list.contents?.get(0)?.thumbnail_image2?.medium!!,
                                                home.fragmentBtmHomeBinding.includeHomeBanner.imageView
                                            )
                                        }
                                    }

                                    // Set title heading
                                    home.fragmentBtmHomeBinding.includeHomeBanner.txtHeading.text = list.contents?.get(0)?.title ?: ""
                                    // The premium icon takes original_tag first and premium
                                    // second, each false when missing.
                                    home.setPremiumIcon(
                                        list.contents?.get(0)?.original_tag ?: false,
                                        list.contents?.get(0)?.premium ?: false
                                    )

                                    // Render content details
                                    list.contents?.get(0)?.age_restriction
                                    // A null age_restriction counts as empty. An empty string hides
                                    // the rating instead.
                                    val ageRestriction: String = list.contents?.get(0)?.age_restriction ?: ""
                                    // A non-empty restriction gives text such as "X Y" for
                                    // category "X" and restriction "Y".
                                    if (ageRestriction.isNotEmpty()) {
                                        home.fragmentBtmHomeBinding.includeHomeBanner.txtRating.visibility = View.VISIBLE
                                        home.fragmentBtmHomeBinding.includeHomeBanner.txtRating.text =
                                            list.contents?.get(0)?.content_category.toString() + " " +
                                                    list.contents?.get(0)?.age_restriction.toString()
                                    } else {
                                        home.fragmentBtmHomeBinding.includeHomeBanner.txtRating.visibility = View.GONE
                                    }

                                    // Render awards button
                                    if (list.contents?.get(0)?.awards != null) {
                                        // The trophy appears only for a non-empty awards string,
                                        // and both null and "" hide txtNewArrival.
                                        val awardsStr = list.contents?.get(0)?.awards
                                        if (awardsStr?.isNotEmpty() == true) {
                                            home.fragmentBtmHomeBinding.includeHomeBanner.txtNewArrival.setCompoundDrawablesWithIntrinsicBounds(
                                                R.drawable.ic_trophy, 0, 0, 0
                                            )
                                            home.fragmentBtmHomeBinding.includeHomeBanner.txtNewArrival.visibility = View.VISIBLE
                                        } else {
                                            home.fragmentBtmHomeBinding.includeHomeBanner.txtNewArrival.visibility = View.GONE
                                        }
                                    } else {
                                        home.fragmentBtmHomeBinding.includeHomeBanner.txtNewArrival.visibility = View.GONE
                                    }

                                    // txtNew is hidden on every pass regardless of the item's new
                                    // flag.
                                    home.fragmentBtmHomeBinding.includeHomeBanner.txtNew.visibility = View.GONE

                                    // Render genre
                                    if (list.contents?.get(0)?.genres_assign != null) {
                                        home.fragmentBtmHomeBinding.includeHomeBanner.txtType.visibility = View.VISIBLE
                                        // getOrNull(0) returns null on an empty list instead of
                                        // throwing, so the label helper receives "".
                                        val genreName = list.contents?.get(0)?.genres_assign?.getOrNull(0)?.name ?: ""
                                        home.fragmentBtmHomeBinding.includeHomeBanner.txtType.text = home.common.getKeywordofOne(genreName)
                                    }

                                    // Set on-click listener for image view
                                    val contentId = (list.contents?.get(0)?.ID ?: 0).toString()
                                    // Slug and type are taken once into locals, so the listener
                                    // below keeps this item's values after home's fields change.
                                    val contentSlug = list.contents?.get(0)?.slug ?: ""
                                    val contentType = list.contents?.get(0)?.content_type ?: ""
                                    // The banner image's previous listener is replaced, so a tap
                                    // opens details for the last "Layout 0" item of this pass.
                                    home.fragmentBtmHomeBinding.includeHomeBanner.imageView.setOnClickListener {
                                        home.common.hepticTouch(home.requireContext())
                                        home.common.callContentDetailsFragment(home.requireContext(), contentId, contentSlug, contentType)
                                    }
                                }
                            }
                        }
                    }

                    // The default screen type is matched ignoring case and saves under the home
                    // storage key.
                    home.currentScreenType.equals("default", true) -> {
                        home.prefManager!!.saveContentHomeData(pageData)
                        // getHomeData is read after saving, and a null result skips the loop so
                        // home.list keeps its earlier value.
                        home.prefManager!!.getHomeData()?.lists?.forEach { list ->
                            if (!home.prefManager!!.getLiveTV()) {
                                // Without LiveTV, "Layout 15" sections are removed from home.list;
                                // a null pageData.lists makes the !! throw into the outer catch.
                                home.list = pageData.lists?.filter { it.section_layout != "Layout 15" }!!.toMutableList()
                            } else {
                                home.list = pageData.lists!!.toMutableList()
                            }

                            // Only an exact "Layout 0" section fills the banner, and later matches
                            // overwrite earlier ones.
                            if (list.section_layout == "Layout 0") {
                                val tempContentDetail = TempContentDetail()

                                // A null or empty contents list leaves the banner and home fields
                                // from any earlier pass in place.
                                if (list.contents != null && list.contents!!.isNotEmpty()) {
                                    list.contents?.get(0)?.ID
                                    // Missing numbers become 0, text "" and flags false, so a null
                                    // ID stores 0.
                                    tempContentDetail.setIDs(list.contents?.get(0)?.ID ?: 0)
                                    tempContentDetail.setThumbnailImage2(list.contents?.get(0)?.vertical_banner?.large ?: "")
                                    tempContentDetail.setShortDescription(list.contents?.get(0)?.short_description ?: "")
                                    tempContentDetail.setTitle(list.contents?.get(0)?.title ?: "")
                                    tempContentDetail.setAgeRestriction(list.contents?.get(0)?.age_restriction ?: "")
                                    tempContentDetail.setNew(list.contents?.get(0)?.new ?: false)
                                    tempContentDetail.setAwards(list.contents?.get(0)?.awards ?: "")
                                    tempContentDetail.setVideo_4k(list.contents?.get(0)?.video_4k ?: "")
                                    tempContentDetail.setVideo_hd(list.contents?.get(0)?.video_hd ?: "")
                                    tempContentDetail.setPremium(list.contents?.get(0)?.premium ?: false)
                                    tempContentDetail.setOriginal_tag(list.contents?.get(0)?.original_tag ?: false)
                                    tempContentDetail.setDuration(list.contents?.get(0)?.duration ?: 0)
                                    tempContentDetail.setReleaseDate(list.contents?.get(0)?.release_date ?: "")
                                    // As in the other branches, keywords pass through
                                    // getKeywordofOne before being stored.
                                    tempContentDetail.setKeywords(home.common.getKeywordofOne(list.contents?.get(0)?.keywords ?: ""))
                                    tempContentDetail.setWatchList(list.contents?.get(0)?.isWatchList ?: false)
                                    tempContentDetail.setContent_category(list.contents?.get(0)?.content_category ?: "")
                                    // Only the first genre name goes into the popup details, ""
                                    // when there is none.
                                    tempContentDetail.setGenresAssign(
                                        if (list.contents?.get(0)?.genres_assign != null && list.contents?.get(0)?.genres_assign!!.isNotEmpty()) {
                                            list.contents?.get(0)?.genres_assign!!.get(0)?.name ?: ""
                                        } else ""
                                    )
                                    tempContentDetail.setSlug(list.contents?.get(0)?.slug ?: "")
                                    tempContentDetail.setContent_publish_on(list.contents?.get(0)?.content_publish_on ?: "")

                                    home.str_content_type = list.contents?.get(0)?.content_type ?: ""
                                    // Only an exact "SHOW" takes the series path; other values,
                                    // including "", are treated as movies.
                                    if (home.str_content_type == "SHOW") {
                                        // episode_ids!! throws for a SHOW item without episode
                                        // IDs, which stops the pass in the outer catch.
                                        home.str_series_content_Id = list.contents!!.get(0)!!.episode_ids!!
                                        home.str_series_for_watched_id = list.contents?.get(0)?.ID ?: 0
                                        // The watched call receives the series ID as a string, for
                                        // example ID 7 gives "7".
                                        home.call_userWatchedAPI(home.str_series_for_watched_id.toString())
                                        home.fragmentBtmHomeBinding.includeHomeBanner.imageView5Series.visibility = View.VISIBLE
                                        // The listener holds this pass's TempContentDetail and
                                        // replaces any listener set before.
                                        home.fragmentBtmHomeBinding.includeHomeBanner.imageView5Series.setOnClickListener {
                                            home.common.preventTwoClick(home.fragmentBtmHomeBinding.includeHomeBanner.imageView5Series)
                                            home.common.callContentDetailsPopUp(home.requireContext(), tempContentDetail)
                                        }
                                    } else {
                                        home.fragmentBtmHomeBinding.includeHomeBanner.imageView5.visibility = View.VISIBLE
                                        // The movie ID fills both str_content_Id and
                                        // str_films_for_watched_id.
                                        home.str_content_Id = list.contents?.get(0)?.ID ?: 0
                                        home.str_films_for_watched_id = list.contents?.get(0)?.ID ?: 0
                                        home.call_userWatchedAPI(home.str_films_for_watched_id.toString())
                                        // Hiding the series info view makes a listener left from
                                        // an earlier SHOW pass unreachable.
                                        home.fragmentBtmHomeBinding.includeHomeBanner.imageView5Series.visibility = View.GONE
                                    }

                                    val type: String = home.str_content_type
                                    val seriesId = home.str_series_content_Id
                                    // The banner item's fields are stored on home, each null
                                    // replaced by "", 0, false or an empty list.
                                    home.str_p_content_title = list.contents?.get(0)?.title ?: ""
                                    home.str_p_videoType = list.contents?.get(0)?.content_type ?: ""
                                    home.str_p_userDuration = list.contents?.get(0)?.user_duration ?: 0
                                    home.str_p_thumbnail = list.contents?.get(0)?.thumbnail_image2?.large ?: ""
                                    home.str_p_ageRestriction = list.contents?.get(0)?.age_restriction ?: ""
                                    home.str_p_content_category = list.contents?.get(0)?.content_category ?: ""
                                    home.str_p_genres = list.contents?.get(0)?.genres ?: ""
                                    home.str_p_language = list.contents?.get(0)?.language ?: ""
                                    home.str_p_publish_start_date = list.contents?.get(0)?.publish_start_date ?: ""
                                    home.str_p_coming_soon = list.contents?.get(0)?.coming_soon ?: false
                                    home.str_p_release_date = list.contents?.get(0)?.release_date ?: ""
                                    // Duration is stored as text, so a null duration becomes "0".
                                    home.str_total_duration = (list.contents?.get(0)?.duration ?: 0).toString()
                                    home.str_p_contentDescriptorList = list.contents?.get(0)?.content_descriptors ?: arrayListOf()
                                    // The chrome image field takes banner_image.original, "" when
                                    // absent.
                                    home.home_str_p_image_chrome = list.contents?.get(0)?.banner_image?.original ?: ""

                                    // An empty genres_assign list gives an empty name.
                                    list.contents?.get(0)?.genres_assign?.let {
                                        // Inside the let, an empty list gives "" and a null list
                                        // leaves the old value in place.
                                        home.str_p_genre_assign = list.contents?.get(0)?.genres_assign!!.getOrNull(0)?.name ?: ""
                                    }

                                    // false stands in for a null isWatchList before the icon is
                                    // chosen.
                                    home.isWatchlist = list.contents?.get(0)?.isWatchList ?: false

                                    // As in the movies branch, the default screen shows imageView7
                                    // and hides the series watchlist icon.
                                    home.fragmentBtmHomeBinding.includeHomeBanner.imageViewSeries.visibility = View.GONE
                                    home.fragmentBtmHomeBinding.includeHomeBanner.imageView7.visibility = View.VISIBLE
                                    // The icon is reset on each pass to match the current item's
                                    // flag.
                                    if (home.isWatchlist) {
                                        home.fragmentBtmHomeBinding.includeHomeBanner.imageView7.setImageResource(R.drawable.ic_watchlist_added)
                                    } else {
                                        home.fragmentBtmHomeBinding.includeHomeBanner.imageView7.setImageResource(R.drawable.ic_watchlist)
                                    }

                                    // On tablets the become-member views depend on subscription
                                    // and the large thumbnail_image1 is loaded; other devices use
                                    // showLayout and the medium thumbnail_image2.
                                    if (home.common.isTabletDevice1(home.context)) {
                                        var isSubscribed = home.prefManager!!.isUserSubscribe()
                                        if (!home.prefManager!!.isUserSubscribe()) {
                                            // A !! on a missing view throws here, and the outer
                                            // catch ends the pass before the adapter is set.
                                            home.fragmentBtmHomeBinding.includeHomeBanner.cardViewBecomeMember!!.visibility = View.VISIBLE
                                            home.fragmentBtmHomeBinding.includeHomeBanner.txtBecomemember!!.visibility = View.VISIBLE
                                            // Each tap builds a new Activity_CreateAccount3
                                            // instance for callBecomeMember.
                                            home.fragmentBtmHomeBinding.includeHomeBanner.txtBecomemember!!.setOnClickListener {
                                                home.common.callBecomeMember(home.requireContext(), Activity_CreateAccount3())
                                            }
                                        } else {
                                            home.fragmentBtmHomeBinding.includeHomeBanner.txtBecomemember!!.visibility = View.INVISIBLE
                                            home.fragmentBtmHomeBinding.includeHomeBanner.cardViewBecomeMember!!.visibility = View.INVISIBLE
                                        }
                                        // No image is loaded when thumbnail_image1.large is null,
                                        // so imageView keeps its earlier content.
                                        list.contents?.get(0)?.thumbnail_image1?.large?.let {
                                            home.common.loadImage(home.requireContext(), list.contents?.get(0)?.thumbnail_image1?.large!!, home.fragmentBtmHomeBinding.includeHomeBanner.imageView)
                                        }
                                    } else {
                                        var isSubscribed = home.prefManager!!.isUserSubscribe()
                                        home.showLayout()
                                        // Without a medium thumbnail_image2, the banner image
                                        // stays as it was.
                                        list.contents?.get(0)?.thumbnail_image2?.medium?.let {
                                            home.common.loadImage(home.requireContext(), list.contents?.get(0)?.thumbnail_image2?.medium!!, home.fragmentBtmHomeBinding.includeHomeBanner.imageView)
                                        }
                                    }

                                    // The heading takes the raw title, and "" when it is null.
                                    home.fragmentBtmHomeBinding.includeHomeBanner.txtHeading.text = list.contents?.get(0)?.title ?: ""
                                    // original_tag is passed first and premium second, both false
                                    // when missing.
                                    home.setPremiumIcon(list.contents?.get(0)?.original_tag ?: false, list.contents?.get(0)?.premium ?: false)

                                    list.contents?.get(0)?.age_restriction
                                    // A null age_restriction counts as empty. An empty value hides
                                    // the rating.
                                    val ageRestriction: String = list.contents?.get(0)?.age_restriction ?: ""
                                    // A non-empty restriction shows "category restriction" joined
                                    // by one space.
                                    if (ageRestriction.isNotEmpty()) {
                                        home.fragmentBtmHomeBinding.includeHomeBanner.txtRating.visibility = View.VISIBLE
                                        home.fragmentBtmHomeBinding.includeHomeBanner.txtRating.text = list.contents?.get(0)?.content_category.toString() + " " + list.contents?.get(0)?.age_restriction.toString()
                                    } else {
                                        home.fragmentBtmHomeBinding.includeHomeBanner.txtRating.visibility = View.GONE
                                    }

                                    // Awards must be non-null and non-empty for the trophy and
                                    // txtNewArrival to show.
                                    if (list.contents?.get(0)?.awards != null) {
                                        val awardsStr = list.contents?.get(0)?.awards
                                        if (awardsStr?.isNotEmpty() == true) {
                                            home.fragmentBtmHomeBinding.includeHomeBanner.txtNewArrival.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_trophy, 0, 0, 0)
                                            home.fragmentBtmHomeBinding.includeHomeBanner.txtNewArrival.visibility = View.VISIBLE
                                        } else {
                                            home.fragmentBtmHomeBinding.includeHomeBanner.txtNewArrival.visibility = View.GONE
                                        }
                                    } else {
                                        home.fragmentBtmHomeBinding.includeHomeBanner.txtNewArrival.visibility = View.GONE
                                    }

                                    // txtNew is hidden on every pass.
                                    home.fragmentBtmHomeBinding.includeHomeBanner.txtNew.visibility = View.GONE

                                    // A null genre list leaves txtType unchanged; an empty list
                                    // gives an empty genre.
                                    if (list.contents?.get(0)?.genres_assign != null) {
                                        home.fragmentBtmHomeBinding.includeHomeBanner.txtType.visibility = View.VISIBLE
                                        // getOrNull(0) avoids an index error on an empty list and
                                        // yields "".
                                        val genreStr = list.contents?.get(0)?.genres_assign?.getOrNull(0)?.name ?: ""
                                        home.fragmentBtmHomeBinding.includeHomeBanner.txtType.text = home.common.getKeywordofOne(genreStr)
                                    }

                                    // ID, slug and type are fixed in locals for the listener, so a
                                    // null ID gives "0".
                                    val contentIdStr = (list.contents?.get(0)?.ID ?: 0).toString()
                                    val slugStr = list.contents?.get(0)?.slug ?: ""
                                    val ctype = list.contents?.get(0)?.content_type ?: ""
                                    // The new listener replaces the old one, so taps follow the
                                    // last "Layout 0" item processed.
                                    home.fragmentBtmHomeBinding.includeHomeBanner.imageView.setOnClickListener {
                                        home.common.hepticTouch(home.requireContext())
                                        home.common.callContentDetailsFragment(home.requireContext(), contentIdStr, slugStr, ctype)
                                    }
                                }
                            }
                        }
                    }
                }

                // The adapter is rebuilt on every non-null payload from whatever home.list now
                // holds, including a list left from an earlier call when no branch set it. Home is
                // passed twice, in the last two parameters.
                home.fragmentBtmHomeBinding.rvMainContentViewType.adapter =
                Main_ContentViewTypeAdapter(home.requireContext(), home.list, home,home)
                // A vertical, non-reversed LinearLayoutManager is set after the adapter, so
                // sections stack top to bottom in list order.
                home.fragmentBtmHomeBinding.rvMainContentViewType.layoutManager =
                    LinearLayoutManager(home.context, LinearLayoutManager.VERTICAL, false)
            }

        } catch (e: Exception) {
        }
    }

}
