/*
 * Holds typed references to the twenty required child views of a membership card layout, including
 * five numbered pairs of image and text views, two price texts and two titles. The inflate
 * overloads create the view tree and hand its root to bind, which resolves each id in turn and
 * builds the binding only if every one is present. A missing id ends binding with a
 * NullPointerException that names it, so a layout that drops or renames any of these views makes
 * bind throw for every root inflated from it.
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
 * Built only by bind through the private constructor; all fields are final and non-null, so a
 * binding never refers to a partial view tree.
 */
public final class LayoutMembershipOnetribeBinding implements ViewBinding {
  /**
   * The outermost view; cvMain below is a separate child, not this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NunitosansSemiBoldButton btnMem1trBuy;

  /**
   * A CardView found by id under the root, not the root itself.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final AppCompatImageView imgV1trPlayBanner;

  @NonNull
  public final AppCompatImageView imgVMem1trBanner;

  /**
   * imgVMem1trTc1 through imgVMem1trTc5 pair by number with txtMem1trTc1 through txtMem1trTc5, and
   * all ten must exist for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView imgVMem1trTc1;

  @NonNull
  public final AppCompatImageView imgVMem1trTc2;

  @NonNull
  public final AppCompatImageView imgVMem1trTc3;

  @NonNull
  public final AppCompatImageView imgVMem1trTc4;

  @NonNull
  public final AppCompatImageView imgVMem1trTc5;

  @NonNull
  public final AppCompatImageView imgVMostPopular;

  /**
   * The actual and discounted price fields have different declared types, regular and bold, and
   * each must match the class of the view under its id.
   */
  @NonNull
  public final NunitosansRegularTextView txtMem1trActualPrice;

  @NonNull
  public final NunitosansBoldTextView txtMem1trDiscPrice;

  @NonNull
  public final NunitosansRegularTextView txtMem1trMonths;

  @NonNull
  public final NunitosansRegularTextView txtMem1trTc1;

  @NonNull
  public final NunitosansRegularTextView txtMem1trTc2;

  @NonNull
  public final NunitosansRegularTextView txtMem1trTc3;

  @NonNull
  public final NunitosansRegularTextView txtMem1trTc4;

  @NonNull
  public final NunitosansRegularTextView txtMem1trTc5;

  @NonNull
  public final NunitosansBlackTextView txtMem1trTitle1;

  @NonNull
  public final NunitosansSemiBoldTextView txtMem1trTitle2;

  private LayoutMembershipOnetribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NunitosansSemiBoldButton btnMem1trBuy, @NonNull CardView cvMain,
      @NonNull AppCompatImageView imgV1trPlayBanner, @NonNull AppCompatImageView imgVMem1trBanner,
      @NonNull AppCompatImageView imgVMem1trTc1, @NonNull AppCompatImageView imgVMem1trTc2,
      @NonNull AppCompatImageView imgVMem1trTc3, @NonNull AppCompatImageView imgVMem1trTc4,
      @NonNull AppCompatImageView imgVMem1trTc5, @NonNull AppCompatImageView imgVMostPopular,
      @NonNull NunitosansRegularTextView txtMem1trActualPrice,
      @NonNull NunitosansBoldTextView txtMem1trDiscPrice,
      @NonNull NunitosansRegularTextView txtMem1trMonths,
      @NonNull NunitosansRegularTextView txtMem1trTc1,
      @NonNull NunitosansRegularTextView txtMem1trTc2,
      @NonNull NunitosansRegularTextView txtMem1trTc3,
      @NonNull NunitosansRegularTextView txtMem1trTc4,
      @NonNull NunitosansRegularTextView txtMem1trTc5,
      @NonNull NunitosansBlackTextView txtMem1trTitle1,
      @NonNull NunitosansSemiBoldTextView txtMem1trTitle2) {
    // Arguments arrive in the same order bind finds the views, and neighbours of the same type
    // would still compile if swapped, so the order must match the fields by name.
    this.rootView = rootView;
    this.btnMem1trBuy = btnMem1trBuy;
    this.cvMain = cvMain;
    this.imgV1trPlayBanner = imgV1trPlayBanner;
    this.imgVMem1trBanner = imgVMem1trBanner;
    this.imgVMem1trTc1 = imgVMem1trTc1;
    this.imgVMem1trTc2 = imgVMem1trTc2;
    this.imgVMem1trTc3 = imgVMem1trTc3;
    this.imgVMem1trTc4 = imgVMem1trTc4;
    this.imgVMem1trTc5 = imgVMem1trTc5;
    this.imgVMostPopular = imgVMostPopular;
    this.txtMem1trActualPrice = txtMem1trActualPrice;
    this.txtMem1trDiscPrice = txtMem1trDiscPrice;
    this.txtMem1trMonths = txtMem1trMonths;
    this.txtMem1trTc1 = txtMem1trTc1;
    this.txtMem1trTc2 = txtMem1trTc2;
    this.txtMem1trTc3 = txtMem1trTc3;
    this.txtMem1trTc4 = txtMem1trTc4;
    this.txtMem1trTc5 = txtMem1trTc5;
    this.txtMem1trTitle1 = txtMem1trTitle1;
    this.txtMem1trTitle2 = txtMem1trTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMembershipOnetribeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and gets no LayoutParams from its XML; the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMembershipOnetribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root instead of parent, which is
    // the view bind must receive to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_membership_onetribe, parent, false);
    // A true flag with a null parent fails at addView, and the view is attached before bind has
    // checked any of its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree holding these ids; they are resolved under rootView in field order.
   */
  @NonNull
  public static LayoutMembershipOnetribeBinding bind(@NonNull View rootView) {
    // Leaves the block on the first child that is not found, keeping its id for the error.
    int id;
    missingId: {
      // The first id not found stops the lookups, so if both btn_mem_1tr_buy and cv_main are
      // absent, only btn_mem_1tr_buy is reported.
      id = R.id.btn_mem_1tr_buy;
      NunitosansSemiBoldButton btnMem1trBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnMem1trBuy == null) {
        break missingId;
      }

      id = R.id.cv_main;
      CardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.imgV_1tr_play_banner;
      AppCompatImageView imgV1trPlayBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgV1trPlayBanner == null) {
        break missingId;
      }

      id = R.id.imgV_mem_1tr_banner;
      AppCompatImageView imgVMem1trBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgVMem1trBanner == null) {
        break missingId;
      }

      // The five image lookups follow in number order; a gap at tc3 stops binding before tc4 and
      // tc5 are tried.
      id = R.id.imgV_mem_1tr_tc1;
      AppCompatImageView imgVMem1trTc1 = ViewBindings.findChildViewById(rootView, id);
      if (imgVMem1trTc1 == null) {
        break missingId;
      }

      id = R.id.imgV_mem_1tr_tc2;
      AppCompatImageView imgVMem1trTc2 = ViewBindings.findChildViewById(rootView, id);
      if (imgVMem1trTc2 == null) {
        break missingId;
      }

      id = R.id.imgV_mem_1tr_tc3;
      AppCompatImageView imgVMem1trTc3 = ViewBindings.findChildViewById(rootView, id);
      if (imgVMem1trTc3 == null) {
        break missingId;
      }

      id = R.id.imgV_mem_1tr_tc4;
      AppCompatImageView imgVMem1trTc4 = ViewBindings.findChildViewById(rootView, id);
      if (imgVMem1trTc4 == null) {
        break missingId;
      }

      id = R.id.imgV_mem_1tr_tc5;
      AppCompatImageView imgVMem1trTc5 = ViewBindings.findChildViewById(rootView, id);
      if (imgVMem1trTc5 == null) {
        break missingId;
      }

      id = R.id.imgV_most_popular;
      AppCompatImageView imgVMostPopular = ViewBindings.findChildViewById(rootView, id);
      if (imgVMostPopular == null) {
        break missingId;
      }

      id = R.id.txt_mem_1tr_actual_price;
      NunitosansRegularTextView txtMem1trActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtMem1trActualPrice == null) {
        break missingId;
      }

      id = R.id.txt_mem_1tr_disc_price;
      // The generic lookup's result is cast to the declared type here, so a view under this id
      // that is not a NunitosansBoldTextView throws ClassCastException instead of the missing-view
      // error.
      NunitosansBoldTextView txtMem1trDiscPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtMem1trDiscPrice == null) {
        break missingId;
      }

      id = R.id.txt_mem_1tr_months;
      NunitosansRegularTextView txtMem1trMonths = ViewBindings.findChildViewById(rootView, id);
      if (txtMem1trMonths == null) {
        break missingId;
      }

      id = R.id.txt_mem_1tr_tc1;
      NunitosansRegularTextView txtMem1trTc1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMem1trTc1 == null) {
        break missingId;
      }

      id = R.id.txt_mem_1tr_tc2;
      NunitosansRegularTextView txtMem1trTc2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMem1trTc2 == null) {
        break missingId;
      }

      id = R.id.txt_mem_1tr_tc3;
      NunitosansRegularTextView txtMem1trTc3 = ViewBindings.findChildViewById(rootView, id);
      if (txtMem1trTc3 == null) {
        break missingId;
      }

      id = R.id.txt_mem_1tr_tc4;
      NunitosansRegularTextView txtMem1trTc4 = ViewBindings.findChildViewById(rootView, id);
      if (txtMem1trTc4 == null) {
        break missingId;
      }

      id = R.id.txt_mem_1tr_tc5;
      NunitosansRegularTextView txtMem1trTc5 = ViewBindings.findChildViewById(rootView, id);
      if (txtMem1trTc5 == null) {
        break missingId;
      }

      id = R.id.txt_mem_1tr_title1;
      NunitosansBlackTextView txtMem1trTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMem1trTitle1 == null) {
        break missingId;
      }

      id = R.id.txt_mem_1tr_title2;
      NunitosansSemiBoldTextView txtMem1trTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMem1trTitle2 == null) {
        break missingId;
      }

      // Casting rootView only after all twenty lookups means a root that is not a ConstraintLayout
      // throws ClassCastException only once every child was found.
      return new LayoutMembershipOnetribeBinding((ConstraintLayout) rootView, btnMem1trBuy, cvMain,
          imgV1trPlayBanner, imgVMem1trBanner, imgVMem1trTc1, imgVMem1trTc2, imgVMem1trTc3,
          imgVMem1trTc4, imgVMem1trTc5, imgVMostPopular, txtMem1trActualPrice, txtMem1trDiscPrice,
          txtMem1trMonths, txtMem1trTc1, txtMem1trTc2, txtMem1trTc3, txtMem1trTc4, txtMem1trTc5,
          txtMem1trTitle1, txtMem1trTitle2);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view, for example ending in :id/txt_mem_1tr_months when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
