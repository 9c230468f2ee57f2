/*
 * Binds the rv_trending_bay layout to a holder of five required child views. inflate creates the
 * tree, and bind looks the views up by ID in field order. Unlike the other bindings in this
 * package, it keeps the root as a plain View and does not cast it, so any root type is accepted.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivitra.docubay.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class RvTrendingBayBinding {
  /**
   * Kept as a plain View, so a caller needs its own cast to use getRoot's result as a specific
   * layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout constrRvTrendingBay;

  @NonNull
  public final AppCompatImageView imgVRvTrendingBay;

  @NonNull
  public final ImageView imgVRvTrendingBayPremium;

  /**
   * Named top after its layout ID; it is a MaterialCardView found among rootView's descendants,
   * not the root itself.
   */
  @NonNull
  public final MaterialCardView top;

  @NonNull
  public final AppCompatTextView txtRvTrendingBay;

  private RvTrendingBayBinding(@NonNull View rootView,
      @NonNull ConstraintLayout constrRvTrendingBay,
      @NonNull AppCompatImageView imgVRvTrendingBay, @NonNull ImageView imgVRvTrendingBayPremium,
      @NonNull MaterialCardView top, @NonNull AppCompatTextView txtRvTrendingBay) {
    this.rootView = rootView;
    this.constrRvTrendingBay = constrRvTrendingBay;
    this.imgVRvTrendingBay = imgVRvTrendingBay;
    this.imgVRvTrendingBayPremium = imgVRvTrendingBayPremium;
    this.top = top;
    this.txtRvTrendingBay = txtRvTrendingBay;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvTrendingBayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it shapes the root's layout params; the tree is added to it only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static RvTrendingBayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_trending_bay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvTrendingBayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first null; id then holds that view's ID, so
    // only one missing view is reported even if several are absent.
    missingId: {
      id = R.id.constr_rv_trendingBay;
      ConstraintLayout constrRvTrendingBay = ViewBindings.findChildViewById(rootView, id);
      if (constrRvTrendingBay == null) {
        break missingId;
      }

      id = R.id.imgV_rv_trendingBay;
      AppCompatImageView imgVRvTrendingBay = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvTrendingBay == null) {
        break missingId;
      }

      id = R.id.imgV_rv_trendingBay_premium;
      ImageView imgVRvTrendingBayPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvTrendingBayPremium == null) {
        break missingId;
      }

      id = R.id.top;
      MaterialCardView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.txt_rv_trendingBay;
      AppCompatTextView txtRvTrendingBay = ViewBindings.findChildViewById(rootView, id);
      if (txtRvTrendingBay == null) {
        break missingId;
      }

      // rootView is passed through unchanged, so no ClassCastException can arise here whatever the
      // root's type.
      return new RvTrendingBayBinding(rootView, constrRvTrendingBay, imgVRvTrendingBay,
          imgVRvTrendingBayPremium, top, txtRvTrendingBay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
