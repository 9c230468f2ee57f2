package com.brivitra.docubay.viewmodel.home

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivitra.docubay.model.common.CommonErrorModel
import com.brivitra.docubay.model.content_page.Content
import com.brivitra.docubay.model.content_page.ContentWatchlistModel
import com.brivitra.docubay.model.main.notifications.NotificationsModel
import com.brivitra.docubay.model.main.search.SearchModel
import com.brivitra.docubay.model.signup.TopicsGenreModel
import com.brivitra.docubay.repositories.home.HomeRepo
import com.brivitra.docubay.utils.classes.PrefManager
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * View model of the home, search, notifications, docubytes and logout screens of the view/
 * generation. Each call runs on IO and hands its result to the main thread; 401, 403 and 404
 * answers carry a CommonErrorModel whose message goes to errorMessage.
 */
class HomeViewModel(internal val homeRepo: HomeRepo) : ViewModel() {

    /**
     * Holds only the most recent launch; cancel() and onCleared stop that one.
     */
    var job: Job? = null

    /**
     * Renaming the getter for Java keeps the property's generated getErrorMessage() from clashing
     * with the explicit getErrorMessage() below.
     */
    @get:JvmName("errorMessageLiveData")
    val errorMessage = MutableLiveData<String>()
    val logoutData = MutableLiveData<CommonErrorModel>()
    val dataReceivedSuccessful = MutableLiveData<String>()
    val topicListData = MutableLiveData<TopicsGenreModel>()
    val docuByteDataReels = MutableLiveData<List<Content>?>()
    val notificationsRead = MutableLiveData<CommonErrorModel>()

    /**
     * Carries both the notification list and the status (clear) answers.
     */
    @get:JvmName("notificationsLiveData")
    val notificationsData = MutableLiveData<NotificationsModel>()
    private val contentWatchLaterData = MutableLiveData<ContentWatchlistModel>()
    private val defaultSearchData = MutableLiveData<SearchModel>()
    private val searchByKeywordData = MutableLiveData<SearchModel>()

    /**
     * A thrown exception, such as a network failure inside the call, reaches the UI only as text
     * prefixed "Exception handled: ".
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        onError("Exception handled: ${exception.localizedMessage}")
    }

    fun getErrorMessage(): MutableLiveData<String> = errorMessage

    fun getNotificationsData(): MutableLiveData<NotificationsModel> = notificationsData

    fun getContentWatchLaterData(): MutableLiveData<ContentWatchlistModel> = contentWatchLaterData

    fun getDefaultSearchData(): MutableLiveData<SearchModel> = defaultSearchData

    fun getSearchByKeywordData(): MutableLiveData<SearchModel> = searchByKeywordData

    internal fun onError(message: String) {
        // postValue is used because this can run on the IO thread, from the exception handler.
        errorMessage.postValue(message)
    }

    /**
     * Runs the request on IO, then on the main thread gives a successful body to onSuccess, or
     * the error body's message to errorMessage for 401, 403 and 404.
     */
    private fun <T> request(call: suspend () -> Response<T>, onSuccess: (T?) -> Unit) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = call()
            withContext(Dispatchers.Main) {
                // Any other failing code, such as 500, reaches neither onSuccess nor errorMessage.
                if (response.isSuccessful) {
                    // A successful answer can still carry a null body, so every onSuccess has to
                    // accept null.
                    onSuccess(response.body())
                } else if (response.code() == 401 || response.code() == 403 || response.code() == 404) {
                    // With no error body Gson gives null, and the posted message is then the text
                    // "null".
                    val error = GsonBuilder().create()
                        .fromJson(response.errorBody()?.string(), CommonErrorModel::class.java)
                    onError(error?.message.toString())
                }
            }
        }
    }

    /**
     * Loads a home page of the given type and keeps it in preferences (home, films or series
     * slot), then reports the type through dataReceivedSuccessful.
     */
    fun getHomeCacheData(context: Context, auth_token: String, country: String, jsonObject: JsonObject, type: String) {
        // The application context is used because the callback can run after the calling screen is
        // gone.
        val prefManager = PrefManager(context.applicationContext)
        request({ homeRepo.getHomeContentData(auth_token, country, jsonObject) }) { body ->
            val pageData = body?.pageData
            // Without pageData nothing is saved and no signal is sent, so the page stored earlier
            // is still the one shown.
            if (pageData != null) {
                when {
                    type.equals("movies", true) || type.equals("CHILD_BAY", true) -> prefManager.saveContentFilmsData(pageData)
                    type.equals("series", true) -> prefManager.saveContentSeriesData(pageData)
                    else -> prefManager.saveContentHomeData(pageData)
                }
                // The page is saved before the type is signalled, so an observer reading
                // preferences sees the new page. setValue is allowed because this runs on Main.
                dataReceivedSuccessful.value = type
            }
        }
    }

    fun logoutAPI(auth_token: String, country: String, jsonObject: JsonObject) {
        request({ homeRepo.logout(auth_token, country, jsonObject) }) { logoutData.value = it }
    }

    fun contentWatchLater(auth_token: String, country: String, jsonObject: JsonObject) {
        request({ homeRepo.contentWatchLater(auth_token, country, jsonObject) }) { contentWatchLaterData.value = it }
    }

    /**
     * Takes the country first; the answer shares contentWatchLaterData with contentWatchLater.
     */
    fun contentRemoveContinueWatching(country: String, auth_token: String, jsonObject: JsonObject) {
        // The country comes before the token in both this function and the repository call.
        request({ homeRepo.contentRemoveContinueWatching(country, auth_token, jsonObject) }) { contentWatchLaterData.value = it }
    }

    fun getAllBaysAPI(auth_token: String, country: String, jsonObject: JsonObject) {
        request({ homeRepo.topicList(auth_token, country, jsonObject) }) { topicListData.value = it }
    }

    fun getDocuByteDataReels(auth_token: String, country: String, jsonObject: JsonObject) {
        // Only contentsList is forwarded; a null body gives null.
        request({ homeRepo.getDocuByteDataReels(auth_token, country, jsonObject) }) { docuByteDataReels.value = it?.contentsList }
    }

    fun userNotificationsAPI(auth_token: String, country: String, jsonObject: JsonObject) {
        request({ homeRepo.usersNotifications(auth_token, country, jsonObject) }) { notificationsData.value = it }
    }

    fun usersNotificationsStatusAPI(auth_token: String, country: String, jsonObject: JsonObject) {
        request({ homeRepo.usersNotificationsStatus(auth_token, country, jsonObject) }) { notificationsData.value = it }
    }

    fun usersNotificationReadFlagAPI(auth_token: String, country: String, jsonObject: JsonObject) {
        request({ homeRepo.usersNotificationReadFlag(auth_token, country, jsonObject) }) { notificationsRead.value = it }
    }

    fun getDefaultSearchData(auth_token: String, country: String, jsonObject: JsonObject) {
        request({ homeRepo.getDefaultSearchData(auth_token, country, jsonObject) }) { defaultSearchData.value = it }
    }

    fun getSearchKeywordData(auth_token: String, country: String, jsonObject: JsonObject) {
        request({ homeRepo.getSearchKeywordData(auth_token, country, jsonObject) }) { searchByKeywordData.value = it }
    }

    /**
     * Stops the request started last, e.g. a keyword search overtaken by new typing.
     */
    fun cancel() {
        job?.cancel()
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
