package com.brivitra.docubay.ui.chromeCast.activity

import android.view.Menu
import com.brivitra.docubay.R
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity

/**
 * The full-screen controls of a video playing on a cast device (the Cast library draws them),
 * with the cast button in its bar. The cast notification and mini controller open it.
 */
class ExpandedControlsActivity : ExpandedControllerActivity() {

    /**
     * The Cast library's own menu is built first by super, then the cast button is inflated and
     * tied to the cast session; returning true shows the menu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.expanded_controller, menu)
        CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item)
        return true
    }
}
