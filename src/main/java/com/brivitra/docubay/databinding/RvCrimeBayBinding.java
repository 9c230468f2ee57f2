/*
 * Gives typed access to the rv_crime_bay layout: a LinearLayout top, an inner ConstraintLayout, a
 * shapeable image, a second image view and a text view. inflate creates the tree and calls bind.
 * bind finds the four children in a fixed order, stopping at the first absent one. It then throws
 * with that child's resource name, and getRoot returns the top view.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivitra.docubay.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class RvCrimeBayBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constRvCrime;

  /**
   * Typed as the Material ShapeableImageView, so its shape and corner settings are reachable
   * through this field without a cast.
   */
  @NonNull
  public final ShapeableImageView imgVRvCrime;

  @NonNull
  public final ImageView imgVRvCrimePremium;

  @NonNull
  public final AppCompatTextView txtRvCrime;

  /**
   * Private, so every instance comes from bind after all four children were found.
   */
  private RvCrimeBayBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constRvCrime, @NonNull ShapeableImageView imgVRvCrime,
      @NonNull ImageView imgVRvCrimePremium, @NonNull AppCompatTextView txtRvCrime) {
    this.rootView = rootView;
    this.constRvCrime = constRvCrime;
    this.imgVRvCrime = imgVRvCrime;
    this.imgVRvCrimePremium = imgVRvCrimePremium;
    this.txtRvCrime = txtRvCrime;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCrimeBayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCrimeBayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; addView runs just when attachToParent is
    // true, and then a null parent throws.
    View root = inflater.inflate(R.layout.rv_crime_bay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCrimeBayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Checks run in field order, so when several children are missing, the earliest one's ID is
    // reported.
    missingId: {
      id = R.id.const_rv_crime;
      // Here the ConstraintLayout is a child found by ID, not the top view itself.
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
      AppCompatTextView txtRvCrime = ViewBindings.findChildViewById(rootView, id);
      if (txtRvCrime == null) {
        break missingId;
      }

      // Throws ClassCastException when the top view is not a LinearLayout.
      return new RvCrimeBayBinding((LinearLayout) rootView, constRvCrime, imgVRvCrime,
          imgVRvCrimePremium, txtRvCrime);
    }
    // The message names the missing child by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
