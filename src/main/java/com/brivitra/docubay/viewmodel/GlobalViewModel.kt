/*
 * Calls the repository's createSecretToken and exposes the result as LiveData. A successful body
 * goes to secretKeyData. A failed response with code 401, 403 or 404 has its error body parsed by
 * Gson into CommonErrorModel, and that model's message is reported through errorMessage; other
 * failure codes report nothing. Exceptions thrown in the coroutine reach exceptionHandler and are
 * reported the same way.
 */
package com.brivitra.docubay.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivitra.docubay.model.common.CommonErrorModel
import com.brivitra.docubay.model.signup.CreateTokenModel
import com.brivitra.docubay.repositories.GlobalRepo
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class GlobalViewModel(private val globalRepo: GlobalRepo) : ViewModel() {

    /**
     * Only the most recent request's job is kept, and that is the job onCleared cancels.
     */
    var job: Job? = null
    val errorMessage = MutableLiveData<String>()
    val secretKeyData = MutableLiveData<CreateTokenModel>()

    /**
     * Catches anything thrown in the launched coroutine, such as an exception from
     * createSecretToken, and turns its message into an errorMessage value.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }

    private fun onError(message: String) {
        // Setting value directly is allowed only on the main thread; the empty catch discards any
        // failure.
        try {
            errorMessage.value = message
        } catch (e: Exception) {
        }
    }

    fun getCreateSecretTokenAPI(auth_token : String,jsonObject : JsonObject) {

        // This scope is separate from viewModelScope, so the request stops only when job is
        // cancelled in onCleared.
        job = CoroutineScope(Dispatchers.Main + exceptionHandler).launch {

            val response: Response<CreateTokenModel> =
                globalRepo.createSecretToken(auth_token,jsonObject)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    secretKeyData.postValue(response.body())
                }else{
                    if (response.code() == 403){
                        val gson = Gson()
                        var accountGroups = CommonErrorModel()
                        try {
                            // Invalid JSON makes Gson throw JsonSyntaxException, which is not an
                            // IOException, so that exception goes to exceptionHandler instead of
                            // this catch.
                            accountGroups = gson.fromJson(
                                response.errorBody()!!.string(),
                                CommonErrorModel::class.java
                            )
                            onError("${accountGroups.message}")
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    if (response.code() == 401 || response.code() == 404) {
                        val gson = Gson()
                        var accountGroups = CommonErrorModel()
                        try {
                            accountGroups = gson.fromJson(
                                response.errorBody()!!.string(),
                                CommonErrorModel::class.java
                            )
                            // When the parsed model has no message, the string template reports
                            // the text "null".
                            onError("${accountGroups.message}")
                        } catch (e: IOException) {
                        }
                    }
                }
            }

        }
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
