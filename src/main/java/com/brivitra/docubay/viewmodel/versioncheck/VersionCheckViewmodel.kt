/*
 * Fetches version-check, home-page and docu-byte data through the repository on coroutines and
 * publishes each result into a LiveData field for observers, with failures routed to errorMessage.
 * Each public get method launches a coroutine in a fresh scope that carries the shared
 * exceptionHandler, and stores its Job in job, replacing the one before. The response is handled
 * on the main dispatcher, because LiveData.value may only be set there. For selected error codes,
 * the error body is parsed as CommonErrorModel JSON with Gson, and its message is posted.
 */
package com.brivitra.docubay.viewmodel.versioncheck

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivitra.docubay.model.common.CommonErrorModel
import com.brivitra.docubay.model.versioncheck.VersionCheckModel
import com.brivitra.docubay.repositories.versioncheck.VersionCheckRepo
import com.brivitra.docubay.view.activities.home.Content
import com.brivitra.docubay.view.activities.home.DocuByteApiResponse
import com.brivitra.docubay.view.activities.home.HomePageApiResponse
import com.brivitra.docubay.view.activities.home.PageData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.io.IOException

class VersionCheckViewmodel(private val versionCheckRepo: VersionCheckRepo) : ViewModel() {
    /**
     * Holds only the Job from the latest get call, so onCleared cancels that one and not earlier
     * launches that are still running.
     */
    var job: Job? = null
    val errorMessage = MutableLiveData<String>()
    val versionCheckData = MutableLiveData<VersionCheckModel?>()
    /**
     * Filled by getVersionAPI with the response body; it is null when a successful response has no
     * body.
     */
    val versionData = MutableLiveData<VersionCheckModel?>()
    val homePageData = MutableLiveData<PageData?>()
    val docuByteData = MutableLiveData<List<Content?>?>()


    /**
     * Built from the handler key and this view model, and added to every launched scope's context.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        VersionCheckViewmodelSpecialInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key, this)

    /**
     * postValue lets any thread report an error; any exception it throws is swallowed, so
     * reporting never fails the caller.
     */
    internal fun onError(message: String) {
        try {
            errorMessage.postValue(message)
        } catch (e: Exception) {
        }
    }


    fun getDocuByteData(
        auth_token: String,
        country: String,
        jsonObject: JsonObject
    ) {
        // Runs on Main, so the repository call is made from the main dispatcher.
        job = CoroutineScope(Dispatchers.Main + exceptionHandler).launch {
                val response: Response<DocuByteApiResponse?> =
                    versionCheckRepo.getDocuByteData(auth_token, country, jsonObject)
                // Already on Main here, so this block runs in place without a thread switch.
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        // A missing body or missing contents stores null rather than leaving the
                        // old value.
                        docuByteData.value = response.body()?.contents
                    } else if (response.code() == 403) {
                        val gson: Gson = GsonBuilder().create()
                        val errorBody: String?
                        try {
                            // A null errorBody throws NullPointerException, which this catch does
                            // not handle, so it reaches exceptionHandler.
                            errorBody = response.errorBody()!!.string()
                            val commonErrorModel: CommonErrorModel = gson.fromJson(
                                errorBody,
                                CommonErrorModel::class.java
                            )
                            onError(commonErrorModel.message.toString())
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    } else if (response.code() == 401 || response.code() == 404) {
                        val gson = GsonBuilder().create()
                        val errorBody: String?
                        try {
                            errorBody = response.errorBody()!!.string()
                            val commonErrorModel = gson.fromJson(
                                errorBody,
                                CommonErrorModel::class.java
                            )
                            onError(commonErrorModel.message.toString())
                        } catch (e: IOException) {
                        }
                    }
                }
        }

    }

    fun getHomeContentData(
        auth_token: String,
        country: String,
        jsonObject: JsonObject
    ) {
        job = CoroutineScope(Dispatchers.Main + exceptionHandler).launch {
                val response: Response<HomePageApiResponse?> =
                    versionCheckRepo.getHomeContentData(
                        auth_token,
                        country,
                        jsonObject
                    )
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        homePageData.value = response.body()?.pageData
                    } else if (response.code() == 403 || response.code() == 404) {
                        val gson: Gson = GsonBuilder().create()
                        val errorBody: String?
                        try {
                            errorBody = response.errorBody()!!.string()
                            val commonErrorModel: CommonErrorModel = gson.fromJson(
                                errorBody,
                                CommonErrorModel::class.java
                            )
                            onError(commonErrorModel.message.toString())
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
        }

    }

    fun getVersionAPI(updateVersion: String, versionNO: String, auth_token: String) {
        // The network call runs on IO, and the result is then moved to Main for the LiveData
        // write.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                val response = versionCheckRepo.versionCheck(updateVersion, versionNO, auth_token)
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        versionData.value = response.body()
                    } else {
                        // Uses the HTTP status message, so a 404 reason of "Not Found" posts
                        // "Error : Not Found " with a trailing space.
                        onError("Error : ${response.message()} ")
                    }
                }
        }

    }

    fun getVersionCheckAPI(updateVersion: String, versionNO: String, auth_token: String) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                // Same repository call as getVersionAPI; only the handling of the response
                // differs.
                val response = versionCheckRepo.versionCheck(updateVersion, versionNO, auth_token)
                // The block passed here is an object built from the response and this view model,
                // and it runs on Main.
                withContext(
                    Dispatchers.Main,
                    VersionCheckViewmodelGetVersionCheckAPIClosure1x1(response, this@VersionCheckViewmodel)
                )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The safe call covers the case where no get method ever ran and job is still null.
        job?.cancel()
    }
}
