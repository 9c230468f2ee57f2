/*
 * Wraps an inflated layout_payment_item view tree and holds typed references to its root and six
 * named child views. The inflate methods create the tree and hand it to bind. bind resolves each
 * id in turn and constructs the binding only once all six are found. The first missing id aborts
 * with an exception naming it. After construction the references are final and do not change.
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
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansRegularTextView;

public final class LayoutPaymentItemBinding implements ViewBinding {
  /**
   * Only set through bind's cast, so it is always a ConstraintLayout.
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
  public final NunitosansRegularTextView txtRvMakePayName;

  @NonNull
  public final AppCompatTextView txtRvMakePayPrice;

  /**
   * Private, and only reached from bind after every lookup has succeeded.
   */
  private LayoutPaymentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgVRvMakePay, @NonNull ImageView imgVRvMakePayChoose,
      @NonNull LinearLayout linearRvMakePay, @NonNull AppCompatTextView txtRvMakePayLinkAcc,
      @NonNull NunitosansRegularTextView txtRvMakePayName,
      @NonNull AppCompatTextView txtRvMakePayPrice) {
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

  /**
   * Same as calling the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static LayoutPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the item root itself rather than the parent.
    // Attaching is then done by addView, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the six ids in field order against rootView. If, say, txt_rv_make_pay_name is absent,
   * the lookup for txt_rv_make_pay_price after it never runs and the exception names
   * txt_rv_make_pay_name.
   */
  @NonNull
  public static LayoutPaymentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break leaves this block with id set to the failing id and skips the constructor call.
    missingId: {
      id = R.id.imgV_rv_make_pay;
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
      NunitosansRegularTextView txtRvMakePayName = ViewBindings.findChildViewById(rootView, id);
      if (txtRvMakePayName == null) {
        break missingId;
      }

      id = R.id.txt_rv_make_pay_price;
      AppCompatTextView txtRvMakePayPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtRvMakePayPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new LayoutPaymentItemBinding((ConstraintLayout) rootView, imgVRvMakePay,
          imgVRvMakePayChoose, linearRvMakePay, txtRvMakePayLinkAcc, txtRvMakePayName,
          txtRvMakePayPrice);
    }
    // Converts the failing numeric id to its resource name for the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
