/*
 * Builds the Cast framework settings. The receiver application ID comes from a string resource,
 * and the media options add a playback notification and an expanded controller, both of which open
 * ExpandedControlsActivity. No extra session providers are added.
 */
package com.brivitra.docubay.ui.chromeCast.utils

import android.content.Context
import com.brivitra.docubay.R
import com.brivitra.docubay.ui.chromeCast.activity.ExpandedControlsActivity
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.MediaIntentReceiver
import com.google.android.gms.cast.framework.media.NotificationOptions

@Suppress("DEPRECATION")
class CastOptionsProvider : OptionsProvider {
    override fun getCastOptions(context: Context): CastOptions {
        val buttonActions: MutableList<String> = ArrayList()
        buttonActions.add(MediaIntentReceiver.ACTION_REWIND)
        buttonActions.add(MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK)
        buttonActions.add(MediaIntentReceiver.ACTION_FORWARD)
        buttonActions.add(MediaIntentReceiver.ACTION_STOP_CASTING)
        // These are indices into buttonActions for the compact notification view: 1 is
        // ACTION_TOGGLE_PLAYBACK and 3 is ACTION_STOP_CASTING. Reordering the list above changes
        // which buttons appear here.
        val compatButtonActionsIndices = intArrayOf(1, 3)
        // Rewind and forward jump by 30000 ms, which is 30 seconds, and tapping the notification
        // opens ExpandedControlsActivity.
        val notificationOptions = NotificationOptions.Builder()
            .setActions(buttonActions, compatButtonActionsIndices)
            .setSkipStepMs(30000L)
            .setTargetActivityClassName(ExpandedControlsActivity::class.java.name)
            .build()
        val mediaOptions = CastMediaOptions.Builder()
            .setNotificationOptions(notificationOptions)
            .setExpandedControllerActivityClassName(ExpandedControlsActivity::class.java.name)
            .build()
        return CastOptions.Builder()
            .setReceiverApplicationId(context.getString(R.string.cast_app_id))
            .setCastMediaOptions(mediaOptions)
            .build()
    }

    /**
     * Returning null means no session providers are added beyond the ones Cast itself uses.
     */
    override fun getAdditionalSessionProviders(context: Context): MutableList<SessionProvider>? {
        return null
    }

}
