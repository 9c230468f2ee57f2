/*
 * Binds the trending_bay_item view, a ConstraintLayout root holding an inner ConstraintLayout, two
 * image views, a CardView and a semibold label, to typed fields. inflate builds the tree and hands
 * it to bind. bind resolves the five children in a fixed order and builds the binding only when
 * every one is found; otherwise it throws with the resource name of the first absent id.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class TrendingBayItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot and distinct from constrRvTrendingBay,
   * which is a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrRvTrendingBay;

  @NonNull
  public final AppCompatImageView imgVRvTrendingBay;

  @NonNull
  public final ImageView imgVRvTrendingBayPremium;

  @NonNull
  public final CardView top;

  @NonNull
  public final NunitosansSemiBoldTextView txtRvTrendingBay;

  private TrendingBayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrRvTrendingBay, @NonNull AppCompatImageView imgVRvTrendingBay,
      @NonNull ImageView imgVRvTrendingBayPremium, @NonNull CardView top,
      @NonNull NunitosansSemiBoldTextView txtRvTrendingBay) {
    this.rootView = rootView;
    this.constrRvTrendingBay = constrRvTrendingBay;
    this.imgVRvTrendingBay = imgVRvTrendingBay;
    this.imgVRvTrendingBayPremium = imgVRvTrendingBayPremium;
    this.top = top;
    this.txtRvTrendingBay = txtRvTrendingBay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendingBayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendingBayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.trending_bay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendingBayItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with the id of the view that was not found.
    int id;
    // The order of the five lookups decides which id is reported. If top and txt_rv_trendingBay
    // are both absent, id holds R.id.top at the break.
    missingId: {
      id = R.id.constr_rv_trendingBay;
      ConstraintLayout constrRvTrendingBay = ViewBindings.findChildViewById(rootView, id);
      if (constrRvTrendingBay == null) {
        break missingId;
      }

      id = R.id.imgV_rv_trendingBay;
      // findChildViewById is generic, so its result is assigned straight to AppCompatImageView. A
      // view with this id but another type fails with ClassCastException here, not with the
      // missing-view error.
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
      CardView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.txt_rv_trendingBay;
      NunitosansSemiBoldTextView txtRvTrendingBay = ViewBindings.findChildViewById(rootView, id);
      if (txtRvTrendingBay == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new TrendingBayItemBinding((ConstraintLayout) rootView, constrRvTrendingBay,
          imgVRvTrendingBay, imgVRvTrendingBayPremium, top, txtRvTrendingBay);
    }
    // Converts the numeric id into its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
