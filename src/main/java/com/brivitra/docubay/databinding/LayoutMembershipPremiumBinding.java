/*
 * Wraps an inflated layout_membership_premium view tree and holds a typed reference to each of its
 * nineteen named child views plus the root. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or pass an already inflated tree straight to bind.
 * bind resolves every required id in a fixed order and only then calls the private constructor, so
 * an instance exists only when all views were found. Otherwise it throws and names the first id it
 * could not find. The fields are final and are not reassigned after construction.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.button.NunitosansSemiBoldButton;
import com.brivitra.docubay.utils.customView.textView.NunitosansBlackTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansBoldTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansRegularTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

/**
 * Implements ViewBinding so generic code can reach the layout's root through getRoot without
 * knowing the concrete binding type.
 */
public final class LayoutMembershipPremiumBinding implements ViewBinding {
  /**
   * The top-level view of the layout. bind casts it to ConstraintLayout, so it is only set when
   * the inflated root really is one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NunitosansSemiBoldButton btnMemPremBuy;

  @NonNull
  public final ConstraintLayout constPremMiddle;

  @NonNull
  public final ConstraintLayout constPremUpper;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final AppCompatImageView imgVMemPremTc1;

  @NonNull
  public final AppCompatImageView imgVMemPremTc2;

  @NonNull
  public final AppCompatImageView imgVMemPremTc3;

  @NonNull
  public final AppCompatImageView imgVMemPremTc4;

  @NonNull
  public final AppCompatImageView imgVMostPopular;

  @NonNull
  public final AppCompatImageView imgVPremPlayBanner;

  @NonNull
  public final NunitosansRegularTextView txtMemPremActualPrice;

  @NonNull
  public final NunitosansBoldTextView txtMemPremDiscPrice;

  @NonNull
  public final NunitosansRegularTextView txtMemPremMonths;

  @NonNull
  public final NunitosansRegularTextView txtMemPremTc1;

  @NonNull
  public final NunitosansRegularTextView txtMemPremTc2;

  @NonNull
  public final NunitosansRegularTextView txtMemPremTc3;

  @NonNull
  public final NunitosansRegularTextView txtMemPremTc4;

  @NonNull
  public final NunitosansBlackTextView txtMemPremTitle1;

  @NonNull
  public final NunitosansSemiBoldTextView txtMemPremTitle2;

  /**
   * Private so that bind is the only way in, which means every argument has already been checked
   * for null before it is stored here.
   */
  private LayoutMembershipPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull NunitosansSemiBoldButton btnMemPremBuy,
      @NonNull ConstraintLayout constPremMiddle, @NonNull ConstraintLayout constPremUpper,
      @NonNull CardView cvMain, @NonNull AppCompatImageView imgVMemPremTc1,
      @NonNull AppCompatImageView imgVMemPremTc2, @NonNull AppCompatImageView imgVMemPremTc3,
      @NonNull AppCompatImageView imgVMemPremTc4, @NonNull AppCompatImageView imgVMostPopular,
      @NonNull AppCompatImageView imgVPremPlayBanner,
      @NonNull NunitosansRegularTextView txtMemPremActualPrice,
      @NonNull NunitosansBoldTextView txtMemPremDiscPrice,
      @NonNull NunitosansRegularTextView txtMemPremMonths,
      @NonNull NunitosansRegularTextView txtMemPremTc1,
      @NonNull NunitosansRegularTextView txtMemPremTc2,
      @NonNull NunitosansRegularTextView txtMemPremTc3,
      @NonNull NunitosansRegularTextView txtMemPremTc4,
      @NonNull NunitosansBlackTextView txtMemPremTitle1,
      @NonNull NunitosansSemiBoldTextView txtMemPremTitle2) {
    this.rootView = rootView;
    this.btnMemPremBuy = btnMemPremBuy;
    this.constPremMiddle = constPremMiddle;
    this.constPremUpper = constPremUpper;
    this.cvMain = cvMain;
    this.imgVMemPremTc1 = imgVMemPremTc1;
    this.imgVMemPremTc2 = imgVMemPremTc2;
    this.imgVMemPremTc3 = imgVMemPremTc3;
    this.imgVMemPremTc4 = imgVMemPremTc4;
    this.imgVMostPopular = imgVMostPopular;
    this.imgVPremPlayBanner = imgVPremPlayBanner;
    this.txtMemPremActualPrice = txtMemPremActualPrice;
    this.txtMemPremDiscPrice = txtMemPremDiscPrice;
    this.txtMemPremMonths = txtMemPremMonths;
    this.txtMemPremTc1 = txtMemPremTc1;
    this.txtMemPremTc2 = txtMemPremTc2;
    this.txtMemPremTc3 = txtMemPremTc3;
    this.txtMemPremTc4 = txtMemPremTc4;
    this.txtMemPremTitle1 = txtMemPremTitle1;
    this.txtMemPremTitle2 = txtMemPremTitle2;
  }

  /**
   * Returns the same root view that bind received, typed as ConstraintLayout rather than plain
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so LayoutInflater generates no layout parameters for
   * the root from a container.
   */
  @NonNull
  public static LayoutMembershipPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, LayoutInflater uses it to build layout parameters for the root, but
   * the view is still inflated detached and is added afterwards only if attachToParent is true.
   * attachToParent true therefore needs a non-null parent, or the addView call fails with a
   * NullPointerException.
   */
  @NonNull
  public static LayoutMembershipPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the returned view equal to the
    // inflated layout root. With true, LayoutInflater would return the parent instead, and bind
    // would search and cast the wrong tree.
    View root = inflater.inflate(R.layout.layout_membership_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by id and throws if any is absent, so every public field of the
   * result is non-null.
   */
  @NonNull
  public static LayoutMembershipPremiumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump to the shared error path below with id
    // still holding the id that failed. Reaching the end of the block without a break means all
    // nineteen views were found.
    missingId: {
      // Lookups run in field order, so if several views are missing only the first in this
      // sequence is reported. For example, a layout lacking both cv_main and txt_mem_prem_title2
      // fails naming cv_main, and the later lookups never run.
      id = R.id.btn_mem_prem_buy;
      NunitosansSemiBoldButton btnMemPremBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnMemPremBuy == null) {
        break missingId;
      }

      id = R.id.const_prem_middle;
      ConstraintLayout constPremMiddle = ViewBindings.findChildViewById(rootView, id);
      if (constPremMiddle == null) {
        break missingId;
      }

      id = R.id.const_prem_upper;
      ConstraintLayout constPremUpper = ViewBindings.findChildViewById(rootView, id);
      if (constPremUpper == null) {
        break missingId;
      }

      id = R.id.cv_main;
      CardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.imgV_mem_prem_tc1;
      AppCompatImageView imgVMemPremTc1 = ViewBindings.findChildViewById(rootView, id);
      if (imgVMemPremTc1 == null) {
        break missingId;
      }

      id = R.id.imgV_mem_prem_tc2;
      AppCompatImageView imgVMemPremTc2 = ViewBindings.findChildViewById(rootView, id);
      if (imgVMemPremTc2 == null) {
        break missingId;
      }

      id = R.id.imgV_mem_prem_tc3;
      AppCompatImageView imgVMemPremTc3 = ViewBindings.findChildViewById(rootView, id);
      if (imgVMemPremTc3 == null) {
        break missingId;
      }

      id = R.id.imgV_mem_prem_tc4;
      AppCompatImageView imgVMemPremTc4 = ViewBindings.findChildViewById(rootView, id);
      if (imgVMemPremTc4 == null) {
        break missingId;
      }

      id = R.id.imgV_most_popular;
      AppCompatImageView imgVMostPopular = ViewBindings.findChildViewById(rootView, id);
      if (imgVMostPopular == null) {
        break missingId;
      }

      id = R.id.imgV_prem_play_banner;
      AppCompatImageView imgVPremPlayBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgVPremPlayBanner == null) {
        break missingId;
      }

      id = R.id.txt_mem_prem_actual_price;
      NunitosansRegularTextView txtMemPremActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtMemPremActualPrice == null) {
        break missingId;
      }

      id = R.id.txt_mem_prem_disc_price;
      NunitosansBoldTextView txtMemPremDiscPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtMemPremDiscPrice == null) {
        break missingId;
      }

      id = R.id.txt_mem_prem_months;
      NunitosansRegularTextView txtMemPremMonths = ViewBindings.findChildViewById(rootView, id);
      if (txtMemPremMonths == null) {
        break missingId;
      }

      id = R.id.txt_mem_prem_tc1;
      NunitosansRegularTextView txtMemPremTc1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMemPremTc1 == null) {
        break missingId;
      }

      id = R.id.txt_mem_prem_tc2;
      NunitosansRegularTextView txtMemPremTc2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMemPremTc2 == null) {
        break missingId;
      }

      id = R.id.txt_mem_prem_tc3;
      NunitosansRegularTextView txtMemPremTc3 = ViewBindings.findChildViewById(rootView, id);
      if (txtMemPremTc3 == null) {
        break missingId;
      }

      id = R.id.txt_mem_prem_tc4;
      NunitosansRegularTextView txtMemPremTc4 = ViewBindings.findChildViewById(rootView, id);
      if (txtMemPremTc4 == null) {
        break missingId;
      }

      id = R.id.txt_mem_prem_title1;
      NunitosansBlackTextView txtMemPremTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMemPremTitle1 == null) {
        break missingId;
      }

      id = R.id.txt_mem_prem_title2;
      NunitosansSemiBoldTextView txtMemPremTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMemPremTitle2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is some other view type.
      return new LayoutMembershipPremiumBinding((ConstraintLayout) rootView, btnMemPremBuy,
          constPremMiddle, constPremUpper, cvMain, imgVMemPremTc1, imgVMemPremTc2, imgVMemPremTc3,
          imgVMemPremTc4, imgVMostPopular, imgVPremPlayBanner, txtMemPremActualPrice,
          txtMemPremDiscPrice, txtMemPremMonths, txtMemPremTc1, txtMemPremTc2, txtMemPremTc3,
          txtMemPremTc4, txtMemPremTitle1, txtMemPremTitle2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
