/*
 * Binds the type_award_winning_bay view, a ConstraintLayout root with three image views, a
 * LinearLayout, a RecyclerView and a bold title, to typed fields. inflate builds the tree and
 * passes it to bind. bind looks up all six children by id in a fixed order and builds the binding
 * only when each is present. Otherwise it throws with the resource name of the first absent id.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansBoldTextView;

public final class TypeAwardWinningBayBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * AppCompatImageView, while the two other image fields are plain ImageView; a lookup whose view
   * type does not match the declared type throws ClassCastException in bind.
   */
  @NonNull
  public final AppCompatImageView imgVAwardArrow;

  @NonNull
  public final ImageView imgVMainAwardWinningBackward;

  @NonNull
  public final ImageView imgVMainAwardWinningForward;

  @NonNull
  public final LinearLayout linearAwardWinning;

  @NonNull
  public final RecyclerView rvMainAwardWinning;

  @NonNull
  public final NunitosansBoldTextView txtMainAwardWinningTitle;

  /**
   * Parameters follow the field declaration order; bind passes its six lookups in this same order.
   */
  private TypeAwardWinningBayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgVAwardArrow,
      @NonNull ImageView imgVMainAwardWinningBackward,
      @NonNull ImageView imgVMainAwardWinningForward, @NonNull LinearLayout linearAwardWinning,
      @NonNull RecyclerView rvMainAwardWinning,
      @NonNull NunitosansBoldTextView txtMainAwardWinningTitle) {
    this.rootView = rootView;
    this.imgVAwardArrow = imgVAwardArrow;
    this.imgVMainAwardWinningBackward = imgVMainAwardWinningBackward;
    this.imgVMainAwardWinningForward = imgVMainAwardWinningForward;
    this.linearAwardWinning = linearAwardWinning;
    this.rvMainAwardWinning = rvMainAwardWinning;
    this.txtMainAwardWinningTitle = txtMainAwardWinningTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeAwardWinningBayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeAwardWinningBayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.type_award_winning_bay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeAwardWinningBayBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with the id of the view that was not found.
    int id;
    // Six lookups in this order: imgV_award_arrow, imgV_main_award_winning_backward,
    // imgV_main_award_winning_forward, linear_award_winning, rv_main_award_winning,
    // txt_main_award_winning_title. With the forward image and the RecyclerView both absent, id
    // holds R.id.imgV_main_award_winning_forward at the break.
    missingId: {
      id = R.id.imgV_award_arrow;
      AppCompatImageView imgVAwardArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgVAwardArrow == null) {
        break missingId;
      }

      id = R.id.imgV_main_award_winning_backward;
      ImageView imgVMainAwardWinningBackward = ViewBindings.findChildViewById(rootView, id);
      if (imgVMainAwardWinningBackward == null) {
        break missingId;
      }

      id = R.id.imgV_main_award_winning_forward;
      ImageView imgVMainAwardWinningForward = ViewBindings.findChildViewById(rootView, id);
      if (imgVMainAwardWinningForward == null) {
        break missingId;
      }

      id = R.id.linear_award_winning;
      // Found by id, so unlike the root casts in the other bindings this LinearLayout is a
      // separate child of the root.
      LinearLayout linearAwardWinning = ViewBindings.findChildViewById(rootView, id);
      if (linearAwardWinning == null) {
        break missingId;
      }

      id = R.id.rv_main_award_winning;
      RecyclerView rvMainAwardWinning = ViewBindings.findChildViewById(rootView, id);
      if (rvMainAwardWinning == null) {
        break missingId;
      }

      id = R.id.txt_main_award_winning_title;
      NunitosansBoldTextView txtMainAwardWinningTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMainAwardWinningTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new TypeAwardWinningBayBinding((ConstraintLayout) rootView, imgVAwardArrow,
          imgVMainAwardWinningBackward, imgVMainAwardWinningForward, linearAwardWinning,
          rvMainAwardWinning, txtMainAwardWinningTitle);
    }
    // getResourceName gives the package:type/entry form of the id for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
