/*
 * Runs the content page's network requests through ContentDetailsRepo and exposes the results to
 * observers as LiveData holders. Each public request method launches a coroutine in a new scope on
 * Dispatchers.IO that includes the shared exceptionHandler, suspends on one repository call, then
 * switches to Dispatchers.Main and runs a closure object built from the response and this view
 * model. getDocuByteSeenData instead launches its closure directly on Main. Every launch
 * overwrites job, so onCleared cancels only the most recent one.
 */
package com.brivitra.docubay.viewmodel.content_page

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brivitra.docubay.model.common.CommonErrorModel
import com.brivitra.docubay.model.content_page.ContentDetailsModel
import com.brivitra.docubay.model.content_page.ContentMoreLikeModel
import com.brivitra.docubay.model.content_page.ContentWatchlistModel
import com.brivitra.docubay.model.content_page.SeasonModel
import com.brivitra.docubay.model.download.DownloadModel
import com.brivitra.docubay.model.main.DocubytesSeenModel
import com.brivitra.docubay.model.main.exoplayer.ContentURLModel
import com.brivitra.docubay.repositories.content_page.ContentDetailsRepo

import com.google.gson.JsonObject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContentDetailsViewModel constructor(
    internal val contentDetailsRepo : ContentDetailsRepo
) :ViewModel() {

    /**
     * Each holder is a MutableLiveData, so setting value is only allowed on the main thread; the
     * closures run on Main, which keeps that rule.
     */
    val errorMessage = MutableLiveData<String>()
    val errorNotificationMessage = MutableLiveData<String>()
    val contentDetailsData = MutableLiveData<ContentDetailsModel>()
    val contentSeasonData = MutableLiveData<SeasonModel>()
    val contentMoreLikeData = MutableLiveData<ContentMoreLikeModel>()
    val contentWatchLaterData = MutableLiveData<ContentWatchlistModel>()
    val contentFavouritesData = MutableLiveData<ContentWatchlistModel>()
    val contentURLData = MutableLiveData<ContentURLModel>()
    val contentDownloadData = MutableLiveData<DownloadModel>()
    val setPlayTrackData = MutableLiveData<CommonErrorModel>()
    val setPlayStatusData = MutableLiveData<CommonErrorModel>()
    val docuByteSeenData = MutableLiveData<DocubytesSeenModel>()
    val userContentWatched = MutableLiveData<CommonErrorModel>()

    /**
     * Each request method replaces this reference. After two quick calls, only the second Job is
     * held here, and the first keeps running to completion.
     */
    var job: Job? = null
    /**
     * Built once and added to every scope's context, so an uncaught exception in any launched
     * block goes here rather than to the thread's default handler. It receives the handler key and
     * this view model.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        ContentDetailsViewModelSpecialInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key, this)

    /**
     * Writes message into errorMessage. A LiveData setValue from a background thread throws
     * IllegalStateException; the empty catch drops it, so on that path errorMessage keeps its
     * previous value.
     */
    internal fun onError(message: String) {

        try{

            errorMessage.value = message

        }catch (e : Exception){
        }
    }

    fun ContentDetailsViewModel() {}

    /**
     * Returns at once; the work happens on a background coroutine and its result arrives later
     * through the closure.
     */
    fun contentDetails(auth_token : String, country : String, jsonObject: JsonObject) {

        // The repository call suspends on IO. withContext then runs the closure on Main with the
        // response, and launch resumes after that closure finishes. The same order holds for each
        // request method below.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val response = contentDetailsRepo.contentDetails(auth_token, country, jsonObject)

            withContext(Dispatchers.Main, ContentDetailsViewModelContentDetailsClosure1x1(response, this@ContentDetailsViewModel))

        }
    }

    fun contentSeasons(auth_token : String, country : String, jsonObject: JsonObject) {

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val response = contentDetailsRepo.contentSeasons(auth_token, country, jsonObject)

            withContext(Dispatchers.Main, ContentDetailsViewModelContentSeasonsClosure1x1(response, this@ContentDetailsViewModel))

        }
    }

    fun contentMoreLikes(auth_token : String, country : String, jsonObject: JsonObject) {

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val response = contentDetailsRepo.contentMoreLikes(auth_token, country, jsonObject)

            withContext(Dispatchers.Main, ContentDetailsViewModelContentMoreLikesClosure1x1(response, this@ContentDetailsViewModel))

        }
    }

    fun contentWatchLater(auth_token : String, country : String, jsonObject: JsonObject) {

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val response = contentDetailsRepo.contentWatchLater(auth_token, country, jsonObject)

            withContext(Dispatchers.Main, ContentDetailsViewModelContentWatchLaterClosure1x1(response, this@ContentDetailsViewModel))

        }
    }

    fun contentFavourites(auth_token : String, country : String, jsonObject: JsonObject) {

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val response = contentDetailsRepo.contentFavourites(auth_token, country, jsonObject)

            withContext(Dispatchers.Main, ContentDetailsViewModelContentFavouritesClosure1x1(response, this@ContentDetailsViewModel))

        }
    }

    /**
     * Sends the request through contentPlayURL, so this method's name does not match the
     * repository call.
     */
    fun contentURLAPI(auth_token : String, country : String, jsonObject: JsonObject) {

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val response = contentDetailsRepo.contentPlayURL(auth_token,country ,jsonObject)

            withContext(Dispatchers.Main, ContentDetailsViewModelContentURLAPIClosure1x1(response, this@ContentDetailsViewModel))

        }
    }

    /**
     * Unlike the country-based calls, this one and the two tracking calls below pass only
     * auth_token and jsonObject to the repository.
     */
    fun contentDownloadAPI(auth_token : String, jsonObject: JsonObject) {

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val response = contentDetailsRepo.contentDownload(auth_token ,jsonObject)

            withContext(Dispatchers.Main, ContentDetailsViewModelContentDownloadAPIClosure1x1(response, this@ContentDetailsViewModel))

        }
    }

    fun setPlayTrackingAPI(auth_token : String, jsonObject: JsonObject) {

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val response = contentDetailsRepo.setPlayTracking(auth_token ,jsonObject)

            withContext(Dispatchers.Main, ContentDetailsViewModelSetPlayTrackingAPIClosure1x1(response, this@ContentDetailsViewModel))

        }
    }

    fun setPlayStatusAPI(auth_token : String, jsonObject: JsonObject) {

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val response = contentDetailsRepo.setPlayStatus(auth_token ,jsonObject)

            withContext(Dispatchers.Main, ContentDetailsViewModelSetPlayStatusAPIClosure1x1(response, this@ContentDetailsViewModel))

        }
    }

    fun userContentWatchedAPI(auth_token : String, country : String, jsonObject: JsonObject) {

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val response = contentDetailsRepo.userContentWatched(auth_token, country, jsonObject)

            withContext(Dispatchers.Main, ContentDetailsViewModelUserContentWatchedAPIClosure1x1(response, this@ContentDetailsViewModel))

        }
    }

    fun getDocuByteSeenData(auth_token : String, country : String, jsonObject: JsonObject) {

        // Launches on Dispatchers.Main rather than IO, with the closure as the launch block
        // itself. All four inputs are handed to that closure, and no repository call appears in
        // this method.
        job = CoroutineScope(Dispatchers.Main + exceptionHandler).launch(
            block = ContentDetailsViewModelGetDocuByteSeenDataClosure(auth_token, this@ContentDetailsViewModel, country, jsonObject)
        )
    }

    /**
     * Runs when the owning ViewModelStore clears this view model. Because each launch uses its own
     * CoroutineScope, clearing does not cancel those scopes by itself.
     */
    public override fun onCleared() {

        super.onCleared()

        // The safe call skips cancellation when no request has ever been made and job is still
        // null. Only the Job from the last request is cancelled.
        job?.cancel()
    }
}
