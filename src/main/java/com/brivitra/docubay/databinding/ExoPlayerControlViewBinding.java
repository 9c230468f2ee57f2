/*
 * Holds typed references to the views of the player control layout, so callers can reach its
 * position and duration texts, time bar, seek and play controls, lock buttons and option labels
 * without doing their own lookups. Both inflate overloads create the layout and pass its root to
 * bind. bind looks up each required child by id in a fixed sequence and builds the binding only
 * when every one is found. A lookup that comes back null stops the sequence, and bind throws with
 * that id's name. The instance keeps no other state: each field is final and set once by the
 * private constructor.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansBoldTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansRegularTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class ExoPlayerControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NunitosansRegularTextView exoDuration;

  @NonNull
  public final AppCompatImageView exoFfwd;

  @NonNull
  public final AppCompatImageButton exoPlayerControllerLock;

  @NonNull
  public final AppCompatImageButton exoPlayerControllerUnlock;

  @NonNull
  public final NunitosansRegularTextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final AppCompatImageView exoRew;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivPlayPause;

  @NonNull
  public final NunitosansSemiBoldTextView tvAgeRestriction;

  @NonNull
  public final NunitosansSemiBoldTextView tvContentDescriptor;

  @NonNull
  public final NunitosansSemiBoldTextView tvFillFitScreen;

  @NonNull
  public final NunitosansSemiBoldTextView tvLockUnlock;

  @NonNull
  public final NunitosansSemiBoldTextView tvPlaybackSpeed;

  @NonNull
  public final NunitosansSemiBoldTextView tvQuality;

  @NonNull
  public final NunitosansSemiBoldTextView tvSubtitle;

  @NonNull
  public final NunitosansBoldTextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and it does so only once every view
   * lookup has returned non-null.
   */
  private ExoPlayerControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NunitosansRegularTextView exoDuration, @NonNull AppCompatImageView exoFfwd,
      @NonNull AppCompatImageButton exoPlayerControllerLock,
      @NonNull AppCompatImageButton exoPlayerControllerUnlock,
      @NonNull NunitosansRegularTextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull AppCompatImageView exoRew, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivPlayPause,
      @NonNull NunitosansSemiBoldTextView tvAgeRestriction,
      @NonNull NunitosansSemiBoldTextView tvContentDescriptor,
      @NonNull NunitosansSemiBoldTextView tvFillFitScreen,
      @NonNull NunitosansSemiBoldTextView tvLockUnlock,
      @NonNull NunitosansSemiBoldTextView tvPlaybackSpeed,
      @NonNull NunitosansSemiBoldTextView tvQuality, @NonNull NunitosansSemiBoldTextView tvSubtitle,
      @NonNull NunitosansBoldTextView tvTitle) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoPlayerControllerLock = exoPlayerControllerLock;
    this.exoPlayerControllerUnlock = exoPlayerControllerUnlock;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.ivBack = ivBack;
    this.ivPlayPause = ivPlayPause;
    this.tvAgeRestriction = tvAgeRestriction;
    this.tvContentDescriptor = tvContentDescriptor;
    this.tvFillFitScreen = tvFillFitScreen;
    this.tvLockUnlock = tvLockUnlock;
    this.tvPlaybackSpeed = tvPlaybackSpeed;
    this.tvQuality = tvQuality;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root rather than
    // the parent, and the parent only supplies layout params. When attachToParent is true the root
    // is added by hand below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.exo_player_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws with the root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ExoPlayerControlViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Labeled block: every lookup that returns null breaks out to the code after the block, while
    // the success path returns from inside it, so the lines after the block run only when a view
    // is missing. Lookups stop at the first gap. If both exo_ffwd and tv_title were missing, only
    // exo_ffwd would be named.
    missingId: {
      id = R.id.exo_duration;
      // findChildViewById returns null when no view with this id is found under rootView. The
      // result is cast to the variable's type, so a view of a different class here fails with
      // ClassCastException rather than null.
      NunitosansRegularTextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      AppCompatImageView exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_player_controller_lock;
      AppCompatImageButton exoPlayerControllerLock = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControllerLock == null) {
        break missingId;
      }

      id = R.id.exo_player_controller_unlock;
      AppCompatImageButton exoPlayerControllerUnlock = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControllerUnlock == null) {
        break missingId;
      }

      id = R.id.exo_position;
      NunitosansRegularTextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      AppCompatImageView exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      AppCompatImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.tv_age_restriction;
      NunitosansSemiBoldTextView tvAgeRestriction = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeRestriction == null) {
        break missingId;
      }

      id = R.id.tv_content_descriptor;
      NunitosansSemiBoldTextView tvContentDescriptor = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDescriptor == null) {
        break missingId;
      }

      id = R.id.tv_fill_fit_screen;
      NunitosansSemiBoldTextView tvFillFitScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvFillFitScreen == null) {
        break missingId;
      }

      id = R.id.tv_lock_unlock;
      NunitosansSemiBoldTextView tvLockUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvLockUnlock == null) {
        break missingId;
      }

      id = R.id.tv_playback_speed;
      NunitosansSemiBoldTextView tvPlaybackSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaybackSpeed == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      NunitosansSemiBoldTextView tvQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      NunitosansSemiBoldTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NunitosansBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The root cast throws ClassCastException
      // if the view passed to bind is not a ConstraintLayout.
      return new ExoPlayerControlViewBinding((ConstraintLayout) rootView, exoDuration, exoFfwd,
          exoPlayerControllerLock, exoPlayerControllerUnlock, exoPosition, exoProgress, exoRew,
          ivBack, ivPlayPause, tvAgeRestriction, tvContentDescriptor, tvFillFitScreen, tvLockUnlock,
          tvPlaybackSpeed, tvQuality, tvSubtitle, tvTitle);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into
    // the full package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException, so bind never returns a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
