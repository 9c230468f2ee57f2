/*
 * Binds the rv_tech_bay layout: inflate builds the view tree and hands it to bind, which looks up
 * each required child by ID in a fixed order and stores the views in final fields. The root must
 * be a LinearLayout, and getRoot and linearRvTechPremium return the same object. A missing child
 * stops binding with a NullPointerException naming the first absent ID.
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

import androidx.viewbinding.ViewBindings;

public final class RvTechBayBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constRvTech;

  @NonNull
  public final ImageView imgVRvTech;

  @NonNull
  public final ImageView imgVRvTechPremium;

  @NonNull
  public final LinearLayout linearRvTechPremium;

  @NonNull
  public final AppCompatTextView txtRvTech;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already been
   * checked non-null there.
   */
  private RvTechBayBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout constRvTech,
      @NonNull ImageView imgVRvTech, @NonNull ImageView imgVRvTechPremium,
      @NonNull LinearLayout linearRvTechPremium, @NonNull AppCompatTextView txtRvTech) {
    this.rootView = rootView;
    this.constRvTech = constRvTech;
    this.imgVRvTech = imgVRvTech;
    this.imgVRvTechPremium = imgVRvTechPremium;
    this.linearRvTechPremium = linearRvTechPremium;
    this.txtRvTech = txtRvTech;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvTechBayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation, and addView attaches the root
   * separately; attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static RvTechBayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_tech_bay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvTechBayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves id holding the first ID not found;
    // e.g. if imgV_rv_tech is absent, const_rv_tech was found and the message names imgV_rv_tech.
    missingId: {
      id = R.id.const_rv_tech;
      ConstraintLayout constRvTech = ViewBindings.findChildViewById(rootView, id);
      if (constRvTech == null) {
        break missingId;
      }

      id = R.id.imgV_rv_tech;
      ImageView imgVRvTech = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvTech == null) {
        break missingId;
      }

      id = R.id.imgV_rv_tech_premium;
      ImageView imgVRvTechPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvTechPremium == null) {
        break missingId;
      }

      // The root layout itself is the premium container.
      LinearLayout linearRvTechPremium = (LinearLayout) rootView;

      // The LinearLayout cast just above runs before this lookup, so a root of another type throws
      // ClassCastException even if txt_rv_tech is also missing.
      id = R.id.txt_rv_tech;
      AppCompatTextView txtRvTech = ViewBindings.findChildViewById(rootView, id);
      if (txtRvTech == null) {
        break missingId;
      }

      return new RvTechBayBinding((LinearLayout) rootView, constRvTech, imgVRvTech,
          imgVRvTechPremium, linearRvTechPremium, txtRvTech);
    }
    // getResourceName gives the full package:type/name form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
