package com.brivitra.docubay.utils.chromecast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import androidx.mediarouter.app.MediaRouteChooserDialog;
import androidx.mediarouter.app.MediaRouteChooserDialogFragment;
import androidx.mediarouter.app.MediaRouteControllerDialog;
import androidx.mediarouter.app.MediaRouteControllerDialogFragment;
import androidx.mediarouter.app.MediaRouteDialogFactory;

import com.brivitra.docubay.R;

/**
 * Hands the media route button chooser and controller dialogs that use the app's own Cast dialog
 * themes instead of the default style.
 */
public class ThemeableMediaRouteDialogFactory extends MediaRouteDialogFactory {

    /**
     * Create an instance of a custom styled chooser dialog to use with media route button.
     *
     * @return MediaRouteChooserDialogFragment instance.
     */
    @Override
    public MediaRouteChooserDialogFragment onCreateChooserDialogFragment() {
        return new ThemeableMediaRouterChooserDialogFragment();
    }

    /**
     * Create an instance of a custom styled controller dialog to use with media route button.
     *
     * @return MediaRouteControllerDialogFragment instance.
     */
    @Override
    public MediaRouteControllerDialogFragment onCreateControllerDialogFragment() {
        return new ThemeableMediaRouteControllerDialogFragment();
    }

    /**
     * A custom styled variant of MediaRouteChooserDialogFragment.
     */
    @SuppressLint("ValidFragment")
    public static class ThemeableMediaRouterChooserDialogFragment extends MediaRouteChooserDialogFragment {
        @Override
        public MediaRouteChooserDialog onCreateChooserDialog(Context context, Bundle savedInstanceState) {
            // Only the theme differs from the default chooser dialog, so route discovery and
            // selection stay the library's.
            return new MediaRouteChooserDialog(context, R.style.CastChooserDialogTheme);
        }
    }

    /**
     * A custom styled variant of MediaRouteControllerDialogFragment.
     */
    @SuppressLint("ValidFragment")
    public static class ThemeableMediaRouteControllerDialogFragment extends MediaRouteControllerDialogFragment {
        @Override
        public MediaRouteControllerDialog onCreateControllerDialog(Context context, Bundle bundle) {
            // As with the chooser, only the style resource is swapped in.
            return new MediaRouteControllerDialog(context, R.style.CastControllerDialogTheme);
        }
    }
}
