/*
 * Every constructor sets the typeface from the bundled semi-bold Nunito Sans asset, so buttons
 * inflated from layouts and buttons built in code get the same font.
 */
package com.brivitra.docubay.utils.customView.button

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * A button in the semi-bold Nunito Sans font, like the Nunitosans text views.
 */
class NunitosansSemiBoldButton : AppCompatButton {
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context) : super(context) {
        init()
    }

    /**
     * Loads the font file from assets again on each call. createFromAsset throws if the asset is
     * missing.
     */
    fun init() {
        this.setTypeface(Typeface.createFromAsset(context.assets, "fonts/nunitosans_semibold.ttf"))
    }
}
