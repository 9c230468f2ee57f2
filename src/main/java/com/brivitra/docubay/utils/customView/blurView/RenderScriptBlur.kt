/*
 * Runs RenderScript's intrinsic blur over the snapshot and copies the result back into the same
 * bitmap, which it then returns. The RenderScript context and the script live as long as this
 * object, and destroy frees both.
 */
package com.brivitra.docubay.utils.customView.blurView

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

/**
 * The blur used before Android 12: RenderScript's intrinsic Gaussian blur (radius at most 25).
 */
@Suppress("DEPRECATION")
class RenderScriptBlur(context: Context) : BlurAlgorithm {

    private val renderScript: RenderScript = RenderScript.create(context)
    private val blurScript: ScriptIntrinsicBlur =
        ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))

    override fun blur(bitmap: Bitmap, blurRadius: Float): Bitmap {
        val input = Allocation.createFromBitmap(renderScript, bitmap)
        val output = Allocation.createTyped(renderScript, input.type)
        // The intrinsic accepts only radii above 0 and up to 25. BlurView's default of 16 arrives
        // here as 2, and any value above 25 is capped.
        blurScript.setRadius(blurRadius.coerceIn(0.1f, 25f))
        blurScript.setInput(input)
        blurScript.forEach(output)
        output.copyTo(bitmap)
        // Allocations are created and freed on every call, and only the context and script are
        // kept between calls.
        input.destroy()
        output.destroy()
        return bitmap
    }

    override fun destroy() {
        blurScript.destroy()
        renderScript.destroy()
    }
}
