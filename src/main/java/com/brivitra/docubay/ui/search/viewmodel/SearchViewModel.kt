/*
 * Loads the search landing page and keyword search results. Each request waits 500 ms on a new
 * coroutine, then calls docuBayAPI with the session values held in ConstantFunctions. A 200
 * response is published through network_state as NetworkState.Success, tagged with the endpoint
 * path. For 401, 403 and 404 the error body is parsed as CommonErrorModel and its message goes to
 * errorMessage; any other code sends a generic message there. A thrown exception other than
 * cancellation sets network_state to NetworkState.Error, and the latest launched coroutine is kept
 * in job so cancel() can stop it.
 */
package com.brivitra.docubay.ui.search.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.remote.AppDataManager
import com.brivitra.docubay.model.error.CommonErrorModel
import com.brivitra.docubay.utils.base.BaseViewModel
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.google.gson.GsonBuilder
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The injected AppDataManager is handed straight to BaseViewModel. Both search calls share
 * network_state for successful results and errorMessage for server error text.
 */
class SearchViewModel @Inject constructor(appDataManager : AppDataManager) : BaseViewModel(appDataManager) {

    /**
     * Written only through onError, both for non-200 responses and for throwables reported by
     * exceptionHandler.
     */
    val errorMessage: MutableLiveData<String> = MutableLiveData()
    /**
     * Holds only the most recently launched request. Starting another search overwrites it without
     * cancelling the earlier coroutine, so cancel() reaches only the last one.
     */
    var job: Job? = null

    fun getSearchPageData() {
        job = CoroutineScope(Dispatchers.Main + exceptionHandler).launch {
            // If cancel() is called during this pause, delay throws CancellationException outside
            // the try block, and no request is sent.
            delay(500)
            try {
                // network_state is passed into the API call as well as being set here. The version
                // string V3 is sent along with region, token, child flag, user and session values.
                val response = remoteRepository.docuBayAPI.getSearchPageData(network_state,"V3",ConstantFunctions.region,ConstantFunctions.accessToken,ConstantFunctions.isChild,ConstantFunctions.userId,ConstantFunctions.sessionId)
                withContext(Dispatchers.Main) {
                    if (response != null) {
                        if (response.code() == 200) {
                            // The body travels with the endpoint path, so the two calls' results
                            // can be told apart on the shared network_state.
                            network_state.value = NetworkState.Success(response.body(),"https://api.search-host.example/content/pages/searchPage")
                        } else {
                            // A 403 error body is read as CommonErrorModel and its message goes to
                            // errorMessage, not network_state. Codes other than 200, 401, 403 and
                            // 404 send the generic message to errorMessage.
                            if (response.code() == 403) {
                                val gson = GsonBuilder().create()
                                var pojo = CommonErrorModel()
                                try {
                                    pojo = gson.fromJson(
                                        response.errorBody()!!.string(),
                                        CommonErrorModel::class.java
                                    )
                                    onError(pojo.message.toString())
                                } catch (e1: IOException) {
                                    e1.printStackTrace()
                                }
                            }
                            // This check follows the 403 block instead of being an else-if. The
                            // else branch below must therefore exclude 403 itself, or a 403 would
                            // get the generic message after its parsed one.
                            if (response.code() == 401 || response.code() == 404) {
                                val gson = GsonBuilder().create()
                                var pojo = CommonErrorModel()
                                try {
                                    pojo = gson.fromJson(
                                        response.errorBody()!!.string(),
                                        CommonErrorModel::class.java
                                    )
                                    onError(pojo.message.toString())
                                } catch (e1: IOException) {
                                }
                            } else if (response.code() != 403) {
                                onError("Oops! Looks like something went wrong. Please try again.")
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Rethrowing lets cancel() end the coroutine instead of turning cancellation into
                // an Error state.
                if (e is CancellationException) throw e
                // Also reached when errorBody() is null or the error JSON is malformed, because
                // the inner handlers catch only IOException.
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /**
     * Follows the same flow as getSearchPageData, but sends str_search as the query and tags
     * results with the keyword-search path.
     */
    fun getSearchKeywordData( str_search: String) {
        job = CoroutineScope(Dispatchers.Main + exceptionHandler).launch {
            delay(500)
            try {
                val response = remoteRepository.docuBayAPI.getSearchKeywordData(network_state,
                    "V3",
                    ConstantFunctions.region,
                    ConstantFunctions.accessToken,str_search,ConstantFunctions.isChild,ConstantFunctions.userId,ConstantFunctions.sessionId)
                withContext(Dispatchers.Main) {
                    if (response != null) {
                        if (response.code() == 200) {
                            network_state.value = NetworkState.Success(response.body(), "https://api.search-host.example/contents/newsearch")
                        } else {
                            if (response.code() == 403) {
                                val gson = GsonBuilder().create()
                                var pojo = CommonErrorModel()
                                try {
                                    pojo = gson.fromJson(response.errorBody()!!.string(), CommonErrorModel::class.java)
                                    onError(pojo.message.toString())
                                } catch (e1: IOException) {
                                    e1.printStackTrace()
                                }
                            }
                            if (response.code() == 401 || response.code() == 404) {
                                val gson = GsonBuilder().create()
                                var pojo = CommonErrorModel()
                                try {
                                    pojo = gson.fromJson(response.errorBody()!!.string(), CommonErrorModel::class.java)
                                    onError(pojo.message.toString())
                                } catch (e1: IOException) {
                                }
                            } else if (response.code() != 403) {
                                onError("Oops! Looks like something went wrong. Please try again.")
                            }
                        }
                    }

                }
            }
            catch (e: Exception) {
                if (e is CancellationException) throw e
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

    /**
     * Receives throwables that escape the try blocks, such as Throwables that are not Exceptions.
     * Cancellation is not reported to it.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }

    /**
     * Cancels only the coroutine stored in job; with no job yet, nothing happens.
     */
    fun cancel() {
        job?.cancel()
    }

    /**
     * Wraps the LiveData assignment so that any exception it throws is logged rather than
     * propagated into the calling coroutine.
     */
    private fun onError(message: String) {
        try {

            errorMessage.value = message
        } catch (e: Exception) {
            Log.e("onErrorrrrr",e.message.toString())
        }
    }

    override fun getTAG(): String {
        return "SearchViewModel"
    }
}
