/*
 * A TextView that applies the nunitosans_bold.ttf asset font in every constructor, whether it is
 * inflated from a layout or created in code.
 */
package com.brivitra.docubay.utils.customView.textView

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class NunitosansBoldTextView: AppCompatTextView
{
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context) : super(context) {
        init()
    }

    fun init()
    {
        // Runs after the superclass has read the XML attributes, so this font wins over any
        // typeface given in the layout.
        this.setTypeface(Typeface.createFromAsset(context.assets, "fonts/nunitosans_bold.ttf"))
    }
}
