package com.brivitra.docubay.utils.customView.blurView

import android.graphics.Bitmap

/**
 * The blur used from Android 12 on. It blurs on the CPU with three box-filter passes per axis
 * (close to a Gaussian) over the downscaled snapshot that BlurView hands it, so it needs neither
 * RenderScript nor a hardware canvas.
 */
class RenderEffectBlur : BlurAlgorithm {

    override fun blur(bitmap: Bitmap, blurRadius: Float): Bitmap {
        val radius = blurRadius.toInt().coerceAtLeast(1)
        val width = bitmap.width
        val height = bitmap.height
        if (width == 0 || height == 0) return bitmap
        val pixels = IntArray(width * height)
        val buffer = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        repeat(3) {
            boxBlur(pixels, buffer, width, height, radius, horizontal = true)
            boxBlur(buffer, pixels, width, height, radius, horizontal = false)
        }
        val out = if (bitmap.isMutable) bitmap else bitmap.copy(Bitmap.Config.ARGB_8888, true)
        out.setPixels(pixels, 0, width, 0, 0, width, height)
        return out
    }

    override fun destroy() {}

    private fun boxBlur(src: IntArray, dst: IntArray, width: Int, height: Int, radius: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        for (line in 0 until lines) {
            for (i in 0 until length) {
                var a = 0; var r = 0; var g = 0; var b = 0; var n = 0
                for (k in (i - radius).coerceAtLeast(0)..(i + radius).coerceAtMost(length - 1)) {
                    val p = if (horizontal) src[line * width + k] else src[k * width + line]
                    a += p ushr 24; r += (p shr 16) and 0xff; g += (p shr 8) and 0xff; b += p and 0xff
                    n++
                }
                val index = if (horizontal) line * width + i else i * width + line
                dst[index] = ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }
}
