/*
 * Binds the music_bay_item_layout, a ConstraintLayout root with a ShapeableImageView and a plain
 * ImageView. inflate passes the inflated root to bind, which requires both children by id,
 * imgV_rv_music before imgV_rv_music_premium. If either is missing, bind throws a
 * NullPointerException naming the first missing one.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class MusicBayItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgVRvMusic;

  @NonNull
  public final ImageView imgVRvMusicPremium;

  private MusicBayItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgVRvMusic, @NonNull ImageView imgVRvMusicPremium) {
    this.rootView = rootView;
    this.imgVRvMusic = imgVRvMusic;
    this.imgVRvMusicPremium = imgVRvMusicPremium;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicBayItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicBayItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. A true attachToParent adds the root to parent below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.music_bay_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicBayItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // If both children are absent, only imgV_rv_music is reported, since the block exits at the
    // first failed lookup.
    missingId: {
      id = R.id.imgV_rv_music;
      ShapeableImageView imgVRvMusic = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvMusic == null) {
        break missingId;
      }

      id = R.id.imgV_rv_music_premium;
      ImageView imgVRvMusicPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvMusicPremium == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a root of any other type throws ClassCastException.
      return new MusicBayItemLayoutBinding((ConstraintLayout) rootView, imgVRvMusic,
          imgVRvMusicPremium);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
