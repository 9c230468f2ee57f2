/*
 * Binds the type_most_watched_bay layout, whose root must be a ConstraintLayout holding an arrow
 * image, a RecyclerView and a title text view. The inflate overloads inflate the layout and
 * delegate to bind. bind looks the three views up in order and builds the object only when all are
 * present; otherwise it throws an exception naming the first missing id.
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

public final class TypeMostWatchedBayBinding implements ViewBinding {
  /**
   * The root has no public field of its own in this binding, so callers reach it only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgVArrow;

  @NonNull
  public final RecyclerView rvMainMstWatchBay;

  @NonNull
  public final NunitosansBoldTextView txtMainMstWatchTitle;

  private TypeMostWatchedBayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgVArrow, @NonNull RecyclerView rvMainMstWatchBay,
      @NonNull NunitosansBoldTextView txtMainMstWatchTitle) {
    this.rootView = rootView;
    this.imgVArrow = imgVArrow;
    this.rvMainMstWatchBay = rvMainMstWatchBay;
    this.txtMainMstWatchTitle = txtMainMstWatchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeMostWatchedBayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeMostWatchedBayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches here with a null parent and attachToParent false. In that
    // case the root gets no LayoutParams from a parent and is returned unattached.
    View root = inflater.inflate(R.layout.type_most_watched_bay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeMostWatchedBayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // Each lookup reassigns id before searching, so a break from any of the three checks carries
      // that check's id out of the block.
      id = R.id.imgV_arrow;
      AppCompatImageView imgVArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgVArrow == null) {
        break missingId;
      }

      id = R.id.rv_main_mstWatch_bay;
      RecyclerView rvMainMstWatchBay = ViewBindings.findChildViewById(rootView, id);
      if (rvMainMstWatchBay == null) {
        break missingId;
      }

      id = R.id.txt_main_mstWatch_title;
      NunitosansBoldTextView txtMainMstWatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMainMstWatchTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all three lookups succeed, so a missing child
      // is reported before a wrong root type would be.
      return new TypeMostWatchedBayBinding((ConstraintLayout) rootView, imgVArrow, rvMainMstWatchBay,
          txtMainMstWatchTitle);
    }
    // If the arrow and the list are found but txt_main_mstWatch_title is not, id equals
    // R.id.txt_main_mstWatch_title here, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
