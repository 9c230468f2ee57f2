/*
 * Binds the tech_bay_item_layout view, a LinearLayout root holding a ConstraintLayout, two image
 * views and a semibold label, to typed fields. inflate builds the tree and passes it to bind. bind
 * looks up each child by id and stops at the first absent one, reporting its resource name.
 * linearRvTechPremium is not a child at all; it is the root itself seen through a second field.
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

public final class TechBayItemLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as linearRvTechPremium.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constRvTech;

  @NonNull
  public final ImageView imgVRvTech;

  @NonNull
  public final ImageView imgVRvTechPremium;

  @NonNull
  public final NunitosansSemiBoldTextView txtRvTech;

  /**
   * Same object as the root: bind fills it by casting rootView, with no id lookup behind it.
   */
  @NonNull
  public final LinearLayout linearRvTechPremium;

  /**
   * Parameter order differs from the field declaration order, so a change to bind's argument list
   * must follow this signature.
   */
  private TechBayItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constRvTech, @NonNull ImageView imgVRvTech,
      @NonNull ImageView imgVRvTechPremium, @NonNull LinearLayout linearRvTechPremium,
      @NonNull NunitosansSemiBoldTextView txtRvTech) {
    this.rootView = rootView;
    this.constRvTech = constRvTech;
    this.imgVRvTech = imgVRvTech;
    this.imgVRvTechPremium = imgVRvTechPremium;
    this.linearRvTechPremium = linearRvTechPremium;
    this.txtRvTech = txtRvTech;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TechBayItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TechBayItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.tech_bay_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TechBayItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with the id of the view that was not found.
    int id;
    // Lookups run const_rv_tech, imgV_rv_tech, imgV_rv_tech_premium, txt_rv_tech. If the last two
    // are both absent, the error names R.id.imgV_rv_tech_premium.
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

      // This step has no lookup and no null check. It can fail only with ClassCastException, when
      // the root is not a LinearLayout, and it leaves id unchanged.
      LinearLayout linearRvTechPremium = (LinearLayout) rootView;

      id = R.id.txt_rv_tech;
      NunitosansSemiBoldTextView txtRvTech = ViewBindings.findChildViewById(rootView, id);
      if (txtRvTech == null) {
        break missingId;
      }

      return new TechBayItemLayoutBinding((LinearLayout) rootView, constRvTech, imgVRvTech,
          imgVRvTechPremium, linearRvTechPremium, txtRvTech);
    }
    // The resource name of the first absent id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
