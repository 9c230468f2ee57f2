package com.brivitra.docubay.ui.contentDetail.fragment

import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.brivitra.docubay.R
import com.brivitra.docubay.databinding.FragmentContentDetailBinding
import com.brivitra.docubay.model.contentDetails.ShowDetails
import com.brivitra.docubay.model.contentDetails.Subtitle
import com.brivitra.docubay.model.docuByte.DocuByteContent
import com.brivitra.docubay.ui.contentDetail.viewmodel.ContentDetailViewModel
import com.brivitra.docubay.ui.downloads.service.DownloadService
import com.brivitra.docubay.ui.home.fragment.HomeFragment
import com.brivitra.docubay.ui.home.utils.ThemeAbleMediaRouteDialogFactory
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.analytics.AnalyticsEventName
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.constant.Constants
import com.brivitra.docubay.utils.extensions.goBack
import com.brivitra.docubay.utils.extensions.showtoast
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.ModuleUnavailableException
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONObject
import unnamed.visible

@AndroidEntryPoint
class ContentDetailFragment :
    Hilt_ContentDetailFragment<FragmentContentDetailBinding>() {

    companion object {
        fun newInstance(bundle: Bundle = Bundle()): ContentDetailFragment {
            val fragment = ContentDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var str_content_slug: String = ""
    private var str_content_Id: String = ""
    private var str_content_type: String = ""
    private var descriptorListShow: ArrayList<String> = ArrayList()
    private var descriptorList: ArrayList<String> = ArrayList()
    override val viewModel: ContentDetailViewModel by viewModels()
    private var str_p_episode_id: String = ""
    private var str_p_episode_title: String = ""
    private var str_p_content_title: String = ""
    private var str_p_episode_duration: String = ""
    private var showContent: ShowDetails? = null
    private var contentData: DocuByteContent? = null
    /**
     * The flag is nullable, so checks must compare it with true rather than rely on it being
     * non-null.
     */
    private var isDocubyteDownloaded: Boolean? = false
    private var isPremium = false
    fun setPremium(isPremium: Boolean) {
        this.isPremium = isPremium
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentContentDetailBinding {
        return FragmentContentDetailBinding.inflate(inflater, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        //analytics event
        MyApplication.logFirebaseEvent(
            baseActivity,
            FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().also {
                it.putString(
                    FirebaseAnalytics.Param.SCREEN_NAME,
                    "${AnalyticsEventName.ContentDetailScreen}"
                )
            }
        )

        setData()
    }

    fun setData() {
        arguments?.let {
            // A missing argument becomes the text "null" here, because a string template renders
            // null that way; the fields never stay empty once arguments exist.
            str_content_Id = "${it.getString("DOC_CONTENT_ID")}"
            str_content_slug = "${it.getString("DOC_CONTENT_SLUG")}"
        }
        LogWriter.log(TAG, "contentId: $str_content_Id :: contentSlug: $str_content_slug")

        setUpBlurView()

        // Cast controls are only set up for subscribers. The listener is attached even when the
        // Cast context could not be created.
        if (ConstantFunctions.getIsUserSubscribe()) {
            vBinding.btnChromecast.visible()
            CastButtonFactory.setUpMediaRouteButton(baseActivity!!, vBinding.btnChromecast)
            vBinding.btnChromecast.dialogFactory = ThemeAbleMediaRouteDialogFactory()

            if (ConstantFunctions.isGooglePlayServicesAvailable(baseActivity!!)) {
                try {
                    //initialize Google Cast
                    viewModel.setCastContext(CastContext.getSharedInstance(baseActivity!!))
                    viewModel.setCastSession(viewModel.getCastContext()?.sessionManager?.currentCastSession)
                } catch (e: ModuleUnavailableException) {
                    baseActivity!!.showtoast(
                        "Google Cast initialization failed. Please ensure Google Play Services are up to date."
                    )
                } catch (e: Exception) {
                    baseActivity!!.showtoast(
                        "Failed to initialize Google Cast. Please try again."
                    )
                }
            } else {
                baseActivity!!.showtoast(
                    "This device is not supported for required Google Play Services"
                )
            }

            viewModel.setUpCastListener()
        }

        vBinding.ivBack.setOnClickListener {
            // With an empty back stack there is nothing to pop, so the home screen is opened
            // instead of leaving the activity blank.
            if (baseActivity.supportFragmentManager.backStackEntryCount <= 0) {
                openFragment(Pair(HomeFragment.newInstance(Bundle()), false), 1)
            } else {
                baseActivity.goBack()
            }
        }

        // Characters 4 up to 9 of the title are coloured red10, as index arguments to
        // getSpannableString.
        vBinding.tvDocuBytesTitle.text = ConstantFunctions.getSpannableString(
            getString(R.string.docubytes),
            ContextCompat.getColor(baseActivity!!, R.color.red10),
            4,
            9
        )

        setOnClickListeners()//handle onclick listeners of all elements

        callDownloadObserveData()
    }

    fun setUpDownload(videoUrl: String?, downloadSize: String?, videoSubtitle: List<Subtitle>?) {
        if (hasWritePermission()) {
            var downloadedContentList = contentDownloadedList(File(baseActivity.getExternalFilesDir(
                Environment.DIRECTORY_DOWNLOADS), "Docubay/${ConstantFunctions.getUserId()}"))
            // Episodes are tracked and checked under the episode id, and everything else under the
            // content id, so the same id must be used later when the queue entry is built.
            val contentId: String = if (str_content_type.equals("EPISODE", true)) {
                str_p_episode_id
            } else {
                str_content_Id
            }

            // Yearly and annual plan holders skip the count limit entirely; only the
            // already-downloaded check applies to them.
            if (ConstantFunctions.getUserData()?.subscriptions?.plan_name.equals(
                    "Yearly",
                    true
                ) ||
                ConstantFunctions.getUserData()?.subscriptions?.plan_name.equals(
                    "Annually",
                    true
                )
            ) {
                // An item already present in the user's folder is never queued again, so repeated
                // taps do not create duplicates.
                if (!isContentDownloaded(
                    File(baseActivity.getExternalFilesDir(
                        Environment.DIRECTORY_DOWNLOADS), "Docubay/${ConstantFunctions.getUserId()}"), contentId
                )) {
                    startDownloadService(videoUrl, videoSubtitle)
                }
            } else {
                // Other plans may hold at most three items in this user's download folder; at
                // three or more, nothing is queued.
                if (downloadedContentList >= 3) {
                    baseActivity.showtoast(
                        getString(R.string.download_limit)
                    )
                } else {

                    if (!isContentDownloaded(
                            File(
                                baseActivity.getExternalFilesDir(
                                    Environment.DIRECTORY_DOWNLOADS
                                ), "Docubay/${ConstantFunctions.getUserId()}"
                            ), contentId
                        )
                    ) {
                        startDownloadService(videoUrl, videoSubtitle)
                    }
                }
            }
        } else {
            // Without write permission nothing is queued; the request is made instead, and the
            // user has to tap again.
            requestPermissions()
        }
    }

    private fun startDownloadService(videoUrl: String?, videoSubtitle: List<Subtitle>?) {

        var thumbnail: String? = null
        var posterImage: String? = null

        val obj = JSONObject()

        if (str_content_type.equals("EPISODE", true)) {
            posterImage = showContent?.banner_image?.large
            thumbnail = showContent?.thumbnail_image1?.large
            obj.put("cover_image", posterImage)
            obj.put("ID", str_p_episode_id)
            obj.put("content_type", showContent?.content_type)
            obj.put("description", showContent?.description)
            obj.put("parent_name", showContent?.parent)
            obj.put("short_description", showContent?.short_description)
            obj.put("title", str_p_episode_title)
            obj.put("slug", str_content_slug)
            obj.put("video_path", "")
            obj.put("ageRestriction", showContent?.age_restriction)
            obj.put("content_category", showContent?.content_category)
            // The list's toString gives bracketed, comma-separated text, for example "[a, b]", not
            // a JSON array.
            obj.put("content_descriptors", descriptorListShow.toString())
            obj.put("video_4k", showContent?.video_4k)
            obj.put("video_hd", showContent?.video_hd)
            obj.put("premium", showContent?.premium)
            obj.put("original_tag", showContent?.original_tag)
            obj.put("duration", str_p_episode_duration)
            obj.put("releaseDate", showContent?.release_date)
            obj.put("keywords", ConstantFunctions.getKeywordofOne(showContent?.keywords!!))
            // Only the first genre is kept. The non-null assertion throws if the show has no genre
            // list, and indexing throws if the list is empty.
            obj.put("genresAssign", showContent?.genres_assign!![0].name)
            obj.put("isSurroundSound", showContent?.isSurroundSound ?: "")
            obj.put("videoSubtitles", JSONArray(videoSubtitle))
        } else {
            posterImage = contentData?.banner_image?.large
            thumbnail = contentData?.thumbnail_image1?.large
            obj.put("cover_image", posterImage)
            // Here the ID is stored as an Int, while the episode branch stores a String, so
            // readers of the saved JSON see both types.
            obj.put("ID", contentData?.ID!!.toInt())

            obj.put("content_type", contentData?.content_type)
            obj.put("description", contentData?.description)
            obj.put("short_description", contentData?.short_description)
            obj.put("title", contentData?.title)
            obj.put("slug", str_content_slug)
            obj.put("video_path", "")
            obj.put("ageRestriction", contentData?.age_restriction)
            obj.put("content_category", contentData?.content_category)
            obj.put("content_descriptors", descriptorList.toString())
            obj.put("video_4k", contentData?.video_4k)
            obj.put("video_hd", contentData?.video_hd)
            obj.put("premium", contentData?.premium)
            obj.put("original_tag", contentData?.original_tag)
            // The seconds are converted to minutes and given a " Mins" suffix to match the
            // episode's display duration text.
            obj.put(
                "duration",
                ConstantFunctions.convertSecondsIntoMinutes(contentData?.duration!!).toString() + " Mins"
            )
            obj.put("releaseDate", contentData?.release_date)
            obj.put("keywords", ConstantFunctions.getKeywordofOne(contentData?.keywords!!))
            obj.put("genresAssign", contentData?.genres_assign!![0].name)
            obj.put("isSurroundSound", contentData?.isSurroundSound ?: "")
            obj.put("videoSubtitles", JSONArray(videoSubtitle))
        }

        val currenttime = Calendar.getInstance().getTime()
        // The pattern has no locale or zone set, so the timestamp uses the device defaults, for
        // example "2024-01-05 14:03:09".
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        obj.put("created_on", dateFormat.format(currenttime))
        obj.put("isLocal", true)
        obj.put("isDownloading", true)

        // The entry goes into the shared in-memory array before the service starts, so the list
        // shows it as downloading straight away.
        Constants.downloadedContent.put(obj)

        //Saving that user has download content.
        val sharedPreferences = baseActivity.getSharedPreferences("USER_DOWNLOADS", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        // The whole array is saved under the user id as the key, replacing the earlier value.
        // apply() writes in the background.
        editor.putString(ConstantFunctions.getUserId().toString(), Constants.downloadedContent.toString())
        editor.apply()

        // parseInt throws NumberFormatException if the id is empty or not a number, and that stops
        // the download before it is queued.
        val id = if (str_content_type.equals("EPISODE", true)) {
            Integer.parseInt(str_p_episode_id)
        } else {
            Integer.parseInt(str_content_Id)
        }

        // Each subtitle adds its value followed by ';'. Two subtitles give "en;hi;", with a
        // trailing separator that the receiver must accept.
        var video_subtitle_subtype = ""
        var video_subtitle_lang = ""
        // A null subtitle list throws here, but only after the entry has already been saved to
        // preferences.
        for (i in videoSubtitle!!) {
            video_subtitle_subtype += i.lang + ";"
            video_subtitle_lang += i.file + ";"
        }

        baseActivity.showtoast("Download is in progress")

        // With no video URL the entry stays saved as downloading, but nothing is queued.
        if (videoUrl != null) {
            if (str_content_type.equals("EPISODE", true)) {
               // The episode title is passed for episodes and the content title otherwise. Both
               // calls share the same metadata object and numeric id.
               DownloadService.addToQueue(
                    baseActivity,
                    videoUrl,
                    str_p_episode_title,
                    thumbnail!!,
                    video_subtitle_lang,
                    video_subtitle_subtype,
                    obj,
                    id
                )
            } else {
                DownloadService.addToQueue(
                    baseActivity,
                    videoUrl,
                    str_p_content_title,
                    thumbnail!!,
                    video_subtitle_lang,
                    video_subtitle_subtype,
                    obj,
                    id
                )
            }
            vBinding.tvDownloadContent.text = "Downloading"
            // The flag is reset only when the service reports an active download for this same id,
            // so another item's progress does not change this screen.
            if (ConstantFunctions.getIsDownloading() && ConstantFunctions.getDownloadInfo()?.contentId == id.toString()) {
                if (ConstantFunctions.getDownloadInfo()?.isDownloading == true) {
                    vBinding.tvDownloadContent.text="Downloading"
                    isDocubyteDownloaded = false
                }
            }
        }
    }
}
