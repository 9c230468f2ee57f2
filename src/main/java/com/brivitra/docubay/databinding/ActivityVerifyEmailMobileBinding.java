/*
 * Binds the verify-email-mobile activity layout to typed fields, so callers reach its button, four
 * edit texts, embedded toolbar, two linear rows and three text views without their own lookups.
 * Either inflate overload builds the tree from R.layout.activity_verify_email_mobile and hands the
 * root to bind. bind looks up each required child by ID and passes them to the private constructor
 * only if every one is found. The embedded toolbar gets its own CmnToolbarBinding through that
 * class's bind, so its three children are checked as well. An instance only holds final references
 * to the views.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityVerifyEmailMobileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRePass2Verify;

  @NonNull
  public final AppCompatEditText edt1RePass2;

  @NonNull
  public final AppCompatEditText edt2RePass2;

  @NonNull
  public final AppCompatEditText edt3RePass2;

  @NonNull
  public final AppCompatEditText edt4RePass2;

  /**
   * A nested binding rather than a raw view, so the toolbar's children are reached through it, for
   * example includeRePass2Act.imgVCmnToolbarBack.
   */
  @NonNull
  public final CmnToolbarBinding includeRePass2Act;

  @NonNull
  public final LinearLayout linearRePass2Error;

  @NonNull
  public final LinearLayout linearRePass2Middle;

  @NonNull
  public final AppCompatTextView txtRePass2Error;

  @NonNull
  public final AppCompatTextView txtRePass2Instrct;

  @NonNull
  public final AppCompatTextView txtRePass2VerifyCode;

  private ActivityVerifyEmailMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRePass2Verify, @NonNull AppCompatEditText edt1RePass2,
      @NonNull AppCompatEditText edt2RePass2, @NonNull AppCompatEditText edt3RePass2,
      @NonNull AppCompatEditText edt4RePass2, @NonNull CmnToolbarBinding includeRePass2Act,
      @NonNull LinearLayout linearRePass2Error, @NonNull LinearLayout linearRePass2Middle,
      @NonNull AppCompatTextView txtRePass2Error, @NonNull AppCompatTextView txtRePass2Instrct,
      @NonNull AppCompatTextView txtRePass2VerifyCode) {
    this.rootView = rootView;
    this.btnRePass2Verify = btnRePass2Verify;
    this.edt1RePass2 = edt1RePass2;
    this.edt2RePass2 = edt2RePass2;
    this.edt3RePass2 = edt3RePass2;
    this.edt4RePass2 = edt4RePass2;
    this.includeRePass2Act = includeRePass2Act;
    this.linearRePass2Error = linearRePass2Error;
    this.linearRePass2Middle = linearRePass2Middle;
    this.txtRePass2Error = txtRePass2Error;
    this.txtRePass2Instrct = txtRePass2Instrct;
    this.txtRePass2VerifyCode = txtRePass2VerifyCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyEmailMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyEmailMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false stops the inflater
    // from adding the root; adding happens on the next lines, and only when asked.
    View root = inflater.inflate(R.layout.activity_verify_email_mobile, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly; the
    // one-argument inflate always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyEmailMobileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in field order and stop at the first gap, so only one missing view is ever
    // reported even when several are absent.
    missingId: {
      id = R.id.btn_rePass2_verify;
      AppCompatButton btnRePass2Verify = ViewBindings.findChildViewById(rootView, id);
      if (btnRePass2Verify == null) {
        break missingId;
      }

      id = R.id.edt1_rePass2;
      AppCompatEditText edt1RePass2 = ViewBindings.findChildViewById(rootView, id);
      if (edt1RePass2 == null) {
        break missingId;
      }

      id = R.id.edt2_rePass2;
      AppCompatEditText edt2RePass2 = ViewBindings.findChildViewById(rootView, id);
      if (edt2RePass2 == null) {
        break missingId;
      }

      id = R.id.edt3_rePass2;
      AppCompatEditText edt3RePass2 = ViewBindings.findChildViewById(rootView, id);
      if (edt3RePass2 == null) {
        break missingId;
      }

      id = R.id.edt4_rePass2;
      AppCompatEditText edt4RePass2 = ViewBindings.findChildViewById(rootView, id);
      if (edt4RePass2 == null) {
        break missingId;
      }

      id = R.id.include_rePass2_act;
      View includeRePass2Act = ViewBindings.findChildViewById(rootView, id);
      if (includeRePass2Act == null) {
        break missingId;
      }
      // The include is fetched as a plain View and handed to CmnToolbarBinding.bind, which throws
      // its own exception naming a toolbar child if one is missing, before any later views here
      // are checked.
      CmnToolbarBinding binding_includeRePass2Act = CmnToolbarBinding.bind(includeRePass2Act);

      id = R.id.linear_rePass2_error;
      LinearLayout linearRePass2Error = ViewBindings.findChildViewById(rootView, id);
      if (linearRePass2Error == null) {
        break missingId;
      }

      id = R.id.linear_rePass2_middle;
      LinearLayout linearRePass2Middle = ViewBindings.findChildViewById(rootView, id);
      if (linearRePass2Middle == null) {
        break missingId;
      }

      id = R.id.txt_rePass2_error;
      AppCompatTextView txtRePass2Error = ViewBindings.findChildViewById(rootView, id);
      if (txtRePass2Error == null) {
        break missingId;
      }

      id = R.id.txt_rePass2_instrct;
      AppCompatTextView txtRePass2Instrct = ViewBindings.findChildViewById(rootView, id);
      if (txtRePass2Instrct == null) {
        break missingId;
      }

      id = R.id.txt_rePass2_verify_code;
      AppCompatTextView txtRePass2VerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (txtRePass2VerifyCode == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast needs the inflated root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new ActivityVerifyEmailMobileBinding((ConstraintLayout) rootView, btnRePass2Verify,
          edt1RePass2, edt2RePass2, edt3RePass2, edt4RePass2, binding_includeRePass2Act,
          linearRePass2Error, linearRePass2Middle, txtRePass2Error, txtRePass2Instrct,
          txtRePass2VerifyCode);
    }
    // Reached only through a break, with id set by the failed lookup; for example, if
    // txt_rePass2_error is absent, the first eight lookups pass and the message ends with that
    // view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
