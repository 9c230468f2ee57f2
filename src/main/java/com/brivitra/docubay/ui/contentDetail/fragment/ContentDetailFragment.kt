package com.brivitra.docubay.ui.contentDetail.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.viewModels
import com.brivitra.docubay.R
import com.brivitra.docubay.databinding.FragmentContentDetailBinding
import com.brivitra.docubay.model.contentDetails.Episode
import com.brivitra.docubay.model.contentDetails.PlaybackLocation
import com.brivitra.docubay.model.contentDetails.PromoSubtitle
import com.brivitra.docubay.model.contentDetails.ShowDetails
import com.brivitra.docubay.model.contentDetails.Subtitle
import com.brivitra.docubay.model.docuByte.DocuByteContent
import com.brivitra.docubay.ui.contentDetail.viewmodel.ContentDetailViewModel
import com.brivitra.docubay.utils.constant.ConstantFunctions
import dagger.hilt.android.AndroidEntryPoint
import unnamed.visible

@AndroidEntryPoint
class ContentDetailFragment :
    Hilt_ContentDetailFragment<FragmentContentDetailBinding>() {

    /**
     * All string fields start empty rather than null, so unset values show as blank instead of
     * throwing.
     */
    var str_isPremium: String = ""; var str_total_duration: String = ""; var str_content_slug: String = ""
    var str_content_Id: String = ""; var str_series_content_Id: String = ""; var str_content_type: String = ""
    var str_share_url: String = ""; var str_share_title: String = ""; var str_share_desc: String = ""
    var contentDescriptorList = ArrayList<String>(); var contentDescriptorListShow = ArrayList<String>()
    var str_p_episode_title: String = ""; var str_p_episode_id: String = ""; var str_p_episode_duration: String = ""
    var str_p_video_url: String = ""; var str_p_promo_url: String = ""; var str_p_media_id: String = ""
    var str_p_content_title: String = ""; var str_p_from: String = ""; var str_p_from_activity: String = ""
    var str_p_videoType: String = ""; var str_p_msg: String = ""; var str_p_thumbnail: String = ""
    /**
     * Keys and values of these maps start empty; lookups on a fresh fragment return null.
     */
    var str_p_contentID: String = ""; var str_p_check: HashMap<String, String> = hashMapOf()
    var str_p_checkpromo: HashMap<String, String> = hashMapOf()
    var str_p_ageRestriction: String = ""; var str_p_content_category: String = ""; var str_p_genre_assign: String = ""
    var video_4k: String = ""; var str_p_genres: String = ""; var str_p_language: String = ""
    var str_p_content_provider: String = ""; var str_p_publish_start_date: String = ""; var str_p_release_date: String = ""
    companion object {
        /**
         * Arguments default to an empty Bundle, so arguments is never null after construction
         * through this factory.
         */
        fun newInstance(bundle: Bundle = Bundle()) = ContentDetailFragment().apply {
            arguments = bundle
        }
    }

    private var mLocation: PlaybackLocation? = null
    var episodeContentData: DocuByteContent? = null
    var showContentData: ShowDetails? = null
    private var videoPromoSubtitles: MutableList<PromoSubtitle>? = null
    private var videoSubtitles: MutableList<Subtitle>? = null


    /**
     * The order of these titles fixes which tab index maps to episodes, related titles and
     * trailers.
     */
    private var tabSeasonArray = arrayOf("Episodes", "More Like This", "Trailers & More")

    var str_user_duration: Int = 0
    var str_p_userDuration: Int = 0
    var str_p_episode_user_duration: Int = 0
    var isClickOnWatchTrailer: Boolean = false
    var isClickOnEpisodes: Boolean = false

    /**
     * Nullable with a false default, so callers must treat null and false alike when deciding the
     * download state.
     */
    var isDownloaded: Boolean? = false
    var isReleasingSoon: Boolean = false
    var isSeries: Boolean = false
    var isAddedWatch: Boolean = false
    var str_p_contentData: DocuByteContent? = null
    var str_p_showContentData: ShowDetails? = null
    var str_p_errorcode: Int = 0
    var str_p_coming_soon: Boolean = false
    var str_p_isSubtitle: Boolean = false
    var str_p_isPromoSubtitle: Boolean = false

    var seasonArray = ArrayList<Episode>()
    var isWatchlist: Boolean = false
    var isWatchContent: Boolean = false
    var isPremium: Boolean = false

    var str_p_contentDescriptorList: List<String>? = null
    private val REQUEST_PERMISSION_CODE: Int = 101
    private val viewModel by viewModels<ContentDetailViewModel>()

    // Updates the download button when a download of this content completes or is cancelled
    private val broadcastReceiver = object : BroadcastReceiver() {
        // Both checks run on every broadcast, so one intent can trigger at most one branch because
        // an action is a single string.
        override fun onReceive(context: Context?, intent: Intent?) {
            Log.d(TAG, "onReceive: broadcast ${intent?.action}")
            // The action is compared case-sensitively, so the sender must use exactly "Completed";
            // a null intent or action never matches.
            if (intent?.action.equals("Completed", ignoreCase = false)) {
                val downloadInfo = ConstantFunctions.getDownloadInfo()
                // Only a completion for the content shown here changes the button; a null download
                // info yields a null id, which never equals str_content_Id.
                if (downloadInfo?.contentId.equals(str_content_Id, ignoreCase = false)) {
                    vBinding.tvDownloadContent.text = "Downloaded"
                    vBinding.ivDownloadContent.setImageResource(R.drawable.ic_watchlist_added)
                    vBinding.ivDownloadContent.visible()
                    vBinding.tvDownloadContent.visible()
                }
            }

            // A cancel resets only the label text, whatever content it was for, and leaves the
            // icon and visibility as they were.
            if (intent?.action.equals("Cancelled", ignoreCase = false)) {
                vBinding.tvDownloadContent.text = "Download"
            }
        }
    }

}
