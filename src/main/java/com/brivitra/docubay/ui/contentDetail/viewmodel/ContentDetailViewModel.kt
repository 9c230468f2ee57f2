/*
 * Backs a content detail screen by calling one remote endpoint per public method and reporting
 * each outcome through LiveData. Each load method launches a coroutine in viewModelScope and calls
 * docuBayAPI through remoteRepository, passing it the shared network_state. A 200 response becomes
 * NetworkState.Success tagged with an endpoint URL; a 401, 403 or 404 has its error body parsed
 * into CommonErrorModel and handed to onError, which sets errorMessage; a thrown exception becomes
 * NetworkState.Error. callAPIs instead runs three suspend helpers that return a body or null, and
 * gives all three results to a callback. Every LiveData write here uses setValue except onError's
 * fallback.
 */
package com.brivitra.docubay.ui.contentDetail.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.remote.AppDataManager
import com.brivitra.docubay.model.contentDetails.CommonUserRequest
import com.brivitra.docubay.model.contentDetails.ContentDetailResponse
import com.brivitra.docubay.model.error.CommonErrorModel
import com.brivitra.docubay.model.home.SharedData
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.model.relatedContent.RelatedContentResponse
import com.brivitra.docubay.model.trailerAndMore.TrailerAndMoreResponse
import com.brivitra.docubay.model.watchedList.WatchedListRequest
import com.brivitra.docubay.utils.base.BaseViewModel
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.gson.GsonBuilder
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ContentDetailViewModel @Inject constructor(appDataManager: AppDataManager) :
    BaseViewModel(appDataManager) {
    /**
     * Set by onError to one fixed user-facing text, whatever the server said; the server's message
     * only goes to the log. It is public and mutable, so callers can also write it.
     */
    val errorMessage = MutableLiveData<String>()

    /**
     * Written only by the two methods below; sharedData exposes it read-only to observers.
     */
    private val _sharedData = MutableLiveData<SharedData>()
    val sharedData: LiveData<SharedData> get() = _sharedData

    /**
     * Replaces the current value with a new SharedData pair. This uses setValue, so it must be
     * called on the main thread, and active observers are notified before it returns.
     */
    fun updateSharedData(stringValue: String, booleanValue: Boolean) {
        _sharedData.value = SharedData(stringValue, booleanValue)
    }

    /**
     * Emits a pair whose string is empty, so only the flag carries meaning: callHomeApi(true)
     * emits SharedData("", true). No request is made here.
     */
    fun callHomeApi(booleanValue: Boolean) {
        _sharedData.value = SharedData("", booleanValue)
    }

    /**
     * Sends commonUserRequest to the downloads endpoint and reports the reply. A null response is
     * dropped by the ?.let, and a status other than 200, 401, 403 or 404, such as 500, posts
     * nothing from this method.
     */
    fun getContentDownload(commonUserRequest: CommonUserRequest) {
        viewModelScope.launch {
            try {
                remoteRepository.docuBayAPI.getContentDownloads(
                    network_state,
                    "V3",
                    ConstantFunctions.accessToken,
                    commonUserRequest
                )?.let {
                    // Success carries the body plus the endpoint URL. Every method writes the same
                    // network_state, and each uses a different URL, so the URL is what tells an
                    // observer which request produced the body.
                    if (it.code() == 200) {
                        network_state.value = NetworkState.Success(
                            it.body(),
                            "https://api.streaming.example/contents/download"
                        )
                    } else if (it.code() == 403) {
                        // On 403, errorBody()!! throws if there is no body, and fromJson throws on
                        // malformed JSON. Neither of those is an IOException, so both skip the
                        // inner catch and reach the outer one, which posts NetworkState.Error.
                        val gson = GsonBuilder().create()
                        var pojo = CommonErrorModel()
                        try {

                            pojo = gson.fromJson(it.errorBody()!!.string(), CommonErrorModel::class.java)
                            onError(pojo.message.toString())

                        } catch (e: IOException) {
                            // A failed read of the error body is only printed, so neither
                            // errorMessage nor network_state changes for this response.
                            e.printStackTrace()

                        }


                    }else if (it.code() == 401 || it.code() == 404) {
                        // 401 and 404 are parsed the same way as 403, but a read failure here is
                        // dropped without even a stack trace.
                        val gson = GsonBuilder().create()
                        var pojo = CommonErrorModel()
                        try {

                            pojo = gson.fromJson(it.errorBody()!!.string(), CommonErrorModel::class.java)
                            onError(pojo.message.toString())

                        } catch (_: IOException) {

                        }


                    }
                }
            } catch (e: Exception) {
                // Any exception thrown by the request or by the parsing above ends as this one
                // generic error state, whatever its cause.
                network_state.value =
                    NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /**
     * Loads details for contentSlug, taking region, token, user, session and the child-profile
     * flag from ConstantFunctions. It posts the body tagged with the content_details URL and
     * handles status codes as getContentDownload does.
     */
    fun getContentDetailData(contentSlug: String) {

        viewModelScope.launch {
            try {
                remoteRepository.docuBayAPI.getContentDetail(
                    network_state,
                    "V3",
                    ConstantFunctions.getRegion(),
                    ConstantFunctions.accessToken,
                    contentSlug,
                    ConstantFunctions.userId,
                    ConstantFunctions.sessionId,
                    ConstantFunctions.getIsChild()
                )?.let {
                    if (it.code() == 200) {
                        // body() may be null even on 200, and that null is still posted inside
                        // Success.
                        val res = it.body()
                        network_state.value = NetworkState.Success(
                            res, "https://api.streaming.example/v2/contents/content_details"
                        )
                    } else if (it.code() == 403) {
                        // A 403 parses the error body and reaches onError only if parsing
                        // succeeded; a malformed body goes to the outer catch instead.
                        val gson = GsonBuilder().create()
                        var pojo = CommonErrorModel()
                        try {

                            pojo = gson.fromJson(it.errorBody()!!.string(), CommonErrorModel::class.java)
                            onError(pojo.message.toString())

                        } catch (e: IOException) {
                            e.printStackTrace()

                        }


                    }else if (it.code() == 401 || it.code() == 404) {
                        val gson = GsonBuilder().create()
                        var pojo = CommonErrorModel()
                        try {

                            pojo = gson.fromJson(it.errorBody()!!.string(), CommonErrorModel::class.java)
                            onError(pojo.message.toString())

                        } catch (_: IOException) {

                        }


                    }
                }
            } catch (e: Exception) {
                // This state replaces any earlier Success on network_state, so observers see the
                // failure last.
                network_state.value =
                    NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }


    }

    /**
     * Sends a watch-later request built from an UpdateProfileRequest. The region argument is the
     * literal "IN" rather than ConstantFunctions.getRegion(), so it is the same for every user.
     */
    fun getContentWatchedLater(viewProfileRequest: UpdateProfileRequest) {
        viewModelScope.launch {
            try {
                remoteRepository.docuBayAPI.contentWatchedLater(
                    network_state,
                    "V3",
                    "IN",
                    ConstantFunctions.accessToken,
                    viewProfileRequest
                )
                    ?.let {
                        // A 200 reply is posted with the watchlater URL; the other codes follow
                        // the same paths as in getContentDownload.
                        if (it.code() == 200) {
                            network_state.value = NetworkState.Success(
                                it.body(),
                                "https://api.streaming.example/contents/watchlater"
                            )
                        } else if (it.code() == 403) {
                            val gson = GsonBuilder().create()
                            var pojo = CommonErrorModel()
                            try {

                                pojo = gson.fromJson(it.errorBody()!!.string(), CommonErrorModel::class.java)
                                onError(pojo.message.toString())

                            } catch (e: IOException) {
                                e.printStackTrace()

                            }


                        }else if (it.code() == 401 || it.code() == 404) {
                            val gson = GsonBuilder().create()
                            var pojo = CommonErrorModel()
                            try {

                                pojo = gson.fromJson(it.errorBody()!!.string(), CommonErrorModel::class.java)
                                onError(pojo.message.toString())

                            } catch (_: IOException) {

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
     * Fetches the play URL for commonUserRequest. Unlike the other launchers it tests for a null
     * response itself instead of using ?.let.
     */
    fun getContentPlayUrl(commonUserRequest: CommonUserRequest) {
        viewModelScope.launch {
            try {
                val responseData = remoteRepository.docuBayAPI.getContentPlayUrl(
                    network_state,
                    "V3",
                    ConstantFunctions.getRegion(),
                    ConstantFunctions.accessToken,
                    commonUserRequest
                )
                if (responseData == null) {
                    // Only a log line under TAG; nothing is posted to network_state or
                    // errorMessage, so an observer waiting on the play URL gets no signal from
                    // here.
                    LogWriter.log(TAG, "IM NUll")
                } else if (responseData.code() == 200) {
                    // The playurl tag lets an observer pick this reply out from the others on
                    // network_state.
                    network_state.value = NetworkState.Success(
                        responseData.body(),
                        "https://api.streaming.example/contents/playurl"
                    )

                } else if (responseData.code() == 403) {
                    val gson = GsonBuilder().create()
                    var pojo = CommonErrorModel()
                    try {

                        // The error body stream can be read once, so string() here consumes it;
                        // onError then receives only the parsed message text.
                        pojo = gson.fromJson(responseData.errorBody()!!.string(), CommonErrorModel::class.java)
                        onError(pojo.message.toString())

                    } catch (e: IOException) {
                        e.printStackTrace()

                    }


                }else if (responseData.code() == 401 || responseData.code() == 404) {
                    val gson = GsonBuilder().create()
                    var pojo = CommonErrorModel()
                    try {

                        pojo = gson.fromJson(responseData.errorBody()!!.string(), CommonErrorModel::class.java)
                        onError(pojo.message.toString())

                    } catch (_: IOException) {

                    }


                }
            } catch (e: Exception) {
                // Also reached if responseData.code() or the parsing throws, not only if the
                // request itself fails.
                network_state.value =
                    NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /**
     * Loads season data for seasonId, sending the fixed region "IN" as getContentWatchedLater
     * does, with userId and sessionId placed before the id.
     */
    fun getContentSeasons(seasonId: Int) {
        viewModelScope.launch {
            try {
                remoteRepository.docuBayAPI.getContentSeasons(
                    network_state,
                    "V3",
                    "IN",
                    ConstantFunctions.accessToken,
                    ConstantFunctions.userId,
                    ConstantFunctions.sessionId,
                    seasonId
                )
                    ?.let {
                        if (it.code() == 200) {
                            // Tagged with the v2 season URL, which separates it from the
                            // content_details reply that may share network_state at the same time.
                            network_state.value = NetworkState.Success(
                                it.body(),
                                "https://api.streaming.example/v2/contents/season"
                            )
                        } else if (it.code() == 403) {
                            val gson = GsonBuilder().create()
                            var pojo = CommonErrorModel()
                            try {

                                pojo = gson.fromJson(it.errorBody()!!.string(), CommonErrorModel::class.java)
                                onError(pojo.message.toString())

                            } catch (e: IOException) {
                                e.printStackTrace()

                            }


                        }else if (it.code() == 401 || it.code() == 404) {
                            val gson = GsonBuilder().create()
                            var pojo = CommonErrorModel()
                            try {

                                pojo = gson.fromJson(it.errorBody()!!.string(), CommonErrorModel::class.java)
                                onError(pojo.message.toString())

                            } catch (_: IOException) {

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
     * Loads trailer-and-more data for contentId. The argument order puts contentId before the
     * token, and userId is sent as its toString() text.
     */
    fun getTrailerANdMoreData(contentId: String) {
        viewModelScope.launch {
            try {
                remoteRepository.docuBayAPI.getTrailerAndMore(
                    network_state,
                    "V3",
                    ConstantFunctions.getRegion(),
                    contentId,
                    ConstantFunctions.accessToken,
                    ConstantFunctions.userId.toString(),
                    ConstantFunctions.sessionId
                )
                    ?.let {
                        if (it.code() == 200) {
                            // The trailors-and-more URL tag is what an observer must match,
                            // spelled exactly as written here.
                            network_state.value = NetworkState.Success(
                                it.body(),
                                "https://api.streaming.example/contents/trailors-and-more"
                            )
                        } else if (it.code() == 403) {
                            val gson = GsonBuilder().create()
                            var pojo = CommonErrorModel()
                            try {

                                pojo = gson.fromJson(it.errorBody()!!.string(), CommonErrorModel::class.java)
                                onError(pojo.message.toString())

                            } catch (e: IOException) {
                                e.printStackTrace()

                            }


                        }else if (it.code() == 401 || it.code() == 404) {
                            val gson = GsonBuilder().create()
                            var pojo = CommonErrorModel()
                            try {

                                pojo = gson.fromJson(it.errorBody()!!.string(), CommonErrorModel::class.java)
                                onError(pojo.message.toString())

                            } catch (_: IOException) {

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
     * Loads content related to contentId with the same region, user, session and child-profile
     * values as getContentDetailData, and posts it tagged with the related-content URL.
     */
    fun getRelatedData(contentId: String) {
        viewModelScope.launch {
            try {
                remoteRepository.docuBayAPI.getRelatedContent(
                    network_state,
                    "V3",
                    ConstantFunctions.getRegion(),
                    ConstantFunctions.accessToken,
                    contentId,
                    ConstantFunctions.userId,
                    ConstantFunctions.sessionId,
                    ConstantFunctions.getIsChild()
                )
                    ?.let {
                        if (it.code() == 200) {
                            // A 200 with a null body still posts Success with null data.
                            network_state.value = NetworkState.Success(
                                it.body(),
                                "https://api.streaming.example/v2/contents/related"
                            )
                        } else if (it.code() == 403) {
                            val gson = GsonBuilder().create()
                            var pojo = CommonErrorModel()
                            try {

                                pojo = gson.fromJson(it.errorBody()!!.string(), CommonErrorModel::class.java)
                                onError(pojo.message.toString())

                            } catch (e: IOException) {
                                e.printStackTrace()

                            }


                        }else if (it.code() == 401 || it.code() == 404) {
                            val gson = GsonBuilder().create()
                            var pojo = CommonErrorModel()
                            try {

                                pojo = gson.fromJson(it.errorBody()!!.string(), CommonErrorModel::class.java)
                                onError(pojo.message.toString())

                            } catch (_: IOException) {

                            }


                        }
                    }
            } catch (e: Exception) {
                network_state.value =
                    NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    // Loads details, related content and trailers in parallel and hands all three to result
    fun callAPIs(
        contentId: String,
        contentSlug: String,
        contentDetailReq: CommonUserRequest,
        relatedContentReq: CommonUserRequest,
        result: (ContentDetailResponse, RelatedContentResponse, TrailerAndMoreResponse) -> Unit,

        ) {
        // coroutineScope returns only after all three async children finish. Each request starts
        // before any await, so the three can be in flight together and the wait is set mostly by
        // the slowest one.
        viewModelScope.launch {
            coroutineScope {
                // Details are keyed by contentSlug, while related content and trailers are keyed
                // by contentId.
                val done1: Deferred<ContentDetailResponse?> = async { this@ContentDetailViewModel.getContentDetail(contentSlug) }
                val done2 = async { this@ContentDetailViewModel.getRelatedContent(contentId.toString()) }
                val done3 = async { this@ContentDetailViewModel.getTrailerANdMore(contentId.toString()) }
                // result runs only when all three calls return non-null. These helpers turn any
                // failure into null after safeApiCall has posted its error state, so one failed
                // request means result is never called.
                val detail = done1.await()
                val related = done2.await()
                val trailers = done3.await()
                if (detail != null && related != null && trailers != null) {
                    // result runs inside the viewModelScope coroutine, which uses the main
                    // dispatcher, so the callback may update views directly.
                    result.invoke(detail, related, trailers)
                }

            }
        }
    }

    /**
     * Suspends until the detail request finishes and returns its body, or null. It runs on
     * Dispatchers.Main and reads the response only when isSuccessful is true, so only a 200 with a
     * body yields a value. Any exception is swallowed by the empty catch, and null is returned
     * with no state posted from here.
     */
    suspend fun getContentDetail(contentSlug: String?): ContentDetailResponse? = withContext(Dispatchers.Main) {
        // Stays null unless the 200 branch assigns it, and is the value the withContext block
        // returns.
        var artistList: ContentDetailResponse? = null
        try {
            val response = remoteRepository.docuBayAPI.getContentDetail(
                network_state,
                "V3",
                ConstantFunctions.getRegion(),
                ConstantFunctions.accessToken,
                contentSlug,
                ConstantFunctions.userId,
                ConstantFunctions.sessionId,
                ConstantFunctions.getIsChild()
            )

            // response.isSuccessful must be true before any status code is examined.
            if (response != null && response.isSuccessful) {
                if (response.code() == 200) {
                    artistList = response.body()
                } else if (response.code() == 403) {
                    val gson = GsonBuilder().create()
                    var pojo = CommonErrorModel()
                    try {

                        pojo = gson.fromJson(response.errorBody()!!.string(), CommonErrorModel::class.java)
                        onError(pojo.message.toString())

                    } catch (e: IOException) {
                        e.printStackTrace()

                    }


                } else if (response.code() == 401 || response.code() == 404) {
                    val gson = GsonBuilder().create()
                    var pojo = CommonErrorModel()
                    try {

                        pojo = gson.fromJson(response.errorBody()!!.string(), CommonErrorModel::class.java)
                        onError(pojo.message.toString())

                    } catch (e: IOException) {


                    }


                }
            }
        } catch (exc: Exception) {
        }
        artistList
    }

    /**
     * Same contract as getContentDetail, applied to related content: the body on a successful 200,
     * otherwise null, with every exception swallowed.
     */
    suspend fun getRelatedContent(contentId: String?): RelatedContentResponse? = withContext(Dispatchers.Main) {
        var artistList: RelatedContentResponse? = null
        try {
            val response = remoteRepository.docuBayAPI.getRelatedContent(
                network_state,
                "V3",
                ConstantFunctions.getRegion(), ConstantFunctions.accessToken,
                contentId,
                ConstantFunctions.userId,
                ConstantFunctions.sessionId,
                ConstantFunctions.getIsChild()
            )
            // A null response or a non-2xx status leaves the result null.
            if (response != null && response.isSuccessful) {
                if (response.code() == 200) {
                    artistList = response.body()
                } else if (response.code() == 403) {
                    val gson = GsonBuilder().create()
                    var pojo = CommonErrorModel()
                    try {

                        pojo = gson.fromJson(response.errorBody()!!.string(), CommonErrorModel::class.java)
                        onError(pojo.message.toString())

                    } catch (e: IOException) {
                        e.printStackTrace()

                    }


                } else if (response.code() == 401 || response.code() == 404) {
                    val gson = GsonBuilder().create()
                    var pojo = CommonErrorModel()
                    try {

                        pojo = gson.fromJson(response.errorBody()!!.string(), CommonErrorModel::class.java)
                        onError(pojo.message.toString())

                    } catch (e: IOException) {


                    }


                }
            }
        } catch (exc: java.lang.Exception) {
        }
        artistList
    }

    /**
     * Same contract, applied to trailer data, but without the isSuccessful check. A 401, 403 or
     * 404 therefore reaches onError before null is returned, and because this runs on
     * Dispatchers.Main, onError's setValue succeeds.
     */
    suspend fun getTrailerANdMore(contentId: String?): TrailerAndMoreResponse? = withContext(Dispatchers.Main) {
        var artistList: TrailerAndMoreResponse? = null
        try {
            val response = remoteRepository.docuBayAPI.getTrailerAndMore(
                network_state,
                "V3",
                ConstantFunctions.getRegion(),
                contentId, ConstantFunctions.accessToken, ConstantFunctions.userId.toString(),
                ConstantFunctions.sessionId
            )
            // Only a null response skips the status checks; any other response is examined by
            // code.
            if (response != null) {
                if (response.code() == 200) {
                    artistList = response.body()
                } else if (response.code() == 403) {

                    val gson = GsonBuilder().create()
                    var pojo = CommonErrorModel()
                    try {

                        pojo = gson.fromJson(response.errorBody()!!.string(), CommonErrorModel::class.java)
                        // A malformed error body throws past the IOException catch to the empty
                        // outer catch. In that case null is returned and errorMessage is not set.
                        onError(pojo.message.toString())

                    } catch (e: IOException) {
                        e.printStackTrace()

                    }


                } else if (response.code() == 401 || response.code() == 404) {
                    val gson = GsonBuilder().create()
                    var pojo = CommonErrorModel()
                    try {

                        pojo = gson.fromJson(response.errorBody()!!.string(), CommonErrorModel::class.java)
                        onError(pojo.message.toString())

                    } catch (e: IOException) {


                    }


                }
            }
        } catch (exc: Exception) {
        }
        // null for any status other than 200, which makes callAPIs skip its callback.
        artistList
    }

    /**
     * Sends the WatchedListRequest to the userWatchedContent endpoint and posts the reply tagged
     * with the userWatched URL. Its status handling matches getContentDownload.
     */
    fun getWatchedContent(viewProfileRequest: WatchedListRequest) {
        viewModelScope.launch {
            try {
                remoteRepository.docuBayAPI.userWatchedContent(
                    network_state,
                    "V3",
                    ConstantFunctions.getRegion(),
                    ConstantFunctions.accessToken,
                    viewProfileRequest
                )?.let {
                    // Only 200 counts as success; a 201 or 204 falls through every branch and
                    // posts nothing.
                    if (it.code() == 200) {
                        network_state.value = NetworkState.Success(
                            it.body(),
                            "https://api.streaming.example/users/userWatched"
                        )
                    } else if (it.code() == 403) {
                        val gson = GsonBuilder().create()
                        var pojo = CommonErrorModel()
                        try {

                            pojo = gson.fromJson(it.errorBody()!!.string(), CommonErrorModel::class.java)
                            onError(pojo.message.toString())

                        } catch (e: IOException) {
                            e.printStackTrace()

                        }


                    } else if (it.code() == 401 ||
                        it.code() == 404
                    ) {
                        val gson = GsonBuilder().create()
                        var pojo = CommonErrorModel()
                        try {

                            pojo = gson.fromJson(it.errorBody()!!.string(), CommonErrorModel::class.java)
                            onError(pojo.message.toString())

                        } catch (e: IOException) {


                        }


                    }
                }
            } catch (e: Exception) {
                // Posted for any failure thrown inside the try, including a missing error body on
                // a 4xx.
                network_state.value =
                    NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /**
     * Shows one fixed text no matter which message arrives; message only goes to the error log.
     * setValue throws IllegalStateException off the main thread, and the catch then logs that and
     * falls back to postValue, which may be called from any thread.
     */
    private fun onError(message: String) {
        try {
            errorMessage.value = ("There is some network issue. Please try again later.")
            Log.e("Countryyyy", message.toString())

        } catch (e: java.lang.Exception) {
            Log.e("Countryyyy", e.message.toString())
            errorMessage.postValue("There is some network issue. Please try again later.")
        }
    }

    /**
     * Supplies the fixed name that this view model reports as its tag.
     */
    override fun getTAG(): String = "ContentDetailViewModel"


}
