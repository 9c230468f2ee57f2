/*
 * Binds the type_tech_bay layout to typed fields for an arrow image, a RecyclerView and a bold
 * title, with a ConstraintLayout root. Both inflate overloads create the tree and route it through
 * bind. bind searches the three ids in a fixed order and stops at the first missing one. It then
 * throws with that id's resource name, so a returned binding never holds a null view.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansBoldTextView;

public final class TypeTechBayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgVArrow;

  @NonNull
  public final RecyclerView rvMainTechBay;

  @NonNull
  public final NunitosansBoldTextView txtMainTechTitle;

  private TypeTechBayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgVArrow, @NonNull RecyclerView rvMainTechBay,
      @NonNull NunitosansBoldTextView txtMainTechTitle) {
    this.rootView = rootView;
    this.imgVArrow = imgVArrow;
    this.rvMainTechBay = rvMainTechBay;
    this.txtMainTechTitle = txtMainTechTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeTechBayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeTechBayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does, and a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.type_tech_bay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeTechBayBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the absent view and skips
    // the lookups after it.
    missingId: {
      id = R.id.imgV_arrow;
      AppCompatImageView imgVArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgVArrow == null) {
        break missingId;
      }

      id = R.id.rv_main_tech_bay;
      // Assignment casts the generic result; a view with this id that is not a RecyclerView throws
      // ClassCastException rather than breaking.
      RecyclerView rvMainTechBay = ViewBindings.findChildViewById(rootView, id);
      if (rvMainTechBay == null) {
        break missingId;
      }

      id = R.id.txt_main_tech_title;
      NunitosansBoldTextView txtMainTechTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMainTechTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // children were found.
      return new TypeTechBayBinding((ConstraintLayout) rootView, imgVArrow, rvMainTechBay,
          txtMainTechTitle);
    }
    // Example: with rv_main_tech_bay absent, txt_main_tech_title is never searched and the message
    // ends in id/rv_main_tech_bay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
