/*
 * Wraps the views of the fragment_docu_byte_reels layout: a ConstraintLayout root with 18 required
 * children, including a media3 PlayerView, a StoriesProgressView, image and text views, three
 * LinearLayout groups and two plain Views, viewNext and viewPrevious. Either inflate overload
 * creates the root and passes it to bind, which searches for each child by id in declaration order
 * and either constructs the holder or throws a NullPointerException naming the first absent id.
 * Beyond the fixed view references the class holds no state, and it configures none of the views
 * it exposes.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.storiesProgressView.StoriesProgressView;
import com.brivitra.docubay.utils.customView.textView.NunitosansBoldTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentDocuByteReelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivContentTitle;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivMute;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final ShapeableImageView ivThumbnail;

  @NonNull
  public final AppCompatImageView ivWatchlist;

  @NonNull
  public final LinearLayout llContentDetails;

  @NonNull
  public final LinearLayout llPreviousNextDocuByte;

  @NonNull
  public final LinearLayout llShareLike;

  /**
   * A media3 PlayerView; the binding attaches no player to it, so whatever drives playback must do
   * that through this field.
   */
  @NonNull
  public final PlayerView playerView;

  /**
   * Typed as the app's StoriesProgressView, so the layout element with id stories_progress_view
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final StoriesProgressView storiesProgressView;

  @NonNull
  public final NunitosansSemiBoldTextView tvAgeRes;

  @NonNull
  public final NunitosansSemiBoldTextView tvMute;

  /**
   * The only NunitosansBoldTextView here, since the other text fields are
   * NunitosansSemiBoldTextView; changing the class used in the layout would fail the typed
   * assignment in bind.
   */
  @NonNull
  public final NunitosansBoldTextView tvTitle;

  @NonNull
  public final NunitosansSemiBoldTextView tvTopics;

  /**
   * Typed as plain View, so any view class with id view_next satisfies bind and only its presence
   * is checked; the same holds for viewPrevious.
   */
  @NonNull
  public final View viewNext;

  @NonNull
  public final View viewPrevious;

  /**
   * Called only from bind once every lookup has returned non-null, so each stored reference is
   * non-null and stays fixed for the binding's life.
   */
  private FragmentDocuByteReelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBanner, @NonNull AppCompatImageView ivContentTitle,
      @NonNull AppCompatImageView ivLike, @NonNull AppCompatImageView ivMute,
      @NonNull AppCompatImageView ivShare, @NonNull ShapeableImageView ivThumbnail,
      @NonNull AppCompatImageView ivWatchlist, @NonNull LinearLayout llContentDetails,
      @NonNull LinearLayout llPreviousNextDocuByte, @NonNull LinearLayout llShareLike,
      @NonNull PlayerView playerView, @NonNull StoriesProgressView storiesProgressView,
      @NonNull NunitosansSemiBoldTextView tvAgeRes, @NonNull NunitosansSemiBoldTextView tvMute,
      @NonNull NunitosansBoldTextView tvTitle, @NonNull NunitosansSemiBoldTextView tvTopics,
      @NonNull View viewNext, @NonNull View viewPrevious) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivContentTitle = ivContentTitle;
    this.ivLike = ivLike;
    this.ivMute = ivMute;
    this.ivShare = ivShare;
    this.ivThumbnail = ivThumbnail;
    this.ivWatchlist = ivWatchlist;
    this.llContentDetails = llContentDetails;
    this.llPreviousNextDocuByte = llPreviousNextDocuByte;
    this.llShareLike = llShareLike;
    this.playerView = playerView;
    this.storiesProgressView = storiesProgressView;
    this.tvAgeRes = tvAgeRes;
    this.tvMute = tvMute;
    this.tvTitle = tvTitle;
    this.tvTopics = tvTopics;
    this.viewNext = viewNext;
    this.viewPrevious = viewPrevious;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocuByteReelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocuByteReelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only to derive the root's layout params, then attaches at most once
    // through addView; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_docu_byte_reels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that already holds this layout; lookups follow declaration order, with
   * iv_banner first and view_previous last.
   */
  @NonNull
  public static FragmentDocuByteReelsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result breaks out of this labeled block, skipping the return with id left on the
    // missing view; for example, if iv_like is absent, id equals iv_like's id and none of the 15
    // later lookups run.
    missingId: {
      id = R.id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_content_title;
      AppCompatImageView ivContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivContentTitle == null) {
        break missingId;
      }

      id = R.id.iv_like;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      AppCompatImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ShapeableImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_watchlist;
      AppCompatImageView ivWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchlist == null) {
        break missingId;
      }

      id = R.id.ll_content_details;
      LinearLayout llContentDetails = ViewBindings.findChildViewById(rootView, id);
      if (llContentDetails == null) {
        break missingId;
      }

      id = R.id.ll_previous_next_docu_byte;
      LinearLayout llPreviousNextDocuByte = ViewBindings.findChildViewById(rootView, id);
      if (llPreviousNextDocuByte == null) {
        break missingId;
      }

      id = R.id.ll_share_like;
      LinearLayout llShareLike = ViewBindings.findChildViewById(rootView, id);
      if (llShareLike == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.stories_progress_view;
      StoriesProgressView storiesProgressView = ViewBindings.findChildViewById(rootView, id);
      if (storiesProgressView == null) {
        break missingId;
      }

      id = R.id.tv_age_res;
      NunitosansSemiBoldTextView tvAgeRes = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeRes == null) {
        break missingId;
      }

      id = R.id.tv_mute;
      NunitosansSemiBoldTextView tvMute = ViewBindings.findChildViewById(rootView, id);
      if (tvMute == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NunitosansBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topics;
      NunitosansSemiBoldTextView tvTopics = ViewBindings.findChildViewById(rootView, id);
      if (tvTopics == null) {
        break missingId;
      }

      id = R.id.view_next;
      View viewNext = ViewBindings.findChildViewById(rootView, id);
      if (viewNext == null) {
        break missingId;
      }

      id = R.id.view_previous;
      View viewPrevious = ViewBindings.findChildViewById(rootView, id);
      if (viewPrevious == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, otherwise this cast throws ClassCastException
      // even after all 18 lookups succeeded.
      return new FragmentDocuByteReelsBinding((ConstraintLayout) rootView, ivBanner, ivContentTitle,
          ivLike, ivMute, ivShare, ivThumbnail, ivWatchlist, llContentDetails, llPreviousNextDocuByte,
          llShareLike, playerView, storiesProgressView, tvAgeRes, tvMute, tvTitle, tvTopics, viewNext,
          viewPrevious);
    }
    // The message carries the resource name, a string of the form package:id/entry, so a missing
    // view shows up, for example, as a name ending in id/view_previous rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
