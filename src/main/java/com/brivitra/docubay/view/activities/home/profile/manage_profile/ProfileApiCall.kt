package com.brivitra.docubay.view.activities.home.profile.manage_profile

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.brivitra.docubay.model.common.CommonErrorModel
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Runs one account call of the manage-profile screens off the main thread and hands back, on it,
 * either the reply or the server's error message (the message of the CommonErrorModel body, or a
 * generic text when there is none or the call failed).
 */
internal fun <T> AppCompatActivity.profileCall(
    call: suspend () -> Response<T>,
    onError: (String) -> Unit,
    onSuccess: (T) -> Unit
) {
    // Tied to the screen's lifecycle, so the coroutine is cancelled when the screen is destroyed.
    lifecycleScope.launch {
        val response = try {
            // Only the call itself moves to IO; the callbacks run back on the main thread.
            withContext(Dispatchers.IO) { call() }
        } catch (e: Exception) {
            // Any exception thrown by the call, network failures included, ends with the generic
            // message.
            null
        }
        val body = response?.body()
        when {
            // A 2xx reply with no body falls to the next branch and, with no error body, gets the
            // generic text.
            response != null && response.isSuccessful && body != null -> onSuccess(body)
            response != null -> {
                val message = try {
                    // An error body that is missing or is not JSON gives null here, and the
                    // generic text is used instead.
                    Gson().fromJson(response.errorBody()?.string(), CommonErrorModel::class.java)?.message
                } catch (e: Exception) {
                    null
                }
                onError(message ?: GENERIC_ERROR)
            }
            else -> onError(GENERIC_ERROR)
        }
    }
}

private const val GENERIC_ERROR = "Oops! Looks like something went wrong. Please try again."
