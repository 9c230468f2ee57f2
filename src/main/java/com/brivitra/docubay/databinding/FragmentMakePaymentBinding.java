/*
 * Binds the payment screen, a ConstraintLayout root with eight required children: a pay button, a
 * LinearLayoutCompat, a RecyclerView, three membership text views and two included layouts. The
 * includes are wrapped in nested bindings, PaymentRowBinding for premium and CommonToolbarBinding
 * for toolBar. bind finds each id in field order, binds each include as soon as it is found, and
 * builds the object only when all eight are present. The first missing id is thrown by name in a
 * NullPointerException, and both inflate overloads end in bind.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.button.NunitosansSemiBoldButton;
import com.brivitra.docubay.utils.customView.textView.NunitosansBoldTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class FragmentMakePaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NunitosansSemiBoldButton btnMakePay;

  @NonNull
  public final LinearLayoutCompat linearCrt3Progressbar;

  /**
   * Holds the nested binding for the included premium layout rather than the raw view, so its
   * children are reached through this field.
   */
  @NonNull
  public final PaymentRowBinding premium;

  @NonNull
  public final RecyclerView rvMakePayPaymentTypes;

  @NonNull
  public final CommonToolbarBinding toolBar;

  @NonNull
  public final NunitosansSemiBoldTextView txtMakePayMembershipDesc;

  @NonNull
  public final NunitosansSemiBoldTextView txtMakePayMembershipName;

  /**
   * Bold text type, while the membership name and description fields are semi-bold.
   */
  @NonNull
  public final NunitosansBoldTextView txtMakePayMembershipPrice;

  private FragmentMakePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NunitosansSemiBoldButton btnMakePay,
      @NonNull LinearLayoutCompat linearCrt3Progressbar, @NonNull PaymentRowBinding premium,
      @NonNull RecyclerView rvMakePayPaymentTypes, @NonNull CommonToolbarBinding toolBar,
      @NonNull NunitosansSemiBoldTextView txtMakePayMembershipDesc,
      @NonNull NunitosansSemiBoldTextView txtMakePayMembershipName,
      @NonNull NunitosansBoldTextView txtMakePayMembershipPrice) {
    this.rootView = rootView;
    this.btnMakePay = btnMakePay;
    this.linearCrt3Progressbar = linearCrt3Progressbar;
    this.premium = premium;
    this.rvMakePayPaymentTypes = rvMakePayPaymentTypes;
    this.toolBar = toolBar;
    this.txtMakePayMembershipDesc = txtMakePayMembershipDesc;
    this.txtMakePayMembershipName = txtMakePayMembershipName;
    this.txtMakePayMembershipPrice = txtMakePayMembershipPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static FragmentMakePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and returning the parent, so bind receives the
    // layout root; attaching happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_make_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakePaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_make_pay;
      NunitosansSemiBoldButton btnMakePay = ViewBindings.findChildViewById(rootView, id);
      if (btnMakePay == null) {
        break missingId;
      }

      id = R.id.linear_crt3_progressbar;
      LinearLayoutCompat linearCrt3Progressbar = ViewBindings.findChildViewById(rootView, id);
      if (linearCrt3Progressbar == null) {
        break missingId;
      }

      id = R.id.premium;
      View premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }
      // Bound before the remaining ids are checked, so a failure later in bind discards this
      // nested binding along with everything else.
      PaymentRowBinding binding_premium = PaymentRowBinding.bind(premium);

      id = R.id.rv_make_pay_paymentTypes;
      RecyclerView rvMakePayPaymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvMakePayPaymentTypes == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar include uses the same CommonToolbarBinding type that the help-and-support
      // binding uses for its own include.
      CommonToolbarBinding binding_toolBar = CommonToolbarBinding.bind(toolBar);

      id = R.id.txt_make_pay_membershipDesc;
      NunitosansSemiBoldTextView txtMakePayMembershipDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtMakePayMembershipDesc == null) {
        break missingId;
      }

      id = R.id.txt_make_pay_membershipName;
      NunitosansSemiBoldTextView txtMakePayMembershipName = ViewBindings.findChildViewById(rootView, id);
      if (txtMakePayMembershipName == null) {
        break missingId;
      }

      id = R.id.txt_make_pay_membershipPrice;
      NunitosansBoldTextView txtMakePayMembershipPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtMakePayMembershipPrice == null) {
        break missingId;
      }

      // Requires the layout's top element to be a ConstraintLayout, or the cast throws.
      return new FragmentMakePaymentBinding((ConstraintLayout) rootView, btnMakePay,
          linearCrt3Progressbar, binding_premium, rvMakePayPaymentTypes, binding_toolBar,
          txtMakePayMembershipDesc, txtMakePayMembershipName, txtMakePayMembershipPrice);
    }
    // For example, with toolBar and txt_make_pay_membershipPrice both missing, the lookups stop at
    // toolBar because it comes first, and the message names only toolBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
