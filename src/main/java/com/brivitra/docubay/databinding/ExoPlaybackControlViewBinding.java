/*
 * Gives typed access to the exo_playback_control_view layout: a RelativeLayout root with sixteen
 * required descendants, made up of six ImageButtons, four TextViews, a DefaultTimeBar, a
 * ProgressBar, an ImageView, a LinearLayout and two RelativeLayouts. Both inflate overloads load
 * the layout and hand its root to bind. bind looks up each child by ID and calls the private
 * constructor only once all sixteen are found, so every public field is non-null. A missing child
 * ends binding with a NullPointerException that names its ID.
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

import com.brivitra.docubay.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

import androidx.viewbinding.ViewBindings;

public final class ExoPlaybackControlViewBinding {
  /**
   * Private and reached through getRoot; it is the view given to bind, not the rlRootLayout field,
   * which is obtained by ID lookup among the root's children.
   */
  private final RelativeLayout rootView;

  public final ImageButton exoClose;

  public final TextView exoDuration;

  public final TextView exoEpisode;

  public final ImageButton exoNext;

  public final ImageButton exoPause;

  public final ImageButton exoPlay;

  public final TextView exoPosition;

  public final ImageButton exoPrev;

  /**
   * Three similarly named fields hold different types: exoProgress is a DefaultTimeBar,
   * exoProgressbar a ProgressBar and progress a RelativeLayout, each found under its own ID.
   */
  public final DefaultTimeBar exoProgress;

  public final ProgressBar exoProgressbar;

  public final ImageButton exoStop;

  public final TextView exoTitle;

  public final ImageView ivThumbnailP;

  public final LinearLayout llControl;

  public final RelativeLayout progress;

  public final RelativeLayout rlRootLayout;

  private ExoPlaybackControlViewBinding(RelativeLayout rootView,
      ImageButton exoClose, TextView exoDuration, TextView exoEpisode,
      ImageButton exoNext, ImageButton exoPause, ImageButton exoPlay,
      TextView exoPosition, ImageButton exoPrev, DefaultTimeBar exoProgress,
      ProgressBar exoProgressbar, ImageButton exoStop, TextView exoTitle,
      ImageView ivThumbnailP, LinearLayout llControl,
      RelativeLayout progress, RelativeLayout rlRootLayout) {
    this.rootView = rootView;
    this.exoClose = exoClose;
    this.exoDuration = exoDuration;
    this.exoEpisode = exoEpisode;
    this.exoNext = exoNext;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoPrev = exoPrev;
    this.exoProgress = exoProgress;
    this.exoProgressbar = exoProgressbar;
    this.exoStop = exoStop;
    this.exoTitle = exoTitle;
    this.ivThumbnailP = ivThumbnailP;
    this.llControl = llControl;
    this.progress = progress;
    this.rlRootLayout = rlRootLayout;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is left detached and receives no layout
   * params from a container.
   */
  public static ExoPlaybackControlViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ExoPlaybackControlViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent, which bind
    // requires; any attaching happens below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.exo_playback_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ExoPlaybackControlViewBinding bind(View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A break jumps past the constructor to the error path below. The lookup order decides which
    // ID is reported when several are missing; with both exo_next and exo_stop absent, exo_next is
    // named.
    missingId: {
      id = R.id.exo_close;
      ImageButton exoClose = ViewBindings.findChildViewById(rootView, id);
      if (exoClose == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_episode;
      TextView exoEpisode = ViewBindings.findChildViewById(rootView, id);
      if (exoEpisode == null) {
        break missingId;
      }

      id = R.id.exo_next;
      ImageButton exoNext = ViewBindings.findChildViewById(rootView, id);
      if (exoNext == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_prev;
      ImageButton exoPrev = ViewBindings.findChildViewById(rootView, id);
      if (exoPrev == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_progressbar;
      ProgressBar exoProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (exoProgressbar == null) {
        break missingId;
      }

      id = R.id.exo_stop;
      ImageButton exoStop = ViewBindings.findChildViewById(rootView, id);
      if (exoStop == null) {
        break missingId;
      }

      id = R.id.exo_title;
      TextView exoTitle = ViewBindings.findChildViewById(rootView, id);
      if (exoTitle == null) {
        break missingId;
      }

      id = R.id.ivThumbnailP;
      ImageView ivThumbnailP = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnailP == null) {
        break missingId;
      }

      id = R.id.llControl;
      LinearLayout llControl = ViewBindings.findChildViewById(rootView, id);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.progress;
      RelativeLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rlRootLayout;
      RelativeLayout rlRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlRootLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all sixteen lookups, so a root of the wrong type
      // throws ClassCastException only when every child was present.
      return new ExoPlaybackControlViewBinding((RelativeLayout) rootView, exoClose, exoDuration,
          exoEpisode, exoNext, exoPause, exoPlay, exoPosition, exoPrev, exoProgress, exoProgressbar,
          exoStop, exoTitle, ivThumbnailP, llControl, progress, rlRootLayout);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the
    // NullPointerException message identifies the layout entry that is lacking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
