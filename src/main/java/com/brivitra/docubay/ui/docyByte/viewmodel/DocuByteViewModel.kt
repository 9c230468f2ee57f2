/*
 * Runs the Docubyte screen's network calls on viewModelScope and turns each reply into observable
 * state. Every method except setPlayTracking follows the same steps. It reads the region and
 * access token (and, for the content fetch, the child flag, user id and session id) from
 * ConstantFunctions, calls one method of the inherited remoteRepository.docuBayAPI with version
 * "V3", and writes the outcome to the inherited network_state. A 200 reply becomes
 * NetworkState.Success with a tag string that differs per call, and a 401, 403 or 404 reply has
 * its JSON error body parsed into CommonErrorModel, whose message reaches errorMessage through
 * onError. An exception becomes a generic NetworkState.Error, and since all calls share
 * network_state, the latest one to finish decides what it holds.
 */
package com.brivitra.docubay.ui.docyByte.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.remote.AppDataManager
import com.brivitra.docubay.model.error.CommonErrorModel
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.model.watchedList.WatchedListRequest
import com.brivitra.docubay.model.playTracking.PlayTrackingRequest
import com.brivitra.docubay.utils.base.BaseViewModel
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Receives AppDataManager by injection and passes it to BaseViewModel, from which this class uses
 * network_state and remoteRepository.
 */
class DocuByteViewModel @Inject constructor(appDataManager: AppDataManager) :
    BaseViewModel(appDataManager) {

    /**
     * Holds only server error messages from 401, 403 and 404 replies, written by onError; a failed
     * call sets this and leaves network_state holding whatever an earlier call put there.
     */
    val errorMessage = MutableLiveData<String>()

    /**
     * Used as the log tag when setPlayTracking catches an exception.
     */
    override fun getTAG(): String {
        return "DocubyteViewModel"
    }

    /** Get Docubyte List **/
    fun getDocubyteContent(contentId: String) {
        // Launched on viewModelScope, so the request is cancelled when the ViewModel is cleared
        // and the LiveData writes below run on the main thread, where setValue is allowed.
        viewModelScope.launch {
            try {
                val myApi = remoteRepository.docuBayAPI
                // network_state itself is passed to the API call along with "V3" and session
                // values read at call time; contentId is the only value the caller supplies. A
                // null response skips every branch, so nothing is posted.
                val response = myApi.getDocubyteContent(network_state,
                    "V3",
                    ConstantFunctions.getRegion(),
                    ConstantFunctions.getAccessToken(),
                    ConstantFunctions.getIsChild(),
                    ConstantFunctions.getUserId(),
                    ConstantFunctions.getSessionId(), contentId)
                if (response != null) {
                    // Only exactly 200 counts as success; other 2xx codes and codes such as 500
                    // match no branch and leave both network_state and errorMessage unchanged.
                    if (response.code() == 200) {
                        // The second argument is a fixed string that differs for each call in this
                        // class, so an observer of the shared network_state can tell which request
                        // produced the body.
                        this@DocuByteViewModel.network_state.value =
                            NetworkState.Success(response.body(),
                                "https://api.streamapp.example/v2/contents/docubytes")
                    } else if (response.code() == 403) {
                        // A new Gson is built for each failure; the error body is read once with
                        // string(), which consumes the stream.
                        val gsonBuilder = GsonBuilder()
                        val gson: Gson = gsonBuilder.create()
                        var mError = CommonErrorModel()
                        try {
                            // Only IOException from reading the body is caught here; a malformed
                            // JSON body throws JsonSyntaxException and a missing error body throws
                            // NullPointerException, and both reach the outer catch and become
                            // NetworkState.Error.
                            mError = gson.fromJson(response.errorBody()!!.string(),
                                CommonErrorModel::class.java)
                            onError(mError.message.toString())
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    // This is a separate if rather than else-if, but 401 and 404 can't also be 200
                    // or 403, so at most one branch runs. Example: a 404 skips the first chain,
                    // its body is parsed here, and errorMessage gets the server's message while
                    // network_state stays untouched.
                    if (response.code() == 401 || response.code() == 404) {
                        val gsonBuilder = GsonBuilder()
                        val gson: Gson = gsonBuilder.create()
                        var mError = CommonErrorModel()
                        try {
                            mError = gson.fromJson(response.errorBody()!!.string(),
                                CommonErrorModel::class.java)
                            onError(mError.message.toString())
                        } catch (e: IOException) {

                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception from the call or the parsing above ends here with one fixed
                // message; the exception itself is not logged.
                network_state.value =
                    NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /** Get Docubyte Watched List **/
    fun getWatchedContent(viewProfileRequest: WatchedListRequest) {
        viewModelScope.launch {
            try {
                val myApi = remoteRepository.docuBayAPI
                // Unlike getDocubyteContent, only region and token go with the caller's
                // WatchedListRequest; no child flag, user id or session id is sent.
                val response = myApi.userWatchedContent(network_state,
                    "V3",
                    ConstantFunctions.getRegion(),
                    ConstantFunctions.getAccessToken(),
                    viewProfileRequest)
                if (response != null) {
                    if (response.code() == 200) {
                        // The flow is the same as in getDocubyteContent; only the API method, its
                        // arguments and the tag string differ.
                        this@DocuByteViewModel.network_state.value =
                            NetworkState.Success(response.body(),
                                "https://api.streaming.example/users/userWatched")
                    } else if (response.code() == 403) {
                        val gsonBuilder = GsonBuilder()
                        val gson: Gson = gsonBuilder.create()
                        var mError = CommonErrorModel()
                        try {
                            mError = gson.fromJson(response.errorBody()!!.string(),
                                CommonErrorModel::class.java)
                            onError(mError.message.toString())
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    // The error message reaches errorMessage, not network_state, so an observer
                    // watching only network_state sees no change for 401 or 404.
                    if (response.code() == 401 || response.code() == 404) {
                        val gsonBuilder = GsonBuilder()
                        val gson: Gson = gsonBuilder.create()
                        var mError = CommonErrorModel()
                        try {
                            mError = gson.fromJson(response.errorBody()!!.string(),
                                CommonErrorModel::class.java)
                            onError(mError.message.toString())
                        } catch (e: IOException) {

                        }
                    }
                }
            } catch (e: Exception) {
                network_state.value =
                    NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /** Content Watch Later **/
    fun getContentWatchedLater(viewProfileRequest: UpdateProfileRequest) {
        viewModelScope.launch {
            try {
                val myApi = remoteRepository.docuBayAPI
                // contentWatchedLater takes an UpdateProfileRequest as its body, the same request
                // type that getFavouriteContent and getDocubyteSeenContent pass.
                val response = myApi.contentWatchedLater(network_state,
                    "V3",
                    ConstantFunctions.getRegion(),
                    ConstantFunctions.getAccessToken(),
                    viewProfileRequest)
                if (response != null) {
                    if (response.code() == 200) {
                        // On 200 network_state receives the reply body with this call's own tag
                        // string.
                        this@DocuByteViewModel.network_state.value =
                            NetworkState.Success(response.body(),
                                "https://api.streaming.example/contents/watchlater")
                    } else if (response.code() == 403) {
                        val gsonBuilder = GsonBuilder()
                        val gson: Gson = gsonBuilder.create()
                        var mError = CommonErrorModel()
                        try {
                            mError = gson.fromJson(response.errorBody()!!.string(),
                                CommonErrorModel::class.java)
                            onError(mError.message.toString())
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    if (response.code() == 401 || response.code() == 404) {
                        val gsonBuilder = GsonBuilder()
                        val gson: Gson = gsonBuilder.create()
                        var mError = CommonErrorModel()
                        try {
                            mError = gson.fromJson(response.errorBody()!!.string(),
                                CommonErrorModel::class.java)
                            onError(mError.message.toString())
                        } catch (e: IOException) {

                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions end in the same generic NetworkState.Error as the other calls, so the
                // message alone does not show which call failed.
                network_state.value =
                    NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /** Get Favourite Docubyte Feature **/
    fun getFavouriteContent(viewProfileRequest: UpdateProfileRequest) {
        viewModelScope.launch {
            try {
                val myApi = remoteRepository.docuBayAPI
                // Sends the same version, region and token as the other request-body calls; the
                // reply goes through the same 200, 403 and 401/404 handling.
                val response = myApi.getFavouriteContent(network_state,
                    "V3",
                    ConstantFunctions.getRegion(),
                    ConstantFunctions.getAccessToken(),
                    viewProfileRequest)
                if (response != null) {
                    if (response.code() == 200) {
                        this@DocuByteViewModel.network_state.value =
                            NetworkState.Success(response.body(),
                                "https://api.streaming.example/contents/favourites")
                    } else if (response.code() == 403) {
                        val gsonBuilder = GsonBuilder()
                        val gson: Gson = gsonBuilder.create()
                        var mError = CommonErrorModel()
                        try {
                            mError = gson.fromJson(response.errorBody()!!.string(),
                                CommonErrorModel::class.java)
                            onError(mError.message.toString())
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    if (response.code() == 401 || response.code() == 404) {
                        val gsonBuilder = GsonBuilder()
                        val gson: Gson = gsonBuilder.create()
                        var mError = CommonErrorModel()
                        try {
                            mError = gson.fromJson(response.errorBody()!!.string(),
                                CommonErrorModel::class.java)
                            onError(mError.message.toString())
                        } catch (e: IOException) {

                        }
                    }
                }
            } catch (e: Exception) {
                network_state.value =
                    NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /** Docubyte Content Seen **/
    fun getDocubyteSeenContent(viewProfileRequest: UpdateProfileRequest) {
        viewModelScope.launch {
            try {
                val myApi = remoteRepository.docuBayAPI
                // Marks reels as seen through docubyteReelsSeen; the caller builds the request,
                // and this method adds only version, region and token.
                val response = myApi.docubyteReelsSeen(network_state,
                    "V3",
                    ConstantFunctions.getRegion(),
                    ConstantFunctions.getAccessToken(),
                    viewProfileRequest)
                if (response != null) {
                    if (response.code() == 200) {
                        // A 200 here replaces whatever network_state held, tagged with this call's
                        // string.
                        this@DocuByteViewModel.network_state.value =
                            NetworkState.Success(response.body(),
                                "https://api.streaming.example/contents/docubytes/seen")
                    } else if (response.code() == 403) {
                        val gsonBuilder = GsonBuilder()
                        val gson: Gson = gsonBuilder.create()
                        var mError = CommonErrorModel()
                        try {
                            mError = gson.fromJson(response.errorBody()!!.string(),
                                CommonErrorModel::class.java)
                            onError(mError.message.toString())
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    if (response.code() == 401 || response.code() == 404) {
                        val gsonBuilder = GsonBuilder()
                        val gson: Gson = gsonBuilder.create()
                        var mError = CommonErrorModel()
                        try {
                            mError = gson.fromJson(response.errorBody()!!.string(),
                                CommonErrorModel::class.java)
                            onError(mError.message.toString())
                        } catch (e: IOException) {

                        }
                    }
                }
            } catch (e: Exception) {
                network_state.value =
                    NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /** On Error Message **/
    private fun onError(message: String) {
        // LiveData.setValue throws when called off the main thread; in that case the fallback
        // posts a fixed network message with postValue instead of the server's text. Calls from
        // this class come from viewModelScope on the main thread, so the first branch is the one
        // they reach.
        try {
            this.errorMessage.value = message
        } catch (e: Exception) {
            this.errorMessage.postValue("There is some network issue. Please try again later.")
        }
    }

    /**
     * Reports the seconds of a reel played; nothing on screen waits for the reply.
     */
    fun setPlayTracking(playTrackingRequest: PlayTrackingRequest) {
        // Unlike the other calls, failure changes no state: non-200 codes and a null response are
        // ignored, and exceptions are only logged under getTAG.
        viewModelScope.launch {
            try {
                // No region is sent here, only version, token and the caller's request; the safe
                // call skips the block when the response is null.
                remoteRepository.docuBayAPI.setPlayTracking(
                    network_state, "V3", ConstantFunctions.getAccessToken(), playTrackingRequest
                )?.let {
                    if (it.code() == 200) {
                        // A 200 still overwrites network_state like the other calls, so its reply
                        // arrives through the same shared LiveData, told apart only by the tag
                        // string.
                        network_state.value = NetworkState.Success(
                            it.body(), "https://api.streaming.example/users/setplaytracking"
                        )
                    }
                }
            } catch (e: Exception) {
                // Only the exception message is logged, with no stack trace, and no error is shown
                // to the user.
                LogWriter.log(getTAG(), "setPlayTracking: ${e.message}")
            }
        }
    }
}
