/*
 * Base class for remote repositories that run Retrofit calls and report progress and failures
 * through a `MutableLiveData<NetworkState>`. `safeApiCall` sets a loading state, checks
 * connectivity, runs the call on `Dispatchers.IO`, then clears loading and returns the `Response`
 * or null. Exceptions from the call are caught and mapped to `Error` or `NetworkException` states.
 * Subclasses share the two API services from `RetroFitClient` and must supply `TAG`. Because state
 * is written with `.value` (`setValue`), callers must run `safeApiCall` in a coroutine on the main
 * thread.
 */
package com.brivitra.docubay.data.remote

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.apiService.DocuBayAPIService
import com.brivitra.docubay.data.retrofit.RetroFitClient
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.notNull
import com.brivitra.docubay.utils.logs.LogWriter
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

abstract class BaseRemoteRepository(private val context: Context) {

    val cacheAPI: DocuBayAPIService = RetroFitClient.cacheAPIService
    val normalAPI: DocuBayAPIService = RetroFitClient.normalAPIService
    abstract val TAG: String

    companion object {
        /**
         * `safeApiCall` logs under this fixed tag, not the subclass `TAG`.
         */
        const val TAG1 = "BaseRemoteRepository"
    }

    /**
     * Returns the response for a 2xx with a body, null for a 2xx with an empty body, and the
     * response for any non-2xx. It returns null when offline or when an exception is caught.
     * `callFunction` is `noinline` because it is wrapped in an object and not inlined.
     */
    suspend inline fun <T> safeApiCall(
        networkState: MutableLiveData<NetworkState>,
        isLoadingCancelled: Boolean = true,
        showLoading: Boolean = true,
        callName: String = "",
        inputData: Any = "",
        noinline callFunction: suspend () -> Response<T>
    ): Response<T>? {
        try {
            if (showLoading) {
                networkState.value = NetworkState.Loading(true)
            }
            if (ConstantFunctions.isNetworkAvailable(MyApplication.getContext()) && ConstantFunctions.isNetworkOnline()) {
                // `callFunction` is handed to `withContext` wrapped in
                // `BaseRemoteRepositorySafeApiCallResponseClosure`. The result is cast back to
                // `Response<T>` without a check.
                val response = withContext(
                    Dispatchers.IO,
                    BaseRemoteRepositorySafeApiCallResponseClosure(callFunction)
                ) as Response<T>
                // With `isLoadingCancelled` false the caller must clear loading itself on this
                // path.
                if (isLoadingCancelled) {
                    networkState.value = NetworkState.Loading(false)
                }
                // Only the URL is logged; the request body and headers (auth token) are not.
                LogWriter.log(
                    TAG1,
                    "callName: ${response.raw().request.url}"
                )
                if (response.isSuccessful) {
                    return if (response.body() != null) {
                        response
                    } else {
                        networkState.value = NetworkState.Error(
                            "${response.code()} :: ${response.message()}", response.raw()
                                .request.url.toString()
                        )
                        null
                    }
                } else {
                    // Retrofit leaves `body()` null for non-2xx replies. A 404 therefore posts
                    // `Error("404 :: <message>", url)` and still returns the response, so the
                    // caller can read `errorBody()`.
                    return if (response.body() != null) {
                        response
                    } else {
                        networkState.value = NetworkState.Error(
                            "${response.code()} :: ${response.message()}", response.raw()
                                .request.url.toString()
                        )
                        response
                    }
                }
            }
            // No connectivity: report a network error without calling the API
            LogWriter.log(
                TAG1,
                "callName: $callName"
            )
            // The error state is posted to the main looper, so a screen that calls while it is being
            // created (it observes only once started, and LiveData keeps just the last value) gets it.
            android.os.Handler(android.os.Looper.getMainLooper()).post { networkState.value = NetworkState.NetworkException("Internet Connection Error", callName) }
            // This runs before the posted `NetworkException`, so observers see loading cleared
            // first and the error second.
            if (isLoadingCancelled) {
                networkState.value = NetworkState.Loading(false)
            }
            return null
        } catch (throwable: Exception) {
            try {
                // Loading is cleared here whatever `isLoadingCancelled` says.
                networkState.value = NetworkState.Loading(false)
                LogWriter.log(
                    TAG1, "safeApiCall1: catch - $callName :: ${throwable.message} :: $throwable"
                )
                // Kotlin's coroutine `CancellationException` is this Java type, so a cancelled
                // call posts no error state and just returns null.
                if (throwable !is CancellationException) {
                    when (throwable) {
                        is HttpException -> {
                            // An `Error` is posted only when the response message, after
                            // `notNull()`, yields a non-null value.
                            throwable.response()?.message().notNull()?.let {
                                networkState.value = NetworkState.Error(it, callName)
                            }
                        }

                        is SocketTimeoutException -> {
                            networkState.value = NetworkState.NetworkException(
                                "Internet Connection Error", callName
                            )
                        }

                        is UnknownHostException -> {
                            // If a network is present, a failed host lookup is reported as a
                            // generic error rather than as lost connectivity.
                            networkState.value = if (ConstantFunctions.isNetworkAvailable(MyApplication.getContext())) {
                                NetworkState.Error("Oops! Looks like something went wrong. Please try again.", callName)
                            } else {
                                NetworkState.NetworkException(
                                    "Internet Connection Error", callName
                                )
                            }
                        }

                        is IOException -> {
                            networkState.value = NetworkState.NetworkException(
                                "Internet Connection Error", callName
                            )
                        }

                        else -> {
                            networkState.value = NetworkState.Error(
                                "Oops! Looks like something went wrong. Please try again.", callName
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // A failure while posting state, such as `setValue` throwing off the main thread,
                // is only logged.
                LogWriter.log(TAG1, "safeApiCall2: catch ${e.message} :: callName: $callName")
            }
            // Every caught exception ends in a null result.
            return null
        }
    }
}
