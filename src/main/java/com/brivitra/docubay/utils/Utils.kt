package com.brivitra.docubay.utils

import android.content.Context
import android.util.TypedValue

object Utils {
    /**
     * This method converts dp unit to equivalent pixels, depending on device density.
     *
     * @param valueInDp A value in dp (density independent pixels) unit.
     * @return An int value to represent px equivalent to dp depending on device density
     */
    internal fun getPixels(context: Context, valueInDp: Int) = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, valueInDp.toFloat(), context.resources.displayMetrics
    ).toInt()

    /**
     * The result is truncated, not rounded. For example, 10.5 dp at density 1.0 gives 10 px, and
     * 16 dp at density 2.0 gives 32 px.
     */
    internal fun getPixels(context: Context, valueInDp: Float) = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, valueInDp, context.resources.displayMetrics
    ).toInt()
}
