/*
 * Binds the rv_music_bay layout, a ConstraintLayout root with two image children, to typed fields.
 * The inflate overloads inflate the layout and hand its root to bind. bind finds both children by
 * id and returns the binding, or throws naming the first id that is missing.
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

import com.brivitra.docubay.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class RvMusicBayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgVRvMusic;

  @NonNull
  public final ImageView imgVRvMusicPremium;

  /**
   * Private, so an instance comes only from bind, after both lookups succeeded.
   */
  private RvMusicBayBinding(@NonNull ConstraintLayout rootView,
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
  public static RvMusicBayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMusicBayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams because attachToRoot is false. Attaching happens below
    // and throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.rv_music_bay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMusicBayBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still set.
    int id;
    missingId: {
      // imgV_rv_music is checked first, so if both ids are missing, the message names
      // imgV_rv_music.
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

      // A root that is not a ConstraintLayout fails this cast with ClassCastException rather than
      // the missing-view exception.
      return new RvMusicBayBinding((ConstraintLayout) rootView, imgVRvMusic, imgVRvMusicPremium);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
