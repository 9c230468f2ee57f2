/*
 * Holds typed references to the views of the activity_simple_video_view1 layout, whose root is a
 * RelativeLayout: an ExoVideoView, a ScrollView, a LinearLayout and four TextViews. inflate builds
 * the layout and passes its root to bind. bind looks up each id in order and returns a holder only
 * when all seven are present; otherwise it throws and names the first missing id. The root is also
 * exposed as activityMain, so that field and getRoot refer to the same object.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.docubay.R;
import com.brivitra.docubay.exoPlayer.ui.ExoVideoView;

import androidx.viewbinding.ViewBindings;

public final class ActivitySimpleVideoView1Binding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView. bind fills it by casting the root rather than by looking up an
   * id.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final LinearLayout llAgeRestriction;

  @NonNull
  public final TextView tvAgeRestrictions;

  @NonNull
  public final TextView tvContentCategory;

  @NonNull
  public final TextView tvContentDescriptors;

  @NonNull
  public final TextView txtNoSmoking;

  /**
   * A type from the project's exoPlayer.ui package. The lookup's generic result is cast to this
   * type, so a view with this id that has another class fails with ClassCastException inside bind.
   */
  @NonNull
  public final ExoVideoView videoView;

  @NonNull
  public final ScrollView wrapper;

  private ActivitySimpleVideoView1Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull LinearLayout llAgeRestriction,
      @NonNull TextView tvAgeRestrictions, @NonNull TextView tvContentCategory,
      @NonNull TextView tvContentDescriptors, @NonNull TextView txtNoSmoking,
      @NonNull ExoVideoView videoView, @NonNull ScrollView wrapper) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.llAgeRestriction = llAgeRestriction;
    this.tvAgeRestrictions = tvAgeRestrictions;
    this.tvContentCategory = tvContentCategory;
    this.tvContentDescriptors = tvContentDescriptors;
    this.txtNoSmoking = txtNoSmoking;
    this.videoView = videoView;
    this.wrapper = wrapper;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleVideoView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleVideoView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so bind receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_simple_video_view1, parent, false);
    // This branch requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleVideoView1Binding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // No lookup and no assignment to id come before this cast, so it cannot take the missingId
      // path. A root that is not a RelativeLayout throws ClassCastException instead.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.llAgeRestriction;
      LinearLayout llAgeRestriction = ViewBindings.findChildViewById(rootView, R.id.llAgeRestriction);
      if (llAgeRestriction == null) {
        break missingId;
      }

      id = R.id.tvAgeRestrictions;
      TextView tvAgeRestrictions = ViewBindings.findChildViewById(rootView, R.id.tvAgeRestrictions);
      if (tvAgeRestrictions == null) {
        break missingId;
      }

      id = R.id.tvContentCategory;
      TextView tvContentCategory = ViewBindings.findChildViewById(rootView, R.id.tvContentCategory);
      if (tvContentCategory == null) {
        break missingId;
      }

      id = R.id.tvContentDescriptors;
      TextView tvContentDescriptors = ViewBindings.findChildViewById(rootView, R.id.tvContentDescriptors);
      if (tvContentDescriptors == null) {
        break missingId;
      }

      id = R.id.txt_no_smoking;
      TextView txtNoSmoking = ViewBindings.findChildViewById(rootView, R.id.txt_no_smoking);
      if (txtNoSmoking == null) {
        break missingId;
      }

      id = R.id.videoView;
      ExoVideoView videoView = ViewBindings.findChildViewById(rootView, R.id.videoView);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.wrapper;
      ScrollView wrapper = ViewBindings.findChildViewById(rootView, R.id.wrapper);
      if (wrapper == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as activityMain.
      return new ActivitySimpleVideoView1Binding((RelativeLayout) rootView, activityMain,
          llAgeRestriction, tvAgeRestrictions, tvContentCategory, tvContentDescriptors,
          txtNoSmoking, videoView, wrapper);
    }
    // id holds whichever of the seven lookups failed first; the lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
