/*
 * Binds the landscape top bar of a playback controller: a back button, a frame for custom views, a
 * video-name text and a guideline, all under a ConstraintLayout root. Both inflate methods end in
 * bind, and callers may also pass an already inflated view straight to bind. bind looks up the
 * four child IDs in a fixed order and builds the holder only when all four are found, so a
 * constructed instance has no null field.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class ExoPlaybackControllerTopLandscapeBinding {
  /**
   * Exposed only through getRoot. It is the same view that was handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton exoPlayerControllerBackLandscape;

  @NonNull
  public final FrameLayout exoPlayerControllerTopCustomViewLandscape;

  @NonNull
  public final TextView exoPlayerVideoNameLandscape;

  @NonNull
  public final Guideline guideline;

  private ExoPlaybackControllerTopLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton exoPlayerControllerBackLandscape,
      @NonNull FrameLayout exoPlayerControllerTopCustomViewLandscape,
      @NonNull TextView exoPlayerVideoNameLandscape, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.exoPlayerControllerBackLandscape = exoPlayerControllerBackLandscape;
    this.exoPlayerControllerTopCustomViewLandscape = exoPlayerControllerTopCustomViewLandscape;
    this.exoPlayerVideoNameLandscape = exoPlayerVideoNameLandscape;
    this.guideline = guideline;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlaybackControllerTopLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's XML layout attributes
    // against, so the root comes back without parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlaybackControllerTopLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build matching layout
    // params without adding the view. The add happens only when attachToParent is true, which
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.exo_playback_controller_top_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlaybackControllerTopLandscapeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its ID is reported.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the ID that was not
      // found. For example, if the back button resolves but the custom-view frame does not, id is
      // R.id.exo_player_controller_top_custom_view_landscape, and the video name and guideline are
      // never searched.
      id = R.id.exo_player_controller_back_landscape;
      ImageButton exoPlayerControllerBackLandscape = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControllerBackLandscape == null) {
        break missingId;
      }

      id = R.id.exo_player_controller_top_custom_view_landscape;
      FrameLayout exoPlayerControllerTopCustomViewLandscape = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControllerTopCustomViewLandscape == null) {
        break missingId;
      }

      id = R.id.exo_player_video_name_landscape;
      TextView exoPlayerVideoNameLandscape = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerVideoNameLandscape == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ExoPlaybackControllerTopLandscapeBinding((ConstraintLayout) rootView,
          exoPlayerControllerBackLandscape, exoPlayerControllerTopCustomViewLandscape,
          exoPlayerVideoNameLandscape, guideline);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
