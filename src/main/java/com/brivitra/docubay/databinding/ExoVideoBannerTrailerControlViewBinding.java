/*
 * Binds the trailer control overlay of a video banner. It holds back, play, pause and fullscreen
 * controls, position and duration texts, a DefaultTimeBar, a loading spinner, containers, and two
 * nested bottom-bar bindings for portrait and landscape. inflate produces the view tree and hands
 * its root to bind. bind resolves twelve IDs in a fixed order. For the two included bottom bars it
 * finds the included root view and passes it to that layout's own bind, so a missing view inside
 * either bar fails inside the nested call. The holder is built only after every lookup succeeds.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivitra.docubay.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

import androidx.viewbinding.ViewBindings;

public final class ExoVideoBannerTrailerControlViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView exoPlayerControllerBack;

  /**
   * A nested binding object rather than a view; its own fields reach the portrait bottom bar's
   * children, and its root is the included view found under exo_player_controller_bottom.
   */
  @NonNull
  public final ExoPlaybackControllerBottomBinding exoPlayerControllerBottom;

  /**
   * Same arrangement as the portrait bar, but built from the view under
   * exo_player_controller_bottom_landscape.
   */
  @NonNull
  public final ExoPlaybackControllerBottomLandscapeBinding exoPlayerControllerBottomLandscape;

  @NonNull
  public final TextView exoPlayerDuration;

  @NonNull
  public final ImageButton exoPlayerEnterFullscreen;

  @NonNull
  public final ProgressBar exoPlayerLoading;

  @NonNull
  public final ImageView exoPlayerPause;

  @NonNull
  public final ImageView exoPlayerPlay;

  @NonNull
  public final TextView exoPlayerPosition;

  @NonNull
  public final DefaultTimeBar exoPlayerProgress;

  @NonNull
  public final LinearLayout extraControls;

  @NonNull
  public final RelativeLayout rlseekbarcontainer;

  /**
   * A ConstraintLayout found by the ID root below the bound root, so it is a separate view from
   * rootView and from what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  private ExoVideoBannerTrailerControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView exoPlayerControllerBack,
      @NonNull ExoPlaybackControllerBottomBinding exoPlayerControllerBottom,
      @NonNull ExoPlaybackControllerBottomLandscapeBinding exoPlayerControllerBottomLandscape,
      @NonNull TextView exoPlayerDuration, @NonNull ImageButton exoPlayerEnterFullscreen,
      @NonNull ProgressBar exoPlayerLoading, @NonNull ImageView exoPlayerPause,
      @NonNull ImageView exoPlayerPlay, @NonNull TextView exoPlayerPosition,
      @NonNull DefaultTimeBar exoPlayerProgress, @NonNull LinearLayout extraControls,
      @NonNull RelativeLayout rlseekbarcontainer, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.exoPlayerControllerBack = exoPlayerControllerBack;
    this.exoPlayerControllerBottom = exoPlayerControllerBottom;
    this.exoPlayerControllerBottomLandscape = exoPlayerControllerBottomLandscape;
    this.exoPlayerDuration = exoPlayerDuration;
    this.exoPlayerEnterFullscreen = exoPlayerEnterFullscreen;
    this.exoPlayerLoading = exoPlayerLoading;
    this.exoPlayerPause = exoPlayerPause;
    this.exoPlayerPlay = exoPlayerPlay;
    this.exoPlayerPosition = exoPlayerPosition;
    this.exoPlayerProgress = exoPlayerProgress;
    this.extraControls = extraControls;
    this.rlseekbarcontainer = rlseekbarcontainer;
    this.root = root;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoVideoBannerTrailerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoVideoBannerTrailerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the inflated layout root, unrelated to the root field above; it is what
    // bind searches and casts.
    View root = inflater.inflate(R.layout.exo_video_banner_trailer_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoVideoBannerTrailerControlViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its ID is reported.
    int id;
    missingId: {
      // id is updated before each lookup so a break always reports the lookup that failed. For
      // example, a missing exo_player_pause leaves id at R.id.exo_player_pause, and play, position
      // and the later views are not searched.
      id = R.id.exo_player_controller_back;
      ImageView exoPlayerControllerBack = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControllerBack == null) {
        break missingId;
      }

      id = R.id.exo_player_controller_bottom;
      // Typed as plain View because only its subtree is needed here; the nested bind below checks
      // and casts it.
      View exoPlayerControllerBottom = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControllerBottom == null) {
        break missingId;
      }
      // This nested bind throws its own NullPointerException if a view inside the bottom bar is
      // missing, so that error names an ID from the bottom-bar layout and the landscape bar is
      // never reached.
      ExoPlaybackControllerBottomBinding binding_exo_player_controller_bottom = ExoPlaybackControllerBottomBinding.bind(exoPlayerControllerBottom);

      id = R.id.exo_player_controller_bottom_landscape;
      View exoPlayerControllerBottomLandscape = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControllerBottomLandscape == null) {
        break missingId;
      }
      // Runs only after the portrait bar bound successfully; both bars must be present in the tree
      // even though only one orientation may be shown at a time.
      ExoPlaybackControllerBottomLandscapeBinding binding_exo_player_controller_bottom_landscape = ExoPlaybackControllerBottomLandscapeBinding.bind(exoPlayerControllerBottomLandscape);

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

      id = R.id.exo_player_loading;
      ProgressBar exoPlayerLoading = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerLoading == null) {
        break missingId;
      }

      id = R.id.exo_player_pause;
      ImageView exoPlayerPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerPause == null) {
        break missingId;
      }

      id = R.id.exo_player_play;
      ImageView exoPlayerPlay = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.extra_controls;
      LinearLayout extraControls = ViewBindings.findChildViewById(rootView, id);
      if (extraControls == null) {
        break missingId;
      }

      id = R.id.rlseekbarcontainer;
      RelativeLayout rlseekbarcontainer = ViewBindings.findChildViewById(rootView, id);
      if (rlseekbarcontainer == null) {
        break missingId;
      }

      id = R.id.root;
      // Searched like the other children, so this must be a descendant carrying the ID root; the
      // outer root view itself is not matched by this lookup.
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // The outer root is cast to ConstraintLayout, so binding a tree with a different root type
      // throws ClassCastException at this step.
      return new ExoVideoBannerTrailerControlViewBinding((ConstraintLayout) rootView,
          exoPlayerControllerBack, binding_exo_player_controller_bottom,
          binding_exo_player_controller_bottom_landscape, exoPlayerDuration, exoPlayerEnterFullscreen,
          exoPlayerLoading, exoPlayerPause, exoPlayerPlay, exoPlayerPosition, exoPlayerProgress,
          extraControls, rlseekbarcontainer, root);
    }
    // Reached only through a break from the block above, with id holding the ID of the first view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
