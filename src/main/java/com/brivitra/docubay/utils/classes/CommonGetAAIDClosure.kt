/*
 * Reads the device's advertising ID from Google Play services when run as a suspend block in a
 * coroutine, then passes it to the callback.
 */
package com.brivitra.docubay.utils.classes

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CoroutineScope

class CommonGetAAIDClosure(
    private val context: Context,
    private val callback: (String?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            val advertisingId = adInfo.id  // this is the AAID
            callback(advertisingId)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure reaches the callback as null, so callers must accept a missing ID.
            callback(null)
        }
    }
}
