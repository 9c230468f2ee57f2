/*
 * Binds the type_adventure_bay view, a ConstraintLayout root holding an arrow image, a
 * RecyclerView and a bold title, to typed fields. inflate builds the tree and hands it to bind.
 * bind takes clMain from the root by a cast, then looks up the three children by id. It throws
 * with the resource name of the first one that is absent.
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

public final class TypeAdventureBayBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as clMain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind sets it to the root itself, so clMain and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView imgVArrow;

  @NonNull
  public final RecyclerView rvMainAdventureBay;

  @NonNull
  public final NunitosansBoldTextView txtMainAdvtureTitle;

  private TypeAdventureBayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull AppCompatImageView imgVArrow,
      @NonNull RecyclerView rvMainAdventureBay,
      @NonNull NunitosansBoldTextView txtMainAdvtureTitle) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.imgVArrow = imgVArrow;
    this.rvMainAdventureBay = rvMainAdventureBay;
    this.txtMainAdvtureTitle = txtMainAdvtureTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeAdventureBayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeAdventureBayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.type_adventure_bay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeAdventureBayBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with the id of the view that was not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is searched. id is not set yet, but every break below
      // follows an id assignment.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // Lookups run imgV_arrow, rv_main_adventure_bay, txt_main_advture_title. With only the
      // RecyclerView absent, the message names R.id.rv_main_adventure_bay.
      id = R.id.imgV_arrow;
      AppCompatImageView imgVArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgVArrow == null) {
        break missingId;
      }

      id = R.id.rv_main_adventure_bay;
      RecyclerView rvMainAdventureBay = ViewBindings.findChildViewById(rootView, id);
      if (rvMainAdventureBay == null) {
        break missingId;
      }

      id = R.id.txt_main_advture_title;
      NunitosansBoldTextView txtMainAdvtureTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMainAdvtureTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as clMain.
      return new TypeAdventureBayBinding((ConstraintLayout) rootView, clMain, imgVArrow,
          rvMainAdventureBay, txtMainAdvtureTitle);
    }
    // The full resource name of the first absent id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
