/*
 * Finds six child views of the R.layout.rv_make_payment layout by resource id and keeps them as
 * non-null fields next to the root. Inflation and binding run in that order: inflate builds the
 * view, then bind looks up each id in sequence and constructs the binding only if none is missing.
 * A missing id raises a NullPointerException naming it, and a root that is not a ConstraintLayout
 * fails on the cast.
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

public final class RvMakePaymentBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the six public fields are looked up beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgVRvMakePay;

  @NonNull
  public final ImageView imgVRvMakePayChoose;

  @NonNull
  public final LinearLayout linearRvMakePay;

  @NonNull
  public final AppCompatTextView txtRvMakePayLinkAcc;

  @NonNull
  public final AppCompatTextView txtRvMakePayName;

  @NonNull
  public final AppCompatTextView txtRvMakePayPrice;

  private RvMakePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgVRvMakePay, @NonNull ImageView imgVRvMakePayChoose,
      @NonNull LinearLayout linearRvMakePay, @NonNull AppCompatTextView txtRvMakePayLinkAcc,
      @NonNull AppCompatTextView txtRvMakePayName, @NonNull AppCompatTextView txtRvMakePayPrice) {
    this.rootView = rootView;
    this.imgVRvMakePay = imgVRvMakePay;
    this.imgVRvMakePayChoose = imgVRvMakePayChoose;
    this.linearRvMakePay = linearRvMakePay;
    this.txtRvMakePayLinkAcc = txtRvMakePayLinkAcc;
    this.txtRvMakePayName = txtRvMakePayName;
    this.txtRvMakePayPrice = txtRvMakePayPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMakePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMakePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives layout parameters fitting parent while leaving
    // the view detached; addView below attaches it only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.rv_make_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMakePaymentBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so after a break it names the first missing view.
    int id;
    // A failed lookup breaks to the throw; all six succeeding returns from inside the block.
    missingId: {
      id = R.id.imgV_rv_make_pay;
      // Checks run in field order; e.g. if only txt_rv_make_pay_price is absent, the first five
      // pass, the sixth breaks, and id stays at R.id.txt_rv_make_pay_price.
      ImageView imgVRvMakePay = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvMakePay == null) {
        break missingId;
      }

      id = R.id.imgV_rv_make_pay_choose;
      ImageView imgVRvMakePayChoose = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvMakePayChoose == null) {
        break missingId;
      }

      id = R.id.linear_rv_make_pay;
      LinearLayout linearRvMakePay = ViewBindings.findChildViewById(rootView, id);
      if (linearRvMakePay == null) {
        break missingId;
      }

      id = R.id.txt_rv_make_pay_link_acc;
      AppCompatTextView txtRvMakePayLinkAcc = ViewBindings.findChildViewById(rootView, id);
      if (txtRvMakePayLinkAcc == null) {
        break missingId;
      }

      id = R.id.txt_rv_make_pay_name;
      AppCompatTextView txtRvMakePayName = ViewBindings.findChildViewById(rootView, id);
      if (txtRvMakePayName == null) {
        break missingId;
      }

      id = R.id.txt_rv_make_pay_price;
      AppCompatTextView txtRvMakePayPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtRvMakePayPrice == null) {
        break missingId;
      }

      // Every argument is non-null here, and the root is cast rather than looked up, so it must
      // itself be a ConstraintLayout.
      return new RvMakePaymentBinding((ConstraintLayout) rootView, imgVRvMakePay,
          imgVRvMakePayChoose, linearRvMakePay, txtRvMakePayLinkAcc, txtRvMakePayName,
          txtRvMakePayPrice);
    }
    // Reached only via a break; getResourceName turns the int id into its readable
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
