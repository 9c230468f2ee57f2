/*
 * Gives typed access to the rv_crime_bay_without_title layout, whose top ConstraintLayout also
 * fills the constRvCrimeWithout field. Two image views are the only children looked up. inflate
 * builds the tree and hands it to bind. bind checks both images in order and throws with the first
 * absent one's resource name; otherwise it returns a binding whose getRoot is the same object as
 * constRvCrimeWithout.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivitra.docubay.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class RvCrimeBayWithoutTitleBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constRvCrimeWithout;

  @NonNull
  public final ShapeableImageView imgVRvCrimeWithout;

  @NonNull
  public final ImageView imgVRvCrimeWithoutPremium;

  /**
   * rootView and constRvCrimeWithout receive the same object from bind, so changes through either
   * field affect one view.
   */
  private RvCrimeBayWithoutTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constRvCrimeWithout,
      @NonNull ShapeableImageView imgVRvCrimeWithout,
      @NonNull ImageView imgVRvCrimeWithoutPremium) {
    this.rootView = rootView;
    this.constRvCrimeWithout = constRvCrimeWithout;
    this.imgVRvCrimeWithout = imgVRvCrimeWithout;
    this.imgVRvCrimeWithoutPremium = imgVRvCrimeWithoutPremium;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCrimeBayWithoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCrimeBayWithoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is used for layout params; the root is added only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_crime_bay_without_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast runs first, so a top view that is not a ConstraintLayout throws
   * ClassCastException before any missing image is reported.
   */
  @NonNull
  public static RvCrimeBayWithoutTitleBinding bind(@NonNull View rootView) {
    // The root layout itself serves as the container view.
    ConstraintLayout constRvCrimeWithout = (ConstraintLayout) rootView;

    int id;
    // The main image is checked before the second image, so if both are missing the main image's
    // ID is the one reported.
    missingId: {
      id = R.id.imgV_rv_crime_without;
      ShapeableImageView imgVRvCrimeWithout = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvCrimeWithout == null) {
        break missingId;
      }

      id = R.id.imgV_rv_crime_without_premium;
      ImageView imgVRvCrimeWithoutPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvCrimeWithoutPremium == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as constRvCrimeWithout.
      return new RvCrimeBayWithoutTitleBinding((ConstraintLayout) rootView, constRvCrimeWithout,
          imgVRvCrimeWithout, imgVRvCrimeWithoutPremium);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
