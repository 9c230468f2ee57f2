/*
 * Wraps an inflated bay-card layout. bind checks that both child images exist under the
 * ConstraintLayout root, then returns a binding holding them or throws naming the missing id; the
 * inflate overloads build the view tree first and then call bind.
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

/**
 * Binds R.layout.crime_bay_type_item_layout, one card of a bay-page row: its image and the premium badge. The
 * root is also the field constRvCrimeWithout.
 */
public final class CrimeBayTypeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constRvCrimeWithout;

  @NonNull
  public final ShapeableImageView imgVRvCrimeWithout;

  @NonNull
  public final ImageView imgVRvCrimeWithoutPremium;

  /**
   * Only bind calls this, after both lookups succeeded, so no field is ever null.
   */
  private CrimeBayTypeItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constRvCrimeWithout, @NonNull ShapeableImageView imgVRvCrimeWithout, @NonNull ImageView imgVRvCrimeWithoutPremium) {
    this.rootView = rootView;
    this.constRvCrimeWithout = constRvCrimeWithout;
    this.imgVRvCrimeWithout = imgVRvCrimeWithout;
    this.imgVRvCrimeWithoutPremium = imgVRvCrimeWithoutPremium;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrimeBayTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card's root keeps no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrimeBayTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the card's own root, which bind expects; attaching
    // afterwards calls addView on parent, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.crime_bay_type_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrimeBayTypeItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block on the first child that is not found, keeping its id for the error.
    int id;
    missingId: {
      // Throws ClassCastException when the given view is not a ConstraintLayout; that view serves
      // both as root and as constRvCrimeWithout.
      ConstraintLayout constRvCrimeWithout = (ConstraintLayout) rootView;

      id = R.id.imgV_rv_crime_without;
      ShapeableImageView imgVRvCrimeWithout = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvCrimeWithout == null) {
        break missingId;
      }

      id = R.id.imgV_rv_crime_without_premium;
      // The premium badge is checked after the main image, so if both are absent the error names
      // imgV_rv_crime_without.
      ImageView imgVRvCrimeWithoutPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvCrimeWithoutPremium == null) {
        break missingId;
      }

      return new CrimeBayTypeItemLayoutBinding((ConstraintLayout) rootView, constRvCrimeWithout, imgVRvCrimeWithout, imgVRvCrimeWithoutPremium);
    }
    // Reached only through a break, so id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
