/*
 * Binds the rv_billing_details layout, a LinearLayout root holding eight required text views.
 * inflate produces the view tree and passes it to bind. bind looks the eight views up by ID one
 * after another and builds the holder only when every lookup succeeds. The fields are final and
 * set once in the private constructor, so a holder always refers to the views of the single root
 * it was bound from.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class RvBillingDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtRvBillingDDate;

  @NonNull
  public final AppCompatTextView txtRvBillingDMembershipType;

  @NonNull
  public final AppCompatTextView txtRvBillingDOrderId;

  @NonNull
  public final AppCompatTextView txtRvBillingDPaymentGateway;

  @NonNull
  public final AppCompatTextView txtRvBillingDSDate;

  @NonNull
  public final AppCompatTextView txtRvBillingDStatus;

  @NonNull
  public final AppCompatTextView txtRvBillingDTransactionId;

  @NonNull
  public final AppCompatTextView txtRvBillingDType;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private RvBillingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtRvBillingDDate,
      @NonNull AppCompatTextView txtRvBillingDMembershipType,
      @NonNull AppCompatTextView txtRvBillingDOrderId,
      @NonNull AppCompatTextView txtRvBillingDPaymentGateway,
      @NonNull AppCompatTextView txtRvBillingDSDate, @NonNull AppCompatTextView txtRvBillingDStatus,
      @NonNull AppCompatTextView txtRvBillingDTransactionId,
      @NonNull AppCompatTextView txtRvBillingDType) {
    this.rootView = rootView;
    this.txtRvBillingDDate = txtRvBillingDDate;
    this.txtRvBillingDMembershipType = txtRvBillingDMembershipType;
    this.txtRvBillingDOrderId = txtRvBillingDOrderId;
    this.txtRvBillingDPaymentGateway = txtRvBillingDPaymentGateway;
    this.txtRvBillingDSDate = txtRvBillingDSDate;
    this.txtRvBillingDStatus = txtRvBillingDStatus;
    this.txtRvBillingDTransactionId = txtRvBillingDTransactionId;
    this.txtRvBillingDType = txtRvBillingDType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvBillingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only lends its layout params, and the addView
    // below attaches the root when asked.
    View root = inflater.inflate(R.layout.rv_billing_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvBillingDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in declaration order. The first one that returns null records its ID
    // and breaks out of the labeled block, skipping every later lookup and the return. For
    // example, if the status and type views are both missing, five lookups succeed, the sixth
    // fails, and the error names the status view; the type view is never looked up.
    missingId: {
      AppCompatTextView txtRvBillingDDate = ViewBindings.findChildViewById(rootView, R.id.txt_rv_billingD_date);
      if (txtRvBillingDDate == null) {
        id = R.id.txt_rv_billingD_date;
        break missingId;
      }

      AppCompatTextView txtRvBillingDMembershipType = ViewBindings.findChildViewById(rootView, R.id.txt_rv_billingD_membershipType);
      if (txtRvBillingDMembershipType == null) {
        id = R.id.txt_rv_billingD_membershipType;
        break missingId;
      }

      AppCompatTextView txtRvBillingDOrderId = ViewBindings.findChildViewById(rootView, R.id.txt_rv_billingD_order_id);
      if (txtRvBillingDOrderId == null) {
        id = R.id.txt_rv_billingD_order_id;
        break missingId;
      }

      AppCompatTextView txtRvBillingDPaymentGateway = ViewBindings.findChildViewById(rootView, R.id.txt_rv_billingD_payment_gateway);
      if (txtRvBillingDPaymentGateway == null) {
        id = R.id.txt_rv_billingD_payment_gateway;
        break missingId;
      }

      AppCompatTextView txtRvBillingDSDate = ViewBindings.findChildViewById(rootView, R.id.txt_rv_billingD_s_date);
      if (txtRvBillingDSDate == null) {
        id = R.id.txt_rv_billingD_s_date;
        break missingId;
      }

      AppCompatTextView txtRvBillingDStatus = ViewBindings.findChildViewById(rootView, R.id.txt_rv_billingD_status);
      if (txtRvBillingDStatus == null) {
        id = R.id.txt_rv_billingD_status;
        break missingId;
      }

      AppCompatTextView txtRvBillingDTransactionId = ViewBindings.findChildViewById(rootView, R.id.txt_rv_billingD_transaction_id);
      if (txtRvBillingDTransactionId == null) {
        id = R.id.txt_rv_billingD_transaction_id;
        break missingId;
      }

      AppCompatTextView txtRvBillingDType = ViewBindings.findChildViewById(rootView, R.id.txt_rv_billingD_type);
      if (txtRvBillingDType == null) {
        id = R.id.txt_rv_billingD_type;
        break missingId;
      }

      // Reached only after all eight views were found, so every field of the new holder is
      // non-null.
      return new RvBillingDetailsBinding((LinearLayout) rootView, txtRvBillingDDate,
          txtRvBillingDMembershipType, txtRvBillingDOrderId, txtRvBillingDPaymentGateway,
          txtRvBillingDSDate, txtRvBillingDStatus, txtRvBillingDTransactionId, txtRvBillingDType);
    }
    // getResourceName turns the stored integer back into a name like
    // package:id/txt_rv_billingD_status, so the message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
