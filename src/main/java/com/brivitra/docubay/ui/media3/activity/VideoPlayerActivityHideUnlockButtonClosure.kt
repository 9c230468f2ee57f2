/*
 * Animation listener that hides the given text view once its animation finishes; start and repeat
 * events are ignored.
 */
package com.brivitra.docubay.ui.media3.activity

import android.view.View
import android.view.animation.Animation
import android.widget.TextView

class VideoPlayerActivityHideUnlockButtonClosure internal constructor(
    private val textView: TextView
) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation?) {
        // GONE also frees the view's layout space.
        textView.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) {}
    override fun onAnimationStart(animation: Animation?) {}
}
