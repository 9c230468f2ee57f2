/*
 * Gives cast route dialogs the app's own themes. The media router asks this factory for a chooser
 * or controller fragment. Each fragment then builds its dialog with a fixed style resource instead
 * of the default theme. The factory's methods only create the fragments, and the fragments create
 * the dialogs when they are shown.
 */
package com.brivitra.docubay.utils;

import android.content.Context;
import android.os.Bundle;

import androidx.mediarouter.app.MediaRouteChooserDialog;
import androidx.mediarouter.app.MediaRouteChooserDialogFragment;
import androidx.mediarouter.app.MediaRouteControllerDialog;
import androidx.mediarouter.app.MediaRouteControllerDialogFragment;
import androidx.mediarouter.app.MediaRouteDialogFactory;

import com.brivitra.docubay.R;

public class ThemeableMediaRouteDialogFactory extends MediaRouteDialogFactory {

    @Override
    public MediaRouteChooserDialogFragment onCreateChooserDialogFragment() {
        // Returns a new fragment on each call, so no dialog state is shared between openings.
        return new ThemeableMediaRouterChooserDialogFragment();
    }

    @Override
    public MediaRouteControllerDialogFragment onCreateControllerDialogFragment() {
        return new ThemeableMediaRouteControllerDialogFragment();
    }

    public static class ThemeableMediaRouterChooserDialogFragment extends MediaRouteChooserDialogFragment {
        @Override
        public MediaRouteChooserDialog onCreateChooserDialog(
                Context context, Bundle savedInstanceState) {
            // CastChooserDialogTheme sets the look of the route picker list.
            return new MediaRouteChooserDialog(
                    context, R.style.CastChooserDialogTheme);
        }
    }

    public static class ThemeableMediaRouteControllerDialogFragment
            extends MediaRouteControllerDialogFragment {
        @Override
        public MediaRouteControllerDialog onCreateControllerDialog(
                Context context, Bundle savedInstanceState) {
            // CastControllerDialogTheme sets the look of the dialog that controls an active route.
            return new MediaRouteControllerDialog(
                    context, R.style.CastControllerDialogTheme);
        }
    }
}
