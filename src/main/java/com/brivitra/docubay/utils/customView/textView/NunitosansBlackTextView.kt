/*
 * A TextView that loads the nunitosans_black.ttf font from the app's assets in each of its three
 * constructors, so views inflated from XML and views created in code get the same font.
 */
package com.brivitra.docubay.utils.customView.textView

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class NunitosansBlackTextView : AppCompatTextView {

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
        // This runs after the superclass constructor, so it replaces any typeface set from layout
        // attributes.
        this.setTypeface(Typeface.createFromAsset(context.assets, "fonts/nunitosans_black.ttf"))
    }
}
