/*
 * Replaces the media route dialogs with themed ones. The factory returns two fragment subclasses,
 * and each fragment builds its dialog with an app style: CastChooserDialogTheme for picking a
 * route and CastControllerDialogTheme for controlling the connected route.
 */
package com.brivitra.docubay.ui.chromeCast.utils

import android.content.Context
import android.os.Bundle
import androidx.mediarouter.app.MediaRouteChooserDialog
import androidx.mediarouter.app.MediaRouteChooserDialogFragment
import androidx.mediarouter.app.MediaRouteControllerDialog
import androidx.mediarouter.app.MediaRouteControllerDialogFragment
import androidx.mediarouter.app.MediaRouteDialogFactory
import com.brivitra.docubay.R

class ThemeableMediaRouteDialogFactory : MediaRouteDialogFactory() {
    override fun onCreateChooserDialogFragment(): MediaRouteChooserDialogFragment {
        return ThemeableMediaRouterChooserDialogFragment()
    }

    override fun onCreateControllerDialogFragment(): MediaRouteControllerDialogFragment {
        return ThemeableMediaRouteControllerDialogFragment()
    }

    /**
     * Chooser fragment that ignores savedInstanceState and builds a new chooser dialog with the
     * chooser style each time it is asked.
     */
    class ThemeableMediaRouterChooserDialogFragment : MediaRouteChooserDialogFragment() {
        override fun onCreateChooserDialog(
            context: Context,
            savedInstanceState: Bundle?
        ): MediaRouteChooserDialog {
            return MediaRouteChooserDialog(context, R.style.CastChooserDialogTheme)
        }
    }

    /**
     * Controller fragment that follows the same pattern as the chooser but uses the controller
     * style.
     */
    class ThemeableMediaRouteControllerDialogFragment : MediaRouteControllerDialogFragment() {
        override fun onCreateControllerDialog(
            context: Context,
            savedInstanceState: Bundle?
        ): MediaRouteControllerDialog {
            return MediaRouteControllerDialog(context, R.style.CastControllerDialogTheme)
        }
    }
}
