/*
 * Binds the exo_playback_controller_bottom_landscape layout: a ConstraintLayout root with nine
 * required children, namely two FrameLayouts, two TextViews, four ImageButtons and a
 * DefaultTimeBar. A single TextView, exoPlayerPositionDurationLandscape, is bound here, where
 * ExoPlaybackControllerBottomBinding binds separate exoPlayerPosition and exoPlayerDuration views.
 * Callers either inflate the layout or pass an existing view to bind. bind checks every child
 * before constructing, so fields are never null, and it throws a NullPointerException naming the
 * first absent ID.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivitra.docubay.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

import androidx.viewbinding.ViewBindings;

public final class ExoPlaybackControllerBottomLandscapeBinding {
  /**
   * Private and reached through getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final FrameLayout exoPlayerControllerBottomCustomViewLandscape;

  public final TextView exoPlayerCurrentQualityLandscape;

  public final ImageButton exoPlayerExitFullscreen;

  public final ImageButton exoPlayerNextLandscape;

  public final ImageButton exoPlayerPauseLandscape;

  public final ImageButton exoPlayerPlayLandscape;

  /**
   * A FrameLayout looked up under its own ID, separate from the play and pause ImageButtons; bind
   * requires only that it exists, not what it contains.
   */
  public final FrameLayout exoPlayerPlayWrapperLandscape;

  public final TextView exoPlayerPositionDurationLandscape;

  public final DefaultTimeBar exoPlayerProgressLandscape;

  private ExoPlaybackControllerBottomLandscapeBinding(ConstraintLayout rootView,
      FrameLayout exoPlayerControllerBottomCustomViewLandscape,
      TextView exoPlayerCurrentQualityLandscape,
      ImageButton exoPlayerExitFullscreen, ImageButton exoPlayerNextLandscape,
      ImageButton exoPlayerPauseLandscape, ImageButton exoPlayerPlayLandscape,
      FrameLayout exoPlayerPlayWrapperLandscape,
      TextView exoPlayerPositionDurationLandscape,
      DefaultTimeBar exoPlayerProgressLandscape) {
    this.rootView = rootView;
    this.exoPlayerControllerBottomCustomViewLandscape = exoPlayerControllerBottomCustomViewLandscape;
    this.exoPlayerCurrentQualityLandscape = exoPlayerCurrentQualityLandscape;
    this.exoPlayerExitFullscreen = exoPlayerExitFullscreen;
    this.exoPlayerNextLandscape = exoPlayerNextLandscape;
    this.exoPlayerPauseLandscape = exoPlayerPauseLandscape;
    this.exoPlayerPlayLandscape = exoPlayerPlayLandscape;
    this.exoPlayerPlayWrapperLandscape = exoPlayerPlayWrapperLandscape;
    this.exoPlayerPositionDurationLandscape = exoPlayerPositionDurationLandscape;
    this.exoPlayerProgressLandscape = exoPlayerProgressLandscape;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root keeps no container layout params.
   */
  public static ExoPlaybackControllerBottomLandscapeBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ExoPlaybackControllerBottomLandscapeBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root for bind instead of parent;
    // attaching is done below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.exo_playback_controller_bottom_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ExoPlaybackControllerBottomLandscapeBinding bind(View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run in the order below. If exo_player_next_landscape is the only missing view, the
    // first three succeed, id keeps that view's ID, and the break skips the remaining five lookups
    // and the constructor.
    missingId: {
      id = R.id.exo_player_controller_bottom_custom_view_landscape;
      FrameLayout exoPlayerControllerBottomCustomViewLandscape = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControllerBottomCustomViewLandscape == null) {
        break missingId;
      }

      id = R.id.exo_player_current_quality_landscape;
      TextView exoPlayerCurrentQualityLandscape = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerCurrentQualityLandscape == null) {
        break missingId;
      }

      id = R.id.exo_player_exit_fullscreen;
      ImageButton exoPlayerExitFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerExitFullscreen == null) {
        break missingId;
      }

      id = R.id.exo_player_next_landscape;
      ImageButton exoPlayerNextLandscape = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerNextLandscape == null) {
        break missingId;
      }

      id = R.id.exo_player_pause_landscape;
      ImageButton exoPlayerPauseLandscape = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerPauseLandscape == null) {
        break missingId;
      }

      id = R.id.exo_player_play_landscape;
      ImageButton exoPlayerPlayLandscape = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerPlayLandscape == null) {
        break missingId;
      }

      id = R.id.exo_player_play_wrapper_landscape;
      FrameLayout exoPlayerPlayWrapperLandscape = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerPlayWrapperLandscape == null) {
        break missingId;
      }

      id = R.id.exo_player_position_duration_landscape;
      TextView exoPlayerPositionDurationLandscape = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerPositionDurationLandscape == null) {
        break missingId;
      }

      id = R.id.exo_player_progress_landscape;
      DefaultTimeBar exoPlayerProgressLandscape = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerProgressLandscape == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all nine lookups succeed, so a root of another
      // type throws ClassCastException only when every child exists.
      return new ExoPlaybackControllerBottomLandscapeBinding((ConstraintLayout) rootView,
          exoPlayerControllerBottomCustomViewLandscape, exoPlayerCurrentQualityLandscape,
          exoPlayerExitFullscreen, exoPlayerNextLandscape, exoPlayerPauseLandscape,
          exoPlayerPlayLandscape, exoPlayerPlayWrapperLandscape, exoPlayerPositionDurationLandscape,
          exoPlayerProgressLandscape);
    }
    // getResourceName maps the stored id to its package:type/entry name, giving a message that
    // points at the layout entry to add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
