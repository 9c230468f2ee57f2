/*
 * Gives typed access to the four required child views of the inspirational bay item layout, whose
 * root is a LinearLayout. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each child by id in a fixed order, and either returns a binding holding all four
 * or throws naming the first absent id.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class InspirationalBayItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout child found by id, separate from the LinearLayout root.
   */
  @NonNull
  public final ConstraintLayout constRvCrime;

  @NonNull
  public final ShapeableImageView imgVRvCrime;

  @NonNull
  public final ImageView imgVRvCrimePremium;

  @NonNull
  public final NunitosansSemiBoldTextView txtRvCrime;

  private InspirationalBayItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constRvCrime, @NonNull ShapeableImageView imgVRvCrime,
      @NonNull ImageView imgVRvCrimePremium, @NonNull NunitosansSemiBoldTextView txtRvCrime) {
    this.rootView = rootView;
    this.constRvCrime = constRvCrime;
    this.imgVRvCrime = imgVRvCrime;
    this.imgVRvCrimePremium = imgVRvCrimePremium;
    this.txtRvCrime = txtRvCrime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspirationalBayItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without LayoutParams from its
    // XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspirationalBayItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets LayoutParams from its XML attributes; attaching is
    // left to the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.inspirational_bay_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspirationalBayItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block on the first child that is not found, keeping its id for the error.
    int id;
    missingId: {
      // Ids are checked in the order const_rv_crime, imgV_rv_crime, imgV_rv_crime_premium,
      // txt_rv_crime; if both images are absent, only imgV_rv_crime is named.
      id = R.id.const_rv_crime;
      ConstraintLayout constRvCrime = ViewBindings.findChildViewById(rootView, id);
      if (constRvCrime == null) {
        break missingId;
      }

      id = R.id.imgV_rv_crime;
      ShapeableImageView imgVRvCrime = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvCrime == null) {
        break missingId;
      }

      id = R.id.imgV_rv_crime_premium;
      ImageView imgVRvCrimePremium = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvCrimePremium == null) {
        break missingId;
      }

      id = R.id.txt_rv_crime;
      NunitosansSemiBoldTextView txtRvCrime = ViewBindings.findChildViewById(rootView, id);
      if (txtRvCrime == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all four lookups, so missing ids are reported first, and
      // a root of another type that holds all four ids fails here with ClassCastException.
      return new InspirationalBayItemLayoutBinding((LinearLayout) rootView, constRvCrime,
          imgVRvCrime, imgVRvCrimePremium, txtRvCrime);
    }
    // Turns the remembered id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
