/*
 * Timer task that, each time the timer fires it, posts the update runnable to the handler, so the
 * update runs on the handler's looper thread.
 */
package com.brivitra.docubay.view.activities.signup

import android.os.Handler

import java.util.TimerTask

// Auto-slider task class
class ActivitySignUpSetAutoSliderClosure(
    private val handler: Handler,
    private val update: Runnable
) : TimerTask() {
    override fun run() {
        handler.post(update)
    }
}
