/*
 * Binds the episode row layout, keeping typed references to two icons, a LinearLayout, a
 * ProgressBar, three text views and a plain View under a ConstraintLayout root. Both inflate
 * overloads hand the new tree to bind. bind searches for the eight children in a fixed order and
 * returns a binding only if every one is found. The fields are final and set only in the private
 * constructor, so callers can rely on each being non-null for the binding's life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class ContentEpisodeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgVRvContentEpisode;

  @NonNull
  public final AppCompatImageView imgVRvContentEpisodeDownload;

  @NonNull
  public final LinearLayout linearRvContentEpisode;

  @NonNull
  public final ProgressBar seekbarContentEpisode;

  @NonNull
  public final NunitosansSemiBoldTextView txtRvContentEpisodeDesc;

  @NonNull
  public final NunitosansSemiBoldTextView txtRvContentEpisodeDuration;

  @NonNull
  public final NunitosansSemiBoldTextView txtRvContentEpisodeName;

  /**
   * Typed as a plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View view1;

  private ContentEpisodeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgVRvContentEpisode,
      @NonNull AppCompatImageView imgVRvContentEpisodeDownload,
      @NonNull LinearLayout linearRvContentEpisode, @NonNull ProgressBar seekbarContentEpisode,
      @NonNull NunitosansSemiBoldTextView txtRvContentEpisodeDesc,
      @NonNull NunitosansSemiBoldTextView txtRvContentEpisodeDuration,
      @NonNull NunitosansSemiBoldTextView txtRvContentEpisodeName, @NonNull View view1) {
    this.rootView = rootView;
    this.imgVRvContentEpisode = imgVRvContentEpisode;
    this.imgVRvContentEpisodeDownload = imgVRvContentEpisodeDownload;
    this.linearRvContentEpisode = linearRvContentEpisode;
    this.seekbarContentEpisode = seekbarContentEpisode;
    this.txtRvContentEpisodeDesc = txtRvContentEpisodeDesc;
    this.txtRvContentEpisodeDuration = txtRvContentEpisodeDuration;
    this.txtRvContentEpisodeName = txtRvContentEpisodeName;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEpisodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with a null parent and false, leaving placement of the row to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEpisodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the row's own root, and a given parent only lends
    // layout params. addView below adds the row when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.content_episode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEpisodeItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.imgV_rv_content_episode;
      AppCompatImageView imgVRvContentEpisode = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvContentEpisode == null) {
        break missingId;
      }

      id = R.id.imgV_rv_content_episode_download;
      AppCompatImageView imgVRvContentEpisodeDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvContentEpisodeDownload == null) {
        break missingId;
      }

      id = R.id.linear_rv_content_episode;
      LinearLayout linearRvContentEpisode = ViewBindings.findChildViewById(rootView, id);
      if (linearRvContentEpisode == null) {
        break missingId;
      }

      id = R.id.seekbar_content_episode;
      // The seekbar id is bound as a ProgressBar, so code reading this field sees only the
      // ProgressBar API.
      ProgressBar seekbarContentEpisode = ViewBindings.findChildViewById(rootView, id);
      if (seekbarContentEpisode == null) {
        break missingId;
      }

      id = R.id.txt_rv_content_episode_desc;
      NunitosansSemiBoldTextView txtRvContentEpisodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtRvContentEpisodeDesc == null) {
        break missingId;
      }

      id = R.id.txt_rv_content_episode_duration;
      NunitosansSemiBoldTextView txtRvContentEpisodeDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtRvContentEpisodeDuration == null) {
        break missingId;
      }

      id = R.id.txt_rv_content_episode_name;
      NunitosansSemiBoldTextView txtRvContentEpisodeName = ViewBindings.findChildViewById(rootView, id);
      if (txtRvContentEpisodeName == null) {
        break missingId;
      }

      id = R.id.view_1;
      // The lookup is typed as any View, so a view_1 of any type satisfies this check.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Only reached after all eight lookups pass. The root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ContentEpisodeItemBinding((ConstraintLayout) rootView, imgVRvContentEpisode,
          imgVRvContentEpisodeDownload, linearRvContentEpisode, seekbarContentEpisode,
          txtRvContentEpisodeDesc, txtRvContentEpisodeDuration, txtRvContentEpisodeName, view1);
    }
    // id still holds the failing lookup. For example, if both txt_rv_content_episode_desc and
    // view_1 are absent, the desc id is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
