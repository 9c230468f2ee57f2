/*
 * Binds the rv_start_exploring layout, a ConstraintLayout root holding one ImageView and one
 * AppCompatTextView, to typed fields. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up the two ids in order and returns the binding, or throws naming the first
 * id it could not find.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class RvStartExploringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final AppCompatTextView txtRvStartExplore;

  /**
   * Private, so instances come only from bind once both children were found.
   */
  private RvStartExploringBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBg,
      @NonNull AppCompatTextView txtRvStartExplore) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.txtRvStartExplore = txtRvStartExplore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvStartExploringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvStartExploringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout for bind. If attachToParent is true while parent is
    // null, the addView that follows throws NullPointerException.
    View root = inflater.inflate(R.layout.rv_start_exploring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvStartExploringBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still set.
    int id;
    missingId: {
      // imgBg is checked before txt_rv_start_explore, so when both are absent only imgBg appears
      // in the message.
      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.txt_rv_start_explore;
      AppCompatTextView txtRvStartExplore = ViewBindings.findChildViewById(rootView, id);
      if (txtRvStartExplore == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, after both
      // lookups succeeded.
      return new RvStartExploringBinding((ConstraintLayout) rootView, imgBg, txtRvStartExplore);
    }
    // Only a break reaches this line. getResourceName converts the failing id into its readable
    // resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
