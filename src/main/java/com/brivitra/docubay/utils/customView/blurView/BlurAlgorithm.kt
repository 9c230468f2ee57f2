package com.brivitra.docubay.utils.customView.blurView

import android.graphics.Bitmap

/**
 * Blurs a (downscaled) snapshot of what lies behind a BlurView.
 */
interface BlurAlgorithm {
    /** Blurs the bitmap with the given radius, in place where it can, and returns the result. */
    fun blur(bitmap: Bitmap, blurRadius: Float): Bitmap

    /** Frees what the algorithm holds. */
    fun destroy()
}
