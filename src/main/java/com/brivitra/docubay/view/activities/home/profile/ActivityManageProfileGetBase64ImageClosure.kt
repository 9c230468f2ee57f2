/*
 * Encodes a bitmap as a Base64 string of its PNG bytes and passes that string to the supplied
 * callback, running as a suspend function that ignores the given scope.
 */
package com.brivitra.docubay.view.activities.home.profile

import android.graphics.Bitmap
import android.util.Base64
import kotlinx.coroutines.CoroutineScope
import java.io.ByteArrayOutputStream

class ActivityManageProfileGetBase64ImageClosure(
    private val image: Bitmap,
    private val complete: (String) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val outputStream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 is ignored, and the whole encoded image is
        // held in memory before conversion.
        image.compress(Bitmap.CompressFormat.PNG, 100, outputStream) // Compress image
        val byteArray = outputStream.toByteArray()
        // Base64.DEFAULT inserts line breaks into long output.
        val encodedString = Base64.encodeToString(byteArray, Base64.DEFAULT)
        complete(encodedString)
    }
}
