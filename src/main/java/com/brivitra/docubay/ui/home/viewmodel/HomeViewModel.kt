/*
 * Runs the home screen's network calls and publishes their results for the UI to observe. Each
 * public method launches a coroutine in viewModelScope and calls one endpoint through
 * remoteRepository.docuBayAPI, passing the literal "V3", the region and the access token from
 * ConstantFunctions, and a request object. It writes the outcome into the shared network_state, so
 * a later result replaces an earlier one. Parsed 401, 403 and 404 error bodies are routed through
 * onError into errorMessage, while thrown exceptions become a generic NetworkState.Error.
 * getHomePage instead returns paged LiveData, and getHomeContentData checks currentScreenType
 * before it publishes.
 */
package com.brivitra.docubay.ui.home.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.remote.AppDataManager
import com.brivitra.docubay.model.contentDetails.CommonUserRequest
import com.brivitra.docubay.model.error.CommonErrorModel
import com.brivitra.docubay.model.home.ListData
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.model.profile.ViewProfileRequest
import com.brivitra.docubay.model.watchedList.WatchedListRequest
import com.brivitra.docubay.utils.base.BaseViewModel
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.google.gson.GsonBuilder
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The AppDataManager arrives through constructor injection and is also handed to BaseViewModel.
 * Every call below reads its region and token from ConstantFunctions at the moment it runs, not
 * when the view model is built.
 */
class HomeViewModel @Inject constructor(val appDataManager: AppDataManager) :
    BaseViewModel(appDataManager) {
    /**
     * Holds the last server error message for the UI. Only onError writes it, so it carries the
     * message text from the error body and never the HTTP status code.
     */
    val errorMessage = MutableLiveData<String>()

    /**
     * Fetches the play URL for the content in commonUserRequest. Only the status codes 200, 401,
     * 403 and 404 produce output. Any other code leaves network_state and errorMessage unchanged.
     */
    fun getContentPlayUrl(commonUserRequest: CommonUserRequest) {
        viewModelScope.launch {
            try {
                val response = remoteRepository.docuBayAPI.getContentPlayUrl(
                    network_state,
                    "V3",
                    ConstantFunctions.getRegion(),
                    ConstantFunctions.getAccessToken(),
                    commonUserRequest
                )
                // When the call returns null, nothing is published and observers keep whatever
                // state was there before.
                if (response != null) {
                    // Only exactly 200 counts as success. A 201 or 204 matches none of the four
                    // checks, so no state is emitted for it.
                    if (response.code() == 200) {
                        // Every method in this class writes to the same network_state. The URL
                        // string is therefore the only part of this Success that tells observers
                        // which request produced the body.
                        network_state.value = NetworkState.Success(
                            response.body(),
                            "https://api.media-portal.example/contents/playurl"
                        )
                    }
                    // A 403 error body is read once as a string and parsed into CommonErrorModel.
                    // If errorBody() is null, the !! throws and the outer catch publishes the
                    // generic Error. JSON that does not fit the model throws a Gson exception, not
                    // an IOException, and takes the same outer path.
                    if (response.code() == 403) {
                        val gson = GsonBuilder().create()
                        // This default object is replaced before it is used. onError runs only
                        // after fromJson succeeds, so the empty model never reaches the UI.
                        var commonErrorModel =
                            CommonErrorModel()
                        try {
                            commonErrorModel = gson.fromJson(
                                response.errorBody()!!.string(),
                                CommonErrorModel::class.java
                            )
                            // If message is a nullable field, toString() sends a missing message
                            // to the UI as the text "null".
                            onError(commonErrorModel.message.toString())
                        } catch (e: IOException) {
                            // An IOException here comes from reading the body stream. It is only
                            // printed, and no error message is shown.
                            e.printStackTrace()
                        }
                    }
                    // A 401 is parsed the same way as a 403. The difference is that an IOException
                    // is dropped without logging.
                    if (response.code() == 401) {
                        val gson = GsonBuilder().create()
                        var commonErrorModel =
                            CommonErrorModel()
                        try {
                            commonErrorModel = gson.fromJson(
                                response.errorBody()!!.string(),
                                CommonErrorModel::class.java
                            )
                            onError(commonErrorModel.message.toString())
                        } catch (ignored: IOException) {
                        }
                    }

                    // A 404 follows the same parse-then-onError path, and a failed read is again
                    // dropped silently.
                    if (response.code() == 404) {
                        val gson = GsonBuilder().create()
                        var commonErrorModel =
                            CommonErrorModel()
                        try {
                            commonErrorModel = gson.fromJson(
                                response.errorBody()!!.string(),
                                CommonErrorModel::class.java
                            )
                            onError(commonErrorModel.message.toString())
                        } catch (ignored: IOException) {
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown inside the try ends up here, including failures from the
                // API call itself, the !! on a null error body and Gson parse errors.
                Log.d(TAG, "getContentPlayUrl: " + e.message)
                // The exception detail only goes to the debug log. The UI always receives this
                // same fixed text.
                network_state.value =
                    NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /**
     * Wraps a value so that it is consumed at most once through getContentIfNotHandled. Nothing in
     * this class creates an Event itself.
     */
    class Event<out T>(private val content: T) {
        private var hasBeenHandled = false
        /**
         * The first call marks the wrapper as handled and returns the content, and every later
         * call returns null. For example, two observers reading the same Event get content and
         * null, in that order.
         */
        fun getContentIfNotHandled(): T? {
            return if (hasBeenHandled) {
                null
            } else {
                hasBeenHandled = true
                content
            }
        }

        /**
         * Returns the content whether or not it has been handled, and does not change the handled
         * flag.
         */
        fun peekContent(): T {
            return content
        }
    }

    /**
     * Loads bay page data. Unlike the status-checked methods, it publishes Success for any
     * non-null response, whatever the status code.
     */
    fun getBayPageContentData(commonUserRequest: CommonUserRequest) {
        viewModelScope.launch {
            try {
                val response = remoteRepository.docuBayAPI.getBayPageContentData(
                    network_state,
                    "V3",
                    ConstantFunctions.getRegion(),
                    ConstantFunctions.getAccessToken(),
                    commonUserRequest
                )
                if (response != null) {
                    // No status branching happens here. A 404 response still becomes a Success
                    // whose body is whatever Retrofit's body() gives for that response.
                    network_state.value = NetworkState.Success(
                        response.body(),
                        "https://api.media-portal.example/pages/bay_page"
                    )
                }
            } catch (e: Exception) {
                network_state.value =
                    NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /**
     * Loads the user's watched list. It uses the same status handling as getContentPlayUrl: 200
     * publishes, 401, 403 and 404 go to onError, and any other code is ignored.
     */
    fun getWatchedContent(viewProfileRequest: WatchedListRequest) {
        viewModelScope.launch {
            try {
                val response = remoteRepository.docuBayAPI.userWatchedContent(
                    network_state,
                    "V3",
                    ConstantFunctions.getRegion(),
                    ConstantFunctions.getAccessToken(),
                    viewProfileRequest
                )
                if (response != null) {
                    if (response.code() == 200) {
                        // Tagged with the userWatched URL so observers can tell this result apart
                        // from the other Success values on network_state.
                        network_state.value = NetworkState.Success(
                            response.body(),
                            "https://api.media-portal.example/users/userWatched"
                        )
                    }
                    if (response.code() == 403) {
                        val gson = GsonBuilder().create()
                        var commonErrorModel =
                            CommonErrorModel()
                        try {
                            commonErrorModel = gson.fromJson(
                                response.errorBody()!!.string(),
                                CommonErrorModel::class.java
                            )
                            onError(commonErrorModel.message.toString())
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    if (response.code() == 401) {
                        val gson = GsonBuilder().create()
                        var commonErrorModel =
                            CommonErrorModel()
                        try {
                            commonErrorModel = gson.fromJson(
                                response.errorBody()!!.string(),
                                CommonErrorModel::class.java
                            )
                            onError(commonErrorModel.message.toString())
                        } catch (ignored: IOException) {
                        }
                    }

                    if (response.code() == 404) {
                        val gson = GsonBuilder().create()
                        var commonErrorModel =
                            CommonErrorModel()
                        try {
                            commonErrorModel = gson.fromJson(
                                response.errorBody()!!.string(),
                                CommonErrorModel::class.java
                            )
                            onError(commonErrorModel.message.toString())
                        } catch (ignored: IOException) {
                        }
                    }
                }
            } catch (e: Exception) {
                network_state.value =
                    NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /**
     * Returns a paged stream of home list items instead of writing network_state. The caller
     * observes the returned LiveData directly.
     */
    fun getHomePage(
        page_type: String,
        is_child: Boolean,
        user_id: Int,
        session_id: String
    ): LiveData<PagingData<ListData>> {
        // ConstantFunctions.getRegion() is passed twice, in two argument positions, and the
        // trailing 5 is passed as is. cachedIn(viewModelScope) keeps loaded pages in this view
        // model's scope, so a new observer shares them instead of starting a fresh load. The cache
        // ends when the view model is cleared.
        return remoteRepository.homePage(
            network_state,
            "V3",
            ConstantFunctions.getRegion(),
            ConstantFunctions.getAccessToken(),
            page_type,
            is_child,
            user_id,
            session_id,
            ConstantFunctions.getRegion(),
            5
        ).cachedIn(viewModelScope)
    }

    /**
     * Calls the watch-later endpoint with an UpdateProfileRequest. It uses the same
     * 200/401/403/404 handling as the other status-checked methods.
     */
    fun getContentWatchedLater(viewProfileRequest: UpdateProfileRequest) {
        viewModelScope.launch {
            try {
                val response = remoteRepository.docuBayAPI.contentWatchedLater(
                    network_state,
                    "V3",
                    ConstantFunctions.getRegion(),
                    ConstantFunctions.getAccessToken(),
                    viewProfileRequest
                )
                if (response != null) {
                    if (response.code() == 200) {
                        // Tagged with the watchlater URL, which is what separates this result from
                        // the others sharing network_state.
                        network_state.value = NetworkState.Success(
                            response.body(),
                            "https://api.media-portal.example/contents/watchlater"
                        )
                    }
                    if (response.code() == 403) {
                        val gson = GsonBuilder().create()
                        var commonErrorModel =
                            CommonErrorModel()
                        try {
                            commonErrorModel = gson.fromJson(
                                response.errorBody()!!.string(),
                                CommonErrorModel::class.java
                            )
                            onError(commonErrorModel.message.toString())
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    if (response.code() == 401) {
                        val gson = GsonBuilder().create()
                        var commonErrorModel =
                            CommonErrorModel()
                        try {
                            commonErrorModel = gson.fromJson(
                                response.errorBody()!!.string(),
                                CommonErrorModel::class.java
                            )
                            onError(commonErrorModel.message.toString())
                        } catch (ignored: IOException) {
                        }
                    }

                    if (response.code() == 404) {
                        val gson = GsonBuilder().create()
                        var commonErrorModel =
                            CommonErrorModel()
                        try {
                            commonErrorModel = gson.fromJson(
                                response.errorBody()!!.string(),
                                CommonErrorModel::class.java
                            )
                            onError(commonErrorModel.message.toString())
                        } catch (ignored: IOException) {
                        }
                    }
                }
            } catch (e: Exception) {
                network_state.value =
                    NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /**
     * Loads home page data for one page_type. The response is published only if currentScreenType
     * still equals that page_type when the response arrives, not when the request is sent.
     */
    fun getHomeContentData(
        page_type: String,
        is_child: Boolean,
        user_id: Int,
        session_id: String
    ) {
        viewModelScope.launch {
            try {
                val response = remoteRepository.docuBayAPI.getHomePageData(
                    network_state,
                    "V3",
                    ConstantFunctions.getRegion(),
                    ConstantFunctions.getAccessToken(),
                    page_type,
                    is_child,
                    user_id,
                    session_id
                )
                if (response != null) {
                    // For example, if the request is made for "home" and currentScreenType is set
                    // to "kids" before the 200 arrives, the comparison fails and the body is
                    // dropped. A null currentScreenType never equals the non-null page_type, so it
                    // drops every result.
                    if (response.code() == 200) {
                        // Publish only if the screen still shows the requested page type
                        if (currentScreenType == page_type) {
                            network_state.value = NetworkState.Success(
                                response.body(),
                                "https://api.media-portal.example/v2/pages/home"
                            )
                        }
                    }
                    // The error branches are not gated by currentScreenType. A 401, 403 or 404 for
                    // a page the screen has already left still reaches errorMessage.
                    if (response.code() == 403) {
                        val gson = GsonBuilder().create()
                        var commonErrorModel =
                            CommonErrorModel()
                        try {
                            commonErrorModel = gson.fromJson(
                                response.errorBody()!!.string(),
                                CommonErrorModel::class.java
                            )
                            onError(commonErrorModel.message.toString())
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    if (response.code() == 401) {
                        val gson = GsonBuilder().create()
                        var commonErrorModel =
                            CommonErrorModel()
                        try {
                            commonErrorModel = gson.fromJson(
                                response.errorBody()!!.string(),
                                CommonErrorModel::class.java
                            )
                            onError(commonErrorModel.message.toString())
                        } catch (ignored: IOException) {
                        }
                    }

                    if (response.code() == 404) {
                        val gson = GsonBuilder().create()
                        var commonErrorModel =
                            CommonErrorModel()
                        try {
                            commonErrorModel = gson.fromJson(
                                response.errorBody()!!.string(),
                                CommonErrorModel::class.java
                            )
                            onError(commonErrorModel.message.toString())
                        } catch (ignored: IOException) {
                        }
                    }
                }
            } catch (ignored: Exception) {
                // Although the exception is named ignored, the generic Error is still published.
                // The exception itself is neither logged nor inspected.
                network_state.value =
                    NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /**
     * Fetches search keywords. It takes no request object: the user id, converted to a string, and
     * the session id are read from ConstantFunctions at call time.
     */
    fun getSearchKeywords() {
        viewModelScope.launch {
            try {
                val response = remoteRepository.docuBayAPI.getSearchKeywords(
                    network_state,
                    "V3",
                    ConstantFunctions.getRegion(),
                    ConstantFunctions.getAccessToken(),
                    ConstantFunctions.getUserId().toString(), ConstantFunctions.getSessionId()
                )
                if (response != null) {
                    // Publishes Success for any non-null response, without checking the status
                    // code.
                    network_state.value = NetworkState.Success(
                        response.body(),
                        "https://api.media-portal.example/content/search_keywords"
                    )
                }
            } catch (e: Exception) {
                network_state.value =
                    NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /**
     * Supplies the tag used for logging, including the Log.d call in getContentPlayUrl.
     */
    override fun getTAG(): String = "HomeViewModel"

    /**
     * Starts as "default" and is changed from outside this class. getHomeContentData is the only
     * reader, and it compares the value at response time against the page_type it requested.
     */
    var currentScreenType: String? = "default"

    /**
     * Asks the server to clear all continue-watching entries. Any non-null response, whatever its
     * status, is published as Success with the removeAllContinueWatching URL.
     */
    fun removeAllContinueWatching(commonUserRequest: UpdateProfileRequest) {
        viewModelScope.launch {
            try {
                val response = remoteRepository.docuBayAPI.removeAllContinueWatching(
                    network_state,
                    "V3",
                    ConstantFunctions.getRegion(),
                    ConstantFunctions.getAccessToken(),
                    commonUserRequest
                )
                if (response != null) {
                    network_state.value = NetworkState.Success(
                        response.body(),
                        "https://api.media-portal.example/contents/removeAllContinueWatching"
                    )
                }
            } catch (e: Exception) {
                network_state.value =
                    NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /**
     * Removes continue-watching content described by the UpdateProfileRequest. As with the
     * remove-all call, the status code is not checked before Success is published.
     */
    fun removeContinueWatching(commonUserRequest: UpdateProfileRequest) {
        viewModelScope.launch {
            try {
                val response = remoteRepository.docuBayAPI.removeContinueWatching(
                    network_state,
                    "V3",
                    ConstantFunctions.getRegion(),
                    ConstantFunctions.getAccessToken(),
                    commonUserRequest
                )
                if (response != null) {
                    // Observers must match this URL string exactly as written here to recognise
                    // this result.
                    network_state.value = NetworkState.Success(
                        response.body(),
                        "https://api.media-portal.example/contents/removecontinuewatcing"
                    )
                }
            } catch (e: Exception) {
                network_state.value =
                    NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /**
     * Updates the user's notification status. It uses the same status-code branching as the other
     * checked methods, so a non-200 success code produces no state.
     */
    fun updateUserNotificationStatus(commonUserRequest: CommonUserRequest) {
        viewModelScope.launch {
            try {
                val response = remoteRepository.docuBayAPI.updateNotificationsStatus(
                    network_state,
                    "V3",
                    ConstantFunctions.getRegion(),
                    ConstantFunctions.getAccessToken(),
                    commonUserRequest
                )

                // A null response leaves both network_state and errorMessage as they were.
                if (response != null) {
                    if (response.code() == 200) {
                        network_state.value = NetworkState.Success(
                            response.body(),
                            "https://api.media-portal.example/users/updateNotificationStatus"
                        )
                    }
                    if (response.code() == 403) {
                        val gson = GsonBuilder().create()
                        var commonErrorModel =
                            CommonErrorModel()
                        try {
                            commonErrorModel = gson.fromJson(
                                response.errorBody()!!.string(),
                                CommonErrorModel::class.java
                            )
                            onError(commonErrorModel.message.toString())
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    if (response.code() == 401) {
                        val gson = GsonBuilder().create()
                        var commonErrorModel =
                            CommonErrorModel()
                        try {
                            commonErrorModel = gson.fromJson(
                                response.errorBody()!!.string(),
                                CommonErrorModel::class.java
                            )
                            onError(commonErrorModel.message.toString())
                        } catch (ignored: IOException) {
                        }
                    }

                    if (response.code() == 404) {
                        val gson = GsonBuilder().create()
                        var commonErrorModel =
                            CommonErrorModel()
                        try {
                            commonErrorModel = gson.fromJson(
                                response.errorBody()!!.string(),
                                CommonErrorModel::class.java
                            )
                            onError(commonErrorModel.message.toString())
                        } catch (ignored: IOException) {
                        }
                    }
                }

            } catch (e: Exception) {
                network_state.value =
                    NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /**
     * Loads the user's profile. Unlike the other calls, it passes no region argument, only "V3",
     * the access token and the request.
     */
    fun getUserProfile(viewProfileRequest: ViewProfileRequest) {
        viewModelScope.launch {
            try {
                val response = remoteRepository.docuBayAPI.userViewProfile(
                    network_state,
                    "V3",
                    ConstantFunctions.getAccessToken(),
                    viewProfileRequest
                )

                if (response != null) {
                    // Only a 200 response publishes the profile body, tagged with the viewprofile
                    // URL.
                    if (response.code() == 200) {
                        network_state.value = NetworkState.Success(
                            response.body(),
                            "https://api.media-portal.example/accounts/viewprofile"
                        )
                    }
                    if (response.code() == 403) {
                        val gson = GsonBuilder().create()
                        var commonErrorModel =
                            CommonErrorModel()
                        try {
                            commonErrorModel = gson.fromJson(
                                response.errorBody()!!.string(),
                                CommonErrorModel::class.java
                            )
                            onError(commonErrorModel.message.toString())
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    if (response.code() == 401) {
                        val gson = GsonBuilder().create()
                        var commonErrorModel =
                            CommonErrorModel()
                        try {
                            commonErrorModel = gson.fromJson(
                                response.errorBody()!!.string(),
                                CommonErrorModel::class.java
                            )
                            onError(commonErrorModel.message.toString())
                        } catch (ignored: IOException) {
                        }
                    }

                    if (response.code() == 404) {
                        val gson = GsonBuilder().create()
                        var commonErrorModel =
                            CommonErrorModel()
                        try {
                            commonErrorModel = gson.fromJson(
                                response.errorBody()!!.string(),
                                CommonErrorModel::class.java
                            )
                            onError(commonErrorModel.message.toString())
                        } catch (ignored: IOException) {
                        }
                    }
                }

            } catch (e: Exception) {
                network_state.value =
                    NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /**
     * Loads the bay list through getTopicList and tags a 200 result with the genreslist URL. The
     * 401, 403 and 404 responses go through onError like the other checked calls.
     */
    fun getAllBays(commonUserRequest: CommonUserRequest) {
        viewModelScope.launch {
            try {
                val response = remoteRepository.docuBayAPI.getTopicList(
                    network_state,
                    "V3",
                    ConstantFunctions.getRegion(),
                    ConstantFunctions.getAccessToken(),
                    commonUserRequest
                )
                if (response != null) {
                    if (response.code() == 200) {
                        network_state.value = NetworkState.Success(
                            response.body(),
                            "https://api.media-portal.example/genreslist"
                        )
                    }
                    if (response.code() == 403) {
                        val gson = GsonBuilder().create()
                        var commonErrorModel =
                            CommonErrorModel()
                        try {
                            commonErrorModel = gson.fromJson(
                                response.errorBody()!!.string(),
                                CommonErrorModel::class.java
                            )
                            onError(commonErrorModel.message.toString())
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    if (response.code() == 401) {
                        val gson = GsonBuilder().create()
                        var commonErrorModel =
                            CommonErrorModel()
                        try {
                            commonErrorModel = gson.fromJson(
                                response.errorBody()!!.string(),
                                CommonErrorModel::class.java
                            )
                            onError(commonErrorModel.message.toString())
                        } catch (ignored: IOException) {
                        }
                    }

                    if (response.code() == 404) {
                        val gson = GsonBuilder().create()
                        var commonErrorModel =
                            CommonErrorModel()
                        try {
                            commonErrorModel = gson.fromJson(
                                response.errorBody()!!.string(),
                                CommonErrorModel::class.java
                            )
                            onError(commonErrorModel.message.toString())
                        } catch (ignored: IOException) {
                        }
                    }
                }
            } catch (e: Exception) {
                network_state.value =
                    NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /**
     * Delivers a parsed server message to errorMessage. Every 401, 403 and 404 branch in this
     * class goes through it.
     */
    private fun onError(message: String) {
        try {
            // setValue must run on the main thread and throws otherwise. viewModelScope dispatches
            // on the main thread, so calls from the coroutines above normally succeed here.
            errorMessage.value = message
        } catch (e: Exception) {
            // If setValue throws, postValue delivers the update asynchronously. It sends this
            // fixed text instead of the server's message.
            errorMessage.postValue("There is some network issue. Please try again later.")
        }
    }
}
