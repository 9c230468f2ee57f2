/*
 * Wraps the rv_award_winning layout: a LinearLayout root with two image views, a text view and a
 * ConstraintLayout that may be absent. inflate creates the tree and passes it to bind. bind
 * collects every view by ID and fails with an exception naming the first required view it cannot
 * find. constRvAward is never checked, so callers must handle it being null, while the other three
 * fields are present whenever bind returns.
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
import androidx.viewbinding.ViewBinding;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class RvAwardWinningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null whenever the bound layout has no view with this ID, since bind stores whatever the lookup
   * returns.
   */
  @Nullable
  public final ConstraintLayout constRvAward;

  @NonNull
  public final ImageView imgVRvAwardWinning;

  @NonNull
  public final ImageView imgVRvAwardWinningPremium;

  @NonNull
  public final AppCompatTextView txtRvAwardWinning;

  private RvAwardWinningBinding(@NonNull LinearLayout rootView,
      @Nullable ConstraintLayout constRvAward, @NonNull ImageView imgVRvAwardWinning,
      @NonNull ImageView imgVRvAwardWinningPremium, @NonNull AppCompatTextView txtRvAwardWinning) {
    this.rootView = rootView;
    this.constRvAward = constRvAward;
    this.imgVRvAwardWinning = imgVRvAwardWinning;
    this.imgVRvAwardWinningPremium = imgVRvAwardWinningPremium;
    this.txtRvAwardWinning = txtRvAwardWinning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvAwardWinningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvAwardWinningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached; attachToParent alone decides whether addView adds it
    // to parent before binding.
    View root = inflater.inflate(R.layout.rv_award_winning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvAwardWinningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Optional view: may be absent from some layout variants
      ConstraintLayout constRvAward = ViewBindings.findChildViewById(rootView, R.id.const_rv_award);

      // The required checks start here, so a missing constRvAward never triggers the exception. If
      // this image is missing, id is set and the later lookups are skipped.
      ImageView imgVRvAwardWinning = ViewBindings.findChildViewById(rootView, R.id.imgV_rv_awardWinning);
      if (imgVRvAwardWinning == null) {
        id = R.id.imgV_rv_awardWinning;
        break missingId;
      }

      ImageView imgVRvAwardWinningPremium = ViewBindings.findChildViewById(rootView, R.id.imgV_rv_awardWinning_premium);
      if (imgVRvAwardWinningPremium == null) {
        id = R.id.imgV_rv_awardWinning_premium;
        break missingId;
      }

      AppCompatTextView txtRvAwardWinning = ViewBindings.findChildViewById(rootView, R.id.txt_rv_awardWinning);
      if (txtRvAwardWinning == null) {
        id = R.id.txt_rv_awardWinning;
        break missingId;
      }

      return new RvAwardWinningBinding((LinearLayout) rootView, constRvAward, imgVRvAwardWinning,
          imgVRvAwardWinningPremium, txtRvAwardWinning);
    }
    // Converts the stored ID into its resource name for the error message, for example
    // package:id/txt_rv_awardWinning when the text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
