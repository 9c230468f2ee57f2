/*
 * Binds the award-winning item layout: a LinearLayout root whose ConstraintLayout, shaped image,
 * premium image and text view are found once and kept as final fields. The inflate overloads feed
 * the new tree to bind. bind checks the four children in declaration order and stops at the first
 * one absent, so the thrown message names exactly one id. An instance exists only after all
 * lookups succeed, so none of its fields is null.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class AwardWinningItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constRvAward;

  @NonNull
  public final ShapeableImageView imgVRvAwardWinning;

  @NonNull
  public final ImageView imgVRvAwardWinningPremium;

  @NonNull
  public final NunitosansSemiBoldTextView txtRvAwardWinning;

  private AwardWinningItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constRvAward, @NonNull ShapeableImageView imgVRvAwardWinning,
      @NonNull ImageView imgVRvAwardWinningPremium,
      @NonNull NunitosansSemiBoldTextView txtRvAwardWinning) {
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
  public static AwardWinningItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwardWinningItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's own root rather than the
    // parent, and the binding wraps that root. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.award_winning_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwardWinningItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.const_rv_award;
      ConstraintLayout constRvAward = ViewBindings.findChildViewById(rootView, id);
      if (constRvAward == null) {
        break missingId;
      }

      id = R.id.imgV_rv_awardWinning;
      ShapeableImageView imgVRvAwardWinning = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvAwardWinning == null) {
        break missingId;
      }

      id = R.id.imgV_rv_awardWinning_premium;
      ImageView imgVRvAwardWinningPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvAwardWinningPremium == null) {
        break missingId;
      }

      id = R.id.txt_rv_awardWinning;
      NunitosansSemiBoldTextView txtRvAwardWinning = ViewBindings.findChildViewById(rootView, id);
      if (txtRvAwardWinning == null) {
        break missingId;
      }

      return new AwardWinningItemLayoutBinding((LinearLayout) rootView, constRvAward,
          imgVRvAwardWinning, imgVRvAwardWinningPremium, txtRvAwardWinning);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, a missing premium image is reported under imgV_rv_awardWinning_premium rather than
    // as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
