package com.brivitra.docubay.adapters.main

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivitra.docubay.R
import com.brivitra.docubay.exoPlayer.model.TempVideoplayerData
import com.brivitra.docubay.exoPlayer.ui.VideoViewActivity
import com.brivitra.docubay.utils.classes.Common
import com.brivitra.docubay.utils.enums.AppsFlyer_Events
import com.brivitra.docubay.utils.enums.Branch_Events
import com.brivitra.docubay.view.activities.home.ListData
import com.brivitra.docubay.view.fragments.bay_page.Fragment_BayPage
import java.util.HashMap

/**
 * Outer adapter for the home screen rows; each row is one ListData, and both holders below read
 * their row by adapter position from itemsList.
 */
class Main_ContentViewTypeAdapter(
    val context: Context,
    private val itemsList: List<ListData>?,
    val common: Common
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class MusicBayYHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var rv_main_music_bay: RecyclerView
        var txt_main_music_title: TextView

        init {
            rv_main_music_bay = itemView.findViewById(R.id.rv_main_music_bay)
            txt_main_music_title = itemView.findViewById(R.id.txt_main_music_title)
        }

        fun bind(_position: Int) {

            val contentView: ListData? = itemsList?.get(_position)

            // A null itemsList or a null entry throws here. The arrow and click handler are added
            // only when show_more is true.
            if (contentView!!.getShow_more() == true) {
                txt_main_music_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_dialog_c_details_white_arrow_tablet, 0)
                txt_main_music_title.setOnClickListener { view -> onShowMoreClick(contentView, this@Main_ContentViewTypeAdapter, view) }
            }

            if (contentView.getDisplay_title() != null && contentView.getDisplay_title_sufix() != null) {
                // The suffix is passed on its own alongside the full title plus suffix, together
                // with the red10 colour, so the suffix can be styled inside the combined text.
                common.getSpannableString1(contentView.getDisplay_title_sufix(),contentView.getDisplay_title() + contentView.getDisplay_title_sufix(),txt_main_music_title,ContextCompat.getColor(context, R.color.red10))
            }

            // Each bind creates a new horizontal child adapter from this row's contents, and null
            // contents throw.
            val adapter = Main_MusicBayAdapter(context, contentView.getContents()!!)
            rv_main_music_bay.adapter = adapter
            rv_main_music_bay.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

        private fun onShowMoreClick(contentView: ListData, adapter: Main_ContentViewTypeAdapter, view: View) {
            val mFragment: Fragment = Fragment_BayPage()
            val mBundle = Bundle()
            // The bay page is keyed by the same title plus suffix text that the row header shows.
            mBundle.putString("TECH_BAY_TYPE", contentView!!.getDisplay_title() + contentView!!.getDisplay_title_sufix())
            mBundle.putString("DOC_CONTENT_TYPE","movies")
            mFragment.arguments = mBundle
            // The click only works when the adapter was built with an AppCompatActivity context;
            // any other Context fails this cast.
            val aContextCompat = adapter.context as AppCompatActivity
            val manager = aContextCompat.supportFragmentManager
            val aFragmentTransaction = manager.beginTransaction()
            aFragmentTransaction.i(R.id.frame_main_container, mFragment)
            aFragmentTransaction.c()
            aFragmentTransaction.d()
        }
    }

    inner class WatchNowHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var txt_main_now_showing_name: TextView
        var btn_main_watch_now: TextView
        var imgV_main_live: ImageView

        init {
            txt_main_now_showing_name = itemView.findViewById(R.id.txt_main_now_showing_name)
            btn_main_watch_now = itemView.findViewById(R.id.btn_main_watch_now)
            imgV_main_live = itemView.findViewById(R.id.imgV_main_live)
        }

        private fun onWatchNowClick(contentView: ListData?, adapter: Main_ContentViewTypeAdapter, view: View) {

            // Live TV uses only the first content item. An empty or null contents list throws
            // before anything is launched.
            val media_Id = contentView?.getContents()!![0].getLive_app_url()
            val content_Id = contentView?.getContents()?.get(0)?.getLive_app_url()
            var checkValue: HashMap<String, String> = HashMap()
            val TempPlay = TempVideoplayerData()
            // The ID must parse as an Int, otherwise toInt throws.
            TempPlay.setId(contentView?.getContents()?.get(0)?.getID()!!.toInt())
            TempPlay.setVideo_url(contentView?.getContents()?.get(0)?.getLive_app_url())
            TempPlay.setMedia_id("")
            TempPlay.setContent_type(contentView?.getContents()?.get(0)?.getContent_type())
            TempPlay.setContent_title(contentView?.getContents()?.get(0)?.getTitle())
            TempPlay.setFrom_activity("LIVE_TV")
            TempPlay.setVideoType(contentView?.getContents()?.get(0)?.getContent_type())

            TempPlay.setContent_titlePT(contentView?.getContents()?.get(0)?.getTitle())
            TempPlay.setMsg("")
            TempPlay.setThumbnail(contentView?.getContents()?.get(0)?.getThumbnail_image2()?.getLarge() ?: "")
            TempPlay.setContent_category(contentView?.getContents()?.get(0)?.getContent_category())

            // Only the first genre's name is carried over, and an empty genres_assign list throws
            // here.
            TempPlay.setGenresAssign(contentView?.getContents()?.get(0)?.getGenres_assign()?.get(0)?.getName())
            TempPlay.setAgeRestriction(contentView?.getContents()?.get(0)?.getAge_restriction())
            TempPlay.setFrom("LIVE_TV")
            TempPlay.setGenres(contentView?.getContents()?.get(0)?.getGenres())
            TempPlay.setCheckValue(checkValue)
            TempPlay.setLanguage("")
            TempPlay.setContent_provider("")
            TempPlay.setPublish_start_date("")
            TempPlay.setComing_soon(false)
            TempPlay.setRelease_date("")
            TempPlay.setDuration("")


            // The !! arguments make the launch fail if the live URL, title, content type, age
            // restriction, category, first genre name or descriptors are null. Optional values
            // fall back to "" instead.
            common.callVideoViewActivity(
                context,
                VideoViewActivity(),
                contentView?.getContents()?.get(0)?.getLive_app_url()!!,
                "",
                contentView?.getContents()?.get(0)?.getTitle()!!,
                "LIVE_TV",
                "LIVE_TV",
                contentView?.getContents()?.get(0)?.getContent_type()!!,
                "",
                contentView?.getContents()?.get(0)?.getThumbnail_image2()?.getSmall() ?: "",
                contentView?.getContents()?.get(0)?.getID().toString(),
                0,
                0,
                false,
                checkValue, contentView?.getContents()?.get(0)?.getAge_restriction()!!,
                contentView?.getContents()?.get(0)?.getContent_category()!!,
                contentView?.getContents()?.get(0)?.getGenres_assign()!![0].getName()!!,
                contentView?.getContents()?.get(0)?.getContent_descriptors()!!,
                contentView?.getContents()?.get(0)?.isSurroundSound() ?: "",
                true,
                TempPlay
            )
        }

        @SuppressLint("NewApi")
        fun bind(_position: Int) {

            val contentView: ListData? = itemsList?.get(_position)

            // A TextView with marquee ellipsizing scrolls only while selected, so this keeps the
            // long "now showing" title moving.
            txt_main_now_showing_name.isSelected = true
            txt_main_now_showing_name.setText("NOW SHOWING : " + contentView?.getContents()?.get(0)?.getTitle() ?: "")

            val smallThumbnail = contentView?.getContents()?.get(0)?.getThumbnail_image2()?.getSmall()

            // The image loads only when the thumbnail object exists. A null small URL inside it
            // still reaches loadImageCube as the text "null".
            if (contentView?.getContents()?.get(0)?.getThumbnail_image2() != null) {
                common.loadImageCube(context, contentView!!.getContents()?.get(0)?.getThumbnail_image2()?.getSmall().toString(), imgV_main_live)
            }

            btn_main_watch_now.setOnClickListener { view -> onWatchNowClick(contentView, this@Main_ContentViewTypeAdapter, view) }
            // These analytics are sent on every bind, including rebinds when the row scrolls back
            // into view, not on the watch click. The same map is shared by the AppsFlyer and
            // Branch calls, and missing values are sent as "".
            val mFireBaseEvents = HashMap<String, Any>()
            mFireBaseEvents[AppsFlyer_Events.Title.toString()] = contentView?.getContents()?.get(0)?.getTitle() ?: ""
            mFireBaseEvents[AppsFlyer_Events.ContentType.toString()] = contentView?.getContents()?.get(0)?.getContent_type() ?: ""
            mFireBaseEvents[AppsFlyer_Events.Genres.toString()] = contentView?.getContents()?.get(0)?.getGenres() ?: ""
            mFireBaseEvents[AppsFlyer_Events.ContentID.toString()] = contentView?.getContents()?.get(0)?.getID() ?: ""
            mFireBaseEvents[AppsFlyer_Events.PublishStartDate.toString()] = contentView?.getContents()?.get(0)?.getPublish_start_date() ?: ""
            common.appsflyerEvents(context, AppsFlyer_Events.LiveTVContainer.toString(), mFireBaseEvents)
            common.branchLogsEvents(context, Branch_Events.LiveTVContainer.toString(), mFireBaseEvents)
        }
    }
}
