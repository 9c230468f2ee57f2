package com.brivitra.docubay.viewmodel.versioncheck

import retrofit2.Response
import com.brivitra.docubay.model.versioncheck.VersionCheckModel
import kotlinx.coroutines.CoroutineScope

internal class VersionCheckViewmodelGetVersionCheckAPIClosure1x1(val response : Response<VersionCheckModel>,
                                         private val viewmodel : VersionCheckViewmodel
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        // A failed response goes to onError with only response.message() in the text, so no body data is
        // published on that path.
        if (response.isSuccessful)
        {
            viewmodel.versionCheckData.postValue(response.body())
        }
        else
        {
            viewmodel.onError("Error : ${response.message()} ")
        }
    }
}
