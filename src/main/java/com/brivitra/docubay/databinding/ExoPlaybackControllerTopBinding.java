/*
 * Binds the exo_playback_controller_top layout: a ConstraintLayout root with four required
 * children, an ImageButton, a FrameLayout, a TextView and a Guideline. The inflate overloads load
 * the layout and delegate to bind. bind constructs the binding only after every lookup returns a
 * view, and otherwise throws a NullPointerException naming the missing ID.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class ExoPlaybackControllerTopBinding {
  private final ConstraintLayout rootView;

  public final ImageButton exoPlayerControllerBack;

  public final FrameLayout exoPlayerControllerTopCustomView;

  public final TextView exoPlayerVideoName;

  /**
   * A ConstraintLayout Guideline is a View, so it is looked up and required like the other
   * children even though it draws nothing.
   */
  public final Guideline guideline;

  private ExoPlaybackControllerTopBinding(ConstraintLayout rootView,
      ImageButton exoPlayerControllerBack,
      FrameLayout exoPlayerControllerTopCustomView, TextView exoPlayerVideoName,
      Guideline guideline) {
    this.rootView = rootView;
    this.exoPlayerControllerBack = exoPlayerControllerBack;
    this.exoPlayerControllerTopCustomView = exoPlayerControllerTopCustomView;
    this.exoPlayerVideoName = exoPlayerVideoName;
    this.guideline = guideline;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, so the root is detached and gets no
   * container layout params.
   */
  public static ExoPlaybackControllerTopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ExoPlaybackControllerTopBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent; parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.exo_playback_controller_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ExoPlaybackControllerTopBinding bind(View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.exo_player_controller_back;
      ImageButton exoPlayerControllerBack = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControllerBack == null) {
        break missingId;
      }

      id = R.id.exo_player_controller_top_custom_view;
      FrameLayout exoPlayerControllerTopCustomView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControllerTopCustomView == null) {
        break missingId;
      }

      id = R.id.exo_player_video_name;
      TextView exoPlayerVideoName = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerVideoName == null) {
        break missingId;
      }

      // Checked last, so if guideline and any earlier view are both missing, the earlier view's ID
      // is the one reported.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all four lookups, so a wrong root type shows
      // up as ClassCastException rather than a missing-ID error.
      return new ExoPlaybackControllerTopBinding((ConstraintLayout) rootView, exoPlayerControllerBack,
          exoPlayerControllerTopCustomView, exoPlayerVideoName, guideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
