/*
 * Binds the exo_playback_controller_bottom layout, whose LinearLayout root also serves as
 * controllerWrapper. It exposes six required children by ID: two TextViews, three ImageButtons and
 * a DefaultTimeBar. Both inflate overloads end in bind, which either returns a binding with every
 * field set or throws a NullPointerException that names the first missing ID.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivitra.docubay.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

import androidx.viewbinding.ViewBindings;

public final class ExoPlaybackControllerBottomBinding {
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot, not a separate child found by ID.
   */
  public final LinearLayout controllerWrapper;

  public final TextView exoPlayerDuration;

  public final ImageButton exoPlayerEnterFullscreen;

  public final ImageButton exoPlayerPause;

  public final ImageButton exoPlayerPlay;

  public final TextView exoPlayerPosition;

  public final DefaultTimeBar exoPlayerProgress;

  private ExoPlaybackControllerBottomBinding(LinearLayout rootView,
      LinearLayout controllerWrapper, TextView exoPlayerDuration,
      ImageButton exoPlayerEnterFullscreen, ImageButton exoPlayerPause,
      ImageButton exoPlayerPlay, TextView exoPlayerPosition,
      DefaultTimeBar exoPlayerProgress) {
    this.rootView = rootView;
    this.controllerWrapper = controllerWrapper;
    this.exoPlayerDuration = exoPlayerDuration;
    this.exoPlayerEnterFullscreen = exoPlayerEnterFullscreen;
    this.exoPlayerPause = exoPlayerPause;
    this.exoPlayerPlay = exoPlayerPlay;
    this.exoPlayerPosition = exoPlayerPosition;
    this.exoPlayerProgress = exoPlayerProgress;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so no container layout params are applied.
   */
  public static ExoPlaybackControllerBottomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ExoPlaybackControllerBottomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.exo_playback_controller_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ExoPlaybackControllerBottomBinding bind(View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // This cast runs before any lookup and before id is assigned, so a root that is not a
      // LinearLayout throws ClassCastException at once and never reaches the missing-ID path.
      LinearLayout controllerWrapper = (LinearLayout) rootView;

      id = R.id.exo_player_duration;
      TextView exoPlayerDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerDuration == null) {
        break missingId;
      }

      id = R.id.exo_player_enter_fullscreen;
      ImageButton exoPlayerEnterFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerEnterFullscreen == null) {
        break missingId;
      }

      id = R.id.exo_player_pause;
      ImageButton exoPlayerPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerPause == null) {
        break missingId;
      }

      id = R.id.exo_player_play;
      ImageButton exoPlayerPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerPlay == null) {
        break missingId;
      }

      id = R.id.exo_player_position;
      TextView exoPlayerPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerPosition == null) {
        break missingId;
      }

      id = R.id.exo_player_progress;
      DefaultTimeBar exoPlayerProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerProgress == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the same object, so
      // controllerWrapper and getRoot() are identical.
      return new ExoPlaybackControllerBottomBinding((LinearLayout) rootView, controllerWrapper,
          exoPlayerDuration, exoPlayerEnterFullscreen, exoPlayerPause, exoPlayerPlay,
          exoPlayerPosition, exoPlayerProgress);
    }
    // If only exo_player_pause were missing, id would equal R.id.exo_player_pause here, the two
    // earlier lookups having succeeded, and getResourceName renders it as package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
