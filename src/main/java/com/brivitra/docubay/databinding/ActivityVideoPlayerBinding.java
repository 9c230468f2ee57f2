/*
 * Wraps the inflated video player layout and holds typed references to its subtitle view, player
 * view and two text views, so callers reach them without repeated lookups. Both inflate overloads
 * build the view tree and hand it to bind, the only place an instance is created. bind checks each
 * required child in turn and throws if one is absent. The root is also exposed as the main field,
 * so getRoot() and main return the same ConstraintLayout.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansBoldTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubtitleView exoSubtitles;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final NunitosansBoldTextView tvCauseMsg;

  @NonNull
  public final NunitosansSemiBoldTextView tvUnlock;

  private ActivityVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubtitleView exoSubtitles, @NonNull ConstraintLayout main,
      @NonNull PlayerView playerView, @NonNull NunitosansBoldTextView tvCauseMsg,
      @NonNull NunitosansSemiBoldTextView tvUnlock) {
    this.rootView = rootView;
    this.exoSubtitles = exoSubtitles;
    this.main = main;
    this.playerView = playerView;
    this.tvCauseMsg = tvCauseMsg;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and the attach step
    // happens separately below. A true attachToParent with a null parent fails on addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.exo_subtitles;
      SubtitleView exoSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (exoSubtitles == null) {
        break missingId;
      }

      // The root itself serves as main, so this cast throws ClassCastException if the layout root
      // is not a ConstraintLayout, even when every child is present.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tv_cause_msg;
      NunitosansBoldTextView tvCauseMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCauseMsg == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      NunitosansSemiBoldTextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      return new ActivityVideoPlayerBinding((ConstraintLayout) rootView, exoSubtitles, main,
          playerView, tvCauseMsg, tvUnlock);
    }
    // Only reached through a break, and id then holds the first missing child in lookup order. For
    // example, a layout lacking player_view reports that name even if tv_cause_msg is also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
