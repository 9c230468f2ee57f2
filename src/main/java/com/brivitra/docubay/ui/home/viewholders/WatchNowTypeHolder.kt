/*
 * Binds a "now showing" row in a RecyclerView from one ListData, reading only the first entry of
 * its contents. When contents has entries, it shows that entry's title and small thumbnail and
 * wires the watch-now button. Otherwise it hides the row's container. A tap builds a
 * VideoPlayerMOdel and a Bundle from that first entry and passes the Bundle to
 * ViewAllInterface.redirectToVideoPlayerActivity. It then logs a Branch event with the entry's
 * title, type, genres, ID and publish start date.
 */
package com.brivitra.docubay.ui.home.viewholders

import android.content.Context
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.databinding.TypeWatchNowBinding
import com.brivitra.docubay.model.home.ListData
import com.brivitra.docubay.model.videoPlayer.VideoPlayerMOdel
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface
import com.brivitra.docubay.utils.enums.AppsFlyer_Events
import com.brivitra.docubay.utils.enums.Branch_Events
import com.brivitra.docubay.utils.constant.ConstantFunctions

/**
 * Holds only the generated view binding, so every piece of bound data comes in through bind's
 * arguments.
 */
class WatchNowTypeHolder(
    private val binding: TypeWatchNowBinding,
) : RecyclerView.ViewHolder(binding.root) {


    /**
     * Returns Unit through with(binding), so view fields are read unqualified. A null itemsList
     * skips the whole body and leaves the views as they were.
     */
    fun bind(
        position: Int,
        itemsList: ListData?,
        context: Context,
        viewAllInterface: ViewAllInterface,

        ): Unit = with(binding) {
        itemsList?.let { list ->

            txtMainNowShowingName.isSelected = true
            // This check guards every get(0) below; a null or empty contents list goes to the else
            // branch instead.
            if (!itemsList.contents.isNullOrEmpty()) {
                // A title of "Wild Earth" shows "NOW SHOWING : Wild Earth"; a null title is
                // concatenated as the text "null".
                txtMainNowShowingName.text =
                    "NOW SHOWING : " + itemsList.contents?.get(0)?.title
                Log.e("Thumbnail Image",  "" + itemsList.contents?.get(0)?.thumbnail_image2?.small)

                // With no thumbnail_image2, no load is started and imgVMainLive keeps its current
                // image. A null small field still loads, as the string "null".
                if(itemsList.contents?.get(0)?.thumbnail_image2 != null) {

                    ConstantFunctions.loadImageCube(context, itemsList.contents?.get(0)?.thumbnail_image2?.small.toString(), imgVMainLive)
                }
                    // Each bind sets a new listener, replacing the one from the holder's previous
                    // binding. The lambda captures itemsList and reads contents[0] when tapped,
                    // not when bound.
                    binding.btnMainWatchNow.setOnClickListener {
                        val token = itemsList?.contents?.get(0)?.live_app_url
                        // These two empty maps are shared: the same instances are set on the model
                        // and passed to getBundleData.
                        val checkValue = HashMap<String, String>()
                        val checkpromoValue = HashMap<String, String>()

                        // The model takes its video URL from live_app_url and tags both
                        // from_activity and from as "LIVE_TV"; the remaining text fields are left
                        // empty.
                        val modelVideoPlayer = VideoPlayerMOdel().apply {
                            id = itemsList?.contents?.get(0)?.ID
                            video_url =  itemsList?.contents?.get(0)?.live_app_url
                            media_id = ""
                            content_type = itemsList?.contents?.get(0)?.content_type
                            content_title =  itemsList?.contents?.get(0)?.title
                            from_activity = "LIVE_TV"
                            videoType =  itemsList?.contents?.get(0)?.content_type
                            content_titlePT =  itemsList?.contents?.get(0)?.title
                            msg = ""
                            // The model takes the large thumbnail, falling back to an empty
                            // string, while the Bundle below takes the small one.
                            thumbnail =  itemsList?.contents?.get(0)?.thumbnail_image2?.large?:""
                            content_category =  itemsList?.contents?.get(0)?.content_category
                            // Only the first genre is taken; a null or empty genres_assign list
                            // gives null.
                            genresAssign =  itemsList?.contents?.get(0)?.genres_assign?.firstOrNull()?.name
                            ageRestriction =  itemsList?.contents?.get(0)?.age_restriction
                            from = "LIVE_TV"
                            genres =  itemsList?.contents?.get(0)?.genres
                            this.checkValue = checkValue
                            this.checkpromoValue = checkpromoValue
                            language = ""
                            content_provider =  ""
                            publish_start_date = ""
                            coming_soon = false
                            release_date = ""
                            duration = ""
                            isPreview = false
                            is_preview_label = ""
                        }


                        // Playback goes through the Bundle built here, with the VideoPlayerMOdel
                        // above passed in alongside it. A null content_descriptors on the first
                        // item goes in as an empty list.
                        ConstantFunctions.getBundleData(
                            itemsList?.contents?.get(0)?.live_app_url?:"",
                            "",
                            itemsList?.contents?.get(0)?.title?:"",
                            "LIVE_TV",
                            "LIVE_TV",
                            itemsList?.contents?.get(0)?.content_type?:"",
                            "",
                            itemsList?.contents?.get(0)?.thumbnail_image2?.small?:"",
                            itemsList?.contents?.get(0)?.ID.toString(),
                            0,
                            0,
                            false,
                            false,
                            checkValue,
                            checkpromoValue,
                            itemsList?.contents?.get(0)?.age_restriction?:"",
                            itemsList?.contents?.get(0)?.content_category?:"",
                            itemsList?.contents?.get(0)?.genres_assign?.firstOrNull()?.name?:"",
                            itemsList?.contents?.get(0)?.content_descriptors,
                            itemsList?.contents?.get(0)?.isSurroundSound?:"",
                            true,
                            modelVideoPlayer,
                            false,
                            "",
                            null
                        ).run {
                            // run supplies the Bundle from getBundleData as this, so redirection
                            // happens before the analytics event is logged.
                            viewAllInterface.redirectToVideoPlayerActivity(this)
                        }


                        // Keys come from AppsFlyer_Events names but the map goes to the Branch
                        // logger; each null field becomes an empty string, so a missing
                        // publish_start_date is sent as "".
                        var map = HashMap<String , Any>()
                        map.put(AppsFlyer_Events.Title.toString(), itemsList?.contents?.get(0)?.title?:"")
                        map.put(AppsFlyer_Events.ContentType.toString(), itemsList?.contents?.get(0)?.content_type?:"")
                        map.put(AppsFlyer_Events.Genres.toString(), itemsList?.contents?.get(0)?.genres?:"")
                        map.put(AppsFlyer_Events.ContentID.toString(), itemsList?.contents?.get(0)?.ID?:"")
                        map.put(AppsFlyer_Events.PublishStartDate.toString(), itemsList?.contents?.get(0)?.publish_start_date?:"")

                        // The event name is LiveTVContainer, and it is logged on every tap.
                        ConstantFunctions.branchLogsEvents(
                            context,
                            Branch_Events.LiveTVContainer.toString(),
                            map
                        )
                    }
            } else {
                // Hides the whole live row when there is no first item to show.
                constMainLiveTv.visibility = View.GONE
            }
        }
    }


}
