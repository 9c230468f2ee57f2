/*
 * Styles a clickable text span without underline in the given colour, and clicking it does
 * nothing.
 */
package com.brivitra.docubay.utils.classes

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class CommonGetSpannableString1Closure(private val colorId: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        // colorId is used directly as the colour value.
        ds.color = colorId
    }
}
