/*
 * Lists the videos a user has downloaded to app-specific storage and lets the user play one or
 * delete it with a swipe. onCreated scans Downloads/Docubay/<userId>/. There getListFiles turns
 * each subfolder holding an .mp4 into a TempDownloads built from its cover image, JSON metadata
 * and subtitle folder, then sorts the list by duration and binds it to the RecyclerView.
 * downloadList is one list shared by the adapter, the tap handler and the swipe handler, so
 * removals go through it. Tapping stores the item in contentData and openVideoPlayerActivity packs
 * it into a bundle for VideoPlayerActivity, while swiping deletes its folder in the background.
 */
package com.brivitra.docubay.ui.downloads.activity

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.R
import com.brivitra.docubay.data.ActivityState
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.databinding.ActivityDownloadsBinding
import com.brivitra.docubay.model.contentDetails.Subtitle
import com.brivitra.docubay.model.videoPlayer.VideoPlayerMOdel
import com.brivitra.docubay.ui.downloads.adapter.DownloadAdapter
import com.brivitra.docubay.ui.downloads.service.DownloadServiceRemoveDownloadsClosure
import com.brivitra.docubay.ui.downloads.utils.DownloadManager
import com.brivitra.docubay.ui.main.viewmodel.MainViewModel
import com.brivitra.docubay.ui.media3.activity.VideoPlayerActivity
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.downloads.CautionMessageTImer
import com.brivitra.docubay.utils.downloads.TempDownloads
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.io.readText

/**
 * The annotation makes Hilt generate the Hilt_DownloadsActivity superclass this activity extends.
 */
@AndroidEntryPoint
class DownloadsActivity : Hilt_DownloadsActivity<ActivityDownloadsBinding>(), View.OnClickListener {


    /**
     * Item last tapped. openVideoPlayerActivity reads it with !!, so it must be set before that
     * call, as the adapter click does.
     */
    var contentData: TempDownloads? = null
    private var clickedPosition = 0
    private var downloadManager: DownloadManager? = null
    /**
     * Maps language to subtitle path. getListFiles fills it across all downloads, so a later item
     * with the same language overwrites an earlier one; openVideoPlayerActivity clears and refills
     * it for one item.
     */
    var str_p_check: HashMap<String, String> = HashMap()
    private val mainViewModel: MainViewModel by viewModels()

    /**
     * Backing list given to the adapter as the same object; cleared at the start of each scan and
     * shrunk in place by onSwiped.
     */
    var downloadList: ArrayList<TempDownloads>? = ArrayList()
    override fun getViewBinding(): ActivityDownloadsBinding {
        return ActivityDownloadsBinding.inflate(layoutInflater)
    }

    override fun getFragmentResId(): Int {
        TODO()
    }

    override val viewModel: MainViewModel get() {
        return mainViewModel
    }

    override fun getTAG(): String {
        return "DownloadsActivity"
    }

    override fun onCreated(instance: Bundle?) {
        val bundle = Bundle().apply {
            putString("screen_name",  AnalyticsEventName.DownloadScreen.toString())
        }
        MyApplication.logFirebaseEvent(this, "screen_view", bundle)

        // The root is app-specific external storage, Downloads/Docubay/<userId>/, with one
        // subfolder per download; removeDownloads builds the same path plus the id.
        val path = File(
            getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
            "Docubay/" + ConstantFunctions.getUserId() + "/"
        )

        getListFiles(path)
        setData()
    }

    private fun loadDownloads() {
        val path = File(
            ConstantFunctions.getPath(this, "Docubay")
        );
        getListFiles(path)
    }

    /**
     * Rebuilds downloadList from parentDir, binds a new adapter and attaches swipe-to-delete.
     * Files are matched by substring on the whole absolute path: ".mp4" gives the video, ".jpg"
     * the cover, ".json" the metadata and a nested folder the subtitles. When several files match,
     * the last one listFiles returns wins.
     */
    fun getListFiles(parentDir: File) {
        downloadList?.clear()
        // listFiles returns null if parentDir does not exist, for example before any download; the
        // list then stays empty and the no-data view is shown.
        val values = parentDir.listFiles()
        if (values != null) {
            for (child: File in values) {
                if (child.isDirectory) {

                    val tempDown = TempDownloads()
                    val cHildValues = child.listFiles()
                    if (cHildValues != null) {
                        for (newChild: File in cHildValues) {

                            if (newChild.absolutePath.contains(".mp4")) {
                                tempDown.videoPath = newChild.absolutePath
                            }
                            if (newChild.absolutePath.contains(".jpg")) {
                                tempDown.coverImage = newChild.absolutePath
                            }
                            if (newChild.absolutePath.contains(".json")) {
                                // A read failure gives null and the metadata is skipped, so the
                                // entry can still appear with only its video and cover paths set.
                                val jsonContent = readJsonFromFile(newChild.absolutePath)
                                if (jsonContent != null) {
                                    // Every key read below must be present with the right type,
                                    // since getString, getBoolean and getInt throw JSONException
                                    // otherwise and nothing here catches it.
                                    val jsonObject = JSONObject(jsonContent)
                                    tempDown.video_4k = jsonObject.getString("video_4k")
                                    tempDown.video_hd = jsonObject.getString("video_hd")
                                    tempDown.title = jsonObject.getString("title")
                                    tempDown.isSurroundSound =
                                        (jsonObject.getString("isSurroundSound"))
                                    tempDown.original_tag =
                                        (jsonObject.getBoolean("original_tag"))
                                    tempDown.iD = jsonObject.getInt("ID")
                                    tempDown.contentType =
                                        (jsonObject.getString("content_type"))
                                    tempDown.description =
                                        jsonObject.getString("description")
                                    tempDown.slug = jsonObject.getString("slug")
                                    tempDown.ageRestriction =
                                        jsonObject.getString("ageRestriction")
                                    tempDown.contentCategory =
                                        (jsonObject.getString("content_category"))
                                    tempDown.duration = jsonObject.getString("duration")
                                    tempDown.releaseDate =
                                        jsonObject.getString("releaseDate")
                                    tempDown.keywords =
                                        jsonObject.getString("keywords")
                                    tempDown.genresAssign =
                                        jsonObject.getString("genresAssign")
                                    tempDown.createdOn = (jsonObject.getString("created_on"))
                                }
                            }
                            // A nested folder is taken as the subtitle folder; its .vtt and .srt
                            // files become this item's videoSubtitle list.
                            if (newChild.isDirectory) {
                                val subtitleListFile: ArrayList<Subtitle> = ArrayList()
                                for (subtitle: File in newChild.listFiles()) {
                                    if (subtitle.absolutePath.contains(".vtt") ||
                                        subtitle.absolutePath.contains(".srt")
                                    ) {
                                        // the language follows the "__" separator in the subtitle file name
                                        val lang = subtitle.absolutePath.split("__")[1]
                                        val subMode = Subtitle()
                                        // For a file named movie__en.vtt, split gives "en.vtt", so
                                        // the language string keeps the extension. A path with no
                                        // "__" makes the index throw IndexOutOfBoundsException.
                                        subMode.lang = lang
                                        subMode.file = subtitle.absolutePath
                                        subtitleListFile.add(subMode)
                                        // Keyed by language only; openVideoPlayerActivity builds
                                        // the map again from the chosen item's own subtitles.
                                        str_p_check[lang] = subtitle.absolutePath
                                        // Conversion runs on IO in the activity's lifecycle scope,
                                        // one coroutine per file, while the scan goes on; the list
                                        // can be shown and an item opened before a file is
                                        // rewritten.
                                        lifecycleScope.launch {
                                            withContext(Dispatchers.IO) {
                                                processSubtitle(subtitle, lang)
                                            }
                                        }

                                    }
                                }
                                tempDown.videoSubtitle = subtitleListFile
                            }
                        }
                    }
                    // Folders without an .mp4 are left out even when they hold metadata or a
                    // cover.
                    if (tempDown.videoPath != null) {
                        downloadList?.add(tempDown)
                    }

                }

            }
        }

        val latAdapter = downloadList?.let {
            // Sorting needs at least two entries; the key is the minutes before the " Mins" suffix
            // that the detail screen stores, and a null duration sorts as null.
            if (it.size > 1) {
                // For example "90 Mins" and "45 Mins" order as 90 then 45; a value whose first
                // word is not a whole number makes toInt throw NumberFormatException.
                it.sortByDescending { o -> o.duration?.substringBefore(' ')?.toInt() }
            }
            // The position from the adapter is converted with toInt and indexes downloadList
            // directly, so it must follow the sorted order bound here.
            DownloadAdapter(this, it, { }, click = { position, slug, contentType ->
                if (downloadList!!.size > 0) {
                    contentData = downloadList!![position.toInt()]

                    openVideoPlayerActivity()
                }

            })
        }
        vBinding.rvMainDownloads.adapter = latAdapter
        val size = downloadList?.size

        if (size == 0) {

            // show nodata view
            setNoDownloadsView()
        }
        // Swiping either way deletes; dragging is disabled by the 0 drag flags and by onMove
        // returning false.
        val swipeToDeleteCallback = object : ItemTouchHelper.SimpleCallback(
            0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // adapterPosition is NO_POSITION (-1) while the holder is being removed; getOrNull
                // then returns null and the swipe is ignored.
                val position = viewHolder.adapterPosition
                val item = downloadList?.getOrNull(position) ?: return
                // The folder is found by the item's ID, so the folder name must equal the ID in
                // its JSON; deletion is started in the background and does not hold up the list
                // update.
                removeDownloads(item.iD)
                downloadList?.removeAt(position)
                // The adapter was given this same list, so removing first and then notifying keeps
                // its count and positions in step.
                latAdapter?.notifyItemRemoved(position)
                if (downloadList?.size == 0) {
                    setNoDownloadsView()
                }
            }
        }
        val itemTouchHelper = ItemTouchHelper(swipeToDeleteCallback)
        itemTouchHelper.attachToRecyclerView(vBinding.rvMainDownloads)
    }


    /**
     * Returns the file's text, or null when the file is missing or reading throws; both cases
     * print a message instead of failing.
     */
    fun readFileAsString(filePath: String): String? {
        return try {
            val file = File(filePath)
            if (file.exists()) {
                file.readText()
            } else {
                println("File not found: $filePath")
                null
            }
        } catch (e: Exception) {
            println("Error reading file: ${e.message}")
            null
        }
    }

    /**
     * Builds Docubay/<userId>/<id> under the app's Downloads folder and deletes it on IO in a
     * scope not tied to the activity, so deletion keeps running after finish().
     */
    internal fun removeDownloads(id: Int) {
        val userId = ConstantFunctions.getUserId().toString()

        val path = File(
            getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
            "Docubay/" + userId + "/" + id
        )
        CoroutineScope(Dispatchers.IO).launch {
            removeDownloadFiles(path)
        }
    }

    /**
     * Deletes a download folder and all it holds, the way DownloadService removes a download.
     */
    private suspend fun removeDownloadFiles(path: File) =
        coroutineScope { DownloadServiceRemoveDownloadsClosure(path).invoke(this) }

    /**
     * Rewrites a downloaded subtitle as WebVTT in place, since the player reads every track as
     * TEXT_VTT: an SRT file gets the WEBVTT header and the decimal commas of its cue times become
     * points. A file that already is WebVTT is left as it is.
     */
    private fun processSubtitle(subtitle: File, lang: String) {
        try {
            // A leading byte-order mark is removed before the header check, so a WebVTT file saved
            // with one is still recognised; a rewritten file is saved without it.
            val text = subtitle.readText().removePrefix("\uFEFF")
            if (text.startsWith("WEBVTT")) return
            // Example: the SRT cue time 00:01:02,500 becomes 00:01:02.500. Only times with
            // two-digit hours, minutes and seconds and three-digit milliseconds match.
            subtitle.writeText("WEBVTT\n\n" + text.replace(Regex("(\\d{2}:\\d{2}:\\d{2}),(\\d{3})"), "\$1.\$2"))
        } catch (e: Exception) {
            // A read or write failure is only logged, and the file may then stay SRT.
            Log.e(getTAG(), "processSubtitle($lang): ${e.message}")
        }
    }

    /**
     * The service, dialog, network and click hooks do nothing on this screen.
     */
    override fun service(pair: Pair<Intent, Boolean>) {
    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {
    }

    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {
    }

    override fun onClick(v: View?) {
    }

    /**
     * Shows the empty-state layout and hides the list; called after a scan finds nothing and after
     * the last item is swiped away.
     */
    internal fun setNoDownloadsView() {
        vBinding.constDownloadsNoData.visibility = View.VISIBLE
        vBinding.rvMainDownloads.visibility = View.GONE
        val notFinished = resources.getString(R.string.looks_like_you_haven_t_n_downloaded_anything_yet)
        vBinding.txtDownloadsNoData.let {
            ConstantFunctions.getSpannableString(
                "Looks like you haven't", notFinished,
                it, ContextCompat.getColor(this, R.color.red10)
            )
        }
    }

    private fun openVideoPlayerActivity() {
        // Cleared first so only the tapped item's subtitles reach the player, not every language
        // found during the scan; entries with a null language or file are skipped.
        str_p_check.clear()
        contentData?.videoSubtitle?.forEach { s ->
            val lang = s?.lang ?: return@forEach
            str_p_check[lang] = s.file ?: return@forEach
        }
        Log.e("SubtitlePi", Gson().toJson(str_p_check))
        val videoPlayerModel = VideoPlayerMOdel()
        // contentData is read with !! throughout, so it must be non-null; fields a download cannot
        // supply are set to empty strings or false.
        videoPlayerModel.id = contentData!!.iD
        videoPlayerModel.video_url = contentData?.videoPath
        videoPlayerModel.media_id = ""
        videoPlayerModel.content_type = contentData!!.contentType
        videoPlayerModel.content_title = contentData!!.title
        videoPlayerModel.from_activity = "downloads"
        videoPlayerModel.videoType = contentData!!.contentType
        videoPlayerModel.content_titlePT = contentData!!.title
        videoPlayerModel.msg = ""
        videoPlayerModel.thumbnail = contentData!!.coverImage
        videoPlayerModel.content_category = contentData!!.contentCategory
        videoPlayerModel.genresAssign = contentData!!.genresAssign
        videoPlayerModel.ageRestriction = contentData!!.ageRestriction
        videoPlayerModel.from = "downloads"
        videoPlayerModel.genres = contentData!!.genresAssign
        // The player gets the map of this item's subtitles, keyed by language.
        videoPlayerModel.checkValue = str_p_check
        videoPlayerModel.language = ""
        videoPlayerModel.content_provider = ""
        videoPlayerModel.publish_start_date = ""
        videoPlayerModel.coming_soon = false
        videoPlayerModel.release_date = ""
        // A null duration becomes the text "null" here rather than failing.
        videoPlayerModel.duration = contentData!!.duration.toString()
        try {
            videoPlayerModel.cautionary_messages =
                listOf(contentData!!.cautionaryMessages) as List<CautionMessageTImer>
        } catch (e: Exception) {
            videoPlayerModel.cautionary_messages = emptyList()
        }
        val genresAssign: List<String?> = arrayListOf("Games", "History")
        // The item data, the subtitle map and videoPlayerModel are packed into one bundle;
        // videoPath is read with !!, so an item without it would throw.
        val videoBundle = ConstantFunctions.getDownloadBundleData(
            contentData?.videoPath!!,
            "", contentData!!.title, "downloads",
            "downloads",
            contentData!!.contentType, "", contentData!!.coverImage,
            contentData!!.iD.toString(), 0, 0, true,
            str_p_check, contentData!!.ageRestriction, contentData!!.contentCategory,
            contentData!!.genresAssign, genresAssign, videoPlayerModel,contentData?.videoSubtitle
        )

        // Launches VideoPlayerActivity with that bundle through openActivity.
        openActivity(
            ActivityState.Explicit(
                VideoPlayerActivity::class,
                videoBundle,
                false,
                null,
                null
            )
        )

    }

    /**
     * Returns the whole file as text, or null after logging when reading throws.
     */
    private fun readJsonFromFile(fileName: String): String? {
        val file = File(fileName)
        var jsonString: String? = null

        try {
            jsonString = file.readText()
        } catch (e: Exception) {
            Log.e("FileError", "Error reading JSON file", e)
        }

        return jsonString
    }

    /**
     * Sets the header title and makes the back arrow close the screen.
     */
    override fun setData() {
        vBinding.includeDownloads.tvHeader.text = getString(R.string.downloads)
        vBinding.includeDownloads.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_downloads
    }

}
