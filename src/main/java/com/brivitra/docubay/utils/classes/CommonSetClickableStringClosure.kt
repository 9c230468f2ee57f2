/*
 * Makes a clickable text span, drawn without underline in the given colour, whose click depends on
 * the hosting context: inside ContactUsActivity it opens an email client with clickableValue, and
 * elsewhere it opens the activity's class and closes the current screen.
 */
package com.brivitra.docubay.utils.classes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.brivitra.docubay.view.activities.ContactUsActivity

class CommonSetClickableStringClosure(
    private val colorId: Int,
    private val context: Context,
    private val common: Common,
    private val clickableValue: String,
    private val activity: Activity
) : ClickableSpan() {
    override fun onClick(widget: View) {
        when (context) {
            is ContactUsActivity -> {
                common.openEmailClient(context, clickableValue)
            }
            else -> {
                // Launches the activity's class, then finishes context, which must be an Activity
                // or the cast throws a ClassCastException.
                context.startActivity(Intent(context, activity.javaClass))
                (context as Activity).finish()
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = colorId
    }
}
