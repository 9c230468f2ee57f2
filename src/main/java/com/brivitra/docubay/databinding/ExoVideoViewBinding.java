/*
 * Binds the video view's inner layout: artwork image, aspect-ratio content frame, controller
 * placeholder, overlay frame, shutter view and subtitle view. Unlike a standalone binding, inflate
 * adds the layout's views into a caller-supplied parent and then binds that parent. The holder's
 * root is therefore the parent, not a view created here. bind looks up the six IDs in a fixed
 * order beneath whatever root it is given.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.brivitra.docubay.R;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SubtitleView;

import androidx.viewbinding.ViewBindings;

public final class ExoVideoViewBinding {
  /**
   * Typed as plain View because it is the parent passed to inflate or the view given to bind; no
   * cast is applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView exoPlayerArtwork;

  @NonNull
  public final AspectRatioFrameLayout exoPlayerContentFrame;

  /**
   * A plain View with no specific widget type; it only has to exist under the root for binding to
   * succeed.
   */
  @NonNull
  public final View exoPlayerControllerPlaceholder;

  @NonNull
  public final FrameLayout exoPlayerOverlay;

  @NonNull
  public final View exoPlayerShutter;

  @NonNull
  public final SubtitleView exoPlayerSubtitles;

  private ExoVideoViewBinding(@NonNull View rootView, @NonNull ImageView exoPlayerArtwork,
      @NonNull AspectRatioFrameLayout exoPlayerContentFrame,
      @NonNull View exoPlayerControllerPlaceholder, @NonNull FrameLayout exoPlayerOverlay,
      @NonNull View exoPlayerShutter, @NonNull SubtitleView exoPlayerSubtitles) {
    this.rootView = rootView;
    this.exoPlayerArtwork = exoPlayerArtwork;
    this.exoPlayerContentFrame = exoPlayerContentFrame;
    this.exoPlayerControllerPlaceholder = exoPlayerControllerPlaceholder;
    this.exoPlayerOverlay = exoPlayerOverlay;
    this.exoPlayerShutter = exoPlayerShutter;
    this.exoPlayerSubtitles = exoPlayerSubtitles;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected immediately, because the layout can only be inflated into a
    // container and bind needs that container to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate with a non-null root attaches the inflated content
    // to parent, so there is no separate addView step.
    inflater.inflate(R.layout.exo_video_view, parent);
    // Binding the parent rather than the inflate result means lookups search everything under the
    // parent. If the parent already held a view with one of these IDs, the first child subtree
    // containing it is matched.
    return bind(parent);
  }

  @NonNull
  public static ExoVideoViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its ID is reported.
    int id;
    missingId: {
      // Same fixed-order scheme: if the artwork is found but the content frame is not, id is
      // R.id.exo_player_content_frame when the block exits, and the remaining four are skipped.
      id = R.id.exo_player_artwork;
      ImageView exoPlayerArtwork = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerArtwork == null) {
        break missingId;
      }

      id = R.id.exo_player_content_frame;
      AspectRatioFrameLayout exoPlayerContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerContentFrame == null) {
        break missingId;
      }

      id = R.id.exo_player_controller_placeholder;
      View exoPlayerControllerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControllerPlaceholder == null) {
        break missingId;
      }

      id = R.id.exo_player_overlay;
      FrameLayout exoPlayerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerOverlay == null) {
        break missingId;
      }

      id = R.id.exo_player_shutter;
      View exoPlayerShutter = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerShutter == null) {
        break missingId;
      }

      id = R.id.exo_player_subtitles;
      SubtitleView exoPlayerSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerSubtitles == null) {
        break missingId;
      }

      // No cast is done here, so any View root is accepted as long as all six children are found
      // beneath it.
      return new ExoVideoViewBinding(rootView, exoPlayerArtwork, exoPlayerContentFrame,
          exoPlayerControllerPlaceholder, exoPlayerOverlay, exoPlayerShutter, exoPlayerSubtitles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
