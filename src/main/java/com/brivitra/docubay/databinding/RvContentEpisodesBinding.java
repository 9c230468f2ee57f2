/*
 * Gives typed access to the seven required views of the rv_content_episodes layout under a
 * ConstraintLayout root: two image views, a LinearLayout, a ProgressBar and three text views. The
 * inflate overloads create the view tree and pass it to bind. bind fetches each view by ID in a
 * fixed order and constructs the holder only when all seven are found. The first view that cannot
 * be found ends the search and is named in the thrown exception, so a returned holder never has a
 * null field.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class RvContentEpisodesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgVRvContentEpisode;

  @NonNull
  public final AppCompatImageView imgVRvContentEpisodeDownload;

  @NonNull
  public final LinearLayout linearRvContentEpisode;

  /**
   * The view found under this ID is assigned as a ProgressBar, so the layout must declare a
   * ProgressBar or a subclass there, or bind fails with a ClassCastException.
   */
  @NonNull
  public final ProgressBar seekbarContentEpisode;

  @NonNull
  public final AppCompatTextView txtRvContentEpisodeDesc;

  @NonNull
  public final AppCompatTextView txtRvContentEpisodeDuration;

  @NonNull
  public final AppCompatTextView txtRvContentEpisodeName;

  /**
   * Private: bind is the only caller, and it passes views it has already checked for null.
   */
  private RvContentEpisodesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgVRvContentEpisode,
      @NonNull AppCompatImageView imgVRvContentEpisodeDownload,
      @NonNull LinearLayout linearRvContentEpisode, @NonNull ProgressBar seekbarContentEpisode,
      @NonNull AppCompatTextView txtRvContentEpisodeDesc,
      @NonNull AppCompatTextView txtRvContentEpisodeDuration,
      @NonNull AppCompatTextView txtRvContentEpisodeName) {
    this.rootView = rootView;
    this.imgVRvContentEpisode = imgVRvContentEpisode;
    this.imgVRvContentEpisodeDownload = imgVRvContentEpisodeDownload;
    this.linearRvContentEpisode = linearRvContentEpisode;
    this.seekbarContentEpisode = seekbarContentEpisode;
    this.txtRvContentEpisodeDesc = txtRvContentEpisodeDesc;
    this.txtRvContentEpisodeDuration = txtRvContentEpisodeDuration;
    this.txtRvContentEpisodeName = txtRvContentEpisodeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvContentEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvContentEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, so it is bound the same way with or without a
    // parent; when attachment is requested, the addView below does it.
    View root = inflater.inflate(R.layout.rv_content_episodes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvContentEpisodesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are passed to the constructor. For instance, if the
    // download icon is missing, the first lookup succeeds, the second records
    // imgV_rv_content_episode_download and breaks out, and the remaining five views are never
    // searched.
    missingId: {
      AppCompatImageView imgVRvContentEpisode = ViewBindings.findChildViewById(rootView, R.id.imgV_rv_content_episode);
      if (imgVRvContentEpisode == null) {
        id = R.id.imgV_rv_content_episode;
        break missingId;
      }

      AppCompatImageView imgVRvContentEpisodeDownload = ViewBindings.findChildViewById(rootView, R.id.imgV_rv_content_episode_download);
      if (imgVRvContentEpisodeDownload == null) {
        id = R.id.imgV_rv_content_episode_download;
        break missingId;
      }

      LinearLayout linearRvContentEpisode = ViewBindings.findChildViewById(rootView, R.id.linear_rv_content_episode);
      if (linearRvContentEpisode == null) {
        id = R.id.linear_rv_content_episode;
        break missingId;
      }

      ProgressBar seekbarContentEpisode = ViewBindings.findChildViewById(rootView, R.id.seekbar_content_episode);
      if (seekbarContentEpisode == null) {
        id = R.id.seekbar_content_episode;
        break missingId;
      }

      AppCompatTextView txtRvContentEpisodeDesc = ViewBindings.findChildViewById(rootView, R.id.txt_rv_content_episode_desc);
      if (txtRvContentEpisodeDesc == null) {
        id = R.id.txt_rv_content_episode_desc;
        break missingId;
      }

      AppCompatTextView txtRvContentEpisodeDuration = ViewBindings.findChildViewById(rootView, R.id.txt_rv_content_episode_duration);
      if (txtRvContentEpisodeDuration == null) {
        id = R.id.txt_rv_content_episode_duration;
        break missingId;
      }

      AppCompatTextView txtRvContentEpisodeName = ViewBindings.findChildViewById(rootView, R.id.txt_rv_content_episode_name);
      if (txtRvContentEpisodeName == null) {
        id = R.id.txt_rv_content_episode_name;
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, which is the type getRoot
      // returns.
      return new RvContentEpisodesBinding((ConstraintLayout) rootView, imgVRvContentEpisode,
          imgVRvContentEpisodeDownload, linearRvContentEpisode, seekbarContentEpisode,
          txtRvContentEpisodeDesc, txtRvContentEpisodeDuration, txtRvContentEpisodeName);
    }
    // Reached only by a break, so id names the first missing view; its resource name, such as
    // package:id/seekbar_content_episode, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
