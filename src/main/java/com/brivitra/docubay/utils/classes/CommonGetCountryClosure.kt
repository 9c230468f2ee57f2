/*
 * Handles an OkHttp response by reading the X-CC header and storing it as the region through
 * PrefManager.
 */
package com.brivitra.docubay.utils.classes

import android.content.Context
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class CommonGetCountryClosure(private val context: Context) : Callback {

    override fun onResponse(call: Call, response: Response) {
        // This is null when the header is missing, and that null is stored as is.
        val region = response.headers["X-CC"]
        try {
            val prefManager = PrefManager(context)
            prefManager.saveRegion(region)

            prefManager.getRegion()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFailure(call: Call, e: IOException) {
    }

}
