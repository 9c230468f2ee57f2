/*
 * Binds the type_inspirational_bay layout. The inflate overloads inflate it and pass the root to
 * bind, which checks for an arrow image, a RecyclerView and a title text view under the root and
 * then builds the object. The root itself is used as the ConstraintLayout clMain, so clMain and
 * getRoot refer to the same view.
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

public final class TypeInspirationalBayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView. It is not looked up by id, so it can never be the missing
   * view that bind reports.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView imgVArrow;

  @NonNull
  public final RecyclerView rvMainInspirationalBay;

  @NonNull
  public final NunitosansBoldTextView txtMainInspirationalTitle;

  private TypeInspirationalBayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull AppCompatImageView imgVArrow,
      @NonNull RecyclerView rvMainInspirationalBay,
      @NonNull NunitosansBoldTextView txtMainInspirationalTitle) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.imgVArrow = imgVArrow;
    this.rvMainInspirationalBay = rvMainInspirationalBay;
    this.txtMainInspirationalTitle = txtMainInspirationalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeInspirationalBayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeInspirationalBayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies LayoutParams here. Attaching happens in the next step, and
    // that step needs a non-null parent.
    View root = inflater.inflate(R.layout.type_inspirational_bay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeInspirationalBayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even if all three child ids are present.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.imgV_arrow;
      AppCompatImageView imgVArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgVArrow == null) {
        break missingId;
      }

      id = R.id.rv_main_inspirational_bay;
      RecyclerView rvMainInspirationalBay = ViewBindings.findChildViewById(rootView, id);
      if (rvMainInspirationalBay == null) {
        break missingId;
      }

      id = R.id.txt_main_inspirational_title;
      NunitosansBoldTextView txtMainInspirationalTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMainInspirationalTitle == null) {
        break missingId;
      }

      // rootView is cast again here for the private root field, so rootView and clMain end up as
      // the same object.
      return new TypeInspirationalBayBinding((ConstraintLayout) rootView, clMain, imgVArrow,
          rvMainInspirationalBay, txtMainInspirationalTitle);
    }
    // id holds the last id tried. For example, it is R.id.rv_main_inspirational_bay when the arrow
    // was found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
